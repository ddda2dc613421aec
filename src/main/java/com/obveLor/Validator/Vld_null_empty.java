package com.obveLor.Validator;

import com.obveLor.Utilities.AOException;

/**
 * Class implemented for validating generic empty and null values
 */

public class Vld_null_empty {

	/**
	 * Method to check object is not having null or empty value and according to
	 * the message parameter if Exception raises
	 * 
	 * @param object
	 *            input object of test def
	 * @param msg
	 *            error message if condition not met
	 * @return object
	 * @throws AOException
	 *             user defined exception for ObveLor framework
	 */
	public static <T> T notNullorEmpty(T object, String msg) throws AOException {
		// Only a String equal to "" counts as empty, so whitespace strings and any other non-null
		// object pass. The same object is returned, so the call can be used inline.
		if (object != null && !"".equals(object))
			return object;
		else
			throw new AOException(msg);
	}
}
