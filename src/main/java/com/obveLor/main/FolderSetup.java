package com.obveLor.main;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.File;

/**
 * Sets the UI maps, test data and Omniture paths from the testDataUIMapsPath folder, which holds
 * UIMaps/ (the UI map xml files), TestData/ (the workbook named by dataSource_SheetName) and
 * Omniture/ (the Omniture test case xml files).
 */
public class FolderSetup {

	public static void testData() throws AOException {
		File base = new File(SuitesParameters.getXmlFileAndTestDataPath());
		SuitesParameters.setXmlFilePath(new File(base, "UIMaps").getAbsolutePath());
		SuitesParameters.setOmnitureFilePath(new File(base, "Omniture").getAbsolutePath());
		String workbook = SuitesParameters.getTestDataFileName();
		// No workbook name means no test data; beforeSuiteActivity checks for the empty path.
		SuitesParameters.setTestDataFilePath(workbook == null || workbook.trim().equals("") ? ""
				: new File(new File(base, "TestData"), workbook.trim()).getAbsolutePath());
		AOLogger.log("Test data path: " + SuitesParameters.getTestDataFilePath(), FolderSetup.class);
	}
}
