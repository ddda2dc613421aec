package com.obveLor.example;

import static org.testng.Assert.assertTrue;

import java.io.File;

import org.testng.annotations.Test;
import org.testng.xml.XmlSuite;

/**
 * J17: the example suite with highlightClick=true runs through the EventFiringWebDriver.
 */
public class HighlightClickTest {

	@Test
	public void searchPassesThroughTheEventFiringDriver() throws Exception {
		XmlSuite suite = ExampleSuites.suite("HighlightSuite");
		suite.getParameters().put("highlightClick", "true");
		ExampleSuites.run(suite);
		File reports = ExampleSuites.drillDown("target", "HighlightSuite");
		String xml = ExampleSuites.read(new File(reports, "ObveLorReports.xml"));
		assertTrue(xml.contains("TestCaseStatus=\"Passed\" TestCase=\"com.obveLor.example.ExampleSearch.searchFindsResults\""), xml);
		assertTrue(ExampleSuites.read(new File(reports, "../Logs/DeveloperDebug.log")).contains("Highlight click: true"));
	}
}
