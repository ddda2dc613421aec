/*
 * Holds run-wide settings for a test suite as static fields, each reached through a plain static
 * getter and setter, so any class can read what suite setup stored without passing an instance
 * around. Values start as null or false until a setter runs, except aplitoolSessionIds, which
 * starts as an empty map; no setter checks what it is given. Three getters build a value when none
 * is stored: get_finalData4DataProvider and getAplitoolSessionIds create and keep an empty map,
 * while getGetDateTimeStarted formats the current clock without keeping it. No accessor
 * synchronizes.
 */
package com.obveLor.Commands;

import com.obveLor.MobileWebService.MobileServiceProperties;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Has only static members, so every reader shares one set of values per loaded class, and a setter
 * called for one suite replaces the value seen by all later reads.
 */
public class SuitesParameters {

    /**
     * Protected, so subclasses and classes in com.obveLor.Commands can assign these directly
     * without the setters; getDateTimeStarted here is a field, and while it is null
     * getGetDateTimeStarted falls back to the clock.
     */
    protected static String testingType, requestId, reportPath, environment,
            applicationToTest, executionType, testSuiteName,getDateTimeStarted, xmlFilePath, duration,
            testDataFilePath, testDataFileName, xmlFileAndTestDataPath, omnitureFilePath,
            omniture_Destination_FilePath, imagepath,applitoolApiKey,applitoolViewKey;
    /**
     * Private, so these are reached only through their static accessors.
     */
    private static String haveOmnitureTestCase,_gridUrl,jenkinsBuildNumber,
            webSite,internalWebSite;

    /**
     * Every flag defaults to false, and no setter clears another flag, so isLocal, isSauceLab and
     * isBrowserstack can all be true at once if callers set them that way.
     */
    protected static boolean isJenkins, isInternal, isLocal, isSauceLab, isDevices, recordVideo, captureImage, isWebTesting, isSauceLabEmulator, isEmualor, isRealDevice,uiValidation,failTestOnUIValidationFailure;
    /**
     * Stored as given; the duration field is separate text and is not computed from these two
     * dates here.
     */
    protected static Date startTime, endTime;
    /**
     * Created eagerly, unlike finalData4DataProvider, so getAplitoolSessionIds returns this same
     * map until setAplitoolSessionIds replaces it; keys iterate in insertion order.
     */
    protected static LinkedHashMap<String, String> aplitoolSessionIds = new LinkedHashMap<String,String>();
    private static MobileServiceProperties mobileServiceProperties;
    /**
     * Defaults to false; nothing in this class resets it, so once set to true it stays true until
     * a caller passes false.
     */
    private static boolean testCaseFailedInSuite;
    private static String awss3key, awss3SecretKey, s3TestDataFileName;
	private static String defaultSheet;
	private static String bucketName;
	private static String automateOnnDataImpl;
	private static String propertyFile;
	/**
	 * Defaults to false until setObveLorImpl is called.
	 */
	private static boolean obveLorImpl;
    private static boolean isBrowserstack;
    private static String browserstackUrl;
	private static String overWriteRetryResults;
	private static String deviceOrientation;
	private static String browserVersion;
	private static String triggeredBy;
	protected static boolean isHighlightClick;
	/**
	 * Has no initializer, so getTestCaseDuration returns null until setTestCaseDuration stores a
	 * map.
	 */
	private static LinkedHashMap<String, Long> testCaseDuration;

