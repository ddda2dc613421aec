/*
 * Polls for a Selenium element in rounds of up to 10 seconds each. In each round the element must
 * be present and then displayed, enabled or selected by a VldElement condition, and its text may
 * be cleared before a fresh lookup of it is returned. elementWait handles the first match of a
 * locator, and elementsWait handles the match at a given index. A timeout, a missing element or a
 * stale element ends only the current round; if every round fails, null is returned. Calls on the
 * same driver are serialized by locking on it.
 */
package com.obveLor.Helper;

import com.obveLor.Utilities.AOException;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class DriverWait {
    public static WebElement elementWait(WebDriver _driver, int seconds, By _by, String _additionalElementCheck,
            String _clearCheck, boolean _sauceLab)
            throws AOException {
        WebElement webElement = null;

        // The round count is seconds / 10 rounded down: 40 gives 4 rounds, while any value under
        // 10 gives none, and the method returns null without looking.
        int _loop = seconds / 10;
        synchronized (_driver) {
            for (int i = 0; i < _loop; i++) {
                try {
                    if (_sauceLab) {
                        // Setting the bound to 0 lets this round finish but stops the loop after
                        // it, so when _sauceLab is set, only one 10-second round runs.
                        _loop = 0;
                    }

                    WebDriverWait wait = new WebDriverWait(_driver, 10); // waits up to 10 sec per attempt
                    // A check value other than displayed, enabled or selected leaves webElement
                    // null, so every round passes without waiting and null is returned.
                    if (_additionalElementCheck.trim().toLowerCase().equals("displayed")) {
                        // The element is first waited for, so a missing one uses up the round's
                        // 10 seconds before TimeoutException ends it.
                        webElement = wait
                                .until(VldElement.isDisplayed(wait.until(ExpectedConditions.presenceOfElementLocated(_by))));
                    } else if (_additionalElementCheck.trim().toLowerCase().equals("enabled")) {
                        webElement = wait
                                .until(VldElement.isEnabled(wait.until(ExpectedConditions.presenceOfElementLocated(_by))));
                    } else if (_additionalElementCheck.trim().toLowerCase().equals("selected")) {
                        webElement = wait
                                .until(VldElement.isSelected(wait.until(ExpectedConditions.presenceOfElementLocated(_by))));
                    }

                    if (webElement != null) {
                        // A blank clear value skips clearing. Any value other than cleartext
                        // throws AOException, which none of the catch blocks handles, so it leaves
                        // the method at once.
                        if (!_clearCheck.trim().toLowerCase().equals("")) {
                            if (_clearCheck.trim().toLowerCase().equals("cleartext")) {
                                _driver.findElement(_by).clear();
                            } else {
                                throw new AOException(
                                        "Parameter to clear text is not defined correctly, correct value should be either Blank or \"cleartext\"");
                            }
                        }
                        // The element is looked up again rather than reusing the waited one; if
                        // that lookup throws one of the caught exceptions, the next round starts.
                        return _driver.findElement(_by);
                    }
                } catch (NoSuchElementException e) {
                    continue;
                } catch (TimeoutException e) {
                    continue;
                } catch (StaleElementReferenceException e) {
                    continue;
                }
            }
        }
        return null;
    }

    /**
     * Same rounds as elementWait, but checks and returns the element at _index among all matches.
     * Each round first waits for more than _index matches.
     */
    public static WebElement elementsWait(WebDriver _driver, int seconds, By _by, String _additionalElementCheck,
            String _clearCheck, int _index,
            boolean _sauceLab)
            throws AOException {
        List<WebElement> webElements = null;

        int _loop = seconds / 10;
        synchronized (_driver) {
            for (int i = 0; i < _loop; i++) {
                try {
                    if (_sauceLab) {
                        _loop = 0;
                    }

                    WebDriverWait wait = new WebDriverWait(_driver, 10);
                    if (_additionalElementCheck.trim().toLowerCase().equals("displayed")) {

                        webElements = wait
                                .until(VldElement.isDisplayed(wait.until(ExpectedConditions.numberOfElementsToBeMoreThan(_by, _index)), _index));
                    } else if (_additionalElementCheck.trim().toLowerCase().equals("enabled")) {
                        webElements = wait
                                .until(VldElement.isEnabled(wait.until(ExpectedConditions.numberOfElementsToBeMoreThan(_by, _index)), _index));
                    } else if (_additionalElementCheck.trim().toLowerCase().equals("selected")) {
                        webElements = wait
                                .until(VldElement.isSelected(wait.until(ExpectedConditions.numberOfElementsToBeMoreThan(_by, _index)), _index));
                    }

                    if (webElements != null) {
                        if (!_clearCheck.trim().toLowerCase().equals("")) {
                            if (_clearCheck.trim().toLowerCase().equals("cleartext")) {
                                _driver.findElements(_by).get(_index).clear();
                            } else {
                                throw new AOException(
                                        "Parameter to clear text is not defined correctly, correct value should be either Blank or \"cleartext\"");
                            }
                        }
                        // The same _index picks the element from a fresh findElements call, in the
                        // same way as the re-lookup in elementWait.
                        return _driver.findElements(_by).get(_index);
                    }

                } catch (NoSuchElementException e) {
                    continue;
                } catch (TimeoutException e) {
                    continue;
                } catch (StaleElementReferenceException e) {
                    continue;
                }

            }
        }
        // Reached when every round fails or when no round runs.
        return null;
    }
}
