package com.obveLor.PageObjectPattern;

import com.obveLor.Utilities.AOException;

import java.util.Map;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * This will store meta data information of element
 *
 */
public class Hierarchy {
	
	
	
	/**
	 * This function will return the Element reference
	 * @param _xmlFileName
	 * @param _elementName
	 * @param _webSite
	 * @param _driver
	 * @param _handleException
	 * @param _textClear
	 * @return
	 * @throws AOException 
	 */
	public static WebElement element(String _xmlFileName, 
			String _elementName, 
			String _webSite, 
			WebDriver _driver, 
			String _handleException, 
			String _textClear) throws AOException
	{
		Map<String, String> _hierarchyElements;
		String _locatorValue = null;
		// An empty map here means neither the site entry nor the common entry had locators.
		_hierarchyElements = Get_Element.getElementFromRepository(_xmlFileName, _elementName, _webSite);
		if (_hierarchyElements.size() > 0) {
			for (Map.Entry<String, String> entry : _hierarchyElements.entrySet()) {
				WebElement _element = null;
				_locatorValue = entry.getValue();
				
				//it is to remove '\n' and '\t'
				_locatorValue = _locatorValue.replace("\n", "").trim();
				// Trimming after each replace removes spaces left at the ends once line breaks and
				// tabs are gone.
				_locatorValue = _locatorValue.replace("\t", "").trim();
				
				
			}
		}
		return null;
		
	}

	/**
	 * 
	 * @param noOfHierarchy
	 * @param entry
	 * @param driver
	 * @return
	 */
	private static WebElement generateHierarcyElement(int noOfHierarchy, 
			Map.Entry<String, String> entry, 
			WebDriver driver) throws AOException {
		return null;
	}

	private static String _getKeyValue(String elementValue) throws AOException{
		if(elementValue.contains("@index"))
		{
			
		}
		return null;
	}

}
