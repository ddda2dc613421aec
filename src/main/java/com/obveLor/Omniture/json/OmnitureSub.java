/*
 * Holds a request name and a LinkedHashMap of tag pairs, the same two fields SiteCatalystRequest
 * has.
 */
package com.obveLor.Omniture.json;

import java.util.LinkedHashMap;

public class OmnitureSub {
	
	
	public String requestName;	
	public LinkedHashMap<String, String> omnitureTag;
	public String getRequestName() {
		return requestName;
	}
	public void setRequestName(String requestName) {
		this.requestName = requestName;
	}
	/**
	 * Returns null until a map is set, because no map is created here.
	 */
	public LinkedHashMap<String, String> getOmnitureTag() {
		return omnitureTag;
	}
	public void setOmnitureTag(LinkedHashMap<String, String> omnitureTag) {
		this.omnitureTag = omnitureTag;
	}
	

}
