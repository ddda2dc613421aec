package com.obveLor.Commands;

/**
 * This class includes the whole file system parameters which includes all
 * folder paths and file paths.
 */

public class FileSystemParameters {

	/**
	 * Plain holder of folder and file paths. Each path is null until its setter runs. Setters
	 * store the string as given and do not check that it exists or how it ends.
	 */
	protected String masterDirPath;
	protected String reportsFolderPath;
	protected String requestIDFolderPath;
	protected String testSuiteFolderPath;
	protected String logsFolderPath;
	protected String imagesFolderPath;
	protected String videoFolderPath;
	/**
	 * The names ending in FilePath are single files. The others are folders.
	 */
	protected String summaryFilePath;
	protected String reportFilePath;
	protected String sauceLabXmlPath;
	protected String drillDownReportPath;

	/**
	 * Path of the reports folder.
	 * 
	 * @return
	 */
	public String getReportsFolderPath() {
		return reportsFolderPath;
	}

	/**
	 * Path of the reports folder.
	 * 
	 * @param reportsFolderPath
	 */
	public void setReportsFolderPath(String reportsFolderPath) {
		this.reportsFolderPath = reportsFolderPath;
	}

	/**
	 * Path of the request ID folder.
	 * 
	 * @return
	 */
	public String getRequestIDFolderPath() {
		return requestIDFolderPath;
	}

	/**
	 * Path of the request ID folder.
	 * 
	 * @param requestIDFolderPath
	 */
	public void setRequestIDFolderPath(String requestIDFolderPath) {
		this.requestIDFolderPath = requestIDFolderPath;
	}

	/**
	 * Path of the test suite folder.
	 * 
	 * @return
	 */
	public String getTestSuiteFolderPath() {
		return testSuiteFolderPath;
	}

	/**
	 * Path of the test suite folder.
	 * 
	 * @param testSuiteFolderPath
	 */
	public void setTestSuiteFolderPath(String testSuiteFolderPath) {
		this.testSuiteFolderPath = testSuiteFolderPath;
	}

	/**
	 * Path of the logs folder.
	 * 
	 * @return
	 */
	public String getLogsFolderPath() {
		return logsFolderPath;
	}

	/**
	 * Path of the logs folder.
	 * 
	 * @param logsFolderPath
	 */
	public void setLogsFolderPath(String logsFolderPath) {
		this.logsFolderPath = logsFolderPath;
	}

	/**
	 * Path of the images folder.
	 * 
	 * @return
	 */
	public String getImagesFolderPath() {
		return imagesFolderPath;
	}

	/**
	 * Path of the images folder.
	 * 
	 * @param imagesFolderPath
	 */
	public void setImagesFolderPath(String imagesFolderPath) {
		this.imagesFolderPath = imagesFolderPath;
	}

	/**
	 * Path of the video folder.
	 * 
	 * @return
	 */
	public String getVideoFolderPath() {
		return videoFolderPath;
	}

	/**
	 * Path of the video folder.
	 * 
	 * @param videoFolderPath
	 */
	public void setVideoFolderPath(String videoFolderPath) {
		this.videoFolderPath = videoFolderPath;
	}

	/**
	 * Path of the summary file.
	 * 
	 * @return
	 */
	public String getSummaryFilePath() {
		return summaryFilePath;
	}

	/**
	 * Path of the summary file.
	 * 
	 * @param summaryFilePath
	 */
	public void setSummaryFilePath(String summaryFilePath) {
		this.summaryFilePath = summaryFilePath;
	}

	/**
	 * Path of the report file.
	 * 
	 * @return
	 */
	public String getReportFilePath() {
		return reportFilePath;
	}

	/**
	 * Path of the report file.
	 * 
	 * @param reportFilePath
	 */
	public void setReportFilePath(String reportFilePath) {
		this.reportFilePath = reportFilePath;
	}

	/**
	 * Path of the master directory.
	 * 
	 * @return
	 */
	public String getMasterDirPath() {
		return masterDirPath;
	}

	/**
	 * Path of the master directory.
	 * 
	 * @param masterDirPath
	 */
	public void setMasterDirPath(String masterDirPath) {
		this.masterDirPath = masterDirPath;
	}

	/**
	 * Stored like the paths above. Nothing here creates or checks the file.
	 */
	public String getSauceLabXmlPath() {
		return sauceLabXmlPath;
	}

	public void setSauceLabXmlPath(String sauceLabXmlPath) {
		this.sauceLabXmlPath = sauceLabXmlPath;
	}

	/**
	 * Stored like the paths above. Nothing here creates or checks the report.
	 */
	public String getDrillDownReportPath() {
		return drillDownReportPath;
	}

	public void setDrillDownReportPath(String drillDownReportPath) {
		this.drillDownReportPath = drillDownReportPath;
	}

}
