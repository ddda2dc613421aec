package com.obveLor.AOElmentIntf;

import com.obveLor.AOElmentImpl.AOFindElements;
import com.obveLor.AOElmentImpl.JQElement;
import com.obveLor.Utilities.AOException;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**
 * Element lookup by locator string or repository key; every method reports lookup failures as
 * AOException rather than as Selenium exceptions.
 */
public interface AOElementIntf {

	/** Abstract Method to find element which returns find elements */
	public AOFindElements findElements(String locator) throws AOException;

	/** Abstract Method to find element which returns find element */
	public WebElement findElement(String locator) throws AOException;

	/** Abstract Method to find jQuery element */
	public JQElement jQueryElement(String locator) throws AOException;

	/** Abstract Method to get By element from XML file */
	public By getBy(String key) throws AOException;

}
