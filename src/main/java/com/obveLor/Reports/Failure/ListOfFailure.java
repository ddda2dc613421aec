package com.obveLor.Reports.Failure;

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
 *         &lt;element ref="{}TestCaseName"/>
 *         &lt;element ref="{}WebSite"/>
 *         &lt;element ref="{}Browser"/>
 *         &lt;element ref="{}BroswerVersion"/>
 *         &lt;element ref="{}Description"/>
 *         &lt;element ref="{}SauceLabJobURL"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "testCaseName", "webSite", "browser", "broswerVersion", "description",
		"sauceLabJobURL" })
public class ListOfFailure {

	// Each field fills one data column of the failure sheet after the serial number, in this
	// order: test case name in column 1 through the job URL in column 6. With no root element
	// annotation, instances are written only inside excelReports.
	@XmlElement(name = "TestCaseName", required = true)
	protected String testCaseName;
	@XmlElement(name = "WebSite", required = true)
	protected String webSite;
	@XmlElement(name = "Browser", required = true)
	protected String browser;
	// The element name BroswerVersion is spelled as shown. Changing it alters the XML format, and
	// renaming the field without updating propOrder breaks the JAXB context.
	@XmlElement(name = "BroswerVersion", required = true)
	protected String broswerVersion;
	@XmlElement(name = "Description", required = true)
	protected String description;
	// All six elements are marked required, but nothing here checks for null. A null value leaves
	// its spreadsheet cell blank.
	@XmlElement(name = "SauceLabJobURL", required = true)
	protected String sauceLabJobURL;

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
	 * Gets the value of the webSite property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWebSite() {
		return webSite;
	}

	/**
	 * Sets the value of the webSite property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWebSite(String value) {
		this.webSite = value;
	}

	/**
	 * Gets the value of the browser property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBrowser() {
		return browser;
	}

	/**
	 * Sets the value of the browser property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBrowser(String value) {
		this.browser = value;
	}

	/**
	 * Gets the value of the broswerVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBroswerVersion() {
		return broswerVersion;
	}

	/**
	 * Sets the value of the broswerVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBroswerVersion(String value) {
		this.broswerVersion = value;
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
	 * Gets the value of the sauceLabJobURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSauceLabJobURL() {
		return sauceLabJobURL;
	}

	/**
	 * Sets the value of the sauceLabJobURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSauceLabJobURL(String value) {
		this.sauceLabJobURL = value;
	}

}
