package com.obveLor.ObveLorReport;

import java.util.LinkedList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Suite header of the report. propOrder fixes the order of the XML elements. Under FIELD access
 * every mapped field must be listed in propOrder, otherwise JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "testSuiteName",
    "environment",
    "executionType",
    "testDateTime",
    "testEndTime",
    "duration",
    "applicationToTest",
    "aoTestCase"
})
public class AOReportTestSuite {

    @XmlElement(name = "TestSuiteName", required = true)
    protected String testSuiteName;
    @XmlElement(name = "Environment", required = true)
    protected String environment;
    @XmlElement(name = "ExecutionType", required = true)
    protected String executionType;
    // Start time, end time and duration are kept as preformatted strings, and nothing here parses
    // or checks them.
    @XmlElement(name = "TestDateTime", required = true)
    protected String testDateTime;
    @XmlElement(name = "TestEndTime", required = true)
    protected String testEndTime;
    @XmlElement(name = "Duration", required = true)
    protected String duration;
    // Mapped like the other header fields. Its position in propOrder places it after Duration and
    // before the test cases.
    @XmlElement(name = "ApplicationToTest",required=true)
	protected String applicationToTest;
    // Optional and not required, unlike the header fields. It stays null until getAOTestCase is
    // first called, and a null list writes no AOTestCase elements.
    @XmlElement(name = "AOTestCase")
    protected LinkedList<AOTestCase> aoTestCase;
    

    /**
     * Gets the value of the testSuiteName property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestSuiteName() {
        return testSuiteName;
    }

    /**
     * Sets the value of the testSuiteName property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestSuiteName(String value) {
        this.testSuiteName = value;
    }

    /**
     * Gets the value of the environment property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getEnvironment() {
        return environment;
    }

    /**
     * Sets the value of the environment property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setEnvironment(String value) {
        this.environment = value;
    }

    /**
     * Gets the value of the executionType property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getExecutionType() {
        return executionType;
    }

    /**
     * Sets the value of the executionType property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setExecutionType(String value) {
        this.executionType = value;
    }

    /**
     * Gets the value of the testDateTime property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestDateTime() {
        return testDateTime;
    }

    /**
     * Sets the value of the testDateTime property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestDateTime(String value) {
        this.testDateTime = value;
    }

    /**
     * Gets the value of the testEndTime property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestEndTime() {
        return testEndTime;
    }

    /**
     * Sets the value of the testEndTime property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestEndTime(String value) {
        this.testEndTime = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setDuration(String value) {
        this.duration = value;
    }

    /**
     * Gets the value of the aoTestCase property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the aoTestCase property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAOTestCase().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AOTestCase }
     * 
     * 
     */
    public LinkedList<AOTestCase> getAOTestCase() {
        // The list is created on first access so callers can add to it directly. The returned list
        // is the live field, not a copy.
        if (aoTestCase == null) {
            aoTestCase = new LinkedList<AOTestCase>();
        }
        return this.aoTestCase;
    }

	public String getApplicationToTest() {
		return applicationToTest;
	}

	public void setApplicationToTest(String applicationToTest) {
		this.applicationToTest = applicationToTest;
	}

}
