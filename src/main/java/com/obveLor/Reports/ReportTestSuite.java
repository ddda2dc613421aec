/*
 * Holds a suite's header data and its test cases for JAXB. These are written as child elements in
 * propOrder order, with the scalar fields first and one ReportTestCase element per list entry
 * last. CustomeReports wraps one instance as its root content.
 */
package com.obveLor.Reports;

import java.util.LinkedList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "testSuiteName", "environment",
		"executionType", "testDateTime", "testEndTime", "duration",
		"reportTestCase" })
public class ReportTestSuite {

	@XmlElement(name = "TestSuiteName", required = true)
	protected String testSuiteName;
	@XmlElement(name = "Environment", required = true)
	protected String environment;
	@XmlElement(name = "ExecutionType", required = true)
	protected String executionType;
	// Times and duration are kept as plain strings, so this class neither parses nor checks their
	// format.
	@XmlElement(name = "TestDateTime", required = true)
	protected String testDateTime;
	@XmlElement(name = "TestEndTime", required = true)
	protected String testEndTime;
	@XmlElement(name = "Duration", required = true)
	protected String duration;
	// Each list entry becomes a separate ReportTestCase element, written in list order.
	@XmlElement(name = "ReportTestCase")
	protected LinkedList<ReportTestCase> reportTestCase;

	public String getTestSuiteName() {
		return testSuiteName;
	}

	public void setTestSuiteName(String value) {
		this.testSuiteName = value;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String value) {
		this.environment = value;
	}

	public String getExecutionType() {
		return executionType;
	}

	public void setExecutionType(String value) {
		this.executionType = value;
	}

	public String getTestDateTime() {
		return testDateTime;
	}

	public void setTestDateTime(String value) {
		this.testDateTime = value;
	}

	public String getTestEndTime() {
		return testEndTime;
	}

	public void setTestEndTime(String value) {
		this.testEndTime = value;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String value) {
		this.duration = value;
	}

	// The list is created lazily and returned live with no setter, so callers add test cases to
	// the returned list and repeated calls return the same object.
	public LinkedList<ReportTestCase> getReportTestCase() {
		if (reportTestCase == null) {
			reportTestCase = new LinkedList<ReportTestCase>();
		}
		return this.reportTestCase;
	}
}
