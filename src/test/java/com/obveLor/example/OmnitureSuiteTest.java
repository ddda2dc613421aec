package com.obveLor.example;

import static org.testng.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.testng.TestNG;
import org.testng.annotations.Test;
import org.testng.xml.Parser;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;

/**
 * J18: beacons read through the debugger stand-in and checked against an Omniture XML test case.
 */
public class OmnitureSuiteTest {

	@Test
	public void stepCarriesPassedAndFailedRequestsAndFailsTheCase() throws Exception {
		XmlSuite suite = new Parser("example/testng.xml").parse().iterator().next();
		suite.setName("OmnitureSuite");
		suite.getParameters().put("haveOmnitureTestCase", "y");
		suite.getTests().get(0).getLocalParameters().put("omniture", "Y");
		suite.getTests().get(0).getLocalParameters().put("omniture_XmlFileName", "SearchOmniture.xml");
		suite.getTests().get(0).setXmlClasses(Arrays.asList(new XmlClass(SecondSearch.class)));
		TestNG testng = new TestNG();
		testng.setXmlSuites(Arrays.asList(suite));
		testng.setOutputDirectory("target/omniture-output");
		testng.run();
		File[] dirs = new File("target/Reports").listFiles((dir, name) -> name.startsWith("OmnitureSuite_"));
		Arrays.sort(dirs);
		String report = new String(Files.readAllBytes(new File(dirs[dirs.length - 1], "drillDownReports/ObveLorReports.xml").toPath()), "UTF-8");
		assertTrue(report.contains("<Requests name=\"SearchResults\"") && report.contains("result=\"Passed\""), report);
		assertTrue(report.contains("tagKey=\"v1\" exepectedValue=\"grid\" tagValue=\"grid\" friendlyName=\"Search text\" validationType=\"equal\" validationStatus=\"Passed\""), report);
		assertTrue(report.contains("tagKey=\"events\" exepectedValue=\"event2\" tagValue=\"event5\" friendlyName=\"Events\" validationType=\"equal\" validationStatus=\"Failed\""), report);
		assertTrue(report.contains("tagKey=\"ch\" exepectedValue=\"example\""), report);
		assertTrue(report.contains("TestCaseStatus=\"Failed\" TestCase=\"com.obveLor.example.SecondSearch.searchBeaconsMatchTheTestCase\""), report);
	}
}
