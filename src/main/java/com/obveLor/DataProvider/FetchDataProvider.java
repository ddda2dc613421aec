/*
 * Reads one named table from a sheet with XLSReader in HORIZONTAL layout, prints every cell to
 * standard output, and returns the rows. Any exception from reading or printing is rethrown as
 * AOException with the cause attached.
 */
package com.obveLor.DataProvider;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

public class FetchDataProvider {

	public Object[][] getXLSData(String sheetName, String tableName, String fullpath ) throws AOException
	{
			 
			    try
			    {
			      Object[][] data = null;
			      AOLogger.log(fullpath, FetchDataProvider.class);
			      XLSReader datatable = new XLSReader(TableLayout.HORIZONTAL, fullpath);
			      data = datatable.getTableArray(sheetName, tableName);
			      
			      for (Object[] arrayOfObject : data) {
			        for (int i = 0; i < arrayOfObject.length; i++) {
			          System.out.println(arrayOfObject[i].toString());
			        }
			      }
			      return data;
			    }
			    catch (Exception e)
			    {
			      throw new AOException("Error Reading the data provider from xls file...", e);
			    }
	}
}
