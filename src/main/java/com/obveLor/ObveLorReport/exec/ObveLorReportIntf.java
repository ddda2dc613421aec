package com.obveLor.ObveLorReport.exec;

import com.applitools.eyes.Eyes;
import com.obveLor.ObveLorReport.Requests;
import com.obveLor.Utilities.AOException;

import java.util.LinkedList;

/**
 * Interface to report test steps as passed or failed.
 *
 */
public interface ObveLorReportIntf {//NOSONAR

	/**
	 * A blank type means the step is not recorded. Any other value except "substep" is stored as
	 * "step".
	 */
	String NO_TYPE = "";
	String TYPE_STEP = "step";
	String SUB_STEP = "substep";
	/**
	 * These are the flag values written to a step's omniture field. omnitureRequired is compared
	 * case-insensitively against "y".
	 */
	String NO_OMNITURE = "N";
	String OMNITURE = "Y";
	/**
	 * Stored as the step result and logged in upper case, for example "PASSED".
	 */
	String TESTCASE_PASSED = "Passed";
	String TESTCASE_FAILED = "Failed";
	String TESTCASE_SKIPPED = "Skipped";

	/**
	 * This is used to pass the network requests along with the step.
	 * 
	 * @param _typeOfStep
	 * @param _desc
	 * @param _testData
	 * @param lstRequests
	 * @throws AOException
	 */
	public void TestCasePass(String _typeOfStep, String _desc, String _testData, LinkedList<Requests> lstRequests)
			throws AOException;

	/**
	 * This is used when neither UI checkpoint nor network validation is required.<br/>
	 * Do not pass the networkRequest.
	 * 
	 * @param _typeOfStep
	 * @param _desc
	 * @param _testData
	 * @throws AOException
	 */
	public void TestCasePass(String _typeOfStep, String _desc, String _testData) throws AOException;

	/**
	 * This is used when a UI checkpoint may be required.
	 * @param _typeOfStep --> (empty = not recorded | step | substep)
	 * @param _desc  --> description of element
	 * @param _testData --> string passed as test data
	 * @param eyes --> Eyes for UI validation
	 * @param checkWindow --> whether to run a UI checkpoint
	 * @param _classId --> id of the check window
	 */
	public void TestCasePass(String _typeOfStep, String _desc, String _testData, Eyes eyes, boolean checkWindow,
			String _classId) throws AOException;

	
	/**
	 * This is used to pass the network requests along with the failed step.<br/>
	 * 
	 * @param _typeOfStep
	 * @param _desc
	 * @param _testData
	 * @param lstRequests
	 * @param errorMsg
	 * @throws AOException
	 */
	public void TestCaseFailed(String _typeOfStep, String _desc, String _testData, LinkedList<Requests> lstRequests,
			String errorMsg) throws AOException;

	/**
	 * This is used when neither UI checkpoint nor network validation is required.
	 * 
	 * @param _typeOfStep
	 * @param _desc
	 * @param _testData
	 * @param errorMsg
	 * @throws AOException
	 */
	public void TestCaseFailed(String _typeOfStep, String _desc, String _testData, String errorMsg) throws AOException;

	/**
	 * This is used when a UI checkpoint may be required.
	 * 
	 * @param _typeOfStep
	 * @param _desc
	 * @param _testData
	 * @param errorMsg
	 * @param eyes
	 * @param checkWindow
	 * @param _classId
	 * @throws AOException
	 */
	public void TestCaseFailed(String _typeOfStep, String _desc, String _testData, String errorMsg, Eyes eyes,
			boolean checkWindow, String _classId) throws AOException;
}
