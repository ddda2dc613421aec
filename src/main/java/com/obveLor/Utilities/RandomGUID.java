package com.obveLor.Utilities;

import java.util.UUID;

/**
 * Generates the unique ids used for test classes, Sauce Labs tags and Omniture requests.
 */
public class RandomGUID {

	/**
	 * @return a new random id, such as 3f0c5e1a-...; callers compare it ignoring case
	 */
	public static String getGUID() {
		return UUID.randomUUID().toString();
	}
}
