package com.obveLor.DataProvider;

import static org.testng.Assert.assertEquals;

import com.obveLor.Utilities.AOException;

import java.util.LinkedHashMap;

import org.testng.annotations.Test;

/**
 * J3 and J16: the example workbook, read by test class column and by named table.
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
}
