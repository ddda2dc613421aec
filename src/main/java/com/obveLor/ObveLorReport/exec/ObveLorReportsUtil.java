/*
 * Turns test run data into report records and appends them to the shared lists in
 * ObveLorReportCommands. Add_Obvelor_TestCase builds one test case from a TestClassParameter and
 * composes several combined IDs from the name, website and browser string. The two step methods
 * copy values out of a string map with fixed keys such as "description" and "testStep-ID" into a
 * new AOTestCaseStep. They differ in how they set the omniture flag and whether they attach
 * requests. Each method prints its record to standard output before adding it.
 */
package com.obveLor.ObveLorReport.exec;

import com.obveLor.ObveLorReport.AOTestCase;
import com.obveLor.ObveLorReport.AOTestCaseStep;
import com.obveLor.ObveLorReport.Requests;
import com.obveLor.Commands.TestClassParameter;
import com.obveLor.Utilities.AOException;

import java.util.HashMap;
import java.util.LinkedList;

public class ObveLorReportsUtil {

	
	public static void Add_Obvelor_TestCase(TestClassParameter testClassParameter) throws AOException {
		AOTestCase aOTestCase = new AOTestCase();
		// Newlines and spaces are stripped only for the ID parts; setOs below gets the raw value.
		String os = testClassParameter.getoS().replace("\n", "");
		os = os.replace(" ", "");
		// The version keeps its case here, while ObveLorReport lowercases it in the step ID.
		// Example: "BrowserB", "12.0", "Os 10\n" gives "browserb_12.0_Os10".
		String browser = (testClassParameter.getBrowser().toLowerCase() + "_" + testClassParameter.getBrowserVersion()
				+ "_" + os);
		String website = testClassParameter.getWebSite();
		String testcaseName = testClassParameter.getTestClassName();
		aOTestCase.setTestCase(testcaseName);
		aOTestCase.setSessionId(testClassParameter.getSessionId());
		aOTestCase.setBrowser(browser);
		aOTestCase.setTestCaseStatus("");
		aOTestCase.setTestVideoURL(testClassParameter.getVideoURL());
		aOTestCase.setWebsite(website);
		aOTestCase.setOs(testClassParameter.getoS());
		aOTestCase.setOsVersion(testClassParameter.getOsVersion());
		// Example: name "Login", website "siteA" and browser "browserb_12.0_Os10" give
		// "LoginsiteAbrowserb_12.0_Os10", and setTestCaseBrowser gets "Loginbrowserb_12.0_Os10".
		aOTestCase.setTestCaseID(testcaseName + website + browser);
		aOTestCase.setTestCaseBrowser(testcaseName + browser);
		aOTestCase.setTestCaseWebSite(testcaseName + website);
		aOTestCase.setBrowserWebSite(browser + website);
		aOTestCase.setOmnitureTestCase(testClassParameter.getOmnitureRequired());
		aOTestCase.setGroupName(testClassParameter.get_testGroupName());
		aOTestCase.setBrowserName(testClassParameter.getBrowser());
		aOTestCase.setBrowserVersion(testClassParameter.getBrowserVersion());
		aOTestCase.setDevice(testClassParameter.getDevice());
		aOTestCase.setDeviceType(testClassParameter.getDeviceType());
		aOTestCase.setDeviceOrientation(testClassParameter.getDeviceOrientation());
		aOTestCase.setAppiumPort(testClassParameter.getAppiumPort());
		aOTestCase.setApp(testClassParameter.getApp());
		aOTestCase.setTestngClassName(testClassParameter.getTestngClassName());
		System.out.println(aOTestCase);
		// No check is made for an existing case with the same ID, so adding one twice gives two
		// entries.
		ObveLorReportCommands.getListOfAutomationTestCase().add(aOTestCase);
	}

