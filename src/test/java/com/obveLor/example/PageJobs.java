package com.obveLor.example;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

import com.obveLor.AOElmentImpl.AOElement;
import com.obveLor.AOElmentImpl.AOUIMaps;
import com.obveLor.Assert.Assertion;
import com.obveLor.DataProvider.FetchDataProvider;
import com.obveLor.Helper.DriverWait;
import com.obveLor.Helper.FindElement;
import com.obveLor.Helper.FindElements;
import com.obveLor.Helper.FindJQElement;
import com.obveLor.Helper.JSExecutor;
import com.obveLor.Helper.VldElement;
import com.obveLor.Utilities.AOException;
import com.obveLor.Wait.AOWait;
import com.obveLor.main.ObveLor;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

/**
 * J12-J16 on example/site, with the UI map that beforeSuiteActivity loaded; run by PageJobsTest.
 */
public class PageJobs extends ObveLor {

	static final String MAP = "searchpage.xml", SITE = "example";
	private WebDriver page;
	private AOElement map;

	@BeforeMethod(alwaysRun = true)
	public void openPage(Method method) throws Exception {
		page = testActivityforStartUp("pages", method.getName(), getClass().getName() + "." + method.getName(),
				ExampleSearch.chromeCapabilities());
		page.get(PageServer.url());
		map = new AOUIMaps(SITE, page).xmlFile(MAP);
	}

	@AfterMethod(alwaysRun = true)
	public void closePage() {
		if (page != null) {
			page.quit();
		}
	}

	private void search() throws AOException {
		map.findElement("searchBox").sendKeys(dataProvider.get("PageJobs").get("searchText"));
		map.findElement("searchButton").click();
	}

	@Test
	public void mappedElements() throws Exception {
		search();
		assertEquals(map.findElements("resultItems").getIndex(2).getText(), "jquery result 3");
		assertEquals(map.getBy("heading"), By.id("siteHeading"));
		assertEquals(FindElements.elements(MAP, "resultItems", SITE, page).size(), 3);
		assertEquals(FindElements.element(MAP, "resultItems", SITE, page, false, 1).getText(), "jquery result 2");
		assertEquals(FindElements.element(MAP, "statusText", SITE, page, false, 0).getText(), "found 3");
		assertEquals(FindElements.elements(MAP, "resultsFallback", SITE, page).size(), 3);
		expectThrows(AOException.class, () -> FindElements.element(MAP, "resetPage", SITE, page, true, 0, "sauceerror"));
		FindElement.element(MAP, "searchBox", SITE, page, false, "cleartext");
		assertEquals(page.findElement(By.id("searchBox")).getAttribute("value"), "");
		assertEquals(FindElement.element(MAP, "heading", "othersite", page, false).getText(), "Example search");
		expectThrows(AOException.class, () -> map.findElement("noSuchElement"));
	}

	@Test
	public void jQueryAndScripts() throws Exception {
		search();
		assertEquals(String.valueOf(map.jQueryElement("resultItems").size()), "3");
		assertEquals(map.jQueryElement("resultItems").eq(1).text(), "jquery result 2");
		assertEquals(map.jQueryElement("searchBox").val(), "jquery");
		assertEquals(map.jQueryElement("searchBox").attr("type"), "text");
		map.jQueryElement("status").css("color", "red");
		assertEquals(page.findElement(By.id("status")).getCssValue("color"), "rgba(255, 0, 0, 1)");
		map.jQueryElement("status").css("height", "5px");
		map.jQueryElement("status").css("overflow", "scroll");
		map.jQueryElement("status").scroll(0, 4);
		assertEquals(new JSExecutor().executeStatementWithReturn("return $('#status').scrollTop();", page), 4L);
		map.jQueryElement("status").eq(0).scroll(0, 2);
		assertEquals(new JSExecutor().executeStatementWithReturn("return $('#status').scrollTop();", page), 2L);
		assertEquals(FindJQElement.executeJS_StatementWithReturn(MAP, "status", SITE, page), "found 3");
		FindJQElement.execute_Multiple_JSStatement(MAP, "resetPage", SITE, page);
		assertEquals(new JSExecutor().executeStatementWithReturn("return $('#status').text() + '/' + $('#searchBox').val();", page),
				"reset/cleared");
		map.jQueryElement("resultItems").eq(0).remove();
		assertEquals(FindElements.elements(MAP, "resultItems", SITE, page).size(), 2);
		assertEquals(FindJQElement.element(MAP, "status", SITE, page), "");
		expectThrows(AOException.class, () -> FindJQElement.executeJS_Statement(MAP, "heading", SITE, page));
	}

	@Test
	public void assertions() throws Exception {
		assertTrue(Assertion.assertbyElement(MAP, "heading", SITE, page));
		assertTrue(Assertion.assertElementWait(page, 5, By.id("status")));
		assertTrue(!Assertion.assertElementWait(page, 1, By.id("missing")));
		assertTrue(Assertion.assertByEqualString("found", "found"));
		assertTrue(Assertion.assertByEqualInt(3, 3));
		assertTrue(Assertion.assertByEqualBool(true, true));
		expectThrows(AssertionError.class, () -> Assertion.assertByEqualString("found 3", "found 4"));
		expectThrows(AOException.class, () -> Assertion.assertbyElement(MAP, "noSuchElement", SITE, page));
	}

	@Test
	public void waits() throws Exception {
		assertTrue(AOWait.domReady(page, getTestCaseValues()));
		assertTrue(AOWait.domReadyJS(page));
		AOWait.wait4AsRequest(1);
		search();
		assertEquals(DriverWait.elementWait(page, 10, By.id("status"), "displayed", "", false).getText(), "found 3");
		assertEquals(DriverWait.elementsWait(page, 10, By.className("result"), "enabled", "", 2, false).getText(),
				"jquery result 3");
		new JSExecutor().executeStatement("$('#results').empty(); setTimeout(search, 2000);", page);
		assertEquals(DriverWait.elementWait(page, 10, By.className("result"), "displayed", "", false).getText(), "jquery result 1");
		new JSExecutor().executeStatement("$('#results').empty(); setTimeout(search, 2000);", page);
		assertEquals(FindElements.element(MAP, "resultItems", SITE, page, false, 2).getText(), "jquery result 3");
		assertTrue(new WebDriverWait(page, 5).until(VldElement.DOMReady));
		assertTrue(VldElement.domReadyJS(page));
		HashMap<String, String> otherBrowser = new HashMap<String, String>(getTestCaseValues());
		otherBrowser.put("browser", "localemulator@nexus");
		assertTrue(AOWait.domReady(page, otherBrowser));
	}

	@DataProvider(name = "users")
	public Object[][] users() throws AOException {
		return new FetchDataProvider().getXLSData("Users", "usersTable", "example/UI_Maps_And_Data/TestData/TestData.xlsx");
	}

	@Test(dataProvider = "users")
	public void tableRowsReachTheTest(String user, String secret) throws Exception {
		map.findElement("searchBox").sendKeys(user);
		assertEquals(map.jQueryElement("searchBox").val(), user);
		assertTrue(!secret.isEmpty());
	}
}
