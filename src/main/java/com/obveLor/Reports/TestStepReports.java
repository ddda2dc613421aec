/*
 * Records pass and fail steps for one test by forwarding each step to ObveLor.AddStep and logging
 * it through AOLogger. The constructor reads the settings map once, and the step methods then
 * reuse the driver, the map and the extended class name on every call.
 */
package com.obveLor.Reports;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;
import com.obveLor.main.ObveLor;

import java.util.HashMap;

import org.openqa.selenium.WebDriver;

public class TestStepReports {

	private final HashMap<String, String> AOValues;
	private final WebDriver driver;
	private String className;
	private String captureImage = null;
	private String testCaseId = null;

	/**
	 * Requires captureImage, webSite and browser in aOValues, or the constructor throws
	 * NullPointerException. Only "yes" after trim and lowercase counts, so " YES " enables
	 * capture.
	 */
	public TestStepReports(HashMap<String, String> aOValues, WebDriver driver, String className) {
		AOValues = aOValues;
		this.driver = driver;
		this.className = className;

		if (AOValues.get("captureImage").trim().toLowerCase().equals("yes")) {
			captureImage = "capture";
		} else {
			captureImage = "";
		}

		testCaseId = AOValues.get("testCaseId");
		// Appends the site and the lowercased browser to the class name, so "Login", "Shop" and
		// "Chrome" give "LoginShopchrome".
		this.className = this.className + AOValues.get("webSite") + AOValues.get("browser").toLowerCase();

	}

	/**
	 * 
	 * Adds a PASS step in the test report
	 * 
	 */
	public void AddPassStep(String _description, String _testData, String _typeOfStep) throws AOException {
		// Locking on the instance lets threads that share it add steps one at a time, and a blank
		// step type skips both the report entry and the log line.
		synchronized (this) {
			if (!_typeOfStep.trim().equals("")) {
				ObveLor obveLor = new ObveLor();
				obveLor.AddStep(driver, _description, "", "Passed", _testData, _typeOfStep.toLowerCase(), className,
						AOValues, true);
				AOLogger.log(
						"PASSED: " + _typeOfStep + " with Description: \"" + _description + "\"",
						TestStepReports.class);
			}
		}
	}

	/**
	 * 
	 * Adds a FAIL step in the test report
	 * 
	 */
	public void AddFailStep(String _description, String _testData, String errorMsg, String _typeOfStep)
			throws AOException {
		synchronized (this) {
			if (!_typeOfStep.trim().equals("")) {
				// Double quotes in the message are replaced before it reaches AddStep, and a null
				// errorMsg throws NullPointerException here.
				errorMsg = errorMsg.replace("\"", "&quote;");
				ObveLor obveLor = new ObveLor();
				obveLor.AddStep(driver, _description, errorMsg, "Failed", _testData, _typeOfStep.toLowerCase(),
						className, AOValues, false);
				AOLogger.log(
						"FAILED: " + _typeOfStep + " with Description : \"" + _description + "\"",
						TestStepReports.class);
			}
		}
	}

}
