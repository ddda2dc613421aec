package com.obveLor.Testng.Status.Report;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * JAXB binds the fields themselves rather than the accessors, and writes the four counts in
 * propOrder order. The empty type name makes this an anonymous type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "totalTestCase",
    "totalPassed",
    "totalFailed",
    "totalSkipped"
})
public class TestSuiteName {

    // Counts are held as text, so callers convert numbers before setting them. All four elements
    // are marked required, and the XML uses the element names, not the field names.
    @XmlElement(name = "TotalTestCase", required = true)
    protected String totalTestCase;
    @XmlElement(name = "TotalPassed", required = true)
    protected String totalPassed;
    @XmlElement(name = "TotalFailed", required = true)
    protected String totalFailed;
    @XmlElement(name = "TotalSkipped", required = true)
    protected String totalSkipped;

    /**
     * Gets the value of the totalTestCase property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTotalTestCase() {
        return totalTestCase;
    }

    /**
     * Sets the value of the totalTestCase property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTotalTestCase(String value) {
        this.totalTestCase = value;
    }

    /**
     * Gets the value of the totalPassed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTotalPassed() {
        return totalPassed;
    }

    /**
     * Sets the value of the totalPassed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTotalPassed(String value) {
        this.totalPassed = value;
    }

    /**
     * Gets the value of the totalFailed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTotalFailed() {
        return totalFailed;
    }

    /**
     * Sets the value of the totalFailed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTotalFailed(String value) {
        this.totalFailed = value;
    }

    /**
     * Gets the value of the totalSkipped property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTotalSkipped() {
        return totalSkipped;
    }

    /**
     * Sets the value of the totalSkipped property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTotalSkipped(String value) {
        this.totalSkipped = value;
    }

}
