/*
 * Resolves a named element from an XML locator repository into a live WebElement. It reads the
 * element's locators through Get_Element, splits a 120-second budget among them and tries each
 * with DriverWait.elementWait until one returns an element. A missing element either throws
 * AOException or yields null, depending on an exception-handling option. The shorter overloads
 * take zero, one or two loose option strings, sort each into exception handling (ignoreexception,
 * sauceerror), text clearing (cleartext) or element check, and pass them on to the eight-argument
 * method in its fixed parameter order.
 */
package com.obveLor.Helper;

import com.obveLor.PageObjectPattern.Get_Element;
import com.obveLor.Utilities.AOException;

import java.util.Map;
import java.util.NoSuchElementException;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/* The below element is called by page Object method element
 * 
 * In this the final element is identified accordingly, 
 * the element identification needs additional parameters such as :
 * additionalElementCheck, exception handling etc.
 * */

public class FindElement {
    /**
     * _handleException is matched here after trimming and lower-casing; the check and clear values
     * are passed to DriverWait, which matches them the same way.
     */
    public static WebElement element(String _xmlFileName, String _elementName, String _webSite, WebDriver _driver,
            boolean _sauceLab,
            String _handleException, String _additionalElementCheck, String _textClear)
            throws AOException {

        Map<String, String> _loopThruElement;
        WebElement webElement;
        String _locatorValue = null;

        // for polling same element
        _loopThruElement = Get_Element.getElementFromRepository(_xmlFileName, _elementName, _webSite);

        // An empty map means the element name was not found in the repository for this site, and
        // the else branch handles that case.
        if (_loopThruElement.size() > 0) {
            int _getWaitSecPerElement = _loopThruElement.size();

            // Integer division: 3 locators give 40 seconds each, which DriverWait turns into 4
            // rounds. More than 12 locators give under 10 seconds each, and so no wait at all.
            _getWaitSecPerElement = 120 / _getWaitSecPerElement; // timeout: the 120 sec total is divided equally
                                                                 // among the element's web locators

            for (Map.Entry<String, String> entry : _loopThruElement.entrySet()) {
                webElement = null;

                _locatorValue = entry.getValue();
                // Newline and tab characters anywhere in the value are removed, not only at its
                // ends, so a wrapped XML value becomes one locator.
                _locatorValue = _locatorValue.replace("\n", "").trim();
                _locatorValue = _locatorValue.replace("\t", "").trim();
                // Keys must match exactly and in lower case; an unknown key leaves webElement
                // null, and the next locator is tried.
                if (entry.getKey().equals("id")) {
                    webElement = DriverWait.elementWait(_driver, _getWaitSecPerElement, By.id(_locatorValue),
                            _additionalElementCheck, _textClear, _sauceLab);
                } else if (entry.getKey().equals("xpath")) {
                    webElement = DriverWait.elementWait(_driver, _getWaitSecPerElement, By.xpath(_locatorValue),
                            _additionalElementCheck, _textClear, _sauceLab);
                } else if (entry.getKey().equals("name")) {
                    webElement = DriverWait.elementWait(_driver, _getWaitSecPerElement, By.name(_locatorValue),
                            _additionalElementCheck, _textClear, _sauceLab);
                } else if (entry.getKey().equals("classname")) {
                    webElement = DriverWait.elementWait(_driver, _getWaitSecPerElement, By.className(_locatorValue),
                            _additionalElementCheck, _textClear, _sauceLab);
                } else if (entry.getKey().equals("tagname")) {
                    webElement = DriverWait.elementWait(_driver, _getWaitSecPerElement, By.tagName(_locatorValue),
                            _additionalElementCheck, _textClear, _sauceLab);
                } else if (entry.getKey().equals("linktext")) {
                    webElement = DriverWait.elementWait(_driver, _getWaitSecPerElement, By.linkText(_locatorValue),
                            _additionalElementCheck, _textClear, _sauceLab);
                } else if (entry.getKey().equals("partiallinktext")) {
                    webElement = DriverWait.elementWait(_driver, _getWaitSecPerElement,
                            By.partialLinkText(_locatorValue), _additionalElementCheck, _textClear,
                            _sauceLab);
                } else if (entry.getKey().equals("css")) {
                    webElement = DriverWait.elementWait(_driver, _getWaitSecPerElement, By.cssSelector(_locatorValue),
                            _additionalElementCheck, _textClear, _sauceLab);
                }

                if (webElement != null) {
                    return webElement;
                }

                // With sauceerror on a _sauceLab run, the first locator that fails ends the
                // search, and the remaining locators are not tried.
                if (_sauceLab && webElement == null
                        && _handleException.trim().toLowerCase().equals("sauceerror")) {
                    NoSuchElementException ex = new NoSuchElementException();
                    throw new AOException("Element {" + _locatorValue + "} present in XML file {" + _xmlFileName
                            + "} but not found on WebPage for site {" + _webSite + "}",
                            ex);
                }
            }

            // Once every locator has failed, ignoreexception returns null; any other value throws,
            // and the message names the last locator tried.
            if (_handleException.trim().toLowerCase().equals("ignoreexception")) {
                return null;
            } else {
                // The cause is the NoSuchElementException from java.util, as imported here, not
                // the one from Selenium.
                NoSuchElementException ex = new NoSuchElementException();
                throw new AOException("Element {" + _locatorValue + "} present in XML file {" + _xmlFileName
                        + "} but not found on WebPage for site {" + _webSite + "}",
                        ex);
            }
        }

        else {
            // No locator was read here, so the message names the requested element.
            throw new AOException("Element {" + _elementName + "} not present in XML file named: {" + _xmlFileName
                    + "}");
        }
    }

