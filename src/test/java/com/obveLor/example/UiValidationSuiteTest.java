package com.obveLor.example;

import static org.testng.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.testng.annotations.Test;
import org.testng.xml.Parser;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;

/**
 * J20: UI validation through the Eyes client and the Applitools stand-in. The first run makes the
 * baseline, the second sees the same page, the third a visibly changed one.
 */
public class UiValidationSuiteTest {

	private File reports;

	private String run(String name, boolean changed) throws Exception {
		XmlSuite suite = new Parser("example/testng.xml").parse().iterator().next();
		suite.setName(name);
		suite.getParameters().put("uiValidation", "true");
		suite.getParameters().put("applitoolApiKey", "apikey");
		suite.getParameters().put("applitoolViewKey", "viewkey");
		suite.getParameters().put("failTestOnUIValidationFailure", "true");
		suite.getParameters().put("reportPath", "target/ui");
		suite.getTests().get(0).getLocalParameters().put("deviceResolution", "800X600");
		suite.getTests().get(0).setXmlClasses(Arrays.asList(new XmlClass(UiCheck.class)));
		new File("target/ui").mkdirs();
		Files.write(new File("target/ui/" + name + ".xml").toPath(), suite.toXml().getBytes("UTF-8"));
		new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djdk.net.hosts.file=" + System.getProperty("jdk.net.hosts.file"),
				"-Djavax.net.ssl.trustStore=" + System.getProperty("javax.net.ssl.trustStore"),
				"-Djavax.net.ssl.trustStorePassword=changeit", "-Dui.changed=" + changed, "-cp",
				System.getProperty("java.class.path"), "org.testng.TestNG", "-d", "target/ui/output",
				"target/ui/" + name + ".xml").inheritIO().start().waitFor();
		File[] dirs = new File("target/ui/Reports").listFiles((dir, file) -> file.startsWith(name + "_"));
		Arrays.sort(dirs);
		reports = new File(dirs[dirs.length - 1], "drillDownReports");
		return new String(Files.readAllBytes(new File(reports, "ObveLorReports.xml").toPath()), "UTF-8");
	}

	@Test
	public void samePagePassesAndChangedPageFailsTheCase() throws Exception {
		run("UiBaseline", false);
		String same = run("UiSame", false);
		assertTrue(same.contains("TestCaseStatus=\"Passed\"") && same.contains("UIStatus=\"Passed\""), same);
		assertTrue(same.contains("UiStatus=\"true\" UiTag=\"Search page\""), same);
		String changed = run("UiChanged", true);
		assertTrue(changed.contains("TestCaseStatus=\"Failed\"") && changed.contains("UIStatus=\"Failed\""), changed);
		assertTrue(changed.contains("UiStatus=\"false\" UiTag=\"Search page\""), changed);
		String session = changed.replaceAll("(?s).*ApplitoolsSession=\"(\\d+)\".*", "$1");
		for (String suffix : new String[] { "_step_1.png", "_step_1_diffs.png", "_step_1_merge.png" }) {
			assertTrue(new File(reports, session + suffix).isFile(), session + suffix);
		}
		assertTrue(changed.contains("UiImagePath=\"/" + session + "_step_1_merge.png\""), changed);
	}
}
