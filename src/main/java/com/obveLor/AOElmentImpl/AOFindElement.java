/*
 * Resolves a named element from the XML locator repository to live page elements through the
 * WebDriver. Both methods fetch the element's locator map for the stored file and site, clean each
 * value, and try the entries one by one in the map's iteration order, keyed by locator type such
 * as id, xpath or css. findElement returns the first single element that the driver finds and the
 * wait accepts. listElement returns the first non-empty list of matches. A failing locator is
 * printed and skipped, and AOException is thrown when the repository map is empty or no locator
 * gives a result.
 */
package com.obveLor.AOElmentImpl;

import com.obveLor.Helper.VldElement;
import com.obveLor.PageObjectPattern.Get_Element;
import com.obveLor.Utilities.AOException;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.WebDriverWait;

public class AOFindElement {
	
	private final String _xmlFileName;
	private final String elementName;
	private final String _webSite;
	private final WebDriver _driver;
	
	public AOFindElement(String _xmlFileName, String elementName, String _webSite, WebDriver _driver) {
		this._xmlFileName = _xmlFileName;
		this.elementName = elementName;
		this._webSite = _webSite;
		this._driver = _driver;
	}
	
	/**
	 * This helps to find element on UI
	 * @param _elementName represent name of element to get information from XML file
	 * @throws AOException
	 **/
	public WebElement findElement(String _elementName) throws AOException {
		Map<String,String> _loopThruElement;
		String _locatorValue = null;
		
		// Looks up the locator map for this name, file and site; each entry's key names the
		// locator strategy and its value holds the locator text.
		_loopThruElement = Get_Element.getElementFromRepository(this._xmlFileName, _elementName, _webSite);
      // An empty map means the name has no entry in the repository for this site, which leads
      // straight to the else branch.
      if (_loopThruElement.size() > 0)
      {
          for (Map.Entry<String, String> entry : _loopThruElement.entrySet())
          {
        	  try {
	        		  WebElement webElement = null;
	        		  // Newlines and tabs are removed anywhere in the value, not only at the ends,
	        		  // so a locator written over several XML lines becomes one string. A null
	        		  // value throws here, and the catch moves on to the next entry.
	        		  _locatorValue = entry.getValue();
					// Check to remove junk - starting here
					_locatorValue = _locatorValue.replace("\n", "").trim();
					_locatorValue = _locatorValue.replace("\t", "").trim();
					// Check to remove junk - ending here
					
					WebDriverWait wait = new WebDriverWait(_driver, 15);
					// _driver.findElement runs before wait.until, so a locator that matches
					// nothing throws at once rather than being retried for the 15-second wait;
					// only the VldElement condition is waited on.
					if (entry.getKey().equals("id")) {
						webElement = wait.until(VldElement.isDisplayed(_driver.findElement(By.id(_locatorValue))));
						
					} else if (entry.getKey().equals("xpath")) {
						webElement = wait.until(VldElement.isDisplayed(_driver.findElement(By.xpath(_locatorValue))));
						
					} else if (entry.getKey().equals("name")) {
						webElement = wait.until(VldElement.isDisplayed(_driver.findElement(By.name(_locatorValue))));
						
					} else if (entry.getKey().equals("classname")) {
						webElement = wait.until(VldElement.isDisplayed(_driver.findElement(By.className(_locatorValue))));
						
					} else if (entry.getKey().equals("tagname")) {
						webElement = wait.until(VldElement.isDisplayed(_driver.findElement(By.tagName(_locatorValue))));
						
					} else if (entry.getKey().equals("linktext")) {
						webElement = wait.until(VldElement.isDisplayed(_driver.findElement(By.linkText(_locatorValue))));
						
					} else if (entry.getKey().equals("partiallinktext")) {
						webElement = wait.until(VldElement.isDisplayed(_driver.findElement(By.partialLinkText(_locatorValue))));
						
					} else if (entry.getKey().equals("css")) {
						webElement = wait.until(VldElement.isDisplayed(_driver.findElement(By.cssSelector(_locatorValue))));
						
					}
					
					// webElement stays null when the key is not one of the eight recognised
					// strategies, so such entries are passed over without a log line.
					if (webElement != null) {
						return webElement;
					} 
        	  }
        	  catch (Exception ex) { 
        		  // Any failure, whether no match, a wait timeout or a malformed locator, is only
        		  // printed so that the next locator in the map can be tried.
        		  System.out.println("Unable to Find Element: " + _locatorValue + ". Will continue with Other options if available");
        	  }
          }
          // Reached only after every entry failed. The message names the last locator value tried,
          // and a java.util NoSuchElementException is attached as the cause.
          Exception e = new NoSuchElementException();
          throw new AOException("Element {" + _locatorValue + "} present in XML file {" + _xmlFileName + "} but not found on WebPage for site {" + _webSite + "}", e);
      }
      else {
      	throw new AOException("Element {" + _elementName + "} not present in XML file named: {" + _xmlFileName + "}");
      }
	}
	
