/*
 * Builds the suite-level parameters for testng.xml from environment variables, as an
 * insertion-ordered map whose entries become parameter elements in that order. Unset variables
 * become empty strings, and a few keys hold fixed values. A masked copy is printed before the
 * unmasked map is returned.
 */
package com.obveLor.TestngGenerator;

import java.util.LinkedHashMap;
import java.util.Map;

public class SetSuite_Parameters {

	public static Map<String, String> getDetail() throws Exception{
		Map<String, String> suiteParams = new LinkedHashMap<String, String>();
		String gridURL = System.getenv("SeleniumGrid_url");
		String environment = System.getenv("Environment");
		String application2test = System.getenv("Application-to-Test");
		String exeType = System.getenv("executionType");
		String recordVideo = System.getenv("RecordVideo");
		String captureImage = System.getenv("CaptureImage");
		String sheetName= System.getenv("DataSource_SheetName");
		String uiValidation = System.getenv("uiValidation"); 
		String failTestOnUIValidationFailure = System.getenv("failTestOnUIValidationFailure"); 
		String applitoolApiKey = System.getenv("applitoolApiKey"); 
		String bucketName = System.getenv("S3bucketName");
		String key = System.getenv("S3Key");
		String secretKey = System.getenv("S3SecretKey");
		String fileName = System.getenv("S3FileName");
		String defaultSheet =	System.getenv("DefaultSheet"); 
		String propertyFile =	System.getenv("PropertyFile"); 
		String obveLorDataImpl = System.getenv("ObveLorDataImpl");


		// These four are constants: testingType, requestId and reportPath are always empty, and
		// haveOmnitureTestCase is always N.
		suiteParams.put("testingType","");
		suiteParams.put("requestId","");
		suiteParams.put("reportPath","");
		suiteParams.put("haveOmnitureTestCase","N");
		suiteParams.put("gridUrl",getNotNull(gridURL));
		// environment, applicationToTest and executionType are trimmed and lower-cased, so " Grid
		// " is stored as grid; the other values are kept verbatim.
		suiteParams.put("environment",getNotNull(environment).trim().toLowerCase());
		suiteParams.put("applicationToTest",getNotNull(application2test).trim().toLowerCase());
		suiteParams.put("executionType",getNotNull(exeType).trim().toLowerCase());
		// Only saucelabs passes RecordVideo through; local, devices, empty and any other
		// environment all store no. The test runs on the already normalised value, so Environment
		// " SauceLabs " matches.
		if(suiteParams.get("environment").trim().toLowerCase().equals("local"))
			suiteParams.put("recordVideo","no");
		else if(suiteParams.get("environment").trim().toLowerCase().equals("saucelabs"))
			suiteParams.put("recordVideo",getNotNull(recordVideo));
		else if(suiteParams.get("environment").trim().toLowerCase().equals("devices"))
			suiteParams.put("recordVideo","no");
		else
			suiteParams.put("recordVideo","no");
		
		suiteParams.put("captureImage",getNotNull(captureImage));
		// A fixed relative folder name, not read from the environment.
		suiteParams.put("testDataUIMapsPath","UI_Maps_And_Data");
		suiteParams.put("dataSource_SheetName",getNotNull(sheetName));
		suiteParams.put("uiValidation",getNotNull(uiValidation));
		suiteParams.put("failTestOnUIValidationFailure",getNotNull(failTestOnUIValidationFailure));
		suiteParams.put("applitoolApiKey",getNotNull(applitoolApiKey));
		suiteParams.put("bucketName",getNotNull(bucketName));
		suiteParams.put("awss3key",getNotNull(key));
		suiteParams.put("awss3SecretKey",getNotNull(secretKey));
		suiteParams.put("s3TestDataFileName",getNotNull(fileName));
		suiteParams.put("defaultSheet",getNotNull(defaultSheet));
		suiteParams.put("propertyFile",getNotNull(propertyFile));
		suiteParams.put("obveLorDataImpl",getNotNull(obveLorDataImpl));
		// beforeSuiteActivity requires it at suite level; each test still carries its own site.
		suiteParams.put("webSite",getNotNull(System.getenv("Website-2-Test")));
		
		// credentials are masked in the logged copy
		Map<String, String> loggedParams = new LinkedHashMap<String, String>(suiteParams);
		// put on an existing key replaces its value in place, so the masked copy keeps the same
		// order, while the returned map keeps the real values.
		loggedParams.put("applitoolApiKey","****");
		loggedParams.put("awss3key","****");
		loggedParams.put("awss3SecretKey","****");
		System.out.println("Suites Parameters: "+loggedParams);
		return suiteParams;
		
	
	}
	
	/**
	 * Same null-to-empty mapping as SetJenkinEnv.getNotNull.
	 */
	public static String getNotNull(String systemParam){
		if(systemParam==null)
			return "";
		else
			return systemParam;
	
	}
	
}
