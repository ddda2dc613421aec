package com.obveLor.ObveLorReport;

import java.util.LinkedList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One checked Omniture request in a step, with the tags compared for it. Only the tag list is an
 * element, so only it is in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "omnitureTag" })
public class Requests {

	@XmlElement(name = "OmnitureTag")
	protected LinkedList<OmnitureTag> omnitureTag;
	@XmlAttribute
	protected String name;
	@XmlAttribute
	protected String requestId;
	// Passed until a tag of the request fails.
	@XmlAttribute
	protected String result = "Passed";

	public LinkedList<OmnitureTag> getOmnitureTag() {
		if (omnitureTag == null) {
			omnitureTag = new LinkedList<OmnitureTag>();
		}
		return this.omnitureTag;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
