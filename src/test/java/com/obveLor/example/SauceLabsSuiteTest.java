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
 * J6: two test classes on Sauce Labs, through the cloud-browser stand-in that stubs/start.sh
 * starts. The framework keeps its suite state in statics, so BrowserStack has its own class.
 */
public class SauceLabsSuiteTest {

	static String run(String name, String environment, String browserstackUrl) throws Exception {
		XmlSuite suite = new Parser("example/testng.xml").parse().iterator().next();
		suite.setName(name);
		suite.getParameters().put("environment", environment);
		suite.getParameters().put("browserstackUrl", browserstackUrl);
		suite.getParameters().put("reportPath", "target/" + name);
		suite.getTests().get(0).getLocalParameters().put("device", "");
		suite.getTests().get(0).setXmlClasses(Arrays.asList(new XmlClass(JenkinsSmoke.class), new XmlClass(ExampleSearch.class)));
		new File("target/" + name).mkdirs();
		TestListenerAdapter results = new TestListenerAdapter();
		TestNG testng = new TestNG();
		testng.setXmlSuites(Arrays.asList(suite));
		testng.setOutputDirectory("target/" + name + "/output");
		testng.addListener(results);
		testng.run();
		assertEquals(results.getPassedTests().size(), 2, String.valueOf(results.getFailedTests()));
		File[] dirs = new File("target/" + name + "/Reports").listFiles((dir, file) -> file.startsWith(name + "_"));
		Arrays.sort(dirs);
		return new String(Files.readAllBytes(new File(dirs[dirs.length - 1], "drillDownReports/ObveLorReports.xml").toPath()), "UTF-8");
	}

	static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
	}

	@Test
	public void sauceLabsJobsAreRecordedAndCompleted() throws Exception {
		String report = run("SauceSuite", "http://sauceuser:saucekey@ondemand.saucelabs.com:80/wd/hub", "");
		String jobs = read("target/SauceSuite/Reports/SauceLab.xml");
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
