/*
 * Holds an XML file name, site and WebDriver set once at construction, and offers no methods or
 * accessors for them.
 */
package com.obveLor.AOElmentImpl;

import org.openqa.selenium.WebDriver;

public class AOJQuery {
	
	private final String _xmlFileName;
	private final String _webSite;
	private final WebDriver _driver;
	
	public AOJQuery(String _xmlFileName, String _webSite, WebDriver _driver) {
		this._xmlFileName = _xmlFileName;
		this._webSite = _webSite;
		this._driver = _driver;
		
	}
}
