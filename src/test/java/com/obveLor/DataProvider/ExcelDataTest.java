package com.obveLor.DataProvider;

import static org.testng.Assert.assertEquals;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Utilities.AOException;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.annotations.Test;

/**
 * J3 and J16: the example workbook, read by test class column and by named table, and copied
 * into the workspace.
 */
public class ExcelDataTest {

	static final String WORKBOOK = "example/UI_Maps_And_Data/TestData/TestData.xlsx";

	@Test
	public void eachTestClassGetsItsColumn() throws Exception {
		LinkedHashMap<String, LinkedHashMap<String, String>> data = new ImportExcelData().importData(WORKBOOK, 0);
		assertEquals(data.keySet().toString(), "[ExampleSearch, PageJobs, SecondSearch]");
		assertEquals(data.get("PageJobs").get("searchText"), "jquery");
		assertEquals(data.get("SecondSearch").get("expectedCount"), "3");
	}

	@Test
	public void namedTableGivesTheRowsBetweenItsMarkers() throws Exception {
		Object[][] rows = new FetchDataProvider().getXLSData("Users", "usersTable", WORKBOOK);
		assertEquals(rows.length, 3);
		assertEquals(rows[1], new Object[] { "bob", "42" });
		assertEquals(rows[2][0], "carol");
	}

	@Test(expectedExceptions = AOException.class)
	public void unknownTableIsAnError() throws Exception {
		new FetchDataProvider().getXLSData("Users", "noSuchTable", WORKBOOK);
	}

	@Test
	public void rowsAfterAnEmptyRowAreRead() throws Exception {
		File file = new File("target/gap/Gap.xlsx");
		file.getParentFile().mkdirs();
		try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
			XSSFSheet sheet = book.createSheet();
			sheet.createRow(0).createCell(1).setCellValue("GapTest");
			Row first = sheet.createRow(1);
			first.createCell(0).setCellValue("a");
			first.createCell(1).setCellValue("1");
			Row afterGap = sheet.createRow(3);
			afterGap.createCell(0).setCellValue("b");
			afterGap.createCell(1).setCellValue("2");
			book.write(out);
		}
		assertEquals(new ImportExcelData().importData(file.getPath(), 0).get("GapTest").toString(), "{a=1, b=2}");
	}

	@Test
	public void testDataFolderAfterCopyExcelKeepsTheCopiedWorkbook() throws Exception {
		File source = new File("target/copydata");
		source.mkdirs();
		Files.copy(Paths.get(WORKBOOK), source.toPath().resolve("TestData.xlsx"), StandardCopyOption.REPLACE_EXISTING);
		new File(source, "ProductNavigation.properties").createNewFile();
		CopyDataUtil.copyExcel("copyTest", new File(source, "TestData.xlsx").getPath());
		CopyDataUtil.testDataFolder("copyTest");
		assertEquals(new ImportExcelData().importData(SuitesParameters.getTestDataFilePath(), 0).get("PageJobs").get("searchText"), "jquery");
	}
}
