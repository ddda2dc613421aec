package com.obveLor.TestngGenerator;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.obveLor.JAXB.Util.Java2Xml;
import com.obveLor.Testng.Status.Report.exec.TestngReport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.annotations.Test;
import org.testng.xml.Parser;
import org.testng.xml.XmlSuite;

/**
 * J22: testng.xml written from Jenkins variables by SetJenkinEnv's start, then run.
 * J23: the TestNG status XML with its totals.
 */
public class JenkinsSuiteTest {

	/** SetJenkinEnv's start in a child JVM working in dir, which holds no testng.xml yet */
	private static ProcessBuilder generator(File dir) {
		dir.mkdirs();
		new File(dir, "testng.xml").delete();
		return new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), SetJenkinEnv.class.getName()).directory(dir).inheritIO();
	}

	@Test
	public void generatedSuiteHasATestPerSiteBrowserAndCaseAndRuns() throws Exception {
		File dir = new File("target/jenkins");
		ProcessBuilder start = generator(dir);
		Map<String, String> env = start.environment();
		env.put("Select-Test", "JenkinsSmoke");
		env.put("PackageName", "com.obveLor.example");
		env.put("Environment", "Local");
		env.put("Website-2-Test", "example");
		env.put("Application-to-Test", "example");
		env.put("executionType", "regression");
		env.put("CaptureImage", "false");
		env.put("uiValidation", "false");
		env.put("ObveLorDataImpl", "n");
		env.put("ExecutionName", "JenkinsSuite");
		env.put("CHROME::Windows 8.1", "true");
		env.put("CHROME:40:Windows 7", "true");
		assertEquals(start.start().waitFor(), 0);

		XmlSuite suite = new Parser(new File(dir, "testng.xml").getPath()).parse().iterator().next();
		assertEquals(suite.getParameter("webSite"), "example");
		assertEquals(suite.getTests().size(), 2);
		assertEquals(suite.getTests().get(1).getName(), "JenkinsSmoke_example_CHROME_40_Windows 7");
		assertEquals(suite.getTests().get(0).getXmlClasses().get(0).getName(), "com.obveLor.example.JenkinsSmoke");

		suite.getTests().remove(1);
		TestListenerAdapter results = new TestListenerAdapter();
		TestNG testng = new TestNG();
		testng.setXmlSuites(Arrays.asList(suite));
		testng.setOutputDirectory("target/jenkins/output");
		testng.addListener(results);
		testng.run();
		assertEquals(results.getPassedTests().size(), 1, String.valueOf(results.getFailedTests()) + results.getSkippedTests());
	}

	@Test
	public void groupOnlyRunWritesTheSuiteAndAFailedRunTellsTheCaller() throws Exception {
		File dir = new File("target/jenkins-group");
		ProcessBuilder start = generator(dir);
		start.environment().put("Select-Group", "search");
		start.environment().put("Environment", "Local");
		assertEquals(start.start().waitFor(), 0);
		assertTrue(new File(dir, "testng.xml").isFile());

		start = generator(dir);
		start.environment().put("Select-Group", "search");
		assertTrue(start.start().waitFor() != 0, "an unset Environment fails the start");
		assertTrue(!new File(dir, "testng.xml").exists());
	}

	@Test
	public void statusXmlHoldsTheTotals() throws Exception {
		new File("target").mkdirs();
		Java2Xml.generateTestNgReportXml("target", "TestngStatus.xml", new TestngReport().update(3, 1, 2));
		String xml = new String(Files.readAllBytes(new File("target", "TestngStatus.xml").toPath()), "UTF-8");
		assertTrue(xml.contains("<TotalTestCase>6</TotalTestCase>"), xml);
		assertTrue(xml.contains("<TotalPassed>3</TotalPassed>") && xml.contains("<TotalFailed>1</TotalFailed>")
				&& xml.contains("<TotalSkipped>2</TotalSkipped>"), xml);
	}
}
