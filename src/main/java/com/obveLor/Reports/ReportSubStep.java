package com.obveLor.Reports;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}TestStepID"/>
 *         &lt;element ref="{}Description"/>
 *         &lt;element ref="{}ImageName"/>
 *         &lt;element ref="{}ImagePath"/>
 *         &lt;element ref="{}TestData"/>
 *         &lt;element ref="{}Result"/>
 *         &lt;element ref="{}ErrorMsg"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "testStepID", "description", "imageName",
		"imagePath", "testData", "result", "errorMsg" })
public class ReportSubStep {
	// Unlike ReportTestStep, which keeps these values as XML attributes, this type writes each one
	// as a child element in propOrder order. propOrder lists Java field names, so renaming a field
	// without updating it makes JAXB reject the class. With no root element annotation, instances
	// are written only inside a parent.
	@XmlElement(name = "TestStepID", required = true)
	protected String testStepID;
	@XmlElement(name = "Description", required = true)
	protected String description;
	@XmlElement(name = "ImageName", required = true)
	protected String imageName;
	// ImagePath exists only here and has no counterpart in ReportTestStep.
	@XmlElement(name = "ImagePath", required = true)
	protected String imagePath;
	@XmlElement(name = "TestData", required = true)
	protected String testData;
	// Result is free text; nothing here limits it to values such as Passed or Failed.
	@XmlElement(name = "Result", required = true)
	protected String result;
	// All seven elements are marked required, yet every setter accepts null and nothing checks the
	// values before marshalling.
	@XmlElement(name = "ErrorMsg", required = true)
	protected String errorMsg;

	/**
	 * Gets the value of the testStepID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTestStepID() {
		return testStepID;
	}

	/**
	 * Sets the value of the testStepID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTestStepID(String value) {
		this.testStepID = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the imageName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImageName() {
		return imageName;
	}

	/**
	 * Sets the value of the imageName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImageName(String value) {
		this.imageName = value;
	}

	/**
	 * Gets the value of the imagePath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImagePath() {
		return imagePath;
	}

	/**
	 * Sets the value of the imagePath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImagePath(String value) {
		this.imagePath = value;
	}

	/**
	 * Gets the value of the testData property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTestData() {
		return testData;
	}

	/**
	 * Sets the value of the testData property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTestData(String value) {
		this.testData = value;
	}

	/**
	 * Gets the value of the result property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResult() {
		return result;
	}

	/**
	 * Sets the value of the result property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResult(String value) {
		this.result = value;
	}

	/**
	 * Gets the value of the errorMsg property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Sets the value of the errorMsg property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorMsg(String value) {
		this.errorMsg = value;
	}

}
