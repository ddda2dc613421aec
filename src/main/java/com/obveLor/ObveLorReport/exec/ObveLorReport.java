package com.obveLor.ObveLorReport.exec;

import com.applitools.eyes.Eyes;
import com.applitools.eyes.ImageRotation;
import com.obveLor.ObveLorReport.Requests;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;
import com.obveLor.Utilities.ScreenShot;

import java.util.HashMap;
import java.util.LinkedList;

import org.openqa.selenium.WebDriver;

/******************************************************************************
 *
 * Records test steps as passed, failed or skipped and adds them to the shared
 * list of test case steps.
 *
 * TestCasePass function Parameter 1: Type : String passes three value
 * Empty(""),step ,subStep Parameter 2: Description : String passes the value to
 * the step description Parameter 3: Test Data : String passes the step test
 * data Parameter 4: lstRequests : LinkedList<Requests> passes the network
 * request store. it return nothing
 *
 * ******************************************************************************
 */

public class ObveLorReport implements ObveLorReportIntf {
	/**
	 * These keys must be present: os, webSite, browser, browserVersion, captureImage and
	 * omnitureRequired. Each is dereferenced or trimmed, so a missing one throws
	 * NullPointerException.
	 */
	private final HashMap<String, String> AOValues;
	private final WebDriver driver;
	private String className;
	private String os;
	private String sessionId;
	/**
	 * Static, so it is shared by every instance. A step's duration is the time since the last step
	 * recorded by any instance, or since the latest construction.
	 */
	private static long testStepDuration;

	/**
	 * 
	 * @param aOValues
	 *            map for reporting
	 * @param driver
	 *            webdriver instance
	 * @param className
	 *            name of the class
	 */
	public ObveLorReport(HashMap<String, String> aOValues, WebDriver driver, String className) {
		super();
		this.AOValues = aOValues;
		this.driver = driver;
		this.className = className;
		// Spaces and line breaks are removed so the OS can sit inside an ID. For example, "Os
		// 10\n" becomes "Os10".
		os = this.AOValues.get("os").replace(" ", "");
		os = os.replace("\n", "");
		// The step ID is name + website + browser_version_os, the same shape as the test case ID
		// in ObveLorReportsUtil.Add_Obvelor_TestCase, except that the version is lowercased
		// here. Example: "Login", "siteA", "BrowserB", "12.0", "Os 10\n" gives
		// "LoginsiteAbrowserb_12.0_Os10".
		this.className = this.className + AOValues.get("webSite") + AOValues.get("browser").toLowerCase() + "_"
				+ AOValues.get("browserVersion").toLowerCase() + "_" + os;
		sessionId = aOValues.get("sessionId");
		// Starts the duration clock, so the first step recorded after construction measures from
		// here.
		testStepDuration = System.currentTimeMillis();
	}

