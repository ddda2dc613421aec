package com.obveLor.AOElmentImpl;

import org.openqa.selenium.WebDriver;

/**
 * This is Factory Method to help connect XML and application under test
 **/
public class AOUIMaps {
	
	private final String _webSite;
	private final WebDriver _driver;
	
	public AOUIMaps(String _webSite, WebDriver _driver) {
		this._webSite = _webSite;
		this._driver = _driver;
	}
	
	/**
	 * This is Factory Method to help connect XML and application under test
	 * @param xmlFileName represent XML is used to used to save locators
	 **/
	public AOElement xmlFile(String xmlFileName) {
		// Each call returns a new AOElement, so one AOUIMaps can serve several XML files for the
		// same site and driver.
		return new AOElement(xmlFileName, this._webSite, this._driver);
	}

}
