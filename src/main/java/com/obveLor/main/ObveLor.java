package com.obveLor.main;

import com.applitools.eyes.Eyes;
import com.obveLor.ObveLorReport.AOReport;
import com.obveLor.ObveLorReport.AOReportTestSuite;
import com.obveLor.ObveLorReport.AOTestCase;
import com.obveLor.ObveLorReport.exec.ObveLorReportsUtil;
import com.obveLor.ObveLorReport.exec.GenerateAOXmlReport;
import com.obveLor.BrowserStack.BSASession;
import com.obveLor.BrowserStack.BrowserStack;
import com.obveLor.BrowserStack.PojoObject.BrowserStackJobs;
import com.obveLor.Commands.FileSystemParameters;
import com.obveLor.Commands.ReportCommands;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Commands.TestClassParameter;
import com.obveLor.Commands.TestClassParametersList;
import com.obveLor.DataProvider.CopyDataUtil;
import com.obveLor.DataProvider.ImportExcelData;
import com.obveLor.FileSystem.CheckDirectoryExists;
import com.obveLor.FileSystem.DeleteFile;
import com.obveLor.FileSystem.GenReportFolderStruct;
import com.obveLor.FileSystem.MoveFile;
import com.obveLor.Grid.Grid;
import com.obveLor.Grid.PojoObject.GridJobs;
import com.obveLor.Gson.Util.Java2GsonFile;
import com.obveLor.JAXB.Util.Java2Xml;
import com.obveLor.MobileWebService.MobileWSProcess;
import com.obveLor.PageObjectPattern.ElementRepository;
import com.obveLor.PageObjectPattern.JsonFromXml;
import com.obveLor.Reports.CustomeReports;
import com.obveLor.Reports.Failure.ExcelReports;
import com.obveLor.Reports.Failure.GenerateExcelReports;
import com.obveLor.Reports.Failure.ListOfFailure;
import com.obveLor.Reports.ReportTestStep;
import com.obveLor.Reports.ReportTestCase;
import com.obveLor.Reports.ReportTestSuite;
import com.obveLor.Reports.Util.CopyDrillDownReports;
import com.obveLor.Reports.Util.ExtractReportXml;
import com.obveLor.SauceLab.PojoObject.SauceLabJobs;
import com.obveLor.SauceLab.RestAPI.SauceJobInfo;
import com.obveLor.SauceLab.SauceLab;
import com.obveLor.SauceLab.SauceLabJobStatus;
import com.obveLor.SauceLab.UpdateSauceXml;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;
import com.obveLor.Utilities.RandomGUID;
import com.obveLor.Utilities.RandomNumber;
import com.obveLor.Utilities.ScreenShot;
import com.obveLor.Utilities.TimeDifference;
import com.obveLor.Validator.ValidateTestNG;
import com.aws.download.AWSFileDownload;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.xml.DOMConfigurator;
import org.json.JSONException;
import org.json.JSONObject;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.support.events.EventFiringWebDriver;
import org.testng.ISuite;
import org.testng.ISuiteResult;
import org.testng.ITestContext;
import org.testng.ITestResult;
import org.testng.annotations.AfterClass;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.AfterSuite;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.Optional;
import org.testng.annotations.Parameters;

/**
 * <b>{@link ObveLor}</b> implements the features of the
 * {@link BeforeSuite}, {@link BeforeMethod}, {@link AfterMethod},
 * {@link AfterSuite}, {@link AfterClass}, {@link Optional} annotations and
 * {@link Parameters} annotations provided by the TestNG feature.
 * 
 */
public class ObveLor {

	/**
	 * This field and testClassParamsList are static, so every instance and thread shares them. The
	 * maps below belong to each instance.
	 */
	protected static FileSystemParameters fileSystemParams = new FileSystemParameters();
	protected TestClassParameter classParams = new TestClassParameter();
	protected static TestClassParametersList testClassParamsList = new TestClassParametersList();

	protected SauceLabJobs sauceLabJobs = new SauceLabJobs();
	protected BrowserStackJobs browserStackJobs = new BrowserStackJobs();
	protected GridJobs gridJobs = new GridJobs();
	protected ReportTestSuite tempReportTestSuite = new ReportTestSuite();
	protected AOReportTestSuite aOReportTestSuite = new AOReportTestSuite();
	protected ExcelReports excelReports = new ExcelReports();
	protected StartUpTest startUpTest;

	protected Eyes eyes;
	@Deprecated
	protected String webSite;
	@Deprecated
	protected WebDriver driver;
	@Deprecated
	protected String environment;
	protected String captureImage;

	protected HashMap<String, String> exceldata = new HashMap<String, String>();
	protected HashMap<String, String> _frameworkValues = new HashMap<String, String>();
	/**
	 * Each thread's framework values are kept under its thread name, managed through
	 * getTestCaseValues and setTestCaseValues.
	 */
	protected HashMap<String, HashMap<String, String>> _testCaseValues = new HashMap<String, HashMap<String, String>>();
	protected LinkedHashMap<String, LinkedHashMap<String, String>> dataProvider = new LinkedHashMap<String, LinkedHashMap<String, String>>();

	protected static String _testCaseDesc;
	protected static String _testGroupName;

