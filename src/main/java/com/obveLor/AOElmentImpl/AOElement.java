package com.obveLor.AOElmentImpl;

import com.obveLor.AOElmentIntf.AOElementIntf;
import com.obveLor.PageObjectPattern.Get_Element;
import com.obveLor.Utilities.AOException;

import java.util.Map;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * This is Factory Method to help to create WebElements
 **/
public class AOElement implements AOElementIntf {
	
	/**
	 * Fixed at construction; every factory method passes these three values on unchanged.
	 */
	private final String _xmlFileName;
	private final String _webSite;
	private final WebDriver _driver;
	
	public AOElement(String _xmlFileName, String _webSite, WebDriver _driver) {
		this._xmlFileName = _xmlFileName;
		this._webSite = _webSite;
		this._driver = _driver;
	}
	
	/**
	 * This is Factory Method to get a AOFindElements
	 * @param _elementName represent name of element to get information from XML file
	 * @throws AOException
	 **/
	@Override
	public AOFindElements findElements(String _elementName) throws AOException {
		// Nothing is looked up here; the repository is read again on each call made on the
		// returned object.
		return new AOFindElements(this._xmlFileName, _elementName, this._webSite, this._driver);
	}
	
	/**
	 * This is Factory Method to get a WebElement.
	 * @param _elementName represent name of element to get information from XML file
	 * @throws AOException
	 **/
	@Override
	public WebElement findElement(String _elementName) throws AOException {
		// The lookup uses the name passed to findElement, which here is the same value given to
		// the constructor.
		AOFindElement aoFindElement = new AOFindElement(this._xmlFileName, _elementName, this._webSite, this._driver);
		return aoFindElement.findElement(_elementName);
	}
	
	/**
	 * This is Factory Method to get a JQElement
	 * @param elementName represent name of element to get information from XML file
	 * @throws AOException
	 **/
	@Override
	public JQElement jQueryElement(String elementName) throws AOException {
		return new JQElement(this._xmlFileName, elementName, this._webSite, this._driver);
	}
	
	/**
	 * This is Factory Method to get a By
	 * @param elementName represent name of element to get information from XML file
	 * @throws AOException
	 **/
	@Override
	public By getBy(String elementName) throws AOException {
        // Builds a By without touching the browser. The result comes from the first entry, in the
        // map's iteration order, whose key is a known locator type.
        Map<String,String> _loopThruElement;
	    String _locatorValue = null;
	    
		_loopThruElement = Get_Element.getElementFromRepository(this._xmlFileName, elementName, _webSite);
      if (_loopThruElement.size() > 0)
      {
          for (Map.Entry<String, String> entry : _loopThruElement.entrySet())
          {
        	  try {
	        		  // All newlines and tabs are removed, not just those at the ends. For example
	        		  // "//div\n\t[@id='a']" becomes "//div[@id='a']". Spaces inside the value are
	        		  // kept.
	        		  _locatorValue = entry.getValue();
					// Check to remove junk - starting here
					_locatorValue = _locatorValue.replace("\n", "").trim();
					_locatorValue = _locatorValue.replace("\t", "").trim();
					// Check to remove junk - ending here
					By byName = null;
					// Keys must match exactly in lower case. Any other key leaves byName null and
					// the next entry is tried.
					if (entry.getKey().equals("id")) {
						byName = By.id(_locatorValue);
					} else if (entry.getKey().equals("xpath")) {
						byName = By.xpath(_locatorValue);
						
					} else if (entry.getKey().equals("name")) {
						byName = By.name(_locatorValue);
						
					} else if (entry.getKey().equals("classname")) {
						byName = By.className(_locatorValue);
						
					} else if (entry.getKey().equals("tagname")) {
						byName = By.tagName(_locatorValue);
						
					} else if (entry.getKey().equals("linktext")) {
						byName = By.linkText(_locatorValue);
						
					} else if (entry.getKey().equals("partiallinktext")) {
						byName = By.partialLinkText(_locatorValue);
						
					} else if (entry.getKey().equals("css")) {
						byName = By.cssSelector(_locatorValue);
						
					}
					
					if (byName != null) {
						return byName;
					} 
        	  }
        	  catch (Exception ex) { 
        		  System.out.println("Unable to Find Element: " + _locatorValue + ". Will continue with Other options if available");
        	  }
          }
          // Reached only when no entry has a known key or every attempt threw. The message shows
          // the last value tried.
          throw new AOException("By not found for Element {" + _locatorValue + "} present in XML file {" + _xmlFileName + "} for site {" + _webSite + "}");
     }
      else {
      	throw new AOException("By not found Element {" + elementName + "} not present in XML file named: {" + _xmlFileName + "}");
      }
	}
	
}