	/**
	 * Records a passed test step.
	 * 
	 * @param _typeOfStep
	 *            -->(empty=not recorded|step|substep).
	 * @param _desc
	 *            --> Description of element.
	 * @param _testData
	 *            --> string passed as test data.
	 * @param lstRequests
	 *            -->Request store for omniture validation
	 * @param eyes
	 *            -->Eyes instance for UI validation purpose.
	 * @param checkWindow
	 *            -->Whether to run a UI checkpoint.
	 * @param _classId
	 *            -->Id of the check window.
	 * @throws AOException
	 */
	public void TestCasePass(String _typeOfStep, String _desc, String _testData, LinkedList<Requests> lstRequests,
			Eyes eyes, boolean checkWindow, String _classId) throws AOException {
		HashMap<String, String> testStepReportValues = new HashMap<String, String>();

		// A blank or whitespace-only type records nothing: no screenshot, no checkpoint, no log,
		// and the duration clock is not advanced. A null type throws NullPointerException.
		if (!_typeOfStep.trim().toLowerCase().equals("")) {
			if (_typeOfStep.trim().toLowerCase().equals("step")) {
				_typeOfStep = "step";
			} else if (_typeOfStep.trim().toLowerCase().equals("substep")) {
				_typeOfStep = "substep";
			} else {
				// Any non-blank type other than "substep" is recorded as "step".
				_typeOfStep = "step";
			}
			testStepReportValues.put("step-Type", _typeOfStep);
			testStepReportValues.put("description", _desc);
			testStepReportValues.put("error-Message", "");
			testStepReportValues.put("result", TESTCASE_PASSED);
			testStepReportValues.put("test-data", _testData);
			testStepReportValues.put("testStep-ID", className);
			testStepReportValues.put("sessionId", sessionId);
			// This value is trimmed later in ObveLorReportsUtil, so omnitureRequired must not
			// be null.
			testStepReportValues.put("omniture", AOValues.get("omnitureRequired"));
			// A screenshot is taken on a passed step only when captureImage is "true"
			// (case-insensitive). Otherwise imageName is absent and the step's image name is null.
			if (AOValues.get("captureImage").trim().toLowerCase().equals("true")) {
				ScreenShot screenShot = new ScreenShot();
				testStepReportValues.put("imageName", screenShot.captureFullPath(driver, SuitesParameters.getImagepath()));
			}
			// A checkpoint runs only if the suite enables UI validation and the caller asks for
			// one. Both branches fill the same ui keys, so the step always has them.
			if (SuitesParameters.isUiValidation() && checkWindow) {
				// The capture is rotated 270 degrees when the browser version names an iPad.
				if (SuitesParameters.getBrowserVersion().trim().toLowerCase().contains("ipad")) {eyes.setRotation(new ImageRotation(270));}
				eyes.checkWindow(_desc);
				testStepReportValues.put("uiValidation", String.valueOf(checkWindow));
				testStepReportValues.put("uiUrl","");
				testStepReportValues.put("uiStatus", "");
				testStepReportValues.put("uiTag", "");
				testStepReportValues.put("uiImagePath", "");
			} else {
				testStepReportValues.put("uiValidation","false");
				testStepReportValues.put("uiUrl", "");
				testStepReportValues.put("uiStatus", "");
				testStepReportValues.put("uiTag", "");
				testStepReportValues.put("uiImagePath", "");
			}
			// The time is read once so that the recorded delta and the new baseline use the same
			// instant. For example, a baseline of 1000 and a current time of 3500 record 2500, and
			// the baseline becomes 3500.
			long now = System.currentTimeMillis();
			testStepDuration = now - testStepDuration;
			testStepReportValues.put("testStepDuration", String.valueOf(testStepDuration));
			testStepDuration = now;
			ObveLorReportsUtil.Add_Obvelor_TestCaseStep(testStepReportValues, lstRequests);
			
			AOLogger.log(
					"Test Step with Description: \"" + _desc + "\" : " + TESTCASE_PASSED.toUpperCase() + "", ObveLorReport.class);
		}

	}

