package com.obveLor.example;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.testng.TestListenerAdapter;
import org.testng.annotations.Test;
import org.testng.xml.XmlSuite;

/**
 * J5: two test classes on the Selenium grid that stubs/start.sh starts, recorded in Grid.xml.
 */
public class GridSuiteTest {

	@Test
	public void bothClassesRunThroughTheGridAndAreRecorded() throws Exception {
		XmlSuite suite = ExampleSuites.suite("GridSuite", GridSmoke.class, JenkinsSmoke.class);
		suite.getParameters().put("environment", "grid");
		suite.getParameters().put("gridUrl", "http://localhost:4444/wd/hub");
		suite.getParameters().put("reportPath", "target/grid");
		new File("target/grid").mkdirs();
		TestListenerAdapter results = ExampleSuites.run(suite);
		assertEquals(results.getPassedTests().size(), 2, ExampleSuites.firstFailure(results));

		String grid = ExampleSuites.read(new File("target/grid/Reports/Grid.xml"));
		String report = ExampleSuites.read(new File(ExampleSuites.drillDown("target/grid", "GridSuite"), "ObveLorReports.xml"));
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
