/*
 * Table orientations; FetchDataProvider reads its tables with HORIZONTAL.
 */
package com.obveLor.DataProvider;

public enum TableLayout {

  HORIZONTAL,  VERTICAL;
}
