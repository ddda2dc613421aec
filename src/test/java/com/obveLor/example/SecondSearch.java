package com.obveLor.example;

import com.obveLor.ObveLorReport.Requests;
import com.obveLor.ObveLorReport.exec.ObveLorReport;
import com.obveLor.Omniture.Omniture;
import com.obveLor.main.ObveLor;

import java.util.LinkedList;

import org.openqa.selenium.WebDriver;
import org.testng.annotations.Test;

/**
 * Checks the beacons of example/site/beacon.html against Omniture/SearchOmniture.xml, with the
 * debugger stand-in (OmnitureSuiteTest).
 */
public class SecondSearch extends ObveLor {

	@Test
	public void searchBeaconsMatchTheTestCase() throws Exception {
		String id = getClass().getName() + ".searchBeaconsMatchTheTestCase";
		WebDriver driver = testActivityforStartUp("omniture", "Search beacons", id, ExampleSearch.debuggerCapabilities());
		try {
			String text = dataProvider.get(getClass().getSimpleName()).get("searchText");
			driver.get(PageServer.url().replace("index.html", "beacon.html?q=" + text));
			LinkedList<Requests> requests = new Omniture(driver, dataProvider.get(getClass().getSimpleName()),
					getTestCaseValues()).StartandValidate("search").verifyAll();
			new ObveLorReport(getTestCaseValues(), driver, id).TestCasePass("step", "Search beacons", text, requests);
		} finally {
			driver.quit();
		}
	}
}
