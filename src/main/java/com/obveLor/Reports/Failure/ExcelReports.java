package com.obveLor.Reports.Failure;

import java.util.LinkedList;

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
 *         &lt;element ref="{}Description"/>
 *         &lt;element ref="{}Environment"/>
 *         &lt;element ref="{}HdrTestCaseName"/>
 *         &lt;element ref="{}HdrWebSite"/>
 *         &lt;element ref="{}HdrBrowser"/>
 *         &lt;element ref="{}HdrBrowserVersion"/>
 *         &lt;element ref="{}HdrDescription"/>
 *         &lt;element ref="{}HdrSauceUrl"/>
 *         &lt;element ref="{}ListOfFailure"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "description", "environment",
		"hdrTestCaseName", "hdrWebSite", "hdrBrowser", "hdrBrowserVersion",
		"hdrDescription", "hdrSauceUrl", "listOfFailure" })
@XmlRootElement(name = "excelReports")
public class ExcelReports {

	// The root element is excelReports, starting lowercase, unlike CustomeReports. Description and
	// Environment fill the second cell of sheet rows 0 and 1, next to fixed labels.
	@XmlElement(name = "Description", required = true)
	protected String description;
	@XmlElement(name = "Environment", required = true)
	protected String environment;
	// Each Hdr field is a column label in header row 3, in field order: test case name in column 1
	// through Sauce URL in column 6. Column 0 always reads "S.No".
	@XmlElement(name = "HdrTestCaseName", required = true)
	protected String hdrTestCaseName;
	@XmlElement(name = "HdrWebSite", required = true)
	protected String hdrWebSite;
	@XmlElement(name = "HdrBrowser", required = true)
	protected String hdrBrowser;
	@XmlElement(name = "HdrBrowserVersion", required = true)
	protected String hdrBrowserVersion;
	@XmlElement(name = "HdrDescription", required = true)
	protected String hdrDescription;
	@XmlElement(name = "HdrSauceUrl", required = true)
	protected String hdrSauceUrl;
	// Last in propOrder, so failures follow all header elements. It is not required, so an empty
	// list writes no ListOfFailure elements.
	@XmlElement(name = "ListOfFailure")
	protected LinkedList<ListOfFailure> listOfFailure;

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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEnvironment(String value) {
		this.environment = value;
	}

	/**
	 * Gets the value of the hdrTestCaseName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHdrTestCaseName() {
		return hdrTestCaseName;
	}

	/**
	 * Sets the value of the hdrTestCaseName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHdrTestCaseName(String value) {
		this.hdrTestCaseName = value;
	}

	/**
	 * Gets the value of the hdrWebSite property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHdrWebSite() {
		return hdrWebSite;
	}

	/**
	 * Sets the value of the hdrWebSite property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHdrWebSite(String value) {
		this.hdrWebSite = value;
	}

	/**
	 * Gets the value of the hdrBrowser property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHdrBrowser() {
		return hdrBrowser;
	}

	/**
	 * Sets the value of the hdrBrowser property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHdrBrowser(String value) {
		this.hdrBrowser = value;
	}

	/**
	 * Gets the value of the hdrBrowserVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHdrBrowserVersion() {
		return hdrBrowserVersion;
	}

	/**
	 * Sets the value of the hdrBrowserVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHdrBrowserVersion(String value) {
		this.hdrBrowserVersion = value;
	}

	/**
	 * Gets the value of the hdrDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHdrDescription() {
		return hdrDescription;
	}

	/**
	 * Sets the value of the hdrDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHdrDescription(String value) {
		this.hdrDescription = value;
	}

	/**
	 * Gets the value of the hdrSauceUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHdrSauceUrl() {
		return hdrSauceUrl;
	}

	/**
	 * Sets the value of the hdrSauceUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHdrSauceUrl(String value) {
		this.hdrSauceUrl = value;
	}

	/**
	 * Gets the value of the listOfFailure property.
	 * 
	 * @return possible object is {@link ListOfFailure }
	 * 
	 */
	public LinkedList<ListOfFailure> getListOfFailure() {

		// Created on first call and returned directly, never copied. With no setter, failures are
		// added through this list.
		if (listOfFailure == null) {
			listOfFailure = new LinkedList<ListOfFailure>();
		}
		return this.listOfFailure;

	}

}