	/**
	 * This method reads the suite parameters from the TestNG.xml file, validates
	 * them and creates the report folder structure.<br>
	 * <b>Note: </b> This method is always called with alwaysRun="true" so that
	 * the TestNG validation is done at the before suite level.
	 * 
	 * @param _testingType
	 *            Define whether the application under test is web (UI) or
	 *            RealDevice or SauceLabEmulator or Emulator.
	 * 
	 * @param _requestId
	 *            Request ID of the execution.
	 * 
	 * @param _reportPath
	 *            This is the local path where reports will be generated.
	 * 
	 * @param _environment
	 *            Select the environment, the application under test will be
	 *            running against. Selection is between local, grid, saucelabs,
	 *            browserstack or devices. When you opt for the grid environment,
	 *            please also provide grid url as mentioned under the parameter
	 *            specification for this.
	 * 
	 * @param _gridUrl
	 *            This is required when the test cases are required to run against
	 *            the grid.
	 * 
	 * @param _executionType
	 *            This can hold a value like Regression(Targeted automation
	 *            testing) or MON(Monitoring ) or Automated Testing etc.
	 * 
	 * @param _applicationToTest
	 *            This refers to the web site name, being used to categorize the
	 *            results.
	 * 
	 * @param _recordVideo
	 *            If one needs to record (Video Recording) the test cases
	 * 
	 * @param _captureImage
	 *            Input is a boolean value (true/false). Please specify true if one
	 *            needs to capture images and false otherwise.
	 * 
	 * @param _testDataUIMapsPath
	 *            This is the path where UIMaps (xml) files are stored. It is
	 *            required when automation team is using UIMaps file for the
	 *            elements.
	 * 
	 * @param dataSource_SheetName
	 *            This is the path where testdata excel sheet is stored including
	 *            desired sheet name.
	 * 
	 * @param _haveOmnitureTestCase
	 *            If one needs to go for omniture / ELQ check for automated tests,
	 *            set it as y.
	 * 
	 * @param _uiValidation
	 *            To validate the UI display at the end of the test case. If there
	 *            is a need to validate, set it as true.
	 * 
	 * @param _applitoolApiKey
	 *            Refer https://applitools.com on how to get UI validation keys.
	 * 
	 * @param _awss3key
	 *            Provide the key of AWS3.
	 * 
	 * @param _awss3SecretKey
	 *            Provide the secret key of AWS3.
	 * 
	 * @param _s3TestDataFileName
	 *            Provide the test data file name which is uploaded on the s3
	 *            bucket.
	 * 
	 * @param ctx
	 *            ITestContext
	 * 
	 * 
	 * @param _internalWebSite
	 *            Define the site if there is internal application under test.
	 * 
	 * @param _browserstackUrl
	 *            This is optional. This is required in case we are going to preform
	 *            a browser stack execution. For all other cases, value can be null
	 *            or blank.
	 * @throws AOException
	 *             AOException
	 * @throws IOException
	 *             IOException
	 * @throws JSONException
	 *             JSONException
	 * @throws URISyntaxException
	 *             URISyntaxException
	 */
	@BeforeSuite(alwaysRun = true)
	// AlwaysRun=True, we need do TestNG Validation at the befor suite level
	@Parameters({ "testingType", "requestId", "reportPath", "environment",
			"gridUrl", "executionType", "applicationToTest", "recordVideo",
			"captureImage", "testDataUIMapsPath", "dataSource_SheetName",
			"haveOmnitureTestCase", "uiValidation", "applitoolApiKey",
			"applitoolViewKey", "bucketName", "awss3key", "awss3SecretKey",
			"s3TestDataFileName", "defaultSheet", "obveLorDataImpl",
			"webSite", "internalWebSite", "browserstackUrl", "overWriteRetryResults",
			"highlightClick", "failTestOnUIValidationFailure" })
	public void beforeSuiteActivity(String _testingType, String _requestId, String _reportPath, String _environment,
			String _gridUrl, String _executionType, String _applicationToTest, String _recordVideo, String _captureImage,
			String _testDataUIMapsPath, String dataSource_SheetName, String _haveOmnitureTestCase, String _uiValidation,
			String _applitoolApiKey, @Optional String _applitoolViewKey, String _bucketName, String _awss3key,
			String _awss3SecretKey, String _s3TestDataFileName, String _defaultSheet, String _obveLorDataImpl,
			ITestContext ctx, String _webSite, @Optional String _internalWebSite, @Optional String _browserstackUrl,
			@Optional String _overWriteRetryResults, @Optional String _highlightClick,
			@Optional String _failTestOnUIValidationFailure) throws AOException, JSONException, IOException,
					URISyntaxException {

		try {

			// The same file name is moved into the logs folder after each method and after the
			// suite, so a leftover file from an earlier run is removed first.
			DeleteFile.delete(".", "DeveloperDebug.log");
			// start the log first, we need to do this here only.
			DOMConfigurator.configure("log4j.xml");
			// This is just getting the start time for Test Suite

			SuitesParameters.setStartTime(new Date());
			// Every later duration is measured from this start time, including the durations
			// computed after each method.
			AOLogger.log("Test Suite start time :" + SuitesParameters.getStartTime(), ObveLor.class);

			SuitesParameters.setWebSite(_webSite);
			this.webSite = _webSite;

			_frameworkValues.put("webSite", _webSite);
			SuitesParameters.setInternalWebSite(_internalWebSite);
			_frameworkValues.put("internalWebSite", _internalWebSite);

			SuitesParameters.setTestingType(_testingType);

			SuitesParameters.setApplicationToTest(_applicationToTest);
			SuitesParameters.setEnvironment(_environment);
			_frameworkValues.put("environment", _environment);

			this.environment = _environment;

			SuitesParameters.set_gridUrl(_gridUrl);

			SuitesParameters.setBrowserstackUrl(_browserstackUrl);

			SuitesParameters.setExecutionType(_executionType);
			SuitesParameters.setReportPath(_reportPath);

			SuitesParameters.setRequestId(_requestId);

			SuitesParameters.setTestSuiteName(ctx.getCurrentXmlTest().getSuite().getName());

			SuitesParameters.setXmlFileAndTestDataPath(_testDataUIMapsPath);

			SuitesParameters.setTestDataFileName(dataSource_SheetName);
			_frameworkValues.put("dataSource_SheetName", dataSource_SheetName);

			SuitesParameters.setHaveOmnitureTestCase(_haveOmnitureTestCase);

			SuitesParameters.setApplitoolApiKey(_applitoolApiKey);
			SuitesParameters.setApplitoolViewKey(_applitoolViewKey);

			SuitesParameters.setAwss3key(_awss3key);
			SuitesParameters.setAwss3SecretKey(_awss3SecretKey);

			SuitesParameters.setS3TestDataFileName(_s3TestDataFileName);

			SuitesParameters.setDefaultSheet(_defaultSheet);

			SuitesParameters.setBucketName(_bucketName);

			SuitesParameters.setAutomateOnnDataImpl(_obveLorDataImpl);
			SuitesParameters.setOverWriteRetryResults(_overWriteRetryResults);

			AOLogger.log("Below are the TestSuite Parameteres from TestNG File", ObveLor.class);
			AOLogger.log("Testing Type: " + SuitesParameters.getTestingType(), ObveLor.class);

			AOLogger.log(SuitesParameters.getApplicationToTest(), ObveLor.class);
			AOLogger.log("Environment: " + SuitesParameters.getEnvironment(), ObveLor.class);

			AOLogger.log("Grid URL : " + SuitesParameters.get_gridUrl(), ObveLor.class);
			AOLogger.log("Browserstack URL : " + SuitesParameters.getBrowserstackUrl(), ObveLor.class);

			AOLogger.log("Execution Type: " + SuitesParameters.getExecutionType(), ObveLor.class);
			AOLogger.log("Report Path: " + SuitesParameters.getReportPath(), ObveLor.class);
			AOLogger.log("Request Id: " + SuitesParameters.getRequestId(), ObveLor.class);
			AOLogger.log("TestSuiteName: " + SuitesParameters.getTestSuiteName(), ObveLor.class);
			AOLogger.log("XML File Path: " + SuitesParameters.getXmlFilePath(), ObveLor.class);
			AOLogger.log("Capture Image: " + SuitesParameters.isCaptureImage(), ObveLor.class);
			AOLogger.log("Test Data File Path: " + SuitesParameters.getTestDataFilePath(), ObveLor.class);
			AOLogger.log("haveOmnitureTestCase: " + SuitesParameters.getHaveOmnitureTestCase(), ObveLor.class);

			// The key values are masked so that they don't end up in the logs.
			AOLogger.log("Applitool Api Keys: " + (SuitesParameters.getApplitoolApiKey() == null
					|| SuitesParameters.getApplitoolApiKey().trim().isEmpty() ? "not set" : "****"), ObveLor.class);
			AOLogger.log("Applitool View Keys: " + (SuitesParameters.getApplitoolViewKey() == null
					|| SuitesParameters.getApplitoolViewKey().trim().isEmpty() ? "not set" : "****"), ObveLor.class);

			AOLogger.log("Web Site: " + SuitesParameters.getWebSite(), ObveLor.class);
			AOLogger.log("Internal Web Site: " + SuitesParameters.getInternalWebSite(), ObveLor.class);

			AOLogger.log("Over Write Retry Results :" + SuitesParameters.getOverWriteRetryResults(), ObveLor.class);

			// _obveLorDataImpl, _uiValidation, _recordVideo, _captureImage, the omniture flag
			// and the default sheet are dereferenced without a null check. A missing value ends up
			// as an AOException. Only "y" enables the data implementation, and only "true" enables
			// the others, ignoring case and surrounding spaces.
			if (_obveLorDataImpl.trim().toLowerCase().equals("y")) {
				SuitesParameters.setObveLorImpl(true);
			} else {
				SuitesParameters.setObveLorImpl(false);
			}

			if (_uiValidation.trim().toLowerCase().equals("true")) {
				SuitesParameters.setUiValidation(true);
			} else {
				SuitesParameters.setUiValidation(false);
			}

			// Highlight click region of an element. By default false.
			SuitesParameters.setHighlightClick(false);

			// These optional flags default to false when they are null or hold anything other than
			// "true".
			if (_highlightClick != null && _highlightClick.trim().toLowerCase().equals("true")) {
				SuitesParameters.setHighlightClick(true);
			}

			AOLogger.log("Highlight click: " + SuitesParameters.isHighlightClick(), ObveLor.class);

			// If UI Validation is failing do not make TC Pass (But maintain differencing on
			// report with red color).
			SuitesParameters.setFailTestOnUIValidationFailure(false);
			if (_failTestOnUIValidationFailure != null
					&& _failTestOnUIValidationFailure.trim().toLowerCase().equals("true")) {
				SuitesParameters.setFailTestOnUIValidationFailure(true);
			}
			AOLogger.log("fail TestOnUIvalidationfailiure: " + SuitesParameters.isFailTestOnUIValidationFailure(),
					ObveLor.class);

			// this means that the TestNG is called from Jenkins.
			try {
				// only the variable names are logged, their values may hold secrets
				AOLogger.log(System.getenv().keySet().toString(), ObveLor.class);
				// getenv returns null when isJenkins is not set. The resulting exception is
				// caught, and the Jenkins flag keeps its earlier value.
				if (System.getenv("isJenkins").equalsIgnoreCase("true")) {
					SuitesParameters.setJenkins(true);
				}
			} catch (Exception ignore) {
				// ignore if we are here, jenkins is off
			}
			AOLogger.log("Jenkins: " + SuitesParameters.isJenkins(), ObveLor.class);

			if (SuitesParameters.isObveLorImpl()) {
				FolderSetup.testData();
			}

			if (_recordVideo.trim().equalsIgnoreCase("true")) {
				SuitesParameters.setRecordVideo(true);
			} else {
				SuitesParameters.setRecordVideo(false);
			}

			if (_captureImage.trim().toLowerCase().equals("true")) {
				SuitesParameters.setCaptureImage(true);
			} else {
				SuitesParameters.setCaptureImage(false);
			}

			ValidateTestNG.suite();

			// The report path check is skipped on Jenkins. Otherwise a path that is not found as
			// given is tried relative to the working directory; for example, "reports" in /work
			// becomes "/work/./reports", and that absolute path replaces the stored one.
			if (!SuitesParameters.isJenkins()
					&& !CheckDirectoryExists.confirmDirectoryExists(SuitesParameters.getReportPath())) {

				String vldReportPath = new File(".", SuitesParameters.getReportPath()).getAbsolutePath();

				if (!CheckDirectoryExists.confirmDirectoryExists(vldReportPath)) {
					throw new AOException("Either ReportPath parameter in TestNG.xml is null "
							+ "OR location doesn't exists");
				}
				SuitesParameters.setReportPath(vldReportPath);
			}
			// get any values passed via command line
			String buildnumber = System.getProperty("buildnumber");
			String jobname = System.getProperty("jobname");
			System.out.println("Build Number from Jenkins: " + buildnumber);
			System.out.println("Job Name from Jenkins: " + jobname);
			sauceLabJobs.setBuildNumber(buildnumber);
			SuitesParameters.setJenkinsJobName(jobname);
			// The Jenkins build number is read back from sauceLabJobs, where it was just set.
			SuitesParameters.setJenkinsBuildNumber(sauceLabJobs.getBuildNumber());

			// Download the files from AWS
			AWSFileDownload.downloadFile();

			if (SuitesParameters.isObveLorImpl()) {

				// With the data implementation on, the UI maps directory must exist, and the
				// locators built from its XML must not be empty.
				if (!CheckDirectoryExists.confirmDirectoryExists(SuitesParameters.getXmlFilePath())) {
					throw new AOException("Either UI Maps Xml file path parameter in TestNG.xml is null "
							+ "OR location doesn't exists");
				}

				JsonFromXml.convert(SuitesParameters.getXmlFilePath());
				JSONObject _getElmntRepository = ElementRepository.storeAvalibaleLocator();

				System.out.println("Length of Json file: " + _getElmntRepository.length());

				if (_getElmntRepository.length() <= 0) {
					throw new Exception("Xml files doesn't have any data, please put Element information correctly");
				}
			}

			// Figure out the environment
			if (SuitesParameters.getEnvironment().trim().toLowerCase().equals("local")) {
				SuitesParameters.setLocal(true);
			} else if (SuitesParameters.getEnvironment().trim().toLowerCase().equals("grid")) {
				SuitesParameters.setInternal(true);
			} else if (SuitesParameters.getEnvironment().toLowerCase().contains("saucelabs")) {
				SuitesParameters.setSauceLab(true);
			} else if (SuitesParameters.getEnvironment().toLowerCase().contains("browserstack")) {
				SuitesParameters.setBrowserstack(true);
			} else if (SuitesParameters.getEnvironment().toLowerCase().contains("devices")) {
				SuitesParameters.setDevices(true);
			}

			// Figure out the testing type
			if (SuitesParameters.getTestingType().trim().toLowerCase().equals("web")) {
				SuitesParameters.setWebTesting(true);
			} else if (SuitesParameters.getTestingType().trim().toLowerCase().equals("realdevice")) {
				SuitesParameters.setRealDevice(true);
			} else if (SuitesParameters.getTestingType().trim().toLowerCase().equals("saucelabemulator")) {
				SuitesParameters.setSauceLabEmulator(true);
			} else if (SuitesParameters.getTestingType().trim().toLowerCase().equals("emulator")) {
				SuitesParameters.setEmualor(true);
			}

			// The folder structure is created first, and the drill-down report files are copied
			// into it afterwards.
			GenReportFolderStruct.generate(fileSystemParams);
			CopyDrillDownReports.copyDir(fileSystemParams);

			SauceLab.isSouceLabsIsEnv();
			BrowserStack.isBrowserStackEnv();

			// Copy the Omniture data only when there are Omniture test cases.
			if (SuitesParameters.getHaveOmnitureTestCase().trim().toLowerCase().equals("y")) {
				CopyDataUtil.omnitureFolder(SuitesParameters.getApplicationToTest());
			}

			// Test data is imported only with the data implementation on and a default sheet of
			// "true" or blank.
			if (SuitesParameters.isObveLorImpl() && (SuitesParameters.getDefaultSheet().trim().toLowerCase()
					.equals("true") || SuitesParameters.getDefaultSheet().trim().toLowerCase().equals(""))) {

				if (SuitesParameters.getTestDataFilePath().trim().toLowerCase().equals("") && classParams == null) {

					// if there is no test data, do not try to copy any template
				} else {
					CopyDataUtil.testDataFolder(SuitesParameters.getApplicationToTest());

					ImportExcelData importExcelData = new ImportExcelData();

					SuitesParameters.setFinalData4DataProvider(
							importExcelData.importData(SuitesParameters.getTestDataFilePath(), 0));

					if (SuitesParameters.get_finalData4DataProvider().size() <= 0) {
						throw new AOException(
								"Data Sheet doesn't return any data, please validate TestCase Name specified, "
										+ "it should match with your action class name");
					}
				}
			}

			if (SuitesParameters.isUiValidation()) {
			}

			// Start with Temp Report.
			tempReportTestSuite.setEnvironment(SuitesParameters.getEnvironment());
			tempReportTestSuite.setExecutionType(SuitesParameters.getExecutionType());
			tempReportTestSuite.setTestDateTime(SuitesParameters.getStartTime().toString());
			tempReportTestSuite.setTestSuiteName(SuitesParameters.getTestSuiteName());

			// Moving from the Temp Code to OOTB Code.
			aOReportTestSuite.setEnvironment(SuitesParameters.getEnvironment());
			aOReportTestSuite.setExecutionType(SuitesParameters.getExecutionType());
			aOReportTestSuite.setTestDateTime(SuitesParameters.getStartTime().toString());
			aOReportTestSuite.setTestSuiteName(SuitesParameters.getTestSuiteName());
			aOReportTestSuite.setApplicationToTest(SuitesParameters.getApplicationToTest());

			// Headers of the failure report
			excelReports.setDescription("Test Case failure report ");
			excelReports.setEnvironment(SuitesParameters.getEnvironment());
			excelReports.setHdrBrowser("BROWSER");
			excelReports.setHdrBrowserVersion("BROWSER VERSION");
			excelReports.setHdrDescription("DESCRIPTION");
			excelReports.setHdrSauceUrl("SAUCE LAB URL");
			excelReports.setHdrTestCaseName("TEST CASE NAME");
			excelReports.setHdrWebSite("WEB SITE");

		} catch (Exception e) {
			throw new AOException(e);
		} finally {
			GenerateAOXmlReport.generateEmailParameters();
		}
	}

