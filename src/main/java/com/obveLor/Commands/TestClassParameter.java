/*
 * Carries the settings and state for one test class run: target browser or device details, remote
 * session and job identifiers, test-data references and the WebDriver in use. Unlike
 * SuitesParameters, the fields belong to each instance, so several test classes can be described
 * side by side in a TestClassParametersList. Each field has a plain getter and setter; only
 * getM_Capabilities does more, handing back an empty table when none is stored. Setters keep
 * references as given, so a map or driver passed in stays shared with the caller.
 */
package com.obveLor.Commands;

import java.util.HashMap;
import java.util.Hashtable;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

public class TestClassParameter {

    /**
     * Protected and per instance; TestName and GUID start with capitals, which is why their
     * setters assign them without this.
     */
    protected String testCaseID, browser, browserVersion, oS, webSite, internalWebSite,
            TestName, uRL, GUID, videoURL, jobURL, sauceLabTestName, jobId;
    /**
     * A Hashtable, so null keys or values passed to put throw NullPointerException.
     */
    protected Hashtable<String, Object> m_Capabilities;
    /**
     * The class neither creates nor quits this driver; whoever calls setDriver controls its
     * lifetime.
     */
    protected WebDriver driver;
    /**
     * Separate from m_Capabilities; nothing here copies entries from one into the other.
     */
    protected DesiredCapabilities capabillities;
    protected String _testCaseDesc;
    protected String _testGroupName;
    protected String testData_Name;
    /**
     * One data row as String keys and values; null until setDataProvider is called.
     */
    protected HashMap<String, String> dataProvider;
    protected String excelPath;
    protected String testClassName;
    protected String omniture_XmlFileName;
    protected String omnitureRequired;
    protected String device;
    /**
     * Private fields are reached only through their accessors, unlike the protected ones that
     * subclasses can assign directly.
     */
    private String deviceId;
    protected String deviceOrientation;
    protected String deviceType;
    private String bundleId;
    private String appPackage;
    private String packageActivity;
    private String appiumTimeout;
    private String appiumLocation;
    private String appiumWsIpAddress;
    protected String appiumPort;
    protected String app;
    protected String testngClassName;
    private String _deviceResolution;
    private String osVersion;
    private String bsRealTimeUrl;
    private String sessionId;

    
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getBsRealTimeUrl() {
		return bsRealTimeUrl;
	}

	public void setBsRealTimeUrl(String bsRealTimeUrl) {
		this.bsRealTimeUrl = bsRealTimeUrl;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getTestCaseID() {
		return testCaseID;
	}

	public void setTestCaseID(String testCaseID) {
		this.testCaseID = testCaseID;
	}

	public String getBrowser() {
		return browser;
	}

	public void setBrowser(String browser) {
		this.browser = browser;
	}

	public String getBrowserVersion() {
		return browserVersion;
	}

	public void setBrowserVersion(String browserVersion) {
		this.browserVersion = browserVersion;
	}

	public String getoS() {
		return oS;
	}

	public void setoS(String oS) {
		this.oS = oS;
	}

	public String getWebSite() {
		return webSite;
	}

	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}

	public String getInternalWebSite() {
		return internalWebSite;
	}

	public void setInternalWebSite(String internalWebSite) {
		this.internalWebSite = internalWebSite;
	}

	public String getTestName() {
		return TestName;
	}

	/**
	 * Assigns the capitalized TestName field; the parameter name differs, so no this. qualifier is
	 * needed.
	 */
	public void setTestName(String testName) {
		TestName = testName;
	}

	public String getuRL() {
		return uRL;
	}

	public void setuRL(String uRL) {
		this.uRL = uRL;
	}

	public String getGUID() {
		return GUID;
	}

	/**
	 * Assigns the capitalized GUID field; the parameter gUID differs in case, so the plain name
	 * resolves to the field.
	 */
	public void setGUID(String gUID) {
		GUID = gUID;
	}

	public String getVideoURL() {
		return videoURL;
	}

	public void setVideoURL(String videoURL) {
		this.videoURL = videoURL;
	}

	/**
	 * When nothing is stored, returns a new empty Hashtable without keeping it, so entries added
	 * to that result are lost. Example: with the field null, getM_Capabilities().put("k", v) then
	 * getM_Capabilities().get("k") gives null; store a table through setM_Capabilities to keep
	 * changes.
	 */
	public Hashtable<String, Object> getM_Capabilities() {
		if (m_Capabilities == null) {
			return new Hashtable<String, Object>();
		} else {
			return m_Capabilities;
		}
	}

