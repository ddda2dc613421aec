/*
 * Builds a CustomeReports object from the lists held by ReportCommands: one suite, then one test
 * case per listed case, each with its matching steps. A step matches a case when its step ID
 * equals the case ID, which is test case, website and browser joined together. A case starts as
 * "Passed" and becomes "Failed" when any matching step's trimmed result equals "Failed", ignoring
 * case.
 */
package com.obveLor.Reports.Util;

import com.obveLor.Commands.ReportCommands;
import com.obveLor.Reports.CustomeReports;
import com.obveLor.Reports.ReportTestCase;
import com.obveLor.Reports.ReportTestStep;
import com.obveLor.Reports.ReportTestSuite;

/**
 * 
 * The class ExtractReportXml is  used to create the required xml
 * for custom  report.
 *
 */
public class ExtractReportXml {

	/**
	 * The method create() is used to create the report and testcase wise test steps
	 *  
	 * 
	 * @return  the object of CustomeReport
	 */
	public static CustomeReports create() {
		// Prints every step to standard output before the report is built; this does not change
		// the result.
		for(ReportTestStep rs:ReportCommands.get_listTestStep()){
			System.out.println(rs);
		}
		CustomeReports customeReports = new CustomeReports();
		ReportTestSuite reportTestSuite = new ReportTestSuite();
		// The one suite object is overwritten on each pass, so the last listed suite's values win;
		// an empty list leaves its fields unset.
		for (ReportTestSuite tempRTS : ReportCommands.get_listReportTestSuite()) {

			reportTestSuite.setDuration(tempRTS.getDuration());
			reportTestSuite.setEnvironment(tempRTS.getEnvironment());
			reportTestSuite.setExecutionType(tempRTS.getExecutionType());
			reportTestSuite.setTestDateTime(tempRTS.getTestDateTime());
			reportTestSuite.setTestEndTime(tempRTS.getTestEndTime());
			reportTestSuite.setTestSuiteName(tempRTS.getTestSuiteName());
		}
		for (ReportTestCase tempReportTestCase : ReportCommands.get_listTestCase()) {
			ReportTestCase rtc = new ReportTestCase();
			// For test case "Login", website "Site" and browser "Chrome", the ID is
			// "LoginSiteChrome".
			rtc.setTestCaseID(tempReportTestCase.getTestCase() + tempReportTestCase.getWebsite() + tempReportTestCase.getBrowser());
			rtc.setTestCaseBrowser(tempReportTestCase.getTestCase() + tempReportTestCase.getBrowser());
			rtc.setTestCaseWebSite(tempReportTestCase.getTestCase() + tempReportTestCase.getWebsite());
			rtc.setBrowserWebSite(tempReportTestCase.getBrowser() + tempReportTestCase.getWebsite());
			rtc.setTestCase(tempReportTestCase.getTestCase());
			rtc.setBrowser(tempReportTestCase.getBrowser());
			rtc.setTestCaseStatus("Passed");
			rtc.setTestVideoURL(tempReportTestCase.getTestVideoURL());
			rtc.setWebsite(tempReportTestCase.getWebsite());

			// Every step is checked against each case, so the work grows as cases times steps.
			for (ReportTestStep tempRS : ReportCommands.get_listTestStep()) {

				if (tempRS.getTestStepID().equals(rtc.getTestCaseID())) {

					ReportTestStep rts = new ReportTestStep();
					rts.setTestStepID(tempRS.getTestStepID());
					rts.setType(tempRS.getType());
					rts.setDescription(tempRS.getDescription());
					rts.setImageName(tempRS.getImageName());
					rts.setResult(tempRS.getResult());
					rts.setTestData(tempRS.getTestData());
					rts.setErrorMsg(tempRS.getErrorMsg());

					// Once a case is marked "Failed", a later passing step never sets it back to
					// "Passed".
					if (tempRS.getResult().trim().equalsIgnoreCase("Failed")) {
						rtc.setTestCaseStatus("Failed");
					}
					rtc.getReportTestStep().add(rts);
				}
			}
			reportTestSuite.getReportTestCase().add(rtc);
		}

		customeReports.setReportTestSuite(reportTestSuite);
		return customeReports;

	}
}