	private static String jenkinsJobName;

	
	/**
	 * Returns the stored LinkedHashMap under the wider HashMap type; the object is unchanged, so
	 * iteration still follows insertion order.
	 */
	public static HashMap<String, Long> getTestCaseDuration() {
		return testCaseDuration;
	}
	/**
	 * Keeps the caller's map itself, so later changes the caller makes to that map show through
	 * getTestCaseDuration.
	 */
	public static void setTestCaseDuration(LinkedHashMap<String, Long> testCaseDuration) {
		SuitesParameters.testCaseDuration = testCaseDuration;
	}
	public static boolean isHighlightClick() {
		return isHighlightClick;
	}
	public static void setHighlightClick(boolean isHighlightClick) {
		SuitesParameters.isHighlightClick = isHighlightClick;
	}
	public static String getTriggeredBy() {
		return triggeredBy;
	}
	public static void setTriggeredBy(String triggeredBy) {
		SuitesParameters.triggeredBy = triggeredBy;
	}
	public static String getBrowserVersion() {
		return browserVersion;
	}
	public static void setBrowserVersion(String browserVersion) {
		SuitesParameters.browserVersion = browserVersion;
	}
	public static String getDeviceOrientation() {
		return deviceOrientation;
	}
	public static void setDeviceOrientation(String deviceOrientation) {
		SuitesParameters.deviceOrientation = deviceOrientation;
	}
	public static String getOverWriteRetryResults() {
		return overWriteRetryResults;
	}
	public static void setOverWriteRetryResults(String overWriteRetryResults) {
		SuitesParameters.overWriteRetryResults = overWriteRetryResults;
	}
	public static boolean isBrowserstack() {
        return isBrowserstack;
    }
    public static void setBrowserstack(boolean isBrowserstack) {
        SuitesParameters.isBrowserstack = isBrowserstack;
    }
    public static String getBrowserstackUrl() {
        return browserstackUrl;
    }
    public static void setBrowserstackUrl(String browserstackUrl) {
        SuitesParameters.browserstackUrl = browserstackUrl;
    }
    /**
     * Returns the field as is, which is null until a setter or get_finalData4DataProvider fills
     * it; call get_finalData4DataProvider when an empty map is wanted instead of null.
     */
    public static LinkedHashMap<String, LinkedHashMap<String, String>> getFinalData4DataProvider() {
		return finalData4DataProvider;
	}
	/**
	 * Once a non-null stamp is stored, getGetDateTimeStarted returns it unchanged on every call,
	 * so all reports share one start time; passing null brings back the clock-based result.
	 */
	public static void setGetDateTimeStarted(String getDateTimeStarted) {
		SuitesParameters.getDateTimeStarted = getDateTimeStarted;
	}
	public static boolean isObveLorImpl() {
		return obveLorImpl;
	}
	public static void setObveLorImpl(boolean obveLorImpl) {
		SuitesParameters.obveLorImpl = obveLorImpl;
	}
	public static String getAutomateOnnDataImpl() {
		return automateOnnDataImpl;
	}
	public static void setAutomateOnnDataImpl(String automateOnnDataImpl) {
		SuitesParameters.automateOnnDataImpl = automateOnnDataImpl;
	}
	public static String getPropertyFile() {
		return propertyFile;
	}
	public static void setPropertyFile(String propertyFile) {
		SuitesParameters.propertyFile = propertyFile;
	}
	public static String getBucketName() {
		return bucketName;
	}
	public static void setBucketName(String bucketName) {
		SuitesParameters.bucketName = bucketName;
	}
	public static String getJenkinsJobName() {
		return jenkinsJobName;
	}
	public static void setJenkinsJobName(String jenkinsJobName) {
		SuitesParameters.jenkinsJobName = jenkinsJobName;
	}
	public static String getAwss3key() {
		return awss3key;
	}
	public static void setAwss3key(String awss3key) {
		SuitesParameters.awss3key = awss3key;
	}
	public static String getAwss3SecretKey() {
		return awss3SecretKey;
	}
	public static void setAwss3SecretKey(String awss3SecretKey) {
		SuitesParameters.awss3SecretKey = awss3SecretKey;
	}
	public static String getS3TestDataFileName() {
		return s3TestDataFileName;
	}
	public static void setS3TestDataFileName(String s3TestDataFileName) {
		SuitesParameters.s3TestDataFileName = s3TestDataFileName;
	}
	/**
	 * Returns null until setTestingType runs; no default value is supplied.
	 */
	public static String getTestingType() {
		return testingType;
	}
	public static String getDefaultSheet() {
		return defaultSheet;
	}
	public static void setDefaultSheet(String defaultSheet) {
		SuitesParameters.defaultSheet = defaultSheet;
	}
	public static void setTestingType(String testingType) {
		SuitesParameters.testingType = testingType;
	}
	/**
	 * Maps an outer String key to a row of String pairs, both kept in insertion order; null until
	 * get_finalData4DataProvider or setFinalData4DataProvider first assigns it.
	 */
	protected static LinkedHashMap<String, LinkedHashMap<String, String>> finalData4DataProvider;

