package com.obveLor.example;

import com.obveLor.main.ObveLor;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * J17 on example/site: a clicked search result carries the class that WebEventListener adds;
 * run by HighlightClickTest.
 */
public class HighlightedClick extends ObveLor {

	@Test
	public void clickedResultIsHighlighted() throws Exception {
		WebDriver driver = testActivityforStartUp("search", "Highlighted click", getClass().getName(),
				ExampleSearch.chromeCapabilities());
		try {
			driver.get(PageServer.url());
			driver.findElement(By.cssSelector("#searchForm button")).click();
			WebElement result = driver.findElement(By.className("result"));
			result.click();
			Assert.assertTrue(result.getAttribute("class").contains("KarHighlightBox"), result.getAttribute("class"));
		} finally {
			driver.quit();
		}
	}
}
