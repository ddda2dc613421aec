package com.obveLor.example;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.testng.annotations.Test;

/**
 * J7: two test classes on BrowserStack, through the cloud-browser stand-in.
 */
public class BrowserStackSuiteTest {

	@Test
	public void browserStackSessionsAreRecordedWithTheirVideo() throws Exception {
		String report = SauceLabsSuiteTest.run("BrowserStackSuite", "browserstack", "http://bsuser:bskey@hub.browserstack.com/wd/hub");
		String jobs = ExampleSuites.read(new java.io.File("target/BrowserStackSuite/Reports/browserStack.xml"));
		Matcher job = Pattern.compile("<JobId>([^<]+)</JobId>").matcher(jobs);
		int count = 0;
		while (job.find()) {
			count++;
			assertTrue(report.contains("BrowserStackURL=\"https://www.browserstack.com/automate/builds/standin/sessions/"
					+ job.group(1) + "/video\""), report);
		}
		assertEquals(count, 3, jobs);
	}
}
