/*
 * Builds a one-sheet .xlsx failure report and writes it as TestCase_Failure_Report.xlsx in the
 * master directory given by FileSystemParameters. Labels and column headers come from the
 * ExcelReports argument, but the data rows come from the failure list held by ReportCommands, so
 * that list must be filled before generate is called. Rows 0 and 1 hold the description and the
 * environment, row 2 stays blank, row 3 holds the headers, and failures start at row 4.
 */
package com.obveLor.Reports.Failure;

import com.obveLor.Commands.FileSystemParameters;
import com.obveLor.Commands.ReportCommands;
import com.obveLor.Utilities.AOException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class GenerateExcelReports {
	/**
	 * 
	 * Writes Data into Excel File
	 *
	 */

	static public void generate(ExcelReports excelReports, FileSystemParameters fileSystemParams) throws AOException {

		// Any exception raised while building or writing the workbook, including one from a null
		// argument, is rethrown as AOException with the original as its cause.
		try {
			// Blank workbook
			XSSFWorkbook workbook = new XSSFWorkbook();
			// Create a blank sheet
			XSSFSheet sheet = workbook.createSheet("Failure_Report");

			XSSFFont font = workbook.createFont();
			font.setBoldweight(XSSFFont.BOLDWEIGHT_BOLD);

			// One style object is shared by every label and header cell, so changing it restyles
			// all of them at once.
			XSSFCellStyle style = workbook.createCellStyle();
			// A solid pattern shows the fill in the foreground colour.
			style.setFillForegroundColor(IndexedColors.GREEN.getIndex());
			style.setFillPattern(FillPatternType.SOLID_FOREGROUND);

			style.setFont(font);

			// Row Description
			Row firstRow = sheet.createRow(0);

			// Cell View
			Cell cellHdr = firstRow.createCell(0);
			cellHdr.setCellValue("Description");
			cellHdr.setCellStyle(style);

			// Cell View
			Cell cellDesc = firstRow.createCell(1);
			cellDesc.setCellValue(excelReports.getDescription());

			// Row environment
			Row secRow = sheet.createRow(1);

			// Cell view
			Cell envHdr = secRow.createCell(0);
			envHdr.setCellValue("Environment");
			envHdr.setCellStyle(style);

			// Cell view
			Cell enValue = secRow.createCell(1);
			enValue.setCellValue(excelReports.getEnvironment());

			// Row empty

			// Header row
			Row fourRow = sheet.createRow(3);

			Cell hdr1 = fourRow.createCell(0);
			hdr1.setCellValue("S.No");
			hdr1.setCellStyle(style);

			Cell hdr2 = fourRow.createCell(1);
			hdr2.setCellValue(excelReports.getHdrTestCaseName());
			hdr2.setCellStyle(style);

			Cell hdr3 = fourRow.createCell(2);
			hdr3.setCellValue(excelReports.getHdrWebSite());
			hdr3.setCellStyle(style);

			Cell hdr4 = fourRow.createCell(3);
			hdr4.setCellValue(excelReports.getHdrBrowser());
			hdr4.setCellStyle(style);

			Cell hdr5 = fourRow.createCell(4);
			hdr5.setCellValue(excelReports.getHdrBrowserVersion());
			hdr5.setCellStyle(style);

			Cell hdr6 = fourRow.createCell(5);
			hdr6.setCellValue(excelReports.getHdrDescription());
			hdr6.setCellStyle(style);

			Cell hdr7 = fourRow.createCell(6);
			hdr7.setCellValue(excelReports.getHdrSauceUrl());
			hdr7.setCellStyle(style);

			// This data needs to be written (Object[])
			Map<String, Object[]> data = new LinkedHashMap<String, Object[]>();
			// Serial numbers start at 1 and rise by one per failure, so keys never repeat and the
			// LinkedHashMap keeps list order; three failures give the keys "1", "2" and "3".
			int sno = 1;
			for (ListOfFailure lof : ReportCommands.get_listReportFailure()) {
				data.put(String.valueOf(sno),
						new Object[] { String.valueOf(sno), lof.getTestCaseName(), lof.getWebSite(), lof.getBrowser(),
								lof.getBroswerVersion(), lof.getDescription(), lof.getSauceLabJobURL() });

				sno++;
			}

			// Iterate over data and write to sheet
			Set<String> keyset = data.keySet();
			// Data starts just below the header row at index 3, so three failures land on rows 4,
			// 5 and 6.
			int rownum = 4;
			for (String key : keyset) {
				Row row = sheet.createRow(rownum++);
				Object[] objArr = data.get(key);
				int cellnum = 0;
				for (Object obj : objArr) {
					Cell cell = row.createCell(cellnum++);
					// Every value here is a String or null, and a null leaves the created cell
					// blank.
					if (obj instanceof String)
						cell.setCellValue((String) obj);
					else if (obj instanceof Integer)
						cell.setCellValue((Integer) obj);
				}
			}
			// FileOutputStream replaces any existing file of the same name in that directory.
			FileOutputStream out = new FileOutputStream(
					new File(fileSystemParams.getMasterDirPath(), "TestCase_Failure_Report.xlsx"));
			workbook.write(out);
			out.close();
			System.out.println("TestCase_Failure_Report.xlsx written successfully in Directory"
					+ fileSystemParams.getMasterDirPath());
		} catch (Exception e) {
			throw new AOException("Problem in writting to Excel File ....", e);
		}

	}

}
