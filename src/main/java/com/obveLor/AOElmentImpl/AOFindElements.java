/*
 * Picks one element by position from the matches of a named repository element. getIndex loads the
 * locator map for the stored file, element name and site, and tries each locator in turn. It
 * returns the element at the given index from the first locator whose match list is long enough.
 * AOException is thrown when the map is empty or no locator gives such an element.
 */
package com.obveLor.AOElmentImpl;

import com.obveLor.AOElmentIntf.AOFindElementsIntf;
import com.obveLor.PageObjectPattern.Get_Element;
import com.obveLor.Utilities.AOException;

import java.util.Map;
import java.util.NoSuchElementException;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class AOFindElements implements AOFindElementsIntf {
	
	private final String _xmlFileName;
	private final String _elementName;
	private final String _webSite;
	private final WebDriver _driver;
	
	public AOFindElements(String _xmlFileName, String _elementName, String _webSite, WebDriver _driver) {
		this._xmlFileName = _xmlFileName;
		this._elementName = _elementName;
		this._webSite = _webSite;
		this._driver = _driver;
	}
	
	@Override
	public WebElement getIndex(int _index) throws AOException {
		Map<String,String> _loopThruElement;
		String _locatorValue = null;
		_loopThruElement = Get_Element.getElementFromRepository(this._xmlFileName, _elementName, _webSite);
      if (_loopThruElement.size() > 0)
      {
          for (Map.Entry<String, String> entry : _loopThruElement.entrySet())
          {
        	  // Declared inside the loop so each entry starts from null; an unrecognised key
        	  // leaves it null and the loop moves on.
        	  WebElement webElement = null;
        	  try {
	        		  _locatorValue = entry.getValue();
					// Check to remove junk - starting here
					_locatorValue = _locatorValue.replace("\n", "").trim();
					_locatorValue = _locatorValue.replace("\t", "").trim();
					// Check to remove junk - ending here
					if (entry.getKey().equals("id")) {
						// get(_index) throws IndexOutOfBoundsException when the index is negative
						// or the list is too short. For example, index 2 with two id matches fails
						// here and is caught, and an xpath locator with five matches would then
						// return its third.
						webElement = _driver.findElements(By.id(_locatorValue)).get(_index);
						
					} else if (entry.getKey().equals("xpath")) {
						webElement = _driver.findElements(By.xpath(_locatorValue)).get(_index);
						
					} else if (entry.getKey().equals("name")) {
						webElement = _driver.findElements(By.name(_locatorValue)).get(_index);
						
					} else if (entry.getKey().equals("classname")) {
						webElement = _driver.findElements(By.className(_locatorValue)).get(_index);
						
					} else if (entry.getKey().equals("tagname")) {
						webElement = _driver.findElements(By.tagName(_locatorValue)).get(_index);
						
					} else if (entry.getKey().equals("linktext")) {
						webElement = _driver.findElements(By.linkText(_locatorValue)).get(_index);
						
					} else if (entry.getKey().equals("partiallinktext")) {
						webElement = _driver.findElements(By.partialLinkText(_locatorValue)).get(_index);
						
					} else if (entry.getKey().equals("css")) {
						webElement = _driver.findElements(By.cssSelector(_locatorValue)).get(_index);
						
					}
					
					if (webElement != null) {
						return webElement;
					} 
        	  }
        	  catch (Exception ex) { 
        		  // No wait is applied, so an element not yet on the page counts as a failed
        		  // locator.
        		  System.out.println("Unable to Find Element: " + _locatorValue + ". Will continue with Other options if available");
        	  }
          }
          Exception e = new NoSuchElementException();
          throw new AOException("Element {" + _locatorValue + "} present in XML file {" + _xmlFileName + "} but not found on WebPage for site {" + _webSite + "}", e);
      }
      else {
      	throw new AOException("Element {" + _elementName + "} not present in XML file named: {" + _xmlFileName + "}");
      }
	}
	
	
}
