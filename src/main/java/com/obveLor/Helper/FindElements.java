package com.obveLor.Helper;

import com.obveLor.PageObjectPattern.Get_Element;
import com.obveLor.Utilities.AOException;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Resolves repository entries into WebElements. Each locator type listed for an element is tried
 * in the map's iteration order until one of them yields an element.
 */
public class FindElements {
	
/*******************************************************************************	
* <p>
* <i>This above method can be used when we have various elements, &
* using FindElements to get Element based on XML file, Key Name & Device.
* One time template for all the XML tags pass it to this method from PageObjectPattern package.
* Pass index wherever is multiple of element.</i></p>
* <p><code><i>Example - </i></code></p>
* <p><code><i>element("IOSRepository.xml", "inputTextBox", "LoginPage", driver, sauceLabDevice, 0</i></code></p>
* <p><code><i>element("IOSRepository.xml", "inputTextBox", "LoginPage", driver, sauceLabDevice, 3</i></code></p>
* 
* @param
* <code>_xmlFileName</code><i> - XML file where elements details exists.</i><br/>
* <code>_elementName</code><i> - Key name of the corresponding element available in repository.</i><br/>
* <code>_webSite</code><i> - Tag name of the corresponding element available in repository.</i><br/>
* <code>_driver</code><i> - Appium Driver.</i><br/>
* <code>_sauceLab</code><i> - Boolean true or false for Device Type.</i><br/>
* <code>_index</code><i> - int 0 for 1st element on webpage.</i><br/>
* @param
* <code>Returns</code><i> - WebElement.</i><br/>
*******************************************************************************/	
	// public Method
	public static WebElement element (String _xmlFileName, String _elementName, String _webSite, 
			WebDriver _driver, boolean _sauceLab, int _index, String _handleException, String _additionalElementCheck, String _textClear) throws AOException {		
		// Set below to the repository map. Its keys name the locator type (id, xpath, name,
		// classname, tagname, linktext, partiallinktext, css) and its values hold the locator
		// text.
		Map<String, String> _loopThruElement;
		String _locatorValue = null;
		// Created once and attached as the cause of every "not found on WebPage" exception thrown
		// below.
		NoSuchElementException e = new NoSuchElementException();
		
		// An empty map leads to the final else, whose message names the requested element.
		_loopThruElement = Get_Element.getElementFromRepository(_xmlFileName, _elementName, _webSite);
		if (_loopThruElement.size()>0) {
			// The 120-second budget is split evenly across the locators with integer division, so
			// 3 locators get 40 seconds each and 7 get 17. The size check above keeps the divisor
			// above zero.
			int _getWaitSecPerElement = _loopThruElement.size();
			_getWaitSecPerElement = 120/_getWaitSecPerElement;
			for(Map.Entry<String, String> entry : _loopThruElement.entrySet()) {
				
				//To remove new line and tab character from string
				WebElement webElement=null;
				// The stripped value is what every lookup below and the exception messages use.
				_locatorValue = entry.getValue();
				_locatorValue = _locatorValue.replace("\n", "").trim();
				_locatorValue = _locatorValue.replace("\t", "").trim();
				// Keys are matched case-sensitively. An entry with any other key leaves webElement
				// null, and the loop moves to the next entry. elementsWait waits, within this
				// locator's share of the time, for more than _index matches; when they do not come,
				// it gives null and the next locator is tried.
				if (entry.getKey().equals("id")) {
					webElement = DriverWait.elementsWait(_driver, _getWaitSecPerElement, By.id(_locatorValue), _additionalElementCheck, _textClear, _index, _sauceLab);
				}
				else if (entry.getKey().equals("xpath")) {
					webElement = DriverWait.elementsWait(_driver, _getWaitSecPerElement, By.xpath(_locatorValue), _additionalElementCheck, _textClear, _index, _sauceLab);
				}
				else if (entry.getKey().equals("name")) {
					webElement = DriverWait.elementsWait(_driver, _getWaitSecPerElement, By.name(_locatorValue), _additionalElementCheck, _textClear, _index, _sauceLab);
				}
				else if (entry.getKey().equals("classname")) {
					webElement = DriverWait.elementsWait(_driver, _getWaitSecPerElement, By.className(_locatorValue), _additionalElementCheck, _textClear, _index, _sauceLab);
				}
				else if (entry.getKey().equals("tagname")) {
					webElement = DriverWait.elementsWait(_driver, _getWaitSecPerElement, By.tagName(_locatorValue), _additionalElementCheck, _textClear, _index, _sauceLab);
				}
				else if (entry.getKey().equals("linktext")) {
					webElement = DriverWait.elementsWait(_driver, _getWaitSecPerElement, By.linkText(_locatorValue), _additionalElementCheck, _textClear, _index, _sauceLab);
				}
				else if (entry.getKey().equals("partiallinktext")) {
					webElement = DriverWait.elementsWait(_driver, _getWaitSecPerElement, By.partialLinkText(_locatorValue), _additionalElementCheck, _textClear, _index, _sauceLab);
				}
				else if (entry.getKey().equals("css")) {
					webElement = DriverWait.elementsWait(_driver, _getWaitSecPerElement, By.cssSelector(_locatorValue), _additionalElementCheck, _textClear, _index, _sauceLab);
				}
				// When sauceLab is true and handling is "sauceerror", the first locator that
				// yields no element ends the search. Otherwise the next locator is tried.
				// _handleException must not be null because it is trimmed here.
				if (webElement!=null)
					return webElement;
				else if (_sauceLab && webElement == null && _handleException.trim().toLowerCase().equals("sauceerror"))  
					throw new AOException("Element {" + _locatorValue +  "} present in XML file {" + _xmlFileName + "} but not found on WebPage for site {"  + _webSite + "}", e);
			}
			// Reached only when no locator produced an element. "ignoreexception" (any case,
			// surrounding spaces ignored) turns this into a null return.
			if ( _handleException.trim().toLowerCase().equals("ignoreexception") )
				return null;
			else
				throw new AOException("Element {" + _locatorValue +  "} on Index{"+ _index + "} present in XML file {" + _xmlFileName + "} but not found on WebPage for site {"  + _webSite + "}", e);
		}
		else			
			throw new AOException("Element {" + _elementName + "} on Index{"+ _index +"} not present in XML file named: {" + _xmlFileName +"}");
}
	/**
	 * In the default form, exceptions are thrown, the element is waited for as "displayed", and no
	 * text is cleared.
	 */
	public static WebElement element (String _xmlFileName, String _elementName, String _webSite, WebDriver _driver, 
			boolean _sauceLab, int _index) throws AOException{
		return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, "", "displayed", "");		
	}
	
	/**
	 * A single option is sorted by its value. "cleartext" fills the text-clear slot,
	 * "ignoreexception" and "sauceerror" fill the exception slot, an empty string keeps the
	 * defaults, and any other word becomes the additional element check.
	 */
	public static WebElement element (String _xmlFileName, String _elementName, String _webSite, WebDriver _driver, 
			boolean _sauceLab, int _index, String _option) throws AOException{

		if (_option.trim().toLowerCase().equals("cleartext"))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, "", "displayed", _option);
		else if (_option.trim().toLowerCase().equals(""))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, "", "displayed", "");
		else if (_option.trim().toLowerCase().equals("ignoreexception"))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, "ignoreexception", "displayed", "");
		else if (_option.trim().toLowerCase().equals("sauceerror"))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, "sauceerror", "displayed", "");
		else
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, "", _option, "");
	}
	
	/**
	 * Accepts the exception option and the other option in either order. For example, ("enabled",
	 * "ignoreexception") and ("ignoreexception", "enabled") both call with handling
	 * "ignoreexception" and check "enabled".
	 */
	public static WebElement element (String _xmlFileName, String _elementName, String _webSite, WebDriver _driver, 
				boolean _sauceLab, int _index, String _firstOption, String _secondOption) throws AOException{
		
		// A pair not matched by these branches, such as two element checks, falls through to the
		// full defaults, and both options are dropped. An exception option with an empty other
		// option keeps the exception option.
		if ((_firstOption.trim().toLowerCase().equals("ignoreexception") || _firstOption.trim().toLowerCase().equals("sauceerror")) &&
				(!_secondOption.trim().toLowerCase().equals("cleartext") && !_secondOption.trim().toLowerCase().equals("")))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, _firstOption, _secondOption, "");
		else if ((_firstOption.trim().toLowerCase().equals("ignoreexception") || _firstOption.trim().toLowerCase().equals("sauceerror")) &&
				(_secondOption.trim().toLowerCase().equals("cleartext") || _secondOption.trim().equals("")))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, _firstOption, "displayed", _secondOption);
				
		else if ((!_firstOption.trim().toLowerCase().equals("cleartext") && !_firstOption.trim().toLowerCase().equals("")) &&
				(_secondOption.trim().toLowerCase().equals("ignoreexception") || _secondOption.trim().toLowerCase().equals("sauceerror")))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, _secondOption, _firstOption, "");
		else if ((!_firstOption.trim().toLowerCase().equals("cleartext") && !_firstOption.trim().toLowerCase().equals("")) &&
				_secondOption.trim().toLowerCase().equals("cleartext"))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, "", _firstOption, _secondOption);
		else if ((_firstOption.trim().toLowerCase().equals("cleartext") || _firstOption.trim().equals("")) &&
				(_secondOption.trim().toLowerCase().equals("ignoreexception") || _secondOption.trim().toLowerCase().equals("sauceerror")))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, _secondOption, "displayed", _firstOption);
		else if ((_firstOption.trim().toLowerCase().equals("cleartext")) &&
				(!_secondOption.trim().toLowerCase().equals("ignoreexception") && !_secondOption.trim().toLowerCase().equals("sauceerror") &&
						(!_secondOption.trim().toLowerCase().equals(""))))
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, "", _secondOption, _firstOption);
		else
			return element (_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _index, "", "displayed", "");	
	}
	// Element List
	public static List<WebElement> elements (String _xmlFileName, String _elementName, String _webSite, WebDriver _driver) throws AOException {		
		Map<String, String> _loopThruElement;
		List<WebElement> webElements = null;
		String _locatorValue = null;
		NoSuchElementException e = new NoSuchElementException();
		
		// An empty map leads to the final else, whose message names the requested element.
		_loopThruElement = Get_Element.getElementFromRepository(_xmlFileName, _elementName, _webSite);
		if (_loopThruElement.size()>0) {
			int _getWaitSecPerElement = _loopThruElement.size();
			_getWaitSecPerElement = 120/_getWaitSecPerElement;
			for(Map.Entry<String, String> entry : _loopThruElement.entrySet()) {
				//To remove new line and tab character from string
				_locatorValue = entry.getValue();
				_locatorValue = _locatorValue.replace("\n", "").trim();
				_locatorValue = _locatorValue.replace("\t", "").trim();
				// No wait is applied here. findElements returns the current matches at once, and
				// the list may be empty.
				if 		(entry.getKey().equals("id"))
					webElements = _driver.findElements(By.id(_locatorValue));					
				else if (entry.getKey().equals("xpath"))
					webElements = _driver.findElements(By.xpath(_locatorValue));					
				else if (entry.getKey().equals("name"))
					webElements = _driver.findElements(By.name(_locatorValue));
				else if (entry.getKey().equals("classname"))
					webElements = _driver.findElements(By.className(_locatorValue));
				else if (entry.getKey().equals("tagname"))
					webElements = _driver.findElements(By.tagName(_locatorValue));
				else if (entry.getKey().equals("linktext"))
					webElements = _driver.findElements(By.linkText(_locatorValue));
				else if (entry.getKey().equals("partiallinktext"))
					webElements = _driver.findElements(By.partialLinkText(_locatorValue));
				else if (entry.getKey().equals("css"))
					webElements = _driver.findElements(By.cssSelector(_locatorValue));
				// The first locator whose list has elements wins; an empty list hands on to the
				// next locator.
				if (webElements!=null && webElements.size()>0)
					return webElements;
			}
			// When every recognised locator matched nothing, the last empty list is returned.
			if (webElements!=null)
				return webElements;
			// Reached only when no entry had a recognised key.
			throw new AOException("Element {" + _locatorValue +  "} present in XML file {" + _xmlFileName + "} but not found on WebPage for site {"  + _webSite + "}", e);
		}
		else			
			throw new AOException("Element {" + _elementName +"}  not present in XML file named: {" + _xmlFileName + "}");
	}
}
