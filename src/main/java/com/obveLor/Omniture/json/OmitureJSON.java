/*
 * Holds a public LinkedList of OmnitureMain, also reachable through a plain getter and setter.
 */
package com.obveLor.Omniture.json;

import java.util.LinkedList;

public class OmitureJSON {
	
	public LinkedList<OmnitureMain> mainJosn;

	public LinkedList<OmnitureMain> getMainJosn() {
		return mainJosn;
	}

	public void setMainJosn(LinkedList<OmnitureMain> mainJosn) {
		this.mainJosn = mainJosn;
	}

}
