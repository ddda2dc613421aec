/*
 * Holds one tag's data as a JAXB-bound object: with field access, value becomes the element's text
 * content and the six other fields become XML attributes. The getters and setters only read and
 * write those fields, and toString prints the six attribute fields but leaves out value.
 */
package com.obveLor.ObveLorReport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Field access means JAXB reads and writes the fields directly, so the getters and setters play no
 * part in binding; the empty type name makes the type anonymous.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class OmnitureTag {
	// JAXB allows one @XmlValue field per class, and with it the class may have attributes but no
	// child elements.
	@XmlValue
	protected String value;
	@XmlAttribute
	protected String tagKey;
	// No name is given, so the attribute name is the field name exactly as spelled.
	@XmlAttribute
	protected String exepectedValue;
	@XmlAttribute
	protected String tagValue;
	@XmlAttribute
	protected String friendlyName;
	@XmlAttribute
	protected String validationType;
	@XmlAttribute
	protected String validationStatus;


	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getTagKey() {
		return tagKey;
	}

	public void setTagKey(String tagKey) {
		this.tagKey = tagKey;
	}

	public String getExepectedValue() {
		return exepectedValue;
	}

	public void setExepectedValue(String exepectedValue) {
		this.exepectedValue = exepectedValue;
	}

	public String getTagValue() {
		return tagValue;
	}

	public void setTagValue(String tagValue) {
		this.tagValue = tagValue;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}

	public String getValidationType() {
		return validationType;
	}

	public void setValidationType(String validationType) {
		this.validationType = validationType;
	}

	public String getValidationStatus() {
		return validationStatus;
	}

	public void setValidationStatus(String validationStatus) {
		this.validationStatus = validationStatus;
	}

	@Override
	public String toString() {
		// value is left out, so two tags that differ only in their text print the same.
		return "OmnitureTag [tagKey=" + tagKey + ", exepectedValue=" + exepectedValue + ", tagValue=" + tagValue
				+ ", friendlyName=" + friendlyName + ", validationType=" + validationType + ", validationStatus="
				+ validationStatus  + "]";
	}

}
