/*
 * Holds one test case for JAXB: the scalar fields become XML attributes of its element, and the
 * steps become child elements in list order. It sits inside ReportTestSuite's list and in turn
 * holds ReportTestStep entries.
 */
package com.obveLor.Reports;

import java.util.LinkedList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "reportTestStep" })
public class ReportTestCase {

	// An attribute is written only when its field is non-null, so unset ones are simply absent
	// from the XML.
	@XmlAttribute(name = "TestCaseID")
	protected String testCaseID;
	@XmlAttribute(name = "TestCase")
	protected String testCase;
	@XmlAttribute(name = "TestCaseStatus")
	protected String testCaseStatus;
	@XmlAttribute(name = "Browser")
	protected String browser;
	@XmlAttribute(name = "Website")
	protected String website;
	@XmlAttribute(name = "TestVideoURL")
	protected String testVideoURL;
	// These three attributes are set only through their own accessors; nothing in this class
	// derives them from browser or website.
	@XmlAttribute(name = "TestCaseBrowser")
	protected String testCaseBrowser;
	@XmlAttribute(name = "TestCaseWebSite")
	protected String testCaseWebSite;
	@XmlAttribute(name = "BrowserWebSite")
	protected String browserWebSite;

	// This field has no @XmlElement name, so under field access each step element takes the field
	// name reportTestStep.
	protected LinkedList<ReportTestStep> reportTestStep;

	public String getTestCaseID() {
		return testCaseID;
	}

	public void setTestCaseID(String value) {
		this.testCaseID = value;
	}

	public String getTestCase() {
		return testCase;
	}

	public void setTestCase(String value) {
		this.testCase = value;
	}

	public String getTestCaseStatus() {
		return testCaseStatus;
	}

	public void setTestCaseStatus(String value) {
		this.testCaseStatus = value;
	}

	public String getBrowser() {
		return browser;
	}

	public void setBrowser(String value) {
		this.browser = value;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String value) {
		this.website = value;
	}

	public String getTestVideoURL() {
		return testVideoURL;
	}

	public void setTestVideoURL(String value) {
		this.testVideoURL = value;
	}

	// The list is created on first access and returned live, with no setter, so callers add steps
	// to it and repeated calls return the same object.
	public LinkedList<ReportTestStep> getReportTestStep() {
		if (reportTestStep == null) {
			reportTestStep = new LinkedList<ReportTestStep>();
		}
		return this.reportTestStep;
	}

	public String getTestCaseBrowser() {
		return testCaseBrowser;
	}

	public void setTestCaseBrowser(String testCaseBrowser) {
		this.testCaseBrowser = testCaseBrowser;
	}

	public String getTestCaseWebSite() {
		return testCaseWebSite;
	}

	public void setTestCaseWebSite(String testCaseWebSite) {
		this.testCaseWebSite = testCaseWebSite;
	}

	public String getBrowserWebSite() {
		return browserWebSite;
	}

	public void setBrowserWebSite(String browserWebSite) {
		this.browserWebSite = browserWebSite;
	}
}
