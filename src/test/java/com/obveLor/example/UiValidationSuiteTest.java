package com.obveLor.example;

import static org.testng.Assert.assertTrue;

import java.io.File;
import java.util.Collections;

import org.testng.annotations.Test;
import org.testng.xml.XmlSuite;

/**
 * J20: UI validation through the Eyes client and the Applitools stand-in, two checkpoints in one
 * case. The first run makes the baseline, the second sees the same pages, the third changed ones.
 */
public class UiValidationSuiteTest {

	private File reports;

	private String run(String name, boolean changed) throws Exception {
		XmlSuite suite = ExampleSuites.suite(name, UiCheck.class);
		suite.getParameters().put("uiValidation", "true");
		suite.getParameters().put("applitoolApiKey", "apikey");
		suite.getParameters().put("applitoolViewKey", "viewkey");
		suite.getParameters().put("failTestOnUIValidationFailure", "true");
		suite.getParameters().put("reportPath", "target/ui");
		suite.getTests().get(0).getLocalParameters().put("deviceResolution", "800X600");
		new File("target/ui").mkdirs();
		ExampleSuites.runInChildJvm(suite, Collections.<String, String>emptyMap(), "-Dui.changed=" + changed);
		reports = ExampleSuites.drillDown("target/ui", name);
		return ExampleSuites.read(new File(reports, "ObveLorReports.xml"));
	}

	@Test
	public void samePagePassesAndChangedPageFailsTheCase() throws Exception {
		run("UiBaseline", false);
		String same = run("UiSame", false);
		assertTrue(same.contains("TestCaseStatus=\"Passed\"") && same.contains("UIStatus=\"Passed\""), same);
		assertTrue(same.contains("UiStatus=\"true\" UiTag=\"Search page\"") && same.contains("UiStatus=\"true\" UiTag=\"Search results\""), same);
		String changed = run("UiChanged", true);
		assertTrue(changed.contains("TestCaseStatus=\"Failed\"") && changed.contains("UIStatus=\"Failed\""), changed);
		assertTrue(changed.contains("UiStatus=\"false\" UiTag=\"Search page\"") && changed.contains("UiStatus=\"false\" UiTag=\"Search results\""), changed);
		String session = changed.replaceAll("(?s).*ApplitoolsSession=\"(\\d+)\".*", "$1");
		for (String suffix : new String[] { "_step_1.png", "_step_1_diffs.png", "_step_1_merge.png", "_step_2.png", "_step_2_diffs.png", "_step_2_merge.png" }) {
			assertTrue(new File(reports, session + suffix).isFile(), session + suffix);
		}
		assertTrue(changed.contains("UiImagePath=\"/" + session + "_step_1_merge.png\""), changed);
	}
}
