package com.obveLor.example;

import static org.testng.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;

import org.testng.TestNG;
import org.testng.annotations.Test;
import org.testng.xml.Parser;
import org.testng.xml.XmlSuite;

/**
 * J17: the example suite with highlightClick=true runs through the EventFiringWebDriver.
 */
public class HighlightClickTest {

	@Test
	public void searchPassesThroughTheEventFiringDriver() throws Exception {
		Collection<XmlSuite> suites = new Parser("example/testng.xml").parse();
		XmlSuite suite = suites.iterator().next();
		suite.getParameters().put("highlightClick", "true");
		suite.setName("HighlightSuite");
		TestNG testng = new TestNG();
		testng.setXmlSuites(Arrays.asList(suite));
		testng.setOutputDirectory("target/highlight-output");
		testng.run();
		File[] dirs = new File("target/Reports").listFiles((dir, name) -> name.startsWith("HighlightSuite_"));
		Arrays.sort(dirs);
		String xml = new String(Files.readAllBytes(new File(dirs[dirs.length - 1], "drillDownReports/ObveLorReports.xml").toPath()), "UTF-8");
		assertTrue(xml.contains("TestCaseStatus=\"Passed\" TestCase=\"com.obveLor.example.ExampleSearch.searchFindsResults\""), xml);
		assertTrue(new String(Files.readAllBytes(new File(dirs[dirs.length - 1], "Logs/DeveloperDebug.log").toPath()), "UTF-8")
				.contains("Highlight click: true"));
	}
}
