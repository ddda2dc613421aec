/*
 * Holds a public LinkedList of OmnitureSub; the setter keeps the caller's own list, not a copy.
 */
package com.obveLor.Omniture.json;

import java.util.LinkedList;

public class OmnitureMain {
	public LinkedList<OmnitureSub> omitureMainJson;

	public LinkedList<OmnitureSub> getOmitureMainJson() {
		return omitureMainJson;
	}

	public void setOmitureMainJson(LinkedList<OmnitureSub> omitureMainJson) {
		this.omitureMainJson = omitureMainJson;
	}
	

}
