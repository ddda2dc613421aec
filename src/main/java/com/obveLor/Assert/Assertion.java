/*
 * Checks test assertions with TestNG. Element checks read an element's locators from an XML
 * repository through Get_Element, then try them on the page one at a time. assertbyElement calls
 * assertElementTrue, which passes each locator to assertElementWait. Value checks compare two
 * strings, ints or booleans. Failures come back as AOException.
 */
package com.obveLor.Assert;

import com.obveLor.Helper.VldElement;
import com.obveLor.PageObjectPattern.Get_Element;
import com.obveLor.Utilities.AOException;

import java.util.Map;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.Assert;

/** Class to validate all assertion part for testcases */
public class Assertion {

	/**
	 * Returns true as soon as one locator matches; it never returns false. It throws if the
	 * element is missing from the repository or if no tried locator matches.
	 */
	public static boolean assertElementTrue(final String _xmlFileName,
			final String _elementName, final String _webSite,
			final WebDriver _driver, final boolean _sauceLab,
			final String _sauceHandle) throws AOException {
		Map<String, String> _loopThruElement;
		String _locatorValue = null;
		// get element from xml given xml name and element name
		_loopThruElement = Get_Element.getElementFromRepository(_xmlFileName,
				_elementName, _webSite);
		boolean returnAssert = false;
		// an empty map means the element is not in the repository
		if (_loopThruElement.size() > 0) {
			// The 120-second budget is split evenly across locators with integer division, so 3
			// locators give 40 seconds each and 7 give 17.
			int _getWaitSecPerElement = _loopThruElement.size();
			// 120 selenium wait sec / number of locators in the map
			_getWaitSecPerElement = 120 / _getWaitSecPerElement;
			for (Map.Entry<String, String> entry : _loopThruElement.entrySet()) {
				_locatorValue = entry.getValue();
				// Strips line breaks and tabs that the XML text may carry around the locator.
				_locatorValue = _locatorValue.replace("\n", "").trim();
				_locatorValue = _locatorValue.replace("\t", "").trim();
				if (entry.getKey().equals("id")) {
					returnAssert = assertElementWait(_driver,
							_getWaitSecPerElement, By.id(_locatorValue));
				} else if (entry.getKey().equals("xpath")) {
					returnAssert = assertElementWait(_driver,
							_getWaitSecPerElement, By.xpath(_locatorValue));
				} else if (entry.getKey().equals("name")) {
					returnAssert = assertElementWait(_driver,
							_getWaitSecPerElement, By.name(_locatorValue));
				} else if (entry.getKey().equals("classname")) {
					returnAssert = assertElementWait(_driver,
							_getWaitSecPerElement, By.className(_locatorValue));
				} else if (entry.getKey().equals("tagname")) {
					returnAssert = assertElementWait(_driver,
							_getWaitSecPerElement, By.tagName(_locatorValue));
				} else if (entry.getKey().equals("linktext")) {
					returnAssert = assertElementWait(_driver,
							_getWaitSecPerElement, By.linkText(_locatorValue));
				} else if (entry.getKey().equals("partiallinktext")) {
					returnAssert = assertElementWait(_driver,
							_getWaitSecPerElement,
							By.partialLinkText(_locatorValue));
				} else if (entry.getKey().equals("css")) {
					returnAssert = assertElementWait(_driver,
							_getWaitSecPerElement, By.cssSelector(_locatorValue));
				}
				// A key outside the eight handled above leaves returnAssert false, so the loop
				// goes on to the next locator.
				if (returnAssert) {
					return returnAssert;
				} else {
					// In sauce mode with handle "sauceerror", the first failed locator stops the
					// search instead of trying the rest.
					if (_sauceLab
							&& _sauceHandle.trim().toLowerCase()
									.equals("sauceerror")) {
						break;
					}
				}
			}
			// The message names the last locator tried, which depends on the map's iteration
			// order.
			final Exception e = new NoSuchElementException(_locatorValue);
			throw new AOException("Element {" + _locatorValue
					+ "} present in XML file {" + _xmlFileName
					+ "} but not found on WebPage for site {" + _webSite + "}",
					e);
		} else {
			// No locator was read on this path, so the message names the requested element.
			throw new AOException("Element {" + _elementName
					+ "} not present in XML file named: {" + _xmlFileName + "}");
		}
	}

	// helper method for all assert
	public static boolean assertElementWait(final WebDriver _driver,
			final int seconds, final By _by) throws AOException {
		// Locks on the driver so threads sharing it do not run waits on it at the same time.
		synchronized (_driver) {
			try {
				final WebDriverWait wait = new WebDriverWait(_driver, seconds);
				// findElement runs once, before the wait starts. An element absent at that moment
				// throws NoSuchElementException, which returns false, so the wait only polls
				// VldElement's condition on that one element.
				WebElement webElement = wait.until(VldElement.isDisplayed(_driver
						.findElement(_by)));
				if (webElement == null) {
					return false;
				} else {
					return true;
				}

			} catch (final NoSuchElementException e) {
				return false;
			} catch (final TimeoutException e) {
				return false;
			}
		}
	}

	/**
	 * assertElementTrue either returns true or throws, and any Exception it throws is wrapped in a
	 * new AOException.
	 */
	public static boolean assertbyElement(final String _xmlFileName,
			final String _elementName, final String _webSite,
			final WebDriver _driver, final boolean _sauceLab,
			final String _sauceHandle) throws AOException {
		try {
			Assert.assertEquals(assertElementTrue(_xmlFileName, _elementName,
					_webSite, _driver, _sauceLab, _sauceHandle), true);
			return true;
		} catch (final Exception e) {
			throw new AOException(e);
		}
	}

	/**
	 * Passes false and an empty handle, so the sauce early stop never applies.
	 */
	public static boolean assertbyElement(final String _xmlFileName,
			final String _elementName, final String _webSite,
			final WebDriver _driver) throws AOException {
		return assertbyElement(_xmlFileName, _elementName, _webSite, _driver,
				false, "");
	}

	/**
	 * A mismatch raises TestNG's AssertionError. That is an Error, not an Exception, so it passes
	 * through the catch unwrapped, as in the int and boolean variants below.
	 */
	public static boolean assertByEqualString(final String _actual,
			final String _expected) throws AOException {
		try {
			Assert.assertEquals(_actual, _expected);
			return true;
		} catch (final Exception e) {
			throw new AOException(e);
		}
	}

	public static boolean assertByEqualInt(final int _actual,
			final int _expected) throws AOException {
		try {
			Assert.assertEquals(_actual, _expected);
			return true;
		} catch (final Exception e) {
			throw new AOException(e);
		}
	}

	public static boolean assertByEqualBool(final boolean _actual,
			final boolean _expected) throws AOException {
		try {
			Assert.assertEquals(_actual, _expected);
			return true;
		} catch (final Exception e) {
			throw new AOException(e);
		}
	}

}
