package com.obveLor.example;

import com.applitools.eyes.Eyes;
import com.obveLor.ObveLorReport.exec.ObveLorReport;
import com.obveLor.applitool.Applitools;
import com.obveLor.main.ObveLor;

import java.net.URI;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.testng.annotations.Test;

/**
 * Checks example/site with Eyes against the Applitools stand-in (UiValidationSuiteTest), the search
 * page and then the page after a search; with -Dui.changed=true it opens the visibly changed page.
 */
public class UiCheck extends ObveLor {

	@Test
	public void pageLooksAsBefore() throws Exception {
		String id = getClass().getName() + ".pageLooksAsBefore";
		WebDriver driver = testActivityforStartUp("ui", "Page looks as before", id, ExampleSearch.chromeCapabilities());
		Eyes eyes = new Eyes();
		eyes.setApiKey(getTestCaseValues().get("applitoolApiKey"));
		eyes.setServerUrl(new URI("https://eyes.applitools.com"));
		try {
			eyes.open(driver, "ObveLorExample", "Search page");
			driver.get(PageServer.url() + (Boolean.getBoolean("ui.changed") ? "?changed" : ""));
			ObveLorReport report = new ObveLorReport(getTestCaseValues(), driver, id);
			report.TestCasePass("step", "Search page", "", eyes, true, id);
			driver.findElement(By.id("searchBox")).sendKeys("eyes");
			driver.findElement(By.cssSelector("#searchForm button")).click();
			report.TestCasePass("step", "Search results", "", eyes, true, id);
			Applitools.quit(eyes, getTestCaseValues());
		} finally {
			eyes.abortIfNotClosed();
			driver.quit();
		}
	}
}
