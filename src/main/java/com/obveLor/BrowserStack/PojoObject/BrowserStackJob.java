package com.obveLor.BrowserStack.PojoObject;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BrowserStackJob complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "testCaseId", "testCaseName", "startedTime",
		"internalIdentifier", "jobId", "jobUrl", "jobVideoUrl", "jobStatus" })
public class BrowserStackJob {

	// Field access means JAXB reads these fields directly. The XML element order follows propOrder
	// on the class, so a new field must be listed there too.
	@XmlElement(name = "TestCaseId", required = true)
	protected String testCaseId;
	// Element names are capitalised, unlike the Java fields, and readers of the XML must use them.
	@XmlElement(name = "TestCaseName", required = true)
	protected String testCaseName;
	// JAXB writes a Date as an xsd:dateTime value.
	@XmlElement(name = "StartedTime", required = true)
	protected Date startedTime;
	// addBrowserStackJob puts the same session hash here and in jobId.
	@XmlElement(name = "InternalIdentifier", required = true)
	protected String internalIdentifier;
	@XmlElement(name = "JobId", required = true)
	protected String jobId;
	// anyURI only affects the generated schema. The value stays a String, and nothing checks it.
	@XmlElement(name = "JobUrl", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String jobUrl;
	// This copies the session's video URL. It can be empty if the session reported none.
	@XmlElement(name = "JobVideoUrl", required = true)
	protected String jobVideoUrl;
	// addBrowserStackJob does not set this. JAXB omits null elements on marshalling, even though
	// required is true.
	@XmlElement(name = "JobStatus", required = true)
	protected String jobStatus;

	/**
	 * Gets the value of the testCaseId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTestCaseId() {
		return testCaseId;
	}

	/**
	 * Sets the value of the testCaseId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTestCaseId(String value) {
		this.testCaseId = value;
	}

	/**
	 * Gets the value of the testCaseName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTestCaseName() {
		return testCaseName;
	}

	/**
	 * Sets the value of the testCaseName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTestCaseName(String value) {
		this.testCaseName = value;
	}

	/**
	 * Gets the value of the startedTime property.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getStartedTime() {
		return startedTime;
	}

	/**
	 * Sets the value of the startedTime property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setStartedTime(Date value) {
		this.startedTime = value;
	}

	/**
	 * Gets the value of the internalIdentifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInternalIdentifier() {
		return internalIdentifier;
	}

	/**
	 * Sets the value of the internalIdentifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInternalIdentifier(String value) {
		this.internalIdentifier = value;
	}

	/**
	 * Gets the value of the jobId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJobId() {
		return jobId;
	}

	/**
	 * Sets the value of the jobId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJobId(String value) {
		this.jobId = value;
	}

	/**
	 * Gets the value of the jobUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJobUrl() {
		return jobUrl;
	}

	/**
	 * Sets the value of the jobUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJobUrl(String value) {
		this.jobUrl = value;
	}

	/**
	 * Gets the value of the jobVideoUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJobVideoUrl() {
		return jobVideoUrl;
	}

	/**
	 * Sets the value of the jobVideoUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJobVideoUrl(String value) {
		this.jobVideoUrl = value;
	}

	/**
	 * Gets the value of the jobStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJobStatus() {
		return jobStatus;
	}

	/**
	 * Sets the value of the jobStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJobStatus(String value) {
		this.jobStatus = value;
	}

}