	/**
	 * This helps to list element on UI
	 * @param _elementName represent name of element to get information from XML file
	 * @throws AOException
	 **/	
	public List<WebElement> listElement(String _elementName) throws AOException {
		Map<String,String> _loopThruElement;
		String _locatorValue = null;
		Exception e = new NoSuchElementException();
		_loopThruElement = Get_Element.getElementFromRepository(this._xmlFileName, _elementName, _webSite);
      if (_loopThruElement.size() > 0)
      {
      		int _getWaitSecPerElement = _loopThruElement.size();
      		_getWaitSecPerElement = 120/_getWaitSecPerElement;
      		List<WebElement> webElements = null;
          // Unlike findElement, this loop does not wait: findElements returns whatever matches at
          // the moment of the call.
          for (Map.Entry<String, String> entry : _loopThruElement.entrySet())
          {
        	  try {
	        		  _locatorValue = entry.getValue();
					// Check to remove junk - starting here
					_locatorValue = _locatorValue.replace("\n", "").trim();
					_locatorValue = _locatorValue.replace("\t", "").trim();
					// Check to remove junk - ending here
					
					if (entry.getKey().equals("id")) {
						webElements = _driver.findElements(By.id(_locatorValue));
						
					} else if (entry.getKey().equals("xpath")) {
						webElements = _driver.findElements(By.xpath(_locatorValue));
						
					} else if (entry.getKey().equals("name")) {
						webElements = _driver.findElements(By.name(_locatorValue));
						
					} else if (entry.getKey().equals("classname")) {
						webElements = _driver.findElements(By.className(_locatorValue));
						
					} else if (entry.getKey().equals("tagname")) {
						webElements = _driver.findElements(By.tagName(_locatorValue));
						
					} else if (entry.getKey().equals("linktext")) {
						webElements = _driver.findElements(By.linkText(_locatorValue));
						
					} else if (entry.getKey().equals("partiallinktext")) {
						webElements = _driver.findElements(By.partialLinkText(_locatorValue));
						
					} else if (entry.getKey().equals("css")) {
						webElements = _driver.findElements(By.cssSelector(_locatorValue));
						
					}
					
					// findElements returns a list, possibly empty, rather than null. The first
					// locator whose list has elements wins; an empty list hands on to the next.
					if (webElements != null && webElements.size() > 0) {
						return webElements;
					} 
        	  }
        	  catch (Exception ex) { 
        		  System.out.println("Unable to Find Element: " + _locatorValue + ". Will continue with Other options if available");
        	  }
          }
          // When every known locator matched nothing, the last empty list is returned.
          if (webElements != null) {
        	  return webElements;
          }
          // Reached when no entry had a recognised key or every findElements call threw, so no
          // list was ever assigned.
          throw new AOException("Element {" + _locatorValue + "} present in XML file {" + _xmlFileName + "} but not found on WebPage for site {" + _webSite + "}", e);
      }
      else {
      	throw new AOException("Element {" + _elementName + "}  not present in XML file named: {" + _xmlFileName + "}");
      }
	}
	
}
