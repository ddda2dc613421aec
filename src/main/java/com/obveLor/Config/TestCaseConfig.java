/*
 * Mutable bean of five int settings for locating test data in a sheet, each reached through its
 * getter and setter, with toString printing all five for logging. Nothing here checks their ranges
 * or how they relate to one another.
 */
package com.obveLor.Config;

public class TestCaseConfig {

	/**
	 * Every field stays 0 until its setter runs, and any int, negative ones included, is stored
	 * exactly as given.
	 */
	private int testCaseNameColNumber;
	private int stepColNumber;
	private int subStepColNumber;
	private int startFromWhichRow;
	private int sheetNumber;
	
	public int getTestCaseNameColNumber() {
		return testCaseNameColNumber;
	}
	public void setTestCaseNameColNumber(int testCaseNameColNumber) {
		this.testCaseNameColNumber = testCaseNameColNumber;
	}
	public int getStepColNumber() {
		return stepColNumber;
	}
	public void setStepColNumber(int stepColNumber) {
		this.stepColNumber = stepColNumber;
	}
	public int getSubStepColNumber() {
		return subStepColNumber;
	}
	public void setSubStepColNumber(int subStepColNumber) {
		this.subStepColNumber = subStepColNumber;
	}
	public int getStartFromWhichRow() {
		return startFromWhichRow;
	}
	public void setStartFromWhichRow(int startFromWhichRow) {
		this.startFromWhichRow = startFromWhichRow;
	}
	public int getSheetNumber() {
		return sheetNumber;
	}
	public void setSheetNumber(int sheetNumber) {
		this.sheetNumber = sheetNumber;
	}
	@Override
	public String toString() {
		return "TestCaseConfig [testCaseNameColNumber=" + testCaseNameColNumber + ", stepColNumber=" + stepColNumber
				+ ", subStepColNumber=" + subStepColNumber + ", startFromWhichRow=" + startFromWhichRow
				+ ", sheetNumber=" + sheetNumber + "]";
	}
	
	
}
