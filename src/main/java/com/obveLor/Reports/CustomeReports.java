package com.obveLor.Reports;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element ref="{}ReportTestSuite"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "reportTestSuite" })
@XmlRootElement(name = "CustomeReports")
public class CustomeReports {

	// Sole child of the CustomeReports root element. Required marks it mandatory in the schema,
	// but nothing here stops the field from staying null.
	@XmlElement(name = "ReportTestSuite", required = true)
	protected ReportTestSuite reportTestSuite;

	/**
	 * Gets the value of the reportTestSuite property.
	 * 
	 * @return possible object is {@link ReportTestSuite }
	 * 
	 */
	public ReportTestSuite getReportTestSuite() {
		return reportTestSuite;
	}

	/**
	 * Sets the value of the reportTestSuite property.
	 * 
	 * @param value
	 *            allowed object is {@link ReportTestSuite }
	 * 
	 */
	public void setReportTestSuite(ReportTestSuite value) {
		// Stores the given suite itself, not a copy, so later changes to that object appear in
		// what gets marshalled.
		this.reportTestSuite = value;
	}

}
