package com.obveLor.example;

import com.obveLor.ObveLorReport.exec.ObveLorReport;
import com.obveLor.Reports.TestStepReports;
import com.obveLor.main.ObveLor;

import java.util.Hashtable;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.testng.Assert;
import org.testng.SkipException;
import org.testng.annotations.Test;

/**
 * The example test class: searches example/site with the value of its workbook column and
 * records one passing, one failing and one skipped case.
 */
public class ExampleSearch extends ObveLor {

	/** Headless Chromium, as the capabilities every example test hands to the framework. */
	public static Hashtable<String, Object> chromeCapabilities() {
		ChromeOptions options = new ChromeOptions();
		options.setBinary("/usr/bin/chromium");
		options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage",
				"--disable-background-networking", "--no-first-run");
		Hashtable<String, Object> capabilities = new Hashtable<String, Object>();
		capabilities.put(ChromeOptions.CAPABILITY, options);
		return capabilities;
	}

	/** The same, with Chromium's name for the Omniture debugger host pointed at its stand-in. */
	public static Hashtable<String, Object> debuggerCapabilities() {
		Hashtable<String, Object> capabilities = chromeCapabilities();
		((ChromeOptions) capabilities.get(ChromeOptions.CAPABILITY)).addArguments(
				"--host-resolver-rules=MAP sitecatalyst.omniture.com 127.0.0.5", "--ignore-certificate-errors");
		return capabilities;
	}

	@Test(groups = "search")
	public void searchFindsResults() throws Exception {
		String id = getClass().getName() + ".searchFindsResults";
		WebDriver driver = testActivityforStartUp("search", "Search finds results", id, chromeCapabilities());
		String text = dataProvider.get(getClass().getSimpleName()).get("searchText");
		try {
			ObveLorReport report = new ObveLorReport(getTestCaseValues(), driver, id);
			TestStepReports legacy = new TestStepReports(getTestCaseValues(), driver, id);
			driver.get(PageServer.url());
			driver.findElement(By.id("searchBox")).sendKeys(text);
			driver.findElement(By.cssSelector("#searchForm button")).click();
			int found = driver.findElements(By.className("result")).size();
			report.TestCasePass("step", "Search for the workbook's text", text);
			legacy.AddPassStep("Search for " + text, text, "step");
			Assert.assertEquals(found, 3);
			report.TestCasePass("step", "Three results are listed", String.valueOf(found));
		} finally {
			driver.quit();
		}
	}

	@Test(groups = "search")
	public void headingIsWrong() throws Exception {
		String id = getClass().getName() + ".headingIsWrong";
		WebDriver driver = testActivityforStartUp("search", "A check that fails", id, chromeCapabilities());
		try {
			ObveLorReport report = new ObveLorReport(getTestCaseValues(), driver, id);
			TestStepReports legacy = new TestStepReports(getTestCaseValues(), driver, id);
			driver.get(PageServer.url());
			String heading = driver.findElement(By.tagName("h1")).getText();
			report.TestCaseFailed("step", "Heading reads Welcome", heading, "Heading is " + heading);
			legacy.AddFailStep("Heading reads Welcome", heading, "Heading is " + heading, "step");
			Assert.fail("Heading is " + heading);
		} finally {
			driver.quit();
		}
	}

	@Test
	public void notReadyYet() throws Exception {
		String id = getClass().getName() + ".notReadyYet";
		testActivityforStartUp("", "A case that is skipped", id, false, true);
		new ObveLorReport(getTestCaseValues(), null, id).TestCaseSkipped("step", "Feature not deployed");
		throw new SkipException("Feature not deployed");
	}
}