	/**
	 * This method will set the TestClass parameter like TestCase_Name, Browser,
	 * Device etc <br>
	 * 
	 * @param _browser
	 *            This defines the browser against which the test cases will run,
	 *            expected value are chrome, firefox, IE, Safari etc.
	 * 
	 * @param _browserVersion
	 *            This defines the version of the browser against which the test
	 *            cases will run, expected value is like 50.0 for chrome.
	 * @param _os
	 *            This defines the operating system type, where the test cases will
	 *            run, expected values are Windows/Linux/Macs. <br>
	 *            <b>Note:</b> If grid/SauceLab execution is performed then one
	 *            need to define operating system version, that value comes under
	 *            the _osVersion.
	 * 
	 * @param _osVersion
	 *            This defines the operating system version, where the test cases
	 *            will run, The expected value is like 7 for windows.
	 * 
	 * 
	 * @param _omniture_XmlFileName
	 *            Omniture xml file name.
	 * 
	 * @param _omniture
	 *            Whether omniture is required.
	 * 
	 * @param _device
	 *            Device name.
	 * 
	 * @param _deviceOrientation
	 *            Device orientation, "potrait" when empty.
	 * 
	 * @param _deviceType
	 *            Device type.
	 * 
	 * @param _appiumPort
	 *            Appium port.
	 * 
	 * @param _app
	 *            App.
	 * 
	 * @param _deviceId
	 *            Device id.
	 * 
	 * @param _bundleId
	 *            Bundle id.
	 * 
	 * @param _appPackage
	 *            App package.
	 * 
	 * @param _packageActivity
	 *            Package activity.
	 * 
	 * @param _appiumLocation
	 *            Appium location.
	 * 
	 * @param _appiumWsIpAddress
	 *            Appium web service IP address.
	 * 
	 * @param _appiumTimeout
	 *            Appium timeout, "600" when empty.
	 * @param _deviceResolution
	 *            This defines the device resolution of the test case.
	 * 
	 * @param ctx
	 *            ITestContext
	 * @throws AOException
	 *             AOException
	 */
	@Parameters({ "browser", "browserVersion", "os", "osVersion", "omniture_XmlFileName", "omniture", "device",
			"deviceId", "deviceOrientation", "deviceType", "bundleId", "appPackage", "packageActivity",
			"appiumTimeout", "appiumPort", "appiumWsIpAddress", "appiumLocation", "app", "deviceResolution" })
	@BeforeMethod(alwaysRun = true)
	public void beforeTestActivity(String _browser, String _browserVersion, String _os,
			@Optional("osVersion") String _osVersion, String _omniture_XmlFileName, String _omniture,
			@Optional String _device, @Optional String _deviceId, @Optional String _deviceOrientation,
			@Optional String _deviceType, @Optional String _bundleId, @Optional String _appPackage,
			@Optional String _packageActivity, @Optional String _appiumTimeout, @Optional String _appiumPort,
			@Optional String _appiumWsIpAddress, @Optional String _appiumLocation, @Optional String _app,
			@Optional String _deviceResolution, ITestContext ctx) throws AOException {

		try {

			// gets executed before each test method defined under test case.

			TestClassParameter classParams = new TestClassParameter();

			// The lock on this instance keeps methods run in parallel on it from setting up at the
			// same time, as testActivityforStartUp does.
			synchronized (this) {
				// Each test method start is delayed by two seconds.
				TimeUnit.SECONDS.sleep(2);

				// Each method gets its own parameters: the field refers from here on to the new
				// instance, so all the setters below fill it and earlier methods keep theirs.
				this.classParams = classParams;

				classParams.setBrowser(_browser);
				classParams.setBrowserVersion(_browserVersion);
				SuitesParameters.setBrowserVersion(_browserVersion);

				classParams.setoS(_os);
				classParams.setOsVersion(_osVersion);

				// getClass() gives the runtime subclass, so the test data name is the simple name
				// of the concrete test class.
				classParams.setTestData_Name(getClass().getSimpleName());

				// The test name and the TestNG class name both come from the name of the XML test.
				classParams.setTestName(ctx.getCurrentXmlTest().getName());

				classParams.setTestngClassName(ctx.getCurrentXmlTest().getName());

				classParams.setOmniture_XmlFileName(_omniture_XmlFileName);
				classParams.setOmnitureRequired(_omniture);
				classParams.setDevice(_device);

				// A missing or blank orientation becomes "potrait". Only an explicit value is written to
				// SuitesParameters, so an earlier test's explicit orientation stays there.
				if (_deviceOrientation == null || _deviceOrientation.trim().equals("")) { // kept as default, if someone didn't explicitly pass the
															// orientation
					classParams.setDeviceOrientation("potrait");
				} else {
					classParams.setDeviceOrientation(_deviceOrientation); // orientation given by the client
					SuitesParameters.setDeviceOrientation(_deviceOrientation);
				}
				classParams.setDeviceType(_deviceType);
				classParams.setAppiumPort(_appiumPort);
				classParams.setApp(_app);

				classParams.setDeviceId(_deviceId);
				classParams.setBundleId(_bundleId);
				classParams.setAppPackage(_appPackage);
				classParams.setPackageActivity(_packageActivity);
				classParams.setAppiumLocation(_appiumLocation);
				classParams.setAppiumWsIpAddress(_appiumWsIpAddress);
				// A missing or blank timeout becomes "600".
				if (_appiumTimeout == null || _appiumTimeout.trim().equals("")) { // kept as default, if someone didn't
																					// explicitly pass the timeout
					classParams.setAppiumTimeout("600");
				} else {
					classParams.setAppiumTimeout(_appiumTimeout);
				}
				classParams.set_deviceResolution(_deviceResolution);

				AOLogger.log("Below are the TestCase parameters from TestNG File", ObveLor.class);
				AOLogger.log("Test Name: " + classParams.getTestName(), ObveLor.class);

				AOLogger.log("Browser: " + classParams.getBrowser(), ObveLor.class);
				AOLogger.log("Browser Version: " + classParams.getBrowserVersion(), ObveLor.class);
				AOLogger.log("OS: " + classParams.getoS(), ObveLor.class);
				AOLogger.log("WebSite: " + SuitesParameters.getWebSite(), ObveLor.class);

				AOLogger.log("Test Data Name: " + classParams.getTestData_Name(), ObveLor.class);

				AOLogger.log("Omniture Xml File Name: " + classParams.getOmniture_XmlFileName(), ObveLor.class);
				AOLogger.log("Omniture Required: " + classParams.getOmnitureRequired(), ObveLor.class);
				AOLogger.log("Device: " + classParams.getDevice(), ObveLor.class);

				AOLogger.log("Device Orientation: " + classParams.getDeviceOrientation(), ObveLor.class);
				AOLogger.log("Device Type: " + classParams.getDeviceType(), ObveLor.class);
				AOLogger.log("Appium Port: " + classParams.getAppiumPort(), ObveLor.class);
				AOLogger.log("App: " + classParams.getApp(), ObveLor.class);

				ValidateTestNG.testClass(classParams);

				// Several keys below are put more than once with the same values, and the last put
				// wins. AddStep reads captureImage, testCaseName, browser, browserVersion, webSite
				// and sauceURL from this map.
				_frameworkValues.put("webSite", SuitesParameters.getWebSite());
				_frameworkValues.put("internalWebSite", SuitesParameters.getInternalWebSite());
				_frameworkValues.put("environment", SuitesParameters.getEnvironment());
				_frameworkValues.put("dataSource_SheetName", SuitesParameters.getTestDataFileName());

				_frameworkValues.put("testngClassName", classParams.getTestngClassName());
				_frameworkValues.put("testCaseName", classParams.getTestName());
				_frameworkValues.put("testDataName", classParams.getTestData_Name());
				_frameworkValues.put("browser", classParams.getBrowser());
				_frameworkValues.put("browserVersion", classParams.getBrowserVersion());
				_frameworkValues.put("os", classParams.getoS());
				_frameworkValues.put("omnitureRequired", classParams.getOmnitureRequired());
				_frameworkValues.put("omnitureXmlFileName", classParams.getOmniture_XmlFileName());
				_frameworkValues.put("device", classParams.getDevice());
				_frameworkValues.put("deviceOrientation", classParams.getDeviceOrientation());
				_frameworkValues.put("deviceType", classParams.getDeviceType());
				_frameworkValues.put("appiumport", classParams.getAppiumPort());
				_frameworkValues.put("app", classParams.getApp());

				classParams.setWebSite(SuitesParameters.getWebSite());
				classParams.setInternalWebSite(SuitesParameters.getInternalWebSite());
				// For example, "LoginTest", web site "site", chrome and "50.0" give
				// "LoginTest-site-chrome-50.0".
				classParams.setTestCaseID(classParams.getTestData_Name() + "-" + SuitesParameters.getWebSite() + "-"
						+ classParams.getBrowser() + "-" + classParams.getBrowserVersion());
				_frameworkValues.put("_deviceResolution", classParams.get_deviceResolution());
				_frameworkValues.put("testSuiteName", SuitesParameters.getTestSuiteName());
				_frameworkValues.put("isUiValidation", String.valueOf(SuitesParameters.isUiValidation()));
				_frameworkValues.put("isFailTestOnUIValidationFailure",
						String.valueOf(SuitesParameters.isFailTestOnUIValidationFailure()));
				_frameworkValues.put("testngClassName", classParams.getTestngClassName());

				// Needed for Applitools.
				_frameworkValues.put("applitoolApiKey", SuitesParameters.getApplitoolApiKey());
				_frameworkValues.put("applitoolViewKey", SuitesParameters.getApplitoolViewKey());

				_frameworkValues.put("testCaseName", classParams.getTestName());
				_frameworkValues.put("testDataName", classParams.getTestData_Name());
				_frameworkValues.put("browser", classParams.getBrowser());

				_frameworkValues.put("browserVersion", classParams.getBrowserVersion());

				_frameworkValues.put("os", classParams.getoS());

				_frameworkValues.put("omnitureRequired", classParams.getOmnitureRequired());
				_frameworkValues.put("omnitureXmlFileName", classParams.getOmniture_XmlFileName());

				_frameworkValues.put("excelPath", classParams.getExcelPath());
				_frameworkValues.put("testCaseId", classParams.getTestCaseID());

				_frameworkValues.put("environment", SuitesParameters.getEnvironment());
				_frameworkValues.put("sauceLab", String.valueOf(SuitesParameters.isSauceLab()));

				_frameworkValues.put("captureImage", String.valueOf(SuitesParameters.isCaptureImage()));
				_frameworkValues.put("application2test", SuitesParameters.getApplicationToTest());

				// Drill-down reports go to "drillDownReports" under the master directory that was
				// built in beforeSuiteActivity.
				_frameworkValues.put("obveLor-ReportPath",
						new File(fileSystemParams.getMasterDirPath(), "drillDownReports").getAbsolutePath());

				_frameworkValues.put("gridUrl", SuitesParameters.get_gridUrl());

				_frameworkValues.put("webSite", SuitesParameters.getWebSite());
				_frameworkValues.put("internalWebSite", SuitesParameters.getInternalWebSite());
				_frameworkValues.put("dataSource_SheetName", SuitesParameters.getTestDataFileName());
				_frameworkValues.put("overWriteRetryResults", SuitesParameters.getOverWriteRetryResults());

				AOLogger.log("WebSite: " + _frameworkValues.get("webSite"), ObveLor.class);
				AOLogger.log("InternalWebSite: " + _frameworkValues.get("internalWebSite"), ObveLor.class);

				// Runs that are not on Sauce Labs get empty video and job URLs and a fresh GUID
				// here.
				if (!SuitesParameters.isSauceLab()) {
					try {
						// Set Video URL, Job URL and GUID
						classParams.setVideoURL("");
						classParams.setJobURL("");
						classParams.setGUID(RandomGUID.getGUID());
					} catch (Exception e) {
						AOLogger.log("Ignoring error " + e.getMessage() + " at "
								+ Thread.currentThread().getStackTrace()[1].getMethodName(), ObveLor.class);

					}
				}

				// Storing the ClassParams and the FrameworkValues of this thread
				this.classParams = classParams;
				// This stores a copy under the current thread's name, which testActivityforStartUp
				// later reads.
				setTestCaseValues(_frameworkValues);
			}
		} catch (Exception e) {
			throw new AOException(e);
		}
	}