	/**
	 * Takes the request store as Object. ObveLorReportsUtil.Add_Obvelor_TestCaseStepOmniture
	 * marks the step "Y" whenever it is non-null, without checking omnitureRequired.
	 */
	public void TestCasePassOmniture(String _typeOfStep, String _desc, String _testData, Object lstRequests,
			Eyes eyes, boolean checkWindow, String _classId) throws AOException {
		HashMap<String, String> testStepReportValues = new HashMap<String, String>();
		if (!_typeOfStep.trim().toLowerCase().equals("")) {
			if (_typeOfStep.trim().toLowerCase().equals("step")) {
				_typeOfStep = "step";
			} else if (_typeOfStep.trim().toLowerCase().equals("substep")) {
				_typeOfStep = "substep";
			} else {
				_typeOfStep = "step";
			}
			testStepReportValues.put("step-Type", _typeOfStep);
			testStepReportValues.put("description", _desc);
			testStepReportValues.put("error-Message", "");
			testStepReportValues.put("result", TESTCASE_PASSED);
			testStepReportValues.put("test-data", _testData);
			testStepReportValues.put("testStep-ID", className);
			testStepReportValues.put("sessionId",
					sessionId);
			testStepReportValues.put("omniture", AOValues.get("omnitureRequired"));
			if (AOValues.get("captureImage").trim().toLowerCase().equals("true")) {
				ScreenShot screenShot = new ScreenShot();
				testStepReportValues.put("imageName", screenShot.captureFullPath(driver, SuitesParameters.getImagepath()));
			}
			if (SuitesParameters.isUiValidation() && checkWindow) {
				if (SuitesParameters.getBrowserVersion().trim().toLowerCase().contains("ipad")) {
					eyes.setRotation(new ImageRotation(270));
				}
				eyes.checkWindow(_desc);
				testStepReportValues.put("uiValidation", String.valueOf(checkWindow));
				testStepReportValues.put("uiUrl","");
				testStepReportValues.put("uiStatus", "");
				testStepReportValues.put("uiTag", "");
				testStepReportValues.put("uiImagePath", "");
			} else {
				testStepReportValues.put("uiValidation","false");
				testStepReportValues.put("uiUrl", "");
				testStepReportValues.put("uiStatus", "");
				testStepReportValues.put("uiTag", "");
				testStepReportValues.put("uiImagePath", "");
			}
			long now = System.currentTimeMillis();
			testStepDuration = now - testStepDuration;
			testStepReportValues.put("testStepDuration", String.valueOf(testStepDuration));
			testStepDuration = now;
			ObveLorReportsUtil.Add_Obvelor_TestCaseStepOmniture(testStepReportValues, lstRequests);
			AOLogger.log(
					"Test Step with Description: \"" + _desc + "\" : " + TESTCASE_PASSED.toUpperCase() + "", ObveLorReport.class);
		}

	}

	@Override
	public void TestCasePass(String _typeOfStep, String _desc, String _testData, LinkedList<Requests> lstRequests)
			throws AOException {
		// The new Eyes instance only fills the parameter. With checkWindow false it is never
		// checked.
		Eyes eyes = new Eyes();
		TestCasePass(_typeOfStep, _desc, _testData, lstRequests, eyes, false, "");
	}

	/**
	 * This is used when no UI checkpoint is required.<br/>
	 * Passes the lstRequests network request store.
	 * 
	 * @param _typeOfStep
	 *            -->(empty=not recorded|step|substep).
	 * @param _desc
	 *            --> Description of element.
	 * @param _testData
	 *            --> string passed as test data.
	 * @param lstRequests
	 *            -->Request store for omniture validation
	 * @throws AOException
	 */
	public void TestCasePass(String _typeOfStep, String _desc, String _testData, Object lstRequests) throws AOException {
		// Routes to TestCasePassOmniture because the store is an Object, not a LinkedList of
		// Requests.
		Eyes eyes = new Eyes();
		TestCasePassOmniture(_typeOfStep, _desc, _testData, lstRequests, eyes, false, "");
	}

	/**
	 * This is used when neither UI checkpoint nor network validation is required.
	 * 
	 * @param _typeOfStep
	 *            -->(empty=not recorded|step|substep).
	 * @param _desc
	 *            --> Description of element.
	 * @param _testData
	 *            --> string passed as test data.
	 * @throws AOException
	 */
	@Override
	public void TestCasePass(String _typeOfStep, String _desc, String _testData) throws AOException {
		// An empty store means the step is always marked "N" for omniture.
		LinkedList<Requests> lstRequests = new LinkedList<Requests>();
		Eyes eyes = new Eyes();
		TestCasePass(_typeOfStep, _desc, _testData, lstRequests, eyes, false, "");
	}

