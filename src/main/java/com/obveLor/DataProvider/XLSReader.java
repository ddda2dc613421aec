package com.obveLor.DataProvider;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Reads a named table from a sheet. The table's name stands in the cell at its top-left corner
 * and again at its bottom-right corner; the cells between the two are its data. With HORIZONTAL
 * each row between them is one record, with VERTICAL each column.
 */
public class XLSReader {

	private TableLayout layout;
	private String path;

	public XLSReader(TableLayout layout, String path) {
		this.layout = layout;
		this.path = path;
	}

	public Object[][] getTableArray(String sheetName, String tableName) throws IOException {
		try (InputStream inStream = new FileInputStream(path); XSSFWorkbook workbook = new XSSFWorkbook(inStream)) {
			XSSFSheet sheet = workbook.getSheet(sheetName);
			if (sheet == null) {
				throw new IOException("Sheet " + sheetName + " is not in " + path);
			}
			DataFormatter formatter = new DataFormatter();
			Cell start = null, end = null;
			for (Row row : sheet) {
				for (Cell cell : row) {
					if (tableName.equals(formatter.formatCellValue(cell).trim())) {
						if (start == null) {
							start = cell;
						} else {
							end = cell;
						}
					}
				}
			}
			if (end == null) {
				throw new IOException("Table " + tableName + " is not marked twice on sheet " + sheetName);
			}
			int rows = end.getRowIndex() - start.getRowIndex() - 1;
			int cols = end.getColumnIndex() - start.getColumnIndex() - 1;
			Object[][] data = layout == TableLayout.HORIZONTAL ? new Object[rows][cols] : new Object[cols][rows];
			for (int r = 0; r < rows; r++) {
				Row row = sheet.getRow(start.getRowIndex() + 1 + r);
				for (int c = 0; c < cols; c++) {
					// A missing cell reads as ""
					String value = row == null ? "" : formatter.formatCellValue(row.getCell(start.getColumnIndex() + 1 + c));
					if (layout == TableLayout.HORIZONTAL) {
						data[r][c] = value;
					} else {
						data[c][r] = value;
					}
				}
			}
			return data;
		}
	}
}