	/**
	 * <b>testActivityforStartUp</b> Starts the test case with empty capabilities.
	 * If the group name is empty, the group name "default" is used.
	 * 
	 * @param _groupName
	 *            This is the group name.
	 * @param _desc
	 *            This is the description of the test class.
	 * @param _testClassName
	 *            This is the test class, that we have have a unique test class
	 *            names.
	 * @return WebDriver instance of webDriver
	 * @throws AOException
	 *             AOException for test case not added and driver set up.
	 * 
	 */
	public WebDriver testActivityforStartUp(String _groupName, String _desc, String _testClassName)
			throws AOException {

		Hashtable<String, Object> m_Capabilities = new Hashtable<String, Object>();

		return testActivityforStartUp(_groupName, _desc, _testClassName, m_Capabilities, false, false);
	}

	public WebDriver testActivityforStartUp(String _groupName, String _desc, String _testClassName,
			Hashtable<String, Object> m_Capabilities) throws AOException {

		return testActivityforStartUp(_groupName, _desc, _testClassName, m_Capabilities, false, false);
	}

	/**
	 * <b>testActivityforStartUp</b> Starts the test case with empty capabilities.
	 * If the group name is empty, the group name "default" is used.
	 * 
	 * @param _groupName
	 *            This is the group name.
	 * @param _desc
	 *            This is the description of the test class.
	 * @param _testClassName
	 *            This is the test class, that we have have a unique test class
	 *            names.
	 * @param manualTCAdd
	 *            If true, the test case is not added to the report automatically.
	 * @return WebDriver instance of webDriver
	 * @throws AOException
	 *             AOException for test case not added and driver set up.
	 * 
	 */
	public WebDriver testActivityforStartUp(String _groupName, String _desc, String _testClassName, boolean manualTCAdd)
			throws AOException {

		Hashtable<String, Object> m_Capabilities = new Hashtable<String, Object>();

		return testActivityforStartUp(_groupName, _desc, _testClassName, m_Capabilities, manualTCAdd, false);

	}

