package com.obveLor.example;

import com.obveLor.ObveLorReport.exec.ObveLorReport;
import com.obveLor.main.ObveLor;

import java.io.InputStream;
import java.net.URL;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * A test class of the grid suite (GridSuiteTest): its session must be one the hub holds.
 */
public class GridSmoke extends ObveLor {

	@Test
	public void sessionIsOnTheHub() throws Exception {
		String id = getClass().getName() + ".sessionIsOnTheHub";
		WebDriver driver = testActivityforStartUp("grid", "Session on the hub", id, ExampleSearch.chromeCapabilities());
		try {
			driver.get(PageServer.url());
			Assert.assertEquals(driver.findElement(By.tagName("h1")).getText(), "Example search");
			String hub = getTestCaseValues().get("gridUrl").replace("/wd/hub", "/grid/api/testsession?session=")
					+ getTestCaseValues().get("sessionId");
			try (InputStream in = new URL(hub).openStream()) {
				String answer = new String(in.readAllBytes(), "UTF-8");
				Assert.assertTrue(answer.replace(" ", "").contains("\"success\":true"), answer);
			}
			new ObveLorReport(getTestCaseValues(), driver, id).TestCasePass("step", "Session on the hub", "");
		} finally {
			driver.quit();
		}
	}
}