	/**
	 * This is used when a UI checkpoint may be required.
	 * 
	 * @param _typeOfStep
	 *            -->(empty=not recorded|step|substep).
	 * @param _desc
	 *            --> Description of element.
	 * @param _testData
	 *            --> string passed as test data.
	 * @param eyes
	 *            -->Eyes instance for UI validation purpose.
	 * @param checkWindow
	 *            -->Whether to run a UI checkpoint.
	 * @param _classId
	 *            -->Id of the check window.
	 * @throws AOException
	 */
	@Override
	public void TestCasePass(String _typeOfStep, String _desc, String _testData, Eyes eyes, boolean checkWindow,
			String _classId) throws AOException {
		LinkedList<Requests> lstRequests = new LinkedList<Requests>();
		TestCasePass(_typeOfStep, _desc, _testData, lstRequests, eyes, checkWindow, _classId);
	}

	/**
	 * Records a failed test step, always with a screenshot.
	 * 
	 * @param _typeOfStep
	 *            -->(empty=not recorded|step|substep).
	 * @param _desc
	 *            --> Description of element.
	 * @param _testData
	 *            --> string passed as test data.
	 * @param lstRequests
	 *            -->Request store for omniture validation
	 * @param errorMsg
	 *            -->Error message to report.
	 * @param eyes
	 *            -->Eyes instance for UI validation purpose.
	 * @param checkWindow
	 *            -->Whether to run a UI checkpoint.
	 * @param _classId
	 *            -->Id of the check window.
	 * @throws AOException
	 */
	public void TestCaseFailed(String _typeOfStep, String _desc, String _testData, LinkedList<Requests> lstRequests,
			String errorMsg, Eyes eyes, boolean checkWindow, String _classId) throws AOException {

		HashMap<String, String> testStepReportValues = new HashMap<String, String>();
		// A blank type records nothing, as in TestCasePass.
		if (!_typeOfStep.trim().toLowerCase().trim().equals("")) {

			if (_typeOfStep.trim().toLowerCase().equals("step")) {
				_typeOfStep = "step";
			} else if (_typeOfStep.trim().toLowerCase().equals("substep")) {
				_typeOfStep = "substep";
			} else {
				_typeOfStep = "step";
			}
			testStepReportValues.put("step-Type", _typeOfStep);
			testStepReportValues.put("description", _desc);
			testStepReportValues.put("error-Message", errorMsg);
			testStepReportValues.put("result", TESTCASE_FAILED);
			testStepReportValues.put("test-data", _testData);
			testStepReportValues.put("testStep-ID", className);
			testStepReportValues.put("sessionId",
					sessionId);
			testStepReportValues.put("omniture", AOValues.get("omnitureRequired"));
			// A failed step always captures a screenshot, whatever captureImage says.
			ScreenShot screenShot = new ScreenShot();
			testStepReportValues.put("imageName", screenShot.captureFullPath(driver, SuitesParameters.getImagepath()));

			if (SuitesParameters.isUiValidation() && checkWindow) {if (SuitesParameters.getBrowserVersion().trim()
					.toLowerCase().contains("ipad")) {eyes.setRotation(new ImageRotation(270));}
				eyes.checkWindow(_desc);
				testStepReportValues.put("uiValidation",String.valueOf(checkWindow));
				testStepReportValues.put("uiUrl","");
				testStepReportValues.put("uiStatus", "");
				testStepReportValues.put("uiTag", "");
				testStepReportValues.put("uiImagePath", "");
			} else {
				testStepReportValues.put("uiValidation","false");
				testStepReportValues.put("uiUrl", "");
				testStepReportValues.put("uiStatus", "");
				testStepReportValues.put("uiTag", "");
				testStepReportValues.put("uiImagePath", "");
			}
			long now = System.currentTimeMillis();
			testStepDuration = now - testStepDuration;
			testStepReportValues.put("testStepDuration", String.valueOf(testStepDuration));
			testStepDuration = now;
			ObveLorReportsUtil.Add_Obvelor_TestCaseStep(testStepReportValues, lstRequests);
			AOLogger.log(
					"Test Step with Description: \"" + _desc + "\" : " + TESTCASE_FAILED.toUpperCase() + "", ObveLorReport.class);
		}

	}