	public static void Add_Obvelor_TestCaseStep(HashMap<String, String> tsReportValues,
			LinkedList<Requests> lstRequests) {
		AOTestCaseStep aOTestCaseStep = new AOTestCaseStep();

		// Keys missing from the map leave null on the step, since HashMap.get returns null for
		// them.
		aOTestCaseStep.setDescription(tsReportValues.get("description"));
		aOTestCaseStep.setErrorMsg(tsReportValues.get("error-Message"));
		aOTestCaseStep.setImageName(tsReportValues.get("imageName"));
		aOTestCaseStep.setResult(tsReportValues.get("result"));
		aOTestCaseStep.setTestData(tsReportValues.get("test-data"));
		aOTestCaseStep.setTestStepID(tsReportValues.get("testStep-ID"));
		aOTestCaseStep.setType(tsReportValues.get("step-Type"));
		// The step is marked "Y" and keeps the requests only if the trimmed omniture value is "y"
		// in either case and the list is non-empty. A missing omniture key or a null list throws
		// NullPointerException here. Example: " Y " with two requests gives "Y", while "Y" with an
		// empty list gives "N" and no requests.
		if (tsReportValues.get("omniture").trim().toLowerCase().equals("y") && lstRequests.size() > 0) {
			aOTestCaseStep.setOmniture("Y");
			aOTestCaseStep.setRequests(lstRequests);
		} else {
			aOTestCaseStep.setOmniture("N");
		}
		aOTestCaseStep.setUiValidation(tsReportValues.get("uiValidation"));
		// ObveLorReport never puts this key or eyesSessionId, so steps it builds get null for
		// both.
		aOTestCaseStep.setFailTestOnUIValidationFailure(tsReportValues.get("failTestOnUIValidationFailure"));
		aOTestCaseStep.setUiUrl(tsReportValues.get("uiUrl"));
		aOTestCaseStep.setSessionId(tsReportValues.get("sessionId"));
		aOTestCaseStep.setEyesSessionId(tsReportValues.get("eyesSessionId"));
		aOTestCaseStep.setUiStatus(tsReportValues.get("uiStatus"));
		aOTestCaseStep.setUiTag(tsReportValues.get("uiTag"));
		aOTestCaseStep.setUiImagePath(tsReportValues.get("uiImagePath"));
		aOTestCaseStep.setTestStepDuration(tsReportValues.get("testStepDuration"));
		System.out.println(aOTestCaseStep.toString());
		ObveLorReportCommands.getListOfAutomationTestCaseStep().add(aOTestCaseStep);
	}

	/**
	 * Unlike Add_Obvelor_TestCaseStep, this ignores the omniture value in the map, so a null
	 * value does not throw here.
	 */
	public static void Add_Obvelor_TestCaseStepOmniture(HashMap<String, String> tsReportValues, Object lstRequests) {
		AOTestCaseStep aOTestCaseStep = new AOTestCaseStep();
		aOTestCaseStep.setDescription(tsReportValues.get("description"));
		aOTestCaseStep.setErrorMsg(tsReportValues.get("error-Message"));
		aOTestCaseStep.setImageName(tsReportValues.get("imageName"));
		aOTestCaseStep.setResult(tsReportValues.get("result"));
		aOTestCaseStep.setTestData(tsReportValues.get("test-data"));
		aOTestCaseStep.setTestStepID(tsReportValues.get("testStep-ID"));
		aOTestCaseStep.setType(tsReportValues.get("step-Type"));
		// Only null matters here: an empty list or any other object still gives "Y", and the
		// object is never attached as requests.
		if (lstRequests != null) {
			aOTestCaseStep.setOmniture("Y");
		} else
			aOTestCaseStep.setOmniture("N");
		// failTestOnUIValidationFailure is never set in this method, unlike in
		// Add_Obvelor_TestCaseStep.
		aOTestCaseStep.setUiValidation(tsReportValues.get("uiValidation"));
		aOTestCaseStep.setUiUrl(tsReportValues.get("uiUrl"));
		aOTestCaseStep.setSessionId(tsReportValues.get("sessionId"));
		aOTestCaseStep.setEyesSessionId(tsReportValues.get("eyesSessionId"));
		aOTestCaseStep.setUiStatus(tsReportValues.get("uiStatus"));
		aOTestCaseStep.setUiTag(tsReportValues.get("uiTag"));
		aOTestCaseStep.setUiImagePath(tsReportValues.get("uiImagePath"));
		aOTestCaseStep.setTestStepDuration(tsReportValues.get("testStepDuration"));
		System.out.println(aOTestCaseStep.toString());
		ObveLorReportCommands.getListOfAutomationTestCaseStep().add(aOTestCaseStep);
	}
}
