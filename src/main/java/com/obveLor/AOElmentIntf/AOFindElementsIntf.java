package com.obveLor.AOElmentIntf;

import com.obveLor.Utilities.AOException;

import org.openqa.selenium.WebElement;

/**
 * Gives access to one element of a found set, chosen by index.
 */
public interface AOFindElementsIntf {
	/** Abstract Method to get find element using index */
	public WebElement getIndex(final int index) throws AOException;

}
