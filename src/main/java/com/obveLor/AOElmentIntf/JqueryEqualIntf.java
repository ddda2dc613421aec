package com.obveLor.AOElmentIntf;

import com.obveLor.Utilities.AOException;

/**
 * Same operations as JqueryBuilderIntf but without eq, so an element already picked by index
 * cannot be narrowed again. Getters return Object and need a cast.
 */
public interface JqueryEqualIntf {

	/** Abstract Method to remove jQuery element */
	public void remove() throws AOException;

	/** Abstract Method to click on jQuery element */
	public void click() throws AOException;

	/** Abstract Method to mouse move on jQuery element */
	public void mousemove() throws AOException;

	/** Abstract Method to mouse out on jQuery element */
	public void mouseout() throws AOException;

	/** Abstract Method to get number of elements in jQuery element */
	public Object size() throws AOException;

	/** Abstract Method to get TextValue of jQuery element */
	public Object text() throws AOException;

	/** Abstract Method to get value of jQuery element */
	public Object val() throws AOException;

	/** Abstract Method to get HTML of jQuery element */
	public Object html() throws AOException;

	/**
	 * Abstract Method to scroll to certain position relative to jQuery element
	 */
	public void scroll(final int scrollLeft, final int scrollTop)
			throws AOException;

	/** Abstract Method to apply CSS on jQuery Element */
	public void css(final String attribute, final String value)
			throws AOException;

	/** Abstract Method to get attribute value of jQuery Element */
	public Object attr(final String attributeName) throws AOException;

}
