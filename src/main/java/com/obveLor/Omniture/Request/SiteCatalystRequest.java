package com.obveLor.Omniture.Request;

import java.util.LinkedHashMap;

/**
 * this class is holding all the data available in network packets
 * 
 *
 */
public class SiteCatalystRequest {
	
	/**
	 * name of the request
	 */
	private String requestName;
	
	/**
	 * Store the tag to be validated
	 */
	private LinkedHashMap<String, String> omnitureTag;

	/**
	 * @return get the name of the request
	 */
	public String getRequestName() {
		return requestName;
	}

	/**
	 * set the name of the request
	 * @param requestName
	 */
	public void setRequestName(String requestName) {
		this.requestName = requestName;
	}

	/**
	 * @return  returns the tag to be validated
	 */
	public LinkedHashMap<String, String> omnitureTag() {
		// Created on demand so callers can put tags straight into the returned map without a null
		// check; insertion order is kept.
		if (null == omnitureTag) {
			omnitureTag = new LinkedHashMap<String, String>();
		}
		return this.omnitureTag;
	}

	@Override
	public String toString() {
		// Prints omnitureTag as null when the map was never requested.
		return "SiteCatalystRequest [requestName=" + requestName
				+ ", omnitureTag=" + omnitureTag + "]";
	}
	
}
