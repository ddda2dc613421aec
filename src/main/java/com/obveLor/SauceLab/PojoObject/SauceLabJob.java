package com.obveLor.SauceLab.PojoObject;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *
 *         <p>
 *         Java class for SauceLabJob complex type.
 *         </p>
 * 
 *         <p style="font-size: 12px; color:#000000;">
 *         This class used to provide the schema derived from
 *         {@link java.lang.Object} . The SauceLabJob class defined the
 *         following fields:
 *         </p>
 *         <ul>
 *         <li>TestCaseId</li>
 *         <li>TestCaseName</li>
 *         <li>StartedTime</li>
 *         <li>InternalIdentifier</li>
 *         <li>JobId</li>
 *         <li>JobUrl</li>
 *         <li>jobVideoUrl</li>
 *         <li>JobStatus</li>
 *         </ul>
 * 
 * <pre>
 * {@code
 * <complexType name="SauceLabJob">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="TestCaseId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="TestCaseName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="StartedTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="InternalIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="JobId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="JobUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         <element name="JobVideoUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="JobStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "testCaseId", "testCaseName", "startedTime", "internalIdentifier", "jobId", "jobUrl", "jobVideoUrl", "jobStatus" })
public class SauceLabJob {
	// Elements are written in propOrder order, not declaration order. Renaming a field means
	// updating propOrder too, or JAXB rejects the class. With FIELD access the fields are bound
	// directly and the accessors below play no part.
	@XmlElement(name = "TestCaseId", required = true)
	protected String testCaseId;
	// This holds the job's "name" field from the service, while testCaseId above is built by the
	// framework as test class, website, browser, version and OS joined by underscores.
	@XmlElement(name = "TestCaseName", required = true)
	protected String testCaseName;
	// This is written as an xsd:dateTime. It is stamped with the local time when the job is added,
	// not taken from the service.
	@XmlElement(name = "StartedTime", required = true)
	protected Date startedTime;
	// This is the GUID read from the job's first tag. It is compared with the framework GUID
	// ignoring case before the job is kept.
	@XmlElement(name = "InternalIdentifier", required = true)
	protected String internalIdentifier;
	// The ID is assigned by the service, and both the job URL and the video URL are built from it.
	@XmlElement(name = "JobId", required = true)
	protected String jobId;
	// The schema type is anyURI, but the value is held and set as a plain String.
	@XmlElement(name = "JobUrl", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String jobUrl;
	@XmlElement(name = "JobVideoUrl", required = true)
	protected String jobVideoUrl;
	// SauceLabJobStatus overwrites this while polling, and only "complete" ends the wait.
	@XmlElement(name = "JobStatus", required = true)
	protected String jobStatus;

	/**
	 * The method getTestCaseId() provides  the TestCaseId Gets the value of the
	 * testCaseId property.
	 * 
	 * @return {@link java.lang.String } the value of the
	 *         testCaseId property.
	 */
	public String getTestCaseId() {
		return testCaseId;
	}

	/**
	 * The method setTestCaseId() takes a TestCaseId as a String parameter
	 * Sets the value of the testCaseId property.
	 * 
	 * @param value
	 *            all  {@link java.lang.String } the value of the testCaseId
	 *            property will be {@link java.lang.String }
	 */
	public void setTestCaseId(String value) {
		this.testCaseId = value;
	}

	/**
	 * The method getTestCaseName() provides  the TestCaseName Gets the value of
	 * the testCaseName property..
	 * 
	 * @return {@link java.lang.String }the value of the
	 *         testCaseName property.
	 */
	public String getTestCaseName() {
		return testCaseName;
	}

	/**
	 * The method setTestCaseName() takes a TestCaseName as a String parameter
	 * Sets the value of the testCaseName property.
	 * 
	 * @param value
	 *            all {@link java.lang.String } the value of the testCaseName
	 *            property will be {@link java.lang.String }
	 */
	public void setTestCaseName(String value) {
		this.testCaseName = value;
	}

	/**
	 * The method getStartedTime() provides  the StartedTime Gets the value of
	 * the startedTime property.
	 * 
	 * @return {@link java.util.Date } the value of the startedTime property.
	 */
	public Date getStartedTime() {
		return startedTime;
	}

	/**
	 * The method setStartedTime() takes a StartedTime as a Date parameter
	 * Sets the value of the startedTime property.
	 *
	 *
	 * @param value
	 *            all properties  {@link java.util.Date } the value of the
	 *            startedTime property will be {@link java.util.Date }
	 */
	public void setStartedTime(Date value) {
		this.startedTime = value;
	}

	/**
	 * The method getInternalIdentifier() provides  the InternalIdentifier Gets
	 * the value of the internalIdentifier property.
	 * 
	 * @return {@link java.lang.String } the value of the
	 *         internalIdentifier property.
	 */
	public String getInternalIdentifier() {
		return internalIdentifier;
	}

	/**
	 * The method setInternalIdentifier() takes a InternalIdentifier as a String
	 * parameter Sets the value of the internalIdentifier property.
	 * 
	 * @param value
	 *            all  {@link java.lang.String } the value of the
	 *            internalIdentifier property will be {@link java.lang.String }
	 */
	public void setInternalIdentifier(String value) {
		this.internalIdentifier = value;
	}

	/**
	 * The method getJobId() provides  the JobId Gets the value of the jobId
	 * property.
	 * 
	 * @return {@link java.lang.String } the value of the jobId property.
	 */
	public String getJobId() {
		return jobId;
	}

	/**
	 * The method setJobId() takes a JobId as a String parameter Sets the value
	 * of the jobId property.
	 * 
	 * @param value
	 *            all  {@link java.lang.String } the value of the jobId property
	 *            will be {@link java.lang.String }
	 */
	public void setJobId(String value) {
		this.jobId = value;
	}

	/**
	 * The method getJobUrl() provides  the JobUrl Gets the value of the jobUrl
	 * property.
	 * 
	 * @return {@link java.lang.String } the value of the jobUrl property.
	 */
	public String getJobUrl() {
		return jobUrl;
	}

	/**
	 * The method setJobUrl() takes a JobUrl as a String parameter Sets the
	 * value of the jobUrl property.
	 * 
	 * @param value
	 *            all properties  {@link java.lang.String } the value of the
	 *            jobUrl property will be {@link java.lang.String }
	 * 
	 */
	public void setJobUrl(String value) {
		this.jobUrl = value;
	}

	/**
	 * The method getJobVideoUrl() provides  the jobVideoUrl Gets the value of
	 * the jobVideoUrl property.
	 * 
	 * @return {@link java.lang.String } the value of the jobVideoUrl property.
	 */
	public String getJobVideoUrl() {
		return jobVideoUrl;
	}

	/**
	 * The method setJobVideoUrl() takes a jobVideoUrl as a String parameter
	 * Sets the value of the jobVideoUrl property.
	 * 
	 * @param value
	 *            all  {@link java.lang.String } the value of the jobVideoUrl
	 *            property will be {@link java.lang.String }
	 */
	public void setJobVideoUrl(String value) {
		this.jobVideoUrl = value;
	}

	/**
	 * The method getJobStatus() provides  the jobStatus Gets the value of the
	 * jobStatus property.
	 * 
	 * @return {@link java.lang.String } the value of the jobStatus property.
	 */
	public String getJobStatus() {
		return jobStatus;
	}

	/**
	 * The method setJobStatus() takes a jobStatus as a String parameter Sets
	 * the value of the jobStatus property.
	 * 
	 * @param value
	 *            all {@link java.lang.String } the value of the jobStatus
	 *            property will be {@link java.lang.String }
	 */
	public void setJobStatus(String value) {
		this.jobStatus = value;
	}

}
