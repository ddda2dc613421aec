package com.obveLor.Testng.Status.Report;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;


/**
 * Root element TestngStatusReport, holding a single TestSuiteName child. Fields are bound directly
 * rather than through the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "testSuiteName"
})
@XmlRootElement(name = "TestngStatusReport")
public class TestngStatusReport {

    // Marked required and written under the element name TestSuiteName.
    @XmlElement(name = "TestSuiteName", required = true)
    protected TestSuiteName testSuiteName;

    /**
     * Gets the value of the testSuiteName property.
     * 
     * @return
     *     possible object is
     *     {@link TestSuiteName }
     *     
     */
    public TestSuiteName getTestSuiteName() {
        return testSuiteName;
    }

    /**
     * Sets the value of the testSuiteName property.
     * 
     * @param value
     *     allowed object is
     *     {@link TestSuiteName }
     *     
     */
    public void setTestSuiteName(TestSuiteName value) {
        this.testSuiteName = value;
    }

}