	public WebDriver testActivityforStartUp(String _groupName, String _desc, String _testClassName, boolean manualTCAdd,
			boolean skipTest) throws Exception {

		Hashtable<String, Object> m_Capabilities = new Hashtable<String, Object>();

		return testActivityforStartUp(_groupName, _desc, _testClassName, m_Capabilities, manualTCAdd, skipTest);
	}

	/**
	 * <b>testActivityforStartUp</b> This method will be called in every test case
	 * to initialize the testing activity. <br>
	 * Below methods are called: <br>
	 * <li>1- Storing the capabilities into the classParam</li>
	 * <li>2- Set the driver value into the classParam</li>
	 * <li>3- Retrieve the GUID</li>
	 * <li>4- Set session id</li>
	 * <li>5- Add the classParam into the TestClassParamList</li>
	 * <li>6- Set video URL</li>
	 * 
	 * @param _groupName
	 *            This is the group name.
	 * @param _desc
	 *            This is the description of the test class.
	 * @param _testClassName
	 *            This is the test class, that we have have a unique test class
	 *            names.
	 * @param m_Capabilities
	 *            Desired capability list
	 * @param manualTCAdd
	 *            If true, the test case is not added to the report automatically.
	 * @param skipTest
	 *            If true, no driver is started.
	 * @return WebDriver instance of webDriver
	 * @throws AOException
	 *             AOException for test case not added and driver set up.
	 */
	public WebDriver testActivityforStartUp(String _groupName, String _desc, String _testClassName,
			Hashtable<String, Object> m_Capabilities, boolean manualTCAdd, boolean skipTest) throws AOException {

		WebDriver driver = null;

		// Synchronized this method for multi-threading issue.
		synchronized (this) {

			// This local map hides the field. It holds this thread's stored copy, and the finally
			// block below saves it back and refreshes the field from it.
			HashMap<String, String> _frameworkValues = getTestCaseValues();

			// classParamThread is the same object as this.classParams, so every setter below also
			// changes the field that beforeTestActivity filled.
			TestClassParameter classParamThread = classParams;
			// For example, test class "Login", web site "site", chrome, "50.0" and "Windows" give
			// "Login_site_chrome_50.0_Windows".
			classParamThread.setTestName(_testClassName + "_" + SuitesParameters.getWebSite() + "_"
					+ classParams.getBrowser() + "_" + classParams.getBrowserVersion() + "_" + classParams.getoS());

			try {
				_frameworkValues.put("testClassName", _testClassName);

				classParamThread.set_testCaseDesc(_desc);
				classParamThread.setTestClassName(_testClassName);
				// A null or blank group name becomes "default". The lowercase call has no effect
				// on an empty check.
				if (_groupName == null || _groupName.trim().toLowerCase().equals("")) {
					classParamThread.set_testGroupName("default");
				} else {
					classParamThread.set_testGroupName(_groupName);
				}

				if (!skipTest) {
					classParamThread.setM_Capabilities(m_Capabilities);
					if (SuitesParameters.isInternal()) {
						// On the grid, an Android or iOS OS value makes the browser version act as
						// the device name.
						if (classParamThread.getoS().toLowerCase().contains("android")
								|| classParamThread.getoS().toLowerCase().contains("ios")) {
							classParamThread.setDevice(classParamThread.getBrowserVersion());
						}

						// Grid, local and devices pass an empty host with port 0. If no
						// environment flag is set, startUpTest keeps whatever value the field
						// already holds, and it is null on the first call.
						startUpTest = new StartUpTest("", 0, "", classParamThread, fileSystemParams);

					} else if (SuitesParameters.isSauceLab()) {
						// Sauce Labs and BrowserStack put the credentials in the host part as
						// "user:key@host", on port 80 with path "/wd/hub".
						startUpTest = new StartUpTest(
								SauceLab.getUserName() + ":" + SauceLab.getApiKey() + "@ondemand.saucelabs.com", 80,
								"/wd/hub", classParamThread, fileSystemParams);
					} else if (SuitesParameters.isLocal()) {
						startUpTest = new StartUpTest("", 0, "", classParamThread, fileSystemParams);
					} else if (SuitesParameters.isDevices()) {
						// performing same behaviour as local.
						startUpTest = new StartUpTest("", 0, "", classParamThread, fileSystemParams);
					} else if (SuitesParameters.isBrowserstack()) {
						startUpTest = new StartUpTest(BrowserStack.getUserName() + ":" + BrowserStack.getApiKey()
								+ "@hub.browserstack.com", 80, "/wd/hub", classParamThread, fileSystemParams);
					}

					// Store the session details

					classParamThread.setGUID(RandomGUID.getGUID());
					try {
						// Each driver start waits a random number of seconds from
						// RandomNumber.rand(1, 20). Because this is inside synchronized (this),
						// other threads using this instance wait as well.
						TimeUnit.SECONDS.sleep(RandomNumber.rand(1, 20));
					} catch (Exception ignore) {
					}

					classParamThread.setDriver(startUpTest.WebDriver_SetUp());
					driver = classParamThread.getDriver();

					// need to have unwrapped the webdriver so that we get the session id
					if (driver instanceof EventFiringWebDriver) {
						// Assign the remote to RemoteWebDriver
						WebDriver wrappedDriver = ((EventFiringWebDriver) driver).getWrappedDriver();
						classParamThread.setSessionId(((RemoteWebDriver) wrappedDriver).getSessionId().toString());
						_frameworkValues.put("sessionId", ((RemoteWebDriver) wrappedDriver).getSessionId().toString());
					} else {
						// Assign the remote to RemoteWebDriver
						classParamThread.setSessionId(((RemoteWebDriver) driver).getSessionId().toString());
						_frameworkValues.put("sessionId", ((RemoteWebDriver) driver).getSessionId().toString());
					}

					dataProvider = SuitesParameters.get_finalData4DataProvider();

					// The parameters are added to the shared static list only when a driver was
					// started, so skipped tests are not added.
					testClassParamsList.getTestClassParamsList().add(classParamThread);

					// Below: store the job data of the environment and write it to XML

					if (_groupName == null || _groupName.trim().toLowerCase().equals("")) {
						classParamThread.set_testGroupName("default");
					} else {
						classParamThread.set_testGroupName(_groupName);
					}
					// if this is browserstack
					if (SuitesParameters.isBrowserstack()) {
						BSASession bsaSession = BrowserStack.getBrowserStackSession(classParamThread.getJobId());

						BrowserStack.addBrowserStackJob(bsaSession, classParamThread);

						Java2Xml.BrowserStackXml(fileSystemParams, browserStackJobs);

						classParamThread.setVideoURL(bsaSession.getBrowser_url());
					}

					// if this is sauceLab
					if (SuitesParameters.isSauceLab()) {
						String jobInfoDetail = SauceJobInfo.getJobDetails(classParamThread.getJobId());

						synchronized (jobInfoDetail) {

							String sauceURL = SauceLab.addSauceLabJob(jobInfoDetail, classParamThread);

							_frameworkValues.put("sauceURL", sauceURL);

							classParamThread.setVideoURL(sauceURL);
						}
						AOLogger.log("SauceLabJob Class Info: " + SauceLabJobs.getSauceLabJob(), ObveLor.class);
						Java2Xml.sauceLabXml(fileSystemParams, sauceLabJobs);
					}

					// if this is grid
					if (SuitesParameters.getEnvironment().toLowerCase().equals("grid")) {
						Grid.addGridJob(classParamThread);

						Java2Xml.gridXml(fileSystemParams, gridJobs);

					}
				}

				// if external people call add test case manually then we are not adding the
				// entry.
				if (!manualTCAdd) {
					AddTestCase(classParamThread);
				}

			} catch (Exception e) {
				throw new AOException(e);
			} finally {
				// This runs even when setup failed and even when manualTCAdd is true, so the test
				// case always reaches this report. The values map is stored again because the
				// stored copy does not see the puts made above.
				ObveLorReportsUtil.Add_Obvelor_TestCase(classParamThread);

				setTestCaseValues(_frameworkValues);
				this._frameworkValues = getTestCaseValues();

			}
		}
		return driver;
	}