	/**
	 * Records only type, description, result, ID, omniture flag, duration and no UI validation.
	 * HashMap.get returns null for the other keys, so those fields on the step are null. The empty
	 * store makes the omniture flag "N".
	 */
	public void TestCaseSkipped(String _typeOfStep, String _desc) throws AOException {

		HashMap<String, String> testStepReportValues = new HashMap<String, String>();
		if (!_typeOfStep.trim().toLowerCase().trim().equals("")) {

			if (_typeOfStep.trim().toLowerCase().equals("step")) {
				_typeOfStep = "step";
			} else if (_typeOfStep.trim().toLowerCase().equals("substep")) {
				_typeOfStep = "substep";
			} else {
				_typeOfStep = "step";
			}
			testStepReportValues.put("step-Type", _typeOfStep);
			testStepReportValues.put("description", _desc);
			testStepReportValues.put("result", TESTCASE_SKIPPED);
			testStepReportValues.put("testStep-ID", className);
			testStepReportValues.put("omniture", AOValues.get("omnitureRequired"));
			testStepReportValues.put("uiValidation", "false");
			long now = System.currentTimeMillis();
			testStepDuration = now - testStepDuration;
			testStepReportValues.put("testStepDuration", String.valueOf(testStepDuration));
			testStepDuration = now;
			ObveLorReportsUtil.Add_Obvelor_TestCaseStep(testStepReportValues, new LinkedList<Requests>());
			AOLogger.log("Test Step with Description: \"" + _desc + "\" : " + TESTCASE_SKIPPED.toUpperCase() + "", ObveLorReport.class);
		}

	}

	/**
	 * This is used when neither UI checkpoint nor network validation is required.
	 * 
	 * @param _typeOfStep
	 *            -->(empty=not recorded|step|substep).
	 * @param _desc
	 *            --> Description of element.
	 * @param _testData
	 *            --> string passed as test data.
	 * @param errorMsg
	 *            -->Error message to report.
	 * @throws AOException
	 */
	@Override
	public void TestCaseFailed(String _typeOfStep, String _desc, String _testData, String errorMsg) throws AOException {
		LinkedList<Requests> lstRequests = new LinkedList<Requests>();
		Eyes eyes = new Eyes();
		TestCaseFailed(_typeOfStep, _desc, _testData, lstRequests, errorMsg, eyes, false, "");
	}

	/**
	 * Passes the lstRequests network request store.
	 * 
	 * @param _typeOfStep
	 *            -->(empty=not recorded|step|substep).
	 * @param _desc
	 *            --> Description of element.
	 * @param _testData
	 *            --> string passed as test data.
	 * @param lstRequests
	 *            -->Request store for omniture validation
	 * @param errorMsg
	 *            -->Error message to report.
	 * @throws AOException
	 */

	@Override
	public void TestCaseFailed(String _typeOfStep, String _desc, String _testData, LinkedList<Requests> lstRequests,
			String errorMsg) throws AOException {
		Eyes eyes = new Eyes();
		TestCaseFailed(_typeOfStep, _desc, _testData, lstRequests, errorMsg, eyes, false, "");
	}

	/**
	 * This is used when a UI checkpoint may be required.
	 * 
	 * @param _typeOfStep
	 *            -->(empty=not recorded|step|substep).
	 * @param _desc
	 *            --> Description of element.
	 * @param _testData
	 *            --> string passed as test data.
	 * @param errorMsg
	 *            -->Error message to report.
	 * @param eyes
	 *            -->Eyes instance for UI validation purpose.
	 * @param checkWindow
	 *            -->Whether to run a UI checkpoint.
	 * @param _classId
	 *            -->Id of the check window.
	 * @throws AOException
	 */
	@Override
	public void TestCaseFailed(String _typeOfStep, String _desc, String _testData, String errorMsg, Eyes eyes,
			boolean checkWindow, String _classId) throws AOException {
		LinkedList<Requests> lstRequests = new LinkedList<Requests>();
		TestCaseFailed(_typeOfStep, _desc, _testData, lstRequests, errorMsg, eyes, checkWindow, _classId);
	}
}
