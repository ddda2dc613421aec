package com.obveLor.example;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.TestNG;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * J1, J3, J4, J9, J10, J11: runs example/testng.xml as a user does and reads what it writes.
 */
public class ExampleSuiteTest {

	private File suiteDir;
	private int status;

	@BeforeClass
	public void runSuite() {
		TestNG testng = new TestNG();
		testng.setTestSuites(Arrays.asList("example/testng.xml"));
		testng.setOutputDirectory("target/example-output");
		testng.run();
		status = testng.getStatus();
		File[] dirs = new File("target/Reports").listFiles((dir, name) -> name.startsWith("ExampleSuite_"));
		Arrays.sort(dirs);
		suiteDir = dirs[dirs.length - 1];
	}

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
	}

	@Test
	public void suiteFolderHoldsLogsImagesAndDrillDownFiles() throws Exception {
		assertTrue(new File(suiteDir, "images").isDirectory());
		assertTrue(read(suiteDir + "/Logs/DeveloperDebug.log").contains("Test Suite start time"));
		assertTrue(new File(suiteDir, "drillDownReports/email-template.html").isFile());
	}

	@Test
	public void reportHoldsEachCaseWithItsStepsAndScreenshots() throws Exception {
		String xml = read(suiteDir + "/drillDownReports/ObveLorReports.xml");
		assertTrue(xml.contains("TestCaseStatus=\"Passed\" TestCase=\"com.obveLor.example.ExampleSearch.searchFindsResults\""), xml);
		assertTrue(xml.contains("TestCaseStatus=\"Skipped\" TestCase=\"com.obveLor.example.ExampleSearch.notReadyYet\""), xml);
		assertTrue(!xml.matches("(?s).*TestCase=\"com.obveLor.example.ExampleSearch.notReadyYet\"[^>]*sessionId.*"),
				"a case that starts no driver carries no earlier case's session");
		assertTrue(xml.contains("Three results are listed"));
		assertTrue(xml.contains("Heading is Example search"));
		assertTrue(xml.contains("Feature not deployed"));
		java.util.regex.Matcher image = java.util.regex.Pattern.compile("ImageName=\"([^\"]+)\"").matcher(xml);
		assertTrue(image.find(), "a step names its screenshot");
		assertTrue(new File(suiteDir, "drillDownReports/" + new File(image.group(1)).getName()).isFile(), image.group(1));
		String json = read(suiteDir + "/drillDownReports/ObveLorReports.json");
		assertTrue(json.contains("\"description\":\"Three results are listed\""), json);
	}

	@Test
	public void legacyReportAndFailureWorkbookHoldTheSteps() throws Exception {
		String xml = read(suiteDir + "/drillDownReports/Reports.xml");
		assertTrue(xml.contains("Search for selenium"), xml);
		assertTrue(xml.matches("(?s).*TestCaseStatus=\"Failed\".*"), xml);
		try (XSSFWorkbook failures = new XSSFWorkbook(new File(suiteDir, "TestCase_Failure_Report.xlsx"))) {
			assertEquals(failures.getSheetAt(0).getRow(failures.getSheetAt(0).getLastRowNum()).getCell(5).getStringCellValue(), "Heading reads Welcome");
		}
	}

	@Test
	public void summaryHasProgressAndFilledEmailAndTheSuiteFails() throws Exception {
		String consolidated = read("target/ConsolidatedAOReport.json");
		new org.json.JSONObject(consolidated);
		assertTrue(consolidated.contains("\"testProgress\":{"), consolidated);
		String email = read("target/email-template.html");
		assertTrue(email.contains("<td>3</td>") && !email.contains("$$passed$$"), email);
		assertTrue(status != 0, "a failed case fails the suite");
		assertEquals(read("target/example-output/testng-failed.xml").contains("headingIsWrong"), true);
	}
}
