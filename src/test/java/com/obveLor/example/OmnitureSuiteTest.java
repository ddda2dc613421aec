package com.obveLor.example;

import static org.testng.Assert.assertTrue;

import java.io.File;

import org.testng.annotations.Test;
import org.testng.xml.XmlSuite;

/**
 * J18: beacons read through the debugger stand-in and checked against an Omniture XML test case.
 */
public class OmnitureSuiteTest {

	@Test
	public void stepCarriesPassedAndFailedRequestsAndFailsTheCase() throws Exception {
		XmlSuite suite = ExampleSuites.suite("OmnitureSuite", SecondSearch.class);
		suite.getParameters().put("haveOmnitureTestCase", "y");
		suite.getTests().get(0).getLocalParameters().put("omniture", "Y");
		suite.getTests().get(0).getLocalParameters().put("omniture_XmlFileName", "SearchOmniture.xml");
		ExampleSuites.run(suite);
		String report = ExampleSuites.read(new File(ExampleSuites.drillDown("target", "OmnitureSuite"), "ObveLorReports.xml"));
		assertTrue(report.contains("<Requests name=\"SearchResults\"") && report.contains("result=\"Passed\""), report);
		assertTrue(report.contains("tagKey=\"v1\" exepectedValue=\"grid\" tagValue=\"grid\" friendlyName=\"Search text\" validationType=\"equal\" validationStatus=\"Passed\""), report);
		assertTrue(report.contains("tagKey=\"events\" exepectedValue=\"event2\" tagValue=\"event5\" friendlyName=\"Events\" validationType=\"equal\" validationStatus=\"Failed\""), report);
		assertTrue(report.contains("tagKey=\"ch\" exepectedValue=\"example\""), report);
		assertTrue(report.contains("tagKey=\"v9\" tagValue=\"none\" friendlyName=\"Not sent\" validationType=\"contain\" validationStatus=\"Failed\""), report);
		assertTrue(report.matches("(?s).*<Requests name=\"Checkout\" requestId=\"[^\"]+\" result=\"Failed\".*"), report);
		assertTrue(report.contains("TestCaseStatus=\"Failed\" TestCase=\"com.obveLor.example.SecondSearch.searchBeaconsMatchTheTestCase\""), report);
	}
}