	/**
	 * Creates and keeps an empty map on the first call, so entries added by one caller are seen by
	 * later calls through either getter.
	 */
	public static LinkedHashMap<String, LinkedHashMap<String, String>> get_finalData4DataProvider() {
		if (finalData4DataProvider == null)
			finalData4DataProvider = new LinkedHashMap<String, LinkedHashMap<String, String>>();

		return finalData4DataProvider;
	}
	/**
	 * Replaces the map for every later reader; passing null makes the next
	 * get_finalData4DataProvider call start a fresh empty map.
	 */
	public static void setFinalData4DataProvider(
			LinkedHashMap<String, LinkedHashMap<String, String>> finalData4DataProvider) {
		SuitesParameters.finalData4DataProvider = finalData4DataProvider;
	}


	public static String getRequestId() {
		return requestId;
	}

	public static void setRequestId(String requestId) {
		SuitesParameters.requestId = requestId;
	}

	public static String getReportPath() {
		return reportPath;
	}

	public static void setReportPath(String reportPath) {
		SuitesParameters.reportPath = reportPath;
	}

	public static String getEnvironment() {
		return environment;
	}

	public static void setEnvironment(String environment) {
		SuitesParameters.environment = environment;
	}

	public static String getApplicationToTest() {
		return applicationToTest;
	}

	public static void setApplicationToTest(String applicationToTest) {
		SuitesParameters.applicationToTest = applicationToTest;
	}

	public static String getExecutionType() {
		return executionType;
	}

	public static void setExecutionType(String executionType) {
		SuitesParameters.executionType = executionType;
	}

	public static String getTestSuiteName() {
		return testSuiteName;
	}

	public static void setTestSuiteName(String testSuiteName) {
		SuitesParameters.testSuiteName = testSuiteName;
	}

	/**
	 * Reads the isJenkins flag, false unless setJenkins(true) was called.
	 */
	public static boolean isJenkins() {
		return isJenkins;
	}

	public static void setJenkins(boolean isJenkins) {
		SuitesParameters.isJenkins = isJenkins;
	}

	/**
	 * The stamp stored through setGetDateTimeStarted; until one is stored, the current clock is
	 * formatted on every call, using the default time zone. For example, 09:05 comes out as
	 * "09_05", with an underscore in place of a colon. Two such calls on either side of a minute
	 * boundary give different text. A new formatter is built per call, so no SimpleDateFormat
	 * instance, which is not thread-safe, is shared between threads.
	 */
	public static String getGetDateTimeStarted() {
		if (getDateTimeStarted != null)
			return getDateTimeStarted;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH_mm");
		Date date = new Date();
		return sdf.format(date);
	}

	/**
	 * Returns the same Date object that was stored, so changing it through the result also changes
	 * what later callers see.
	 */
	public static Date getStartTime() {
		return startTime;
	}

	/**
	 * Stores the reference, not a copy, because Date is mutable and the field is assigned
	 * directly.
	 */
	public static void setStartTime(Date startTime) {
		SuitesParameters.startTime = startTime;
	}

	public static Date getEndTime() {
		return endTime;
	}

	public static void setEndTime(Date endTime) {
		SuitesParameters.endTime = endTime;
	}

	public static boolean isInternal() {
		return isInternal;
	}