    // this method is used if no additional parameters passed by page object fn.
    public static WebElement element(String _xmlFileName, String _elementName, String _webSite, WebDriver _driver,
            boolean _sauceLab)
            throws AOException {

        // Defaults: no exception option, so a miss throws; the displayed check; no clearing.
        return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, "", "displayed", "");
    }

    // this method is used if exception handling or text clear provided by page
    // object fn.
    public static WebElement element(String _xmlFileName, String _elementName, String _webSite, WebDriver _driver,
            boolean _sauceLab,
            String _option)
            throws AOException {
        // Example: the option "enabled" matches none of the fixed words, so it falls to the last
        // branch and becomes the check, with default handling.
        if (_option.trim().toLowerCase().equals("cleartext")) {
            // cleartext on its own keeps exception handling empty, so a miss throws.
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, "", "displayed", _option);
        } else if (_option.trim().toLowerCase().equals("")) {
            // An empty option maps to ignoreexception, so a miss returns null, unlike the
            // five-argument overload, where a miss throws.
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, "ignoreexception", "displayed", "");
        } else if (_option.trim().toLowerCase().equals("ignoreexception")) {
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _option, "displayed", "");
        } else if (_option.trim().toLowerCase().equals("sauceerror")) {
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _option, "displayed", "");
        } else {
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, "", _option, "");
        }
    }

    // takes 2 arguments
    public static WebElement element(String _xmlFileName, String _elementName, String _webSite, WebDriver _driver,
            boolean _sauceLab,
            String _firstOption, String _secondOption)
            throws AOException {
        // The branches sort the two options by role in either order. For example, ("enabled",
        // "ignoreexception") matches the third branch and becomes handling ignoreexception with
        // check enabled. A pair that matches no branch, such as ("ignoreexception", "") or two
        // check words, falls to the defaults at the end: displayed, no clearing, and a throw on a
        // miss.
        if ((_firstOption.trim().toLowerCase().equals("ignoreexception") || _firstOption.trim().toLowerCase().equals("sauceerror"))
                && !_secondOption.trim().toLowerCase().equals("cleartext") && !_secondOption.trim().toLowerCase().equals("")) {
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _firstOption, _secondOption, "");
        } else if ((_firstOption.trim().toLowerCase().equals("ignoreexception")
                || _firstOption.trim().toLowerCase().equals("sauceerror"))
                && _secondOption.trim().toLowerCase().equals("cleartext")) {
            // A handling word paired with cleartext keeps the displayed check.
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _firstOption, "displayed", _secondOption);
        } else if (!_firstOption.trim().toLowerCase().equals("cleartext") && !_firstOption.trim().toLowerCase().equals("")
                && (_secondOption.trim().toLowerCase().equals("ignoreexception")
                        || _secondOption.trim().toLowerCase().equals("sauceerror"))) {
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _secondOption, _firstOption, "");
        } else if (!_firstOption.trim().toLowerCase().equals("cleartext") && !_firstOption.trim().toLowerCase().equals("")
                && _secondOption.trim().toLowerCase().equals("cleartext")) {
            // A check word paired with cleartext leaves handling empty, so a miss throws.
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, "", _firstOption, _secondOption);
        } else if ((_firstOption.trim().toLowerCase().equals("cleartext"))
                && (_secondOption.trim().toLowerCase().equals("ignoreexception")
                        || _secondOption.trim().toLowerCase().equals("sauceerror"))) {
            // cleartext first and a handling word second are swapped into place, with the
            // displayed check.
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, _secondOption, "displayed", _firstOption);
        } else if ((_firstOption.trim().toLowerCase().equals("cleartext"))
                && !((_secondOption.trim().toLowerCase().equals("ignoreexception"))
                        || (_secondOption.trim().toLowerCase().equals("sauceerror")))
                && !_secondOption.trim().toLowerCase().equals("")) {
            // cleartext first with any other non-empty word makes that word the check.
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, "", _secondOption, _firstOption);
        } else
            return element(_xmlFileName, _elementName, _webSite, _driver, _sauceLab, "", "displayed", "");
    }
}
