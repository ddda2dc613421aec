package com.obveLor.PageObjectPattern;

import com.obveLor.Utilities.AOException;

import java.util.Map;

public class Get_Element {

	/**
	 * 
	 * @param _fileName
	 * @param _elementName
	 * @param _webSite
	 * @return
	 * @throws AOException 
	 */
	public static Map<String, String> getElementFromRepository(String _fileName, String _elementName, String _webSite) 
			throws AOException {
		Map<String, String> _getElementFromRepository;
		String prepareElementName = null;
		_Elements retrievedElements = new _Elements();
		
		//first we are going to get the element 
		//on respective web site
		prepareElementName = _fileName + "_" + _elementName + "_" + _webSite;
		// The site-specific entry wins. Only when it has no locators is the file_element_common
		// entry tried.
		_getElementFromRepository = retrievedElements.findAllLocators(prepareElementName);
		if (_getElementFromRepository.size() > 0) {
			return _getElementFromRepository;
		}
		//lets check in common site
		else {
				prepareElementName = _fileName + "_" + _elementName + "_common";
				_getElementFromRepository = retrievedElements.findAllLocators(prepareElementName);
				if (_getElementFromRepository.size() > 0) {
					return _getElementFromRepository;
				}//ending the check for common site
			}//ending If couldn't find the element data on common site either
		// Returns an empty map, never null, when neither the site entry nor the common entry has
		// locators.
		return _getElementFromRepository;
	}

}
