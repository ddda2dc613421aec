/*
 * Packs pass, fail and skip counts into a new TestngStatusReport that holds one TestSuiteName,
 * building fresh objects on every call.
 */
package com.obveLor.Testng.Status.Report.exec;

import com.obveLor.Testng.Status.Report.TestSuiteName;
import com.obveLor.Testng.Status.Report.TestngStatusReport;

/**
 * Builds a TestNG status report from the passed, failed and skipped counts.
 *
 */
public class TestngReport {

	public TestngStatusReport update( int _pass , int _fail , int _skip ){
		TestngStatusReport testngStatusReport = new TestngStatusReport();
		TestSuiteName testSuiteName = new TestSuiteName();
		testSuiteName.setTotalPassed(String.valueOf(_pass));
		testSuiteName.setTotalFailed(String.valueOf(_fail));
		testSuiteName.setTotalSkipped(String.valueOf(_skip));
		// The total is the sum of the three counts, so 7 passed, 2 failed and 1 skipped give
		// TotalTestCase "10"; all four values are stored as decimal strings.
		testSuiteName.setTotalTestCase(String.valueOf(_pass + _fail + _skip));
		testngStatusReport.setTestSuiteName(testSuiteName);
		return testngStatusReport;
	}

}