	public static void setInternal(boolean isInternal) {
		SuitesParameters.isInternal = isInternal;
	}

	public static boolean isLocal() {
		return isLocal;
	}

	public static void setLocal(boolean isLocal) {
		SuitesParameters.isLocal = isLocal;
	}

	public static boolean isSauceLab() {
		return isSauceLab;
	}

	public static void setSauceLab(boolean isSauceLab) {
		SuitesParameters.isSauceLab = isSauceLab;
	}

	public static boolean isRecordVideo() {
		return recordVideo;
	}

	public static void setRecordVideo(boolean recordVideo) {
		SuitesParameters.recordVideo = recordVideo;
	}

	public static String getXmlFilePath() {
		return xmlFilePath;
	}

	public static void setXmlFilePath(String xmlFilePath) {
		SuitesParameters.xmlFilePath = xmlFilePath;
	}

	/**
	 * Duration is kept as text; nothing here parses it or checks it against startTime and endTime.
	 */
	public static String getDuration() {
		return duration;
	}

	public static void setDuration(String duration) {
		SuitesParameters.duration = duration;
	}

	public static boolean isCaptureImage() {
		return captureImage;
	}

	public static void setCaptureImage(boolean captureImage) {
		SuitesParameters.captureImage = captureImage;
	}

	public static String getTestDataFilePath() {
		return testDataFilePath;
	}

	public static void setTestDataFilePath(String testDataFilePath) {
		SuitesParameters.testDataFilePath = testDataFilePath;
	}

	/**
	 * Held separately from xmlFilePath and testDataFilePath; setting those two does not update
	 * this combined path.
	 */
	public static String getXmlFileAndTestDataPath() {
		return xmlFileAndTestDataPath;
	}

	public static void setXmlFileAndTestDataPath(String xmlFileAndTestDataPath) {
		SuitesParameters.xmlFileAndTestDataPath = xmlFileAndTestDataPath;
	}

	public static String getOmnitureFilePath() {
		return omnitureFilePath;
	}

	public static void setOmnitureFilePath(String omnitureFilePath) {
		SuitesParameters.omnitureFilePath = omnitureFilePath;
	}

	public static String getTestDataFileName() {
		return testDataFileName;
	}

	public static void setTestDataFileName(String testDataFileName) {
		SuitesParameters.testDataFileName = testDataFileName;
	}

	public static String getOmniture_Destination_FilePath() {
		return omniture_Destination_FilePath;
	}

	public static void setOmniture_Destination_FilePath(
			String omniture_Destination_FilePath) {
		SuitesParameters.omniture_Destination_FilePath = omniture_Destination_FilePath;
	}

	public static boolean isWebTesting() {
		return isWebTesting;
	}

	public static void setWebTesting(boolean isWebTesting) {
		SuitesParameters.isWebTesting = isWebTesting;
	}

	public static boolean isSauceLabEmulator() {
		return isSauceLabEmulator;
	}

	public static void setSauceLabEmulator(boolean isSauceLabEmulator) {
		SuitesParameters.isSauceLabEmulator = isSauceLabEmulator;
	}

	/**
	 * Accessor names follow the isEmualor field as spelled; this flag is independent of
	 * isSauceLabEmulator.
	 */
	public static boolean isEmualor() {
		return isEmualor;
	}

	public static void setEmualor(boolean isEmualor) {
		SuitesParameters.isEmualor = isEmualor;
	}

	public static boolean isRealDevice() {
		return isRealDevice;
	}

	public static void setRealDevice(boolean isRealDevice) {
		SuitesParameters.isRealDevice = isRealDevice;
	}

	/**
	 * Kept as a String rather than a boolean; no conversion or comparison happens here.
	 */
	public static String getHaveOmnitureTestCase() {
		return haveOmnitureTestCase;
	}

	public static void setHaveOmnitureTestCase(String haveOmnitureTestCase) {
		SuitesParameters.haveOmnitureTestCase = haveOmnitureTestCase;
	}

