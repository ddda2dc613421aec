package com.obveLor.example;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.annotations.Test;
import org.testng.xml.Parser;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;

/**
 * J5: two test classes on the Selenium grid that stubs/start.sh starts, recorded in Grid.xml.
 */
public class GridSuiteTest {

	@Test
	public void bothClassesRunThroughTheGridAndAreRecorded() throws Exception {
		XmlSuite suite = new Parser("example/testng.xml").parse().iterator().next();
		suite.setName("GridSuite");
		suite.getParameters().put("environment", "grid");
		suite.getParameters().put("gridUrl", "http://localhost:4444/wd/hub");
		suite.getParameters().put("reportPath", "target/grid");
		suite.getTests().get(0).setXmlClasses(Arrays.asList(new XmlClass(GridSmoke.class), new XmlClass(JenkinsSmoke.class)));
		new File("target/grid").mkdirs();
		TestListenerAdapter results = new TestListenerAdapter();
		TestNG testng = new TestNG();
		testng.setXmlSuites(Arrays.asList(suite));
		testng.setOutputDirectory("target/grid/output");
		testng.addListener(results);
		testng.run();
		assertEquals(results.getPassedTests().size(), 2, String.valueOf(results.getFailedTests().isEmpty() ? "" : results.getFailedTests().get(0).getThrowable()));

		String grid = new String(Files.readAllBytes(new File("target/grid/Reports/Grid.xml").toPath()), "UTF-8");
		File[] dirs = new File("target/grid/Reports").listFiles((dir, name) -> name.startsWith("GridSuite_"));
		Arrays.sort(dirs);
		String report = new String(Files.readAllBytes(new File(dirs[dirs.length - 1], "drillDownReports/ObveLorReports.xml").toPath()), "UTF-8");
		Matcher job = Pattern.compile("<JobId>([0-9a-f-]+)</JobId>").matcher(grid);
		int jobs = 0;
		while (job.find()) {
			jobs++;
			assertTrue(report.contains("sessionId=\"" + job.group(1) + "\""), job.group(1));
		}
		assertEquals(jobs, 2, grid);
		assertTrue(grid.contains("<TestCaseId>com.obveLor.example.GridSmoke.sessionIsOnTheHub_example_chrome_156_linux</TestCaseId>"), grid);
		assertTrue(grid.contains("<InternalIdentifier>"), grid);
	}
}
