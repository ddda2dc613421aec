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
 * J6: two test classes on Sauce Labs, through the cloud-browser stand-in that stubs/start.sh
 * starts. The framework keeps its suite state in statics, so BrowserStack has its own class.
 */
public class SauceLabsSuiteTest {

	static String run(String name, String environment, String browserstackUrl) throws Exception {
		XmlSuite suite = ExampleSuites.suite(name, JenkinsSmoke.class, ExampleSearch.class);
		suite.getParameters().put("environment", environment);
		suite.getParameters().put("browserstackUrl", browserstackUrl);
		suite.getParameters().put("reportPath", "target/" + name);
		suite.getTests().get(0).getLocalParameters().put("device", "");
		new File("target/" + name).mkdirs();
		TestListenerAdapter results = ExampleSuites.run(suite);
		assertEquals(results.getPassedTests().size(), 2, ExampleSuites.firstFailure(results));
		return ExampleSuites.read(new File(ExampleSuites.drillDown("target/" + name, name), "ObveLorReports.xml"));
	}

	@Test
	public void sauceLabsJobsAreRecordedAndCompleted() throws Exception {
		String report = run("SauceSuite", "http://sauceuser:saucekey@ondemand.saucelabs.com:80/wd/hub", "");
		String jobs = ExampleSuites.read(new File("target/SauceSuite/Reports/SauceLab.xml"));
		Matcher job = Pattern.compile("<InternalIdentifier>([^<]+)</InternalIdentifier>\\s*<JobId>([^<]+)</JobId>").matcher(jobs);
		int count = 0;
		while (job.find()) {
			count++;
			assertEquals(job.group(1).length(), 36, jobs);
			assertTrue(report.contains("TestVideoURL=\"" + job.group(2) + ".js\""), report);
			assertTrue(jobs.contains("<JobVideoUrl>https://saucelabs.com/video-embed/" + job.group(2) + ".js</JobVideoUrl>"), jobs);
		}
		assertEquals(count, 3, jobs);
		assertEquals(jobs.split("<JobStatus>complete</JobStatus>").length, 4, jobs);
		assertTrue(jobs.contains("<TestCaseName>com.obveLor.example.JenkinsSmoke.pageOpens_example_chrome_156_linux-On Sauce Lab</TestCaseName>"), jobs);
	}
}