	public void setM_Capabilities(Hashtable<String, Object> m_Capabilities) {
		this.m_Capabilities = m_Capabilities;
	}

	public String getJobURL() {
		return jobURL;
	}

	public void setJobURL(String jobURL) {
		this.jobURL = jobURL;
	}

	public WebDriver getDriver() {
		return driver;
	}

	public void setDriver(WebDriver driver) {
		this.driver = driver;
	}

	public DesiredCapabilities getCapabillities() {
		return capabillities;
	}

	public void setCapabillities(DesiredCapabilities capabillities) {
		this.capabillities = capabillities;
	}

	public String getSauceLabTestName() {
		return sauceLabTestName;
	}

	public void setSauceLabTestName(String sauceLabTestName) {
		this.sauceLabTestName = sauceLabTestName;
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String get_testCaseDesc() {
		return _testCaseDesc;
	}

	public void set_testCaseDesc(String _testCaseDesc) {
		this._testCaseDesc = _testCaseDesc;
	}

	public String get_testGroupName() {
		return _testGroupName;
	}

	public void set_testGroupName(String _testGroupName) {
		this._testGroupName = _testGroupName;
	}

	public String getTestData_Name() {
		return testData_Name;
	}

	public void setTestData_Name(String testData_Name) {
		this.testData_Name = testData_Name;
	}

	public HashMap<String, String> getDataProvider() {
		return dataProvider;
	}

	/**
	 * Stores the caller's map, so later edits by the caller show through getDataProvider.
	 */
	public void setDataProvider(HashMap<String, String> dataProvider) {
		this.dataProvider = dataProvider;
	}

	public String getExcelPath() {
		return excelPath;
	}

	public void setExcelPath(String excelPath) {
		this.excelPath = excelPath;
	}

	public String getTestClassName() {
		return testClassName;
	}

	public void setTestClassName(String testClassName) {
		this.testClassName = testClassName;
	}

	public String getOmniture_XmlFileName() {
		return omniture_XmlFileName;
	}

	/**
	 * The parameter name differs from the field it fills, omniture_XmlFileName.
	 */
	public void setOmniture_XmlFileName(String omniture_TestDataXmlFileName) {
		this.omniture_XmlFileName = omniture_TestDataXmlFileName;
	}

	public String getOmnitureRequired() {
		return omnitureRequired;
	}

	public void setOmnitureRequired(String omnitureRequired) {
		this.omnitureRequired = omnitureRequired;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getDeviceOrientation() {
		return deviceOrientation;
	}

	public void setDeviceOrientation(String deviceOrientation) {
		this.deviceOrientation = deviceOrientation;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getAppiumPort() {
		return appiumPort;
	}

	/**
	 * The port is kept as text; nothing here parses it or checks its range.
	 */
	public void setAppiumPort(String appiumPort) {
		this.appiumPort = appiumPort;
	}

	public String getApp() {
		return app;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public String getTestngClassName() {
		return testngClassName;
	}

	public void setTestngClassName(String testngClassName) {
		this.testngClassName = testngClassName;
	}

	public String getAppiumTimeout() {
		return appiumTimeout;
	}

	/**
	 * The timeout is stored as given, with no unit or parsing applied here.
	 */
	public void setAppiumTimeout(String appiumTimeout) {
		this.appiumTimeout = appiumTimeout;
	}

	public String getAppiumLocation() {
		return appiumLocation;
	}

	public void setAppiumLocation(String appiumLocation) {
		this.appiumLocation = appiumLocation;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getBundleId() {
		return bundleId;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	public String getAppPackage() {
		return appPackage;
	}

	public void setAppPackage(String appPackage) {
		this.appPackage = appPackage;
	}

	public String getPackageActivity() {
		return packageActivity;
	}

	public void setPackageActivity(String packageActivity) {
		this.packageActivity = packageActivity;
	}

	public String getAppiumWsIpAddress() {
		return appiumWsIpAddress;
	}

	public void setAppiumWsIpAddress(String appiumWsIpAddress) {
		this.appiumWsIpAddress = appiumWsIpAddress;
	}

	public String get_deviceResolution() {
		return _deviceResolution;
	}

	public void set_deviceResolution(String _deviceResolution) {
		this._deviceResolution = _deviceResolution;
	}
}
