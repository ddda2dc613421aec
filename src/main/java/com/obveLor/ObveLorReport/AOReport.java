package com.obveLor.ObveLorReport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB root of the report. It is written as ObveLorReport with one required AOReportTestSuite
 * child. FIELD access means the annotations on fields drive the mapping, not the getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"aoReportTestSuite"})
@XmlRootElement(name = "ObveLorReport")
public class AOReport {

    @XmlElement(name = "AOReportTestSuite", required = true)
    protected AOReportTestSuite aoReportTestSuite;

    /**
     * Gets the value of the aoReportTestSuite property.
     * 
     * @return possible object is {@link AOReportTestSuite }
     *     
     */
    public AOReportTestSuite getAOReportTestSuite() {
        return aoReportTestSuite;
    }

    /**
     * Sets the value of the aoReportTestSuite property.
     * 
     * @param value allowed object is {@link AOReportTestSuite }
     *     
     */
    public void setAOReportTestSuite(AOReportTestSuite value) {
        this.aoReportTestSuite = value;
    }

}