	public static String get_gridUrl() {
		return _gridUrl;
	}

	public static void set_gridUrl(String _gridUrl) {
		SuitesParameters._gridUrl = _gridUrl;
	}

	/**
	 * The build number is stored as text; nothing here parses it as a number.
	 */
	public static String getJenkinsBuildNumber() {
		return jenkinsBuildNumber;
	}

	public static void setJenkinsBuildNumber(String jenkinsBuildNumber) {
		SuitesParameters.jenkinsBuildNumber = jenkinsBuildNumber;
	}

	public static String getImagepath() {
		return imagepath;
	}

	public static void setImagepath(String imagepath) {
		SuitesParameters.imagepath = imagepath;
	}

	/**
	 * Reads isDevices, which no other setter changes alongside isRealDevice or isEmualor.
	 */
	public static boolean isDevices() {
		return isDevices;
	}

	public static void setDevices(boolean isDevices) {
		SuitesParameters.isDevices = isDevices;
	}

	public static boolean isUiValidation() {
		return uiValidation;
	}

	public static void setUiValidation(boolean uiValidation) {
		SuitesParameters.uiValidation = uiValidation;
	}

	/**
	 * Reads a flag that is stored independently of uiValidation; setting one leaves the other
	 * unchanged.
	 */
	public static boolean isFailTestOnUIValidationFailure() {
		return failTestOnUIValidationFailure;
	}

	public static void setFailTestOnUIValidationFailure(
			boolean failTestOnUIValidationFailure) {
		SuitesParameters.failTestOnUIValidationFailure = failTestOnUIValidationFailure;
	}

	public static String getApplitoolApiKey() {
		return applitoolApiKey;
	}

	public static void setApplitoolApiKey(String applitoolApiKey) {
		SuitesParameters.applitoolApiKey = applitoolApiKey;
	}

	public static String getApplitoolViewKey() {
		return applitoolViewKey;
	}

	public static void setApplitoolViewKey(String applitoolViewKey) {
		SuitesParameters.applitoolViewKey = applitoolViewKey;
	}
	/**
	 * If setAplitoolSessionIds stored null, a new empty map is created and kept here, so this
	 * getter never returns null.
	 */
	public static LinkedHashMap<String, String> getAplitoolSessionIds() {
		if(aplitoolSessionIds==null){
			aplitoolSessionIds = new LinkedHashMap<String, String>(); 
		}
		return aplitoolSessionIds;
	}
	/**
	 * Replaces the shared map for all later readers; null is accepted and is replaced on the next
	 * getAplitoolSessionIds call.
	 */
	public static void setAplitoolSessionIds(
			LinkedHashMap<String, String> aplitoolSessionIds) {
		SuitesParameters.aplitoolSessionIds = aplitoolSessionIds;
	}
	public static MobileServiceProperties getMobileServiceProperties() {
		return mobileServiceProperties;
	}
	public static void setMobileServiceProperties(MobileServiceProperties mobileServiceProperties) {
		SuitesParameters.mobileServiceProperties = mobileServiceProperties;
	}
	public static boolean isTestCaseFailedInSuite() {
		return testCaseFailedInSuite;
	}
	/**
	 * Overwrites the suite-wide flag; passing false clears a failure that an earlier test
	 * recorded.
	 */
	public static void setTestCaseFailedInSuite(boolean testCaseFailedInSuite) {
		SuitesParameters.testCaseFailedInSuite = testCaseFailedInSuite;
	}
	/**
	 * This static value is separate from the per-test webSite in TestClassParameter; setting one
	 * does not change the other.
	 */
	public static String getWebSite() {
		return webSite;
	}
	public static void setWebSite(String webSite) {
		SuitesParameters.webSite = webSite;
	}
	public static String getInternalWebSite() {
		return internalWebSite;
	}
	public static void setInternalWebSite(String internalWebSite) {
		SuitesParameters.internalWebSite = internalWebSite;
	}
	
	
}
