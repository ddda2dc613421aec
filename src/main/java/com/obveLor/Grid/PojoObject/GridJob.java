package com.obveLor.Grid.PojoObject;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TestCaseId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TestCaseName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StartedTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="InternalIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="JobId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="JobUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="JobVideoUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="JobStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SessionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Device" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DeviceOrientation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "testCaseId",
    "testCaseName",
    "startedTime",
    "internalIdentifier",
    "jobId",
    "jobUrl",
    "jobVideoUrl",
    "jobStatus",
    "sessionId",
    "device",
    "deviceOrientation"
})
public class GridJob {

    // With FIELD access JAXB binds these fields directly, not the accessors. The XML names are the
    // capitalised forms, and propOrder above fixes their output order, so renaming a field means
    // changing propOrder too. Grid.addGridJob fills this with the composite key built from test
    // class, site, browser, browser version and OS.
    @XmlElement(name = "TestCaseId", required = true)
    protected String testCaseId;
    // Grid.addGridJob fills this from the caller's getTestCaseID(), while testCaseId holds the
    // composite key.
    @XmlElement(name = "TestCaseName", required = true)
    protected String testCaseName;
    // JAXB writes java.util.Date as xs:dateTime by default. Grid.addGridJob sets the creation time
    // here.
    @XmlElement(name = "StartedTime", required = true)
    protected Date startedTime;
    // Grid.addGridJob sets this from the caller's GUID and compares it case-insensitively against
    // that GUID before the job is kept.
    @XmlElement(name = "InternalIdentifier", required = true)
    protected String internalIdentifier;
    // Grid.addGridJob sets this and sessionId to the same session id, and the file name it returns
    // is built from this value.
    @XmlElement(name = "JobId", required = true)
    protected String jobId;
    // XmlSchemaType marks this as anyURI in the schema only; the Java type stays String.
    // Grid.addGridJob stores an empty string here at creation.
    @XmlElement(name = "JobUrl", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String jobUrl;
    // An empty string at creation, not null, so the element is still written.
    @XmlElement(name = "JobVideoUrl", required = true)
    protected String jobVideoUrl;
    // Also an empty string when Grid.addGridJob creates the job.
    @XmlElement(name = "JobStatus", required = true)
    protected String jobStatus;
    // Copied from the caller's session id, the same value as jobId.
    @XmlElement(name = "SessionId", required = true)
    protected String sessionId;
    // Device and orientation are copied unchanged from the caller's parameters.
    @XmlElement(name = "Device", required = true)
    protected String device;
    @XmlElement(name = "DeviceOrientation", required = true)
    protected String deviceOrientation;

    /**
     * Gets the value of the testCaseId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestCaseId() {
        return testCaseId;
    }

    /**
     * Sets the value of the testCaseId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestCaseId(String value) {
        this.testCaseId = value;
    }

    /**
     * Gets the value of the testCaseName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestCaseName() {
        return testCaseName;
    }

    /**
     * Sets the value of the testCaseName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestCaseName(String value) {
        this.testCaseName = value;
    }

    /**
     * Gets the value of the startedTime property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getStartedTime() {
        // Returns the stored Date itself, so changing it changes this job's start time.
        return startedTime;
    }

    /**
     * Sets the value of the startedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setStartedTime(Date value) {
        // Stores the given reference without copying it.
        this.startedTime = value;
    }

    /**
     * Gets the value of the internalIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalIdentifier() {
        return internalIdentifier;
    }

    /**
     * Sets the value of the internalIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalIdentifier(String value) {
        this.internalIdentifier = value;
    }

    /**
     * Gets the value of the jobId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * Sets the value of the jobId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobId(String value) {
        this.jobId = value;
    }

    /**
     * Gets the value of the jobUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobUrl() {
        return jobUrl;
    }

    /**
     * Sets the value of the jobUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobUrl(String value) {
        this.jobUrl = value;
    }

    /**
     * Gets the value of the jobVideoUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobVideoUrl() {
        return jobVideoUrl;
    }

    /**
     * Sets the value of the jobVideoUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobVideoUrl(String value) {
        this.jobVideoUrl = value;
    }

    /**
     * Gets the value of the jobStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobStatus() {
        return jobStatus;
    }

    /**
     * Sets the value of the jobStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobStatus(String value) {
        this.jobStatus = value;
    }

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the device property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDevice() {
        return device;
    }

    /**
     * Sets the value of the device property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDevice(String value) {
        this.device = value;
    }

    /**
     * Gets the value of the deviceOrientation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceOrientation() {
        return deviceOrientation;
    }

    /**
     * Sets the value of the deviceOrientation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceOrientation(String value) {
        this.deviceOrientation = value;
    }

}
