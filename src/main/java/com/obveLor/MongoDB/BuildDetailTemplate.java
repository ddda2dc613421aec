/*
 * One build's entry in a job document: the build number string and the parsed JSON for that build,
 * held as Object so any value json-simple parses can be stored.
 */
package com.obveLor.MongoDB;

public class BuildDetailTemplate {
	private String buildNumber ;
	private Object omnitureJson;
	public String getBuildNumber() {
		return buildNumber;
	}
	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}
	public Object getOmnitureJson() {
		return omnitureJson;
	}
	public void setOmnitureJson(Object omnitureJson) {
		this.omnitureJson = omnitureJson;
	}
}
