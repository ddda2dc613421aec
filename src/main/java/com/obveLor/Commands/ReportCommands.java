/*
 * Four static report lists, for suites, test cases, test steps and failures, each created by its
 * getter on first call and returned as the same live list afterward. All callers share these
 * instances, so anything added stays visible to later readers until someone clears it.
 */
package com.obveLor.Commands;

import com.obveLor.Reports.Failure.ListOfFailure;
import com.obveLor.Reports.ReportTestCase;
import com.obveLor.Reports.ReportTestStep;
import com.obveLor.Reports.ReportTestSuite;

import java.util.LinkedList;

/**
 * Shared, lazily created lists used while building reports.
 */

public class ReportCommands {
	
	
	/**
	 * Package-visible, and null until the matching getter runs, so code that reads a field
	 * directly can still see null.
	 */
	static LinkedList<ReportTestSuite> _listReportTestSuite;
	static LinkedList<ReportTestCase> _listTestCase;
	static LinkedList<ReportTestStep> _listTestStep; 
	static LinkedList<ListOfFailure> _listReportFailure;
	
	public static LinkedList<ListOfFailure> get_listReportFailure() {
		if(_listReportFailure==null)
			_listReportFailure = new LinkedList<ListOfFailure>();
		return _listReportFailure;
	}
	
	public static LinkedList<ReportTestStep> get_listTestStep() {
		if(_listTestStep==null)
			_listTestStep = new LinkedList<ReportTestStep>();
		return _listTestStep;
	}
	
	public static LinkedList<ReportTestCase> get_listTestCase() {
		if(_listTestCase==null)
			_listTestCase = new LinkedList<ReportTestCase>();
		return _listTestCase;
	}
	
	public static LinkedList<ReportTestSuite> get_listReportTestSuite() {
		if(_listReportTestSuite==null)
			_listReportTestSuite = new LinkedList<ReportTestSuite>();
		return _listReportTestSuite;
	}
	
}
