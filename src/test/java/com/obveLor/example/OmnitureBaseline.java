package com.obveLor.example;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.expectThrows;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.MongoDB.SaveOmniture;
import com.obveLor.ObveLorReport.Requests;
import com.obveLor.ObveLorReport.exec.ObveLorReport;
import com.obveLor.Omniture.Omniture;
import com.obveLor.Omniture.OmnitureDebugger;
import com.obveLor.Omniture.Request.SiteCatalystRequest;
import com.obveLor.main.ObveLor;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedList;

import org.json.simple.parser.ParseException;
import org.openqa.selenium.WebDriver;
import org.testng.annotations.Test;

/**
 * Stores the beacons of example/site/beacon.html as the job's baseline, then compares a later
 * capture with it (BaselineSuiteTest).
 */
public class OmnitureBaseline extends ObveLor {

	@Test
	public void laterBuildIsComparedTagByTag() throws Exception {
		String id = getClass().getName() + ".laterBuildIsComparedTagByTag";
		WebDriver driver = testActivityforStartUp("omniture", "Omniture baseline", id, ExampleSearch.debuggerCapabilities());
		try {
			driver.get(PageServer.url().replace("index.html", "beacon.html?q=baseline"));
			LinkedList<SiteCatalystRequest> captured = new OmnitureDebugger(driver, getTestCaseValues()).getOmnitureRequestsJson();
			String json = new Gson().toJson(Collections.singletonMap("search", captured));
			SuitesParameters.setJenkinsBuildNumber("1");
			expectThrows(ParseException.class, () -> new SaveOmniture().saveBaseLineJson("{\"search\": "));
			new SaveOmniture().saveBaseLineJson(json);
			new SaveOmniture().saveOmnitureJson(json);
			SuitesParameters.setJenkinsBuildNumber("2");
			new SaveOmniture().saveOmnitureJson(json);

			Omniture omniture = new Omniture(driver, new java.util.LinkedHashMap<String, String>(), getTestCaseValues());
			LinkedList<Requests> same = omniture.StartandValidate("search").verifyAllOmniture(captured);
			assertEquals(same.size(), 2);
			assertEquals(same.get(0).getResult() + same.get(1).getResult(), "PassedPassed");
			captured.get(1).omnitureTag().put("events", "event7");
			LinkedList<Requests> changed = omniture.StartandValidate("search").verifyAllOmniture(captured);
			assertEquals(changed.get(0).getResult() + changed.get(1).getResult(), "PassedFailed");
			captured.remove(1);
			LinkedList<Requests> notFired = omniture.StartandValidate("search").verifyAllOmniture(captured);
			assertEquals(notFired.get(0).getResult() + notFired.get(1).getResult(), "PassedFailed");
			new ObveLorReport(getTestCaseValues(), driver, id).TestCasePass("step", "Compared with the baseline", "", same);
		} finally {
			driver.quit();
		}
	}
}
