/*
 * Keeps the driver, test data and framework settings passed at construction. On each
 * StartandValidate call it hands them, with the given request name, to a new ValidateOmniture, so
 * every call gets its own validator.
 */
package com.obveLor.Omniture;

import com.obveLor.Utilities.AOException;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.openqa.selenium.WebDriver;

public class Omniture {
	private WebDriver driver;
	private LinkedHashMap<String, String> _testData;
	private HashMap<String, String> _frameworkValues;

	//constructor 
	public Omniture(WebDriver driver,LinkedHashMap<String, String> _testData,HashMap<String, String> _frameworkValues)
	{
	this.driver=driver;
	this._testData=_testData;
	this._frameworkValues=_frameworkValues;
	}
	
	public ValidateOmniture StartandValidate(String testCaseRequestName) throws AOException
	{
		return new ValidateOmniture(driver, _testData, _frameworkValues,testCaseRequestName);  
	}

}
