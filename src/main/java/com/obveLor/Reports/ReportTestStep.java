/*
 * Represents one report step as an XML element whose text content is value and whose other fields
 * are attributes. Because @XmlValue is used, JAXB allows no child elements, which is why propOrder
 * names only value.
 */
package com.obveLor.Reports;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class ReportTestStep {

	// Text content of the step element, held apart from the attributes below.
	@XmlValue
	protected String value;
	// An attribute is left out of the XML when its field is null, and propOrder does not fix the
	// order in which attributes appear.
	@XmlAttribute(name = "Type")
	protected String type;
	@XmlAttribute(name = "Description")
	protected String description;
	@XmlAttribute(name = "ImageName")
	protected String imageName;
	@XmlAttribute(name = "Result")
	protected String result;
	@XmlAttribute(name = "TestData")
	protected String testData;
	@XmlAttribute(name = "ErrorMsg")
	protected String errorMsg;
	@XmlAttribute(name = "TestStepID")
	protected String testStepID;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String value) {
		this.imageName = value;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String value) {
		this.result = value;
	}

	public String getTestData() {
		return testData;
	}

	public void setTestData(String value) {
		this.testData = value;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String value) {
		this.errorMsg = value;
	}

	public String getTestStepID() {
		return testStepID;
	}

	public void setTestStepID(String testStepID) {
		this.testStepID = testStepID;
	}

}
