/*
 * Loads one sheet of an .xlsx workbook into nested insertion-ordered maps. Each header cell in row
 * 0, from column 1 on, names a test case. That test's map pairs the text key in column 0 of each
 * later row with the value found in the test's column. Header scanning stops at the first header
 * cell that does not exist, so a gap hides every column after it.
 */
package com.obveLor.DataProvider;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import org.apache.commons.io.IOUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ImportExcelData {

	/**
	 * Static, so every instance and every concurrent call share it; it holds the column of the
	 * test case being read.
	 */
	private static int CELL_TEST_COLUMN;

	public LinkedHashMap<String, LinkedHashMap<String, String>> importData(String _excelSrcPath, int SheetNumber)
			throws AOException {
		InputStream inStream = null;
		LinkedHashMap<String, LinkedHashMap<String, String>> _data = new LinkedHashMap<String, LinkedHashMap<String, String>>();

		try {

			inStream = new FileInputStream(_excelSrcPath);
			@SuppressWarnings("resource")
			XSSFWorkbook workbook = new XSSFWorkbook(inStream);

			XSSFSheet sheet = workbook.getSheetAt(SheetNumber);

			AOLogger.log("Number of Rows in Excel Sheet: " + sheet.getPhysicalNumberOfRows(), ImportExcelData.class);

			Row firstRow = sheet.getRow(0);

			// Each header cell from column 1 on names a test case; the loop grows until the first empty header cell
			int cellLoopNbr = 1;
			// Trace with headers in columns 1 and 2 only: cellCtr 1 raises the bound to 2, cellCtr
			// 2 raises it to 3, cellCtr 3 finds no cell and drops it to 1, and the loop ends.
			for (int cellCtr = 1; cellCtr <= cellLoopNbr; cellCtr++) {
				Cell _testNameVal = firstRow.getCell(cellCtr);

				if (_testNameVal == null)
					cellLoopNbr = cellLoopNbr - 2;
				else {

					cellLoopNbr = cellLoopNbr + 1;
					CELL_TEST_COLUMN = cellCtr;

					LinkedHashMap<String, String> getData = new LinkedHashMap<String, String>();

					// Rows run to the last one with data; an empty row between them is skipped.
					for (int rowCtr = 1; rowCtr <= sheet.getLastRowNum(); rowCtr++) {

						Row dataRow = sheet.getRow(rowCtr);
						if (dataRow == null || dataRow.getCell(0) == null)
							continue;

						Cell _hashKey = dataRow.getCell(0);
						Cell _hashValue = dataRow.getCell(CELL_TEST_COLUMN);

						// The key cell must hold text, because POI's getStringCellValue rejects
						// numeric cells instead of converting them.
						String _getTestCaseValue = _hashKey.getStringCellValue();

						if (_hashValue == null) {
							getData.put(_getTestCaseValue, "");
						} else {
							// Numeric values are truncated to whole numbers, so 12.7 becomes "12";
							// formula and boolean cells match no case and add no key.
							switch (_hashValue.getCellType()) {
							case Cell.CELL_TYPE_NUMERIC:
								long value = (long) _hashValue.getNumericCellValue();
								getData.put(_getTestCaseValue, String.valueOf(value));

								break;

							case Cell.CELL_TYPE_BLANK:
								getData.put(_getTestCaseValue, "");
								break;

							case Cell.CELL_TYPE_STRING:
								getData.put(_getTestCaseValue, _hashValue.getStringCellValue());

								break;
							}
						}
					}
					// A repeated key within a column, or a repeated test name, replaces the
					// earlier value but keeps the first position in the order.
					_data.put(_testNameVal.getStringCellValue(), getData);
					AOLogger.log(_testNameVal + ":" + getData.entrySet(), ImportExcelData.class);

				}
			}
			inStream.close();

		} catch (FileNotFoundException e) {
			throw new AOException(e);

		} catch (IOException e) {
			throw new AOException(e);
		} finally {
			// The workbook file is released whether or not the sheet could be read.
			IOUtils.closeQuietly(inStream);
		}
		return _data;

	}
}