	/**
	 * This method moves the debug log into the logs folder and generates the
	 * XML and JSON reports. For BrowserStack it also sets the video URL of the
	 * test cases.
	 * 
	 * @param ctx
	 *            ITestContext
	 * @throws Exception
	 *             Exception
	 */
	@AfterMethod(alwaysRun = true)
	public void afterMethodActivity(ITestContext ctx) throws Exception {

		// Synchronized this method for multi-threading issue
		synchronized (this) {

			try {

				// The counts cover all results of the suite so far, not only the method that just
				// finished.
				printResultsStatus(ctx);

				// With the devices environment, the mobile service is torn down after every
				// method.
				if (SuitesParameters.getEnvironment().trim().toLowerCase().equals("devices")) {
					MobileWSProcess mobileWSProcess = new MobileWSProcess();
					mobileWSProcess.teardown(SuitesParameters.getMobileServiceProperties());
				}

				MoveFile.move(".", fileSystemParams.getLogsFolderPath(), "DeveloperDebug.log");
				// The end time and duration are updated after every method and are always measured
				// from the suite start.
				SuitesParameters.setEndTime(new Date());

				SuitesParameters
						.setDuration(TimeDifference.getDuration(SuitesParameters.getStartTime(), SuitesParameters.getEndTime()));

				// Moving to OOTB code.
				aOReportTestSuite.setEnvironment(SuitesParameters.getEnvironment());
				aOReportTestSuite.setExecutionType(SuitesParameters.getExecutionType());
				aOReportTestSuite.setTestDateTime(SuitesParameters.getStartTime().toString());
				aOReportTestSuite.setTestSuiteName(SuitesParameters.getTestSuiteName());
				aOReportTestSuite.setApplicationToTest(SuitesParameters.getApplicationToTest());

				// Temp Generation, added once for the suite
				if (!ReportCommands.get_listReportTestSuite().contains(tempReportTestSuite))
					ReportCommands.get_listReportTestSuite().add(tempReportTestSuite);

				// OOTB Generation.
				aOReportTestSuite.setTestEndTime(SuitesParameters.getEndTime().toString());
				aOReportTestSuite.setDuration(SuitesParameters.getDuration().toString());

				// The XML and JSON report files are rebuilt and rewritten after every method.
				AOReport aOReport = GenerateAOXmlReport.generate(aOReportTestSuite, ctx);

				// The BrowserStack URL of each test case is looked up from its test video URL.
				if (SuitesParameters.isBrowserstack()) {
					AOReportTestSuite _aoReportTestSuite = aOReport.getAOReportTestSuite();
					LinkedList<AOTestCase> aoTestCases = _aoReportTestSuite.getAOTestCase();
					for (AOTestCase aoTestCase : aoTestCases) {

						aoTestCase
								.setBrowserStackURL(BrowserStack.getBrowserStackVideoURL(aoTestCase.getTestVideoURL()));

					}
				}

				Java2Xml.generateObveLorReportXml(fileSystemParams, aOReport);

				Java2GsonFile.generateObveLorReportJson(fileSystemParams, aOReport);

			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * This method does nothing at the end of a test class.
	 * 
	 * @param ctx
	 *            ITestContext
	 * @throws AOException
	 *             AOException
	 */
	@AfterClass(alwaysRun = true)
	public void afterClassActivity(ITestContext ctx) throws AOException {

	}

	/**
	 * This method generates the XML, JSON and excel reports at the end of the
	 * suite and fails the suite if any test case failed.
	 * 
	 * @param ctx
	 *            ITestContext
	 * @throws SocketException
	 *             SocketException
	 * @throws IOException
	 *             IOException
	 * @throws AOException
	 *             AOException
	 */
	@AfterSuite(alwaysRun = true)
	public void afterSuiteActivity(ITestContext ctx) throws SocketException, IOException, AOException {

		try {
			// This holds an error from the BrowserStack URL step so that the XML, JSON and custom
			// reports are still written before it is thrown.
			Exception e = null;

			MoveFile.move(".", fileSystemParams.getLogsFolderPath(), "DeveloperDebug.log");
			SuitesParameters.setEndTime(new Date());
			SuitesParameters
					.setDuration(TimeDifference.getDuration(SuitesParameters.getStartTime(), SuitesParameters.getEndTime()));

			// Temp Report
			tempReportTestSuite.setTestEndTime(SuitesParameters.getEndTime().toString());
			tempReportTestSuite.setDuration(SuitesParameters.getDuration().toString());
			if (!ReportCommands.get_listReportTestSuite().contains(tempReportTestSuite))
				ReportCommands.get_listReportTestSuite().add(tempReportTestSuite);

			// OOTB for ObveLorReport Start
			aOReportTestSuite.setTestEndTime(SuitesParameters.getEndTime().toString());
			aOReportTestSuite.setDuration(SuitesParameters.getDuration().toString());


			// Update the Sauce Labs job status when not all jobs are completed.
			boolean jobCompleteStatus = SauceLabJobStatus.isAllJobCompleted();

			if( SuitesParameters.isSauceLab() && !jobCompleteStatus ){
				AOLogger.log("All job progress Status: " + jobCompleteStatus, ObveLor.class);

				UpdateSauceXml sauceStatusUpdater = new UpdateSauceXml(sauceLabJobs,fileSystemParams);
				
				Thread myThread = new Thread(sauceStatusUpdater, "sauceStatusUpdater");
				// run() is called rather than start(), so the updater runs on the calling thread
				// and the suite waits for it to finish before the report is generated.
				myThread.run();
			}

			AOReport aOReport = GenerateAOXmlReport.generate(aOReportTestSuite, ctx);

			try{
			if (SuitesParameters.isBrowserstack()) {
				AOReportTestSuite _aoReportTestSuite = aOReport.getAOReportTestSuite();
				LinkedList<AOTestCase> aoTestCases = _aoReportTestSuite.getAOTestCase();
				for (AOTestCase aoTestCase : aoTestCases) {

					aoTestCase.setBrowserStackURL(BrowserStack.getBrowserStackVideoURL(aoTestCase.getTestVideoURL()));
				 
				}
			}
			}catch(Exception ex){
				try{
				// Only the first error is kept, and only its message is carried over, not its
				// stack trace.
				if(e==null)
				e=new Exception(ex.getMessage());
				}
				catch(NullPointerException x){
					e=new NullPointerException();
				}
			}

			Java2Xml.generateObveLorReportXml(fileSystemParams, aOReport);
			Java2GsonFile.generateObveLorReportJson(fileSystemParams, aOReport);
			Java2GsonFile.generateConsolidatedReportJson(aOReport);

			CustomeReports customeReports = ExtractReportXml.create();
			Java2Xml.reportXml(fileSystemParams, customeReports);
			
			if(e!=null)
				throw e;
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new AOException(e);
		}finally{
			//All testcases has been completed. Now we need to validate the failuire of testcases and generate the excel.
			GenerateExcelReports.generate(excelReports,fileSystemParams);		
			//Calculate failure.
			if(SuitesParameters.isTestCaseFailedInSuite()){
				throw new AOException("Test Suite Failed due to any test case failed in functional or UI validation failed.");
			}
		}
	}

	/**
	 * Add a test case value into the temporary report test case
	 * 
	 * @param testClassParameter
	 *            TestClassParameter
	 * @throws AOException
	 *             AOException
	 */
	public static void AddTestCase(TestClassParameter testClassParameter) throws AOException {
		ReportTestCase tempReportTestCase = new ReportTestCase();
		tempReportTestCase.setTestCase(testClassParameter.getTestClassName());
		// A null browser makes toLowerCase throw here. The status starts out empty.
		tempReportTestCase.setBrowser(testClassParameter.getBrowser().toLowerCase());
		tempReportTestCase.setTestCaseStatus("");
		tempReportTestCase.setTestVideoURL(testClassParameter.getVideoURL());
		tempReportTestCase.setWebsite(testClassParameter.getWebSite());
		ReportCommands.get_listTestCase().add(tempReportTestCase);
	}

	/**
	 * Add a step into the temporary report step
	 * 
	 * @param webdriver
	 *            driver instance of web driver
	 * @param description
	 *            description of the test steps
	 * @param errorMsg
	 *            error message
	 * @param result
	 *            result of the test steps
	 * @param testData
	 *            test data
	 * @param type
	 *            action performing on object like clicks,
	 * @param classname
	 *            class name
	 * @param _frameworkValues
	 *            list of framework values
	 * @param fail
	 *            boolean variable
	 * @throws AOException
	 *             AOException
	 */
	public void AddStep(WebDriver webdriver, String description, String errorMsg, String result, String testData,
			String type, String classname, HashMap<String, String> _frameworkValues, boolean fail) throws AOException {
		ReportTestStep tempReportSteps = new ReportTestStep();
		tempReportSteps.setDescription(description);
		tempReportSteps.setErrorMsg(errorMsg);
		// A missing captureImage key throws here. The screenshot is taken only when fail is false.
		// When images are off, the image name is left unset.
		if (_frameworkValues.get("captureImage").trim().toLowerCase().equals("true")) {
			if (!fail) {
				ScreenShot screenShot = new ScreenShot();
				tempReportSteps.setImageName(screenShot.capture(webdriver, fileSystemParams.getDrillDownReportPath()));
			} else {
				tempReportSteps.setImageName("");
			}
		}
		tempReportSteps.setResult(result);
		tempReportSteps.setTestData(testData);
		tempReportSteps.setTestStepID(classname);
		tempReportSteps.setType(type);
		ReportCommands.get_listTestStep().add(tempReportSteps);

		// Add Last Result entry.
		if (!fail) {
			ListOfFailure listOfFailure = new ListOfFailure();
			listOfFailure.setTestCaseName(_frameworkValues.get("testCaseName"));
			listOfFailure.setBrowser(_frameworkValues.get("browser"));
			listOfFailure.setBroswerVersion(_frameworkValues.get("browserVersion"));
			listOfFailure.setWebSite(_frameworkValues.get("webSite").toUpperCase());
			listOfFailure.setDescription(description);
			listOfFailure.setSauceLabJobURL(_frameworkValues.get("sauceURL"));
			ReportCommands.get_listReportFailure().add(listOfFailure);
		}

	}

	/**
	 * check the _url value is valid or not
	 * 
	 * @param _url
	 *            String input URL
	 * @return boolean, true if _url is valid otherwise false
	 */
	public boolean isUrl(String _url) {
		try {
			String regex = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
			Pattern patt = Pattern.compile(regex);
			Matcher matcher = patt.matcher(_url);
			return matcher.matches();
		} catch (RuntimeException e) {
			// A null URL makes matcher throw a NullPointerException, which lands here and gives
			// false.
			return false;
		}
	}

	/**
	 * Print results status
	 * 
	 * @param ctx
	 *            ITestContext
	 * @throws AOException
	 *             AOException
	 */
	private void printResultsStatus(ITestContext ctx) throws AOException {

		List<ITestResult> testResults = new LinkedList<ITestResult>();
		List<ITestResult> skippedTestResults = new LinkedList<ITestResult>();
		List<ITestResult> failedTestResults = new LinkedList<ITestResult>();
		ISuite suite = ctx.getSuite();
		Map<String, ISuiteResult> suiteResults = suite.getResults();
		for (ISuiteResult sr : suiteResults.values()) {

			// do passed testdata process
			if (sr.getTestContext().getPassedTests().getAllResults() != null) {
				testResults.addAll(sr.getTestContext().getPassedTests().getAllResults());
			}
			if (sr.getTestContext().getSkippedTests().getAllResults() != null) {
				skippedTestResults.addAll(sr.getTestContext().getSkippedTests().getAllResults());
			}

			if (sr.getTestContext().getFailedTests().getAllResults() != null) {
				failedTestResults.addAll(sr.getTestContext().getFailedTests().getAllResults());
			}
		}

		AOLogger.log("Test Case Passed: " + testResults.size(), ObveLor.class);
		AOLogger.log("Test Case Failed: " + failedTestResults.size(), ObveLor.class);
		AOLogger.log("Test Case Skipped: " + skippedTestResults.size(), ObveLor.class);

	}

	/**
	 * To get the framework values
	 * 
	 * @return list of framework values
	 */
	public HashMap<String, String> getTestCaseValues() {
		// Returns null for a thread name that has no entry yet, so beforeTestActivity must have
		// run on the same thread before testActivityforStartUp writes into this map.
		return _testCaseValues.get(Thread.currentThread().getName());
	}

	/**
	 * To set framework values
	 * 
	 * @param _frameworkValues
	 *            list of framework values
	 */
	public void setTestCaseValues(HashMap<String, String> _frameworkValues) {

		// A copy is stored under the current thread's name, so later edits to the passed map are
		// not seen until this is called again. Two threads with the same name overwrite each
		// other's entry.
		_testCaseValues.put(Thread.currentThread().getName(), new HashMap<String, String>(_frameworkValues));
	}

}
