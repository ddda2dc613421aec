package com.obveLor.example;

import com.obveLor.ObveLorReport.exec.ObveLorReport;
import com.obveLor.main.ObveLor;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The test class a generated testng.xml names (JenkinsSuiteTest).
 */
public class JenkinsSmoke extends ObveLor {

	@Test
	public void pageOpens() throws Exception {
		String id = getClass().getName() + ".pageOpens";
		WebDriver driver = testActivityforStartUp("jenkins", "Page opens", id, ExampleSearch.chromeCapabilities());
		try {
			driver.get(PageServer.url());
			Assert.assertEquals(driver.findElement(By.tagName("h1")).getText(), "Example search");
			new ObveLorReport(getTestCaseValues(), driver, id).TestCasePass("step", "Page opens", "");
		} finally {
			driver.quit();
		}
	}
}
