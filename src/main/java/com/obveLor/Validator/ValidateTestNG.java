package com.obveLor.Validator;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Commands.TestClassParameter;
import com.obveLor.Utilities.AOException;

/**
 * Class implemented for validating all parameters defined at testNg xml file definition and validating user input as per framework scenarios supported
 */

public class ValidateTestNG {
	
	/**
	 * Testing Type in TestNG.xml Checking if it is 'BLANK' then it will
	 * always be WEB Checking if the value passed is not Web or mobileapp or
	 * realdevice or emulator or saucelabemulator then need to throw
	 * AOException to explain functionality has to be between Web OR RealDevice
	 * OR Emulator OR SauceLabEmulator
	 * 
	 * @throws AOException
	 *             user defined exception for ObveLor framework
	 */
	public static void suite() throws AOException {
		// Validating users parameters of Default Testing type which could be
		// web,mobile app,emulators or Sauce labs emulators.
		if (SuitesParameters.getTestingType().trim().toLowerCase().equals(""))
			SuitesParameters.setTestingType("web");
		// A blank or whitespace-only value became web above. A null testing type throws a
		// NullPointerException before either check.
		if (SuitesParameters.getTestingType().trim().toLowerCase().equals("web")
				|| SuitesParameters.getTestingType().trim().toLowerCase().equals("mobileapp")
				|| SuitesParameters.getTestingType().trim().toLowerCase().equals("realdevice")
				|| SuitesParameters.getTestingType().trim().toLowerCase().equals("emulator")
				|| SuitesParameters.getTestingType().trim().toLowerCase().equals("saucelabemulator")) {
		} else {
			throw new AOException(
					"Testing Type parameter value is not correct,it should be either \"Web\" OR \"RealDevice\" OR \"Emulator\" OR \"SauceLabEmulator\"");
		}
		// Validating user parameters if the environment is not blank and every
		// test has its own value
		Vld_null_empty.notNullorEmpty(SuitesParameters.getEnvironment(),
				"Environment parameter value in TestNG.xml can't be null or empty");
		// Validating user parameters if the Application to Test is not blank
		// and every test has its own value
		Vld_null_empty.notNullorEmpty(SuitesParameters.getApplicationToTest(),
				"ApplicationToTest parameter value in TestNG.xml can't be null or empty");
		// Validating user parameters if the Execution type is not blank and
		// every test has its own value
		Vld_null_empty.notNullorEmpty(SuitesParameters.getExecutionType(),
				"ExecutionType parameter value in TestNG.xml can't be null or empty");
		// Environments supported by the framework; any other value raises an
		// error. Modify here below if modification required.
		if (SuitesParameters.getEnvironment().trim().toLowerCase().contains("saucelabs")
				|| SuitesParameters.getEnvironment().trim().toLowerCase().contains("grid")
				|| SuitesParameters.getEnvironment().trim().toLowerCase().contains("local")
				|| SuitesParameters.getEnvironment().trim().toLowerCase().contains("devices")
				|| SuitesParameters.getEnvironment().trim().toLowerCase().contains("browserstack")) {
		} else {
			// The environment test is a substring match, so any value containing one of these
			// words passes. The grid URL check that follows uses the same match.
			throw new AOException(
					"Enviornment parameter value is not correct,it should be either saucelabs OR grid OR local OR Devices OR Browserstack");
		}
		// Validating user parameters if the Environment type is GRID then the
		// Grid URL should not be null..
		if (SuitesParameters.getEnvironment().trim().toLowerCase().contains("grid")) {
			// Rising exception when gridurl is empty
			if (SuitesParameters.get_gridUrl().trim().toLowerCase().equals(""))
				throw new AOException("Grid Url can't be null if Environment parameter in Testng.xml is \"grid\"");
		}

		// Capture Image default value if not provided and if provided then it
		// should be true or false

		if (!String.valueOf(SuitesParameters.isCaptureImage()).trim().toLowerCase().contains("")) {
			SuitesParameters.setCaptureImage(false);
		}
		if (String.valueOf(SuitesParameters.isCaptureImage()).trim().toLowerCase().contains("true")
				|| String.valueOf(SuitesParameters.isCaptureImage()).trim().toLowerCase().contains("false")) {
		} else {
			throw new AOException("Capture Image parameter in TestNG should either be Blank OR True/False");
		}
		// Setting default value if omnitureTest case has not provided...
		if (!SuitesParameters.getHaveOmnitureTestCase().trim().toLowerCase().equals("y")) {
			// Any value other than y, ignoring case and surrounding spaces, is stored as N. Only a
			// form of y is kept as given.
			SuitesParameters.setHaveOmnitureTestCase("N");
		}

		// Check if APPLITOOL API Key is provided in TestNG.xml and if UI is set
		// to Y
		if (SuitesParameters.isUiValidation()) {
			// Throw Error message if API Key for applitool is not provided
			if (SuitesParameters.getApplitoolApiKey().equals(""))
				throw new AOException("Please provide Applitool API key if you want to perform UI Validation parameter");

			// Throw Error message if View Key for applitool is not provided
			if (SuitesParameters.getApplitoolViewKey().equals(""))
				throw new AOException(
						"Please provide Applitool VIEW key if you want to perform UI Validation parameter");
		}

		// Validating the S3 bucket name if provided that AWS key and Secret Key
		// are also provided and the S3 File name containing data to be used
		// with.

		if (!SuitesParameters.getBucketName().equals("") && (SuitesParameters.getAwss3key().equals("")
				|| SuitesParameters.getAwss3SecretKey().equals("") || SuitesParameters.getS3TestDataFileName().equals("")
				)) {
			// This is checked only when a bucket name is given. The key, the secret key and the
			// data file name must then all be non-empty. Equality with "" is used, so spaces count
			// as provided.
			throw new AOException("Please provide S3 bucket details along with the file name ");
		}
	}

	/**
	 * Validating the user parameter at Test class level. Currently
	 * Browser,Omniture value and its properties and Devices parameters
	 * 
	 * @param classParams
	 *            Object for class level parameter
	 * @throws AOException
	 *             user defined exception for ObveLor framework
	 */
	public static void testClass(TestClassParameter classParams) throws AOException {
		// Validating user parameters if Browser is provided
		Vld_null_empty.notNullorEmpty(classParams.getBrowser(),
				"Browser parameter value in TestNG.xml can't be null or empty");

		// Setting default value if Omniture Required has not provided...
		if (!(classParams.getOmnitureRequired().trim().toLowerCase().equals("y"))) {
			// After this line the value is either some casing of y or exactly N.
			classParams.setOmnitureRequired("N");
		}

		// Validating user Omniture value..If the Value of OmnitureRequired is
		// 'Y' then the omniture_XmlFileName should not be blank
		if (classParams.getOmnitureRequired().trim().toLowerCase().equals("y")) {
			Vld_null_empty.notNullorEmpty(classParams.getOmniture_XmlFileName(),
					"Omniture Test-Data Xml File Name value in TestNG.xml can't be null or empty If the Omniture is \"Y\" ");
		}

		// Validating user default Omniture parameters if the value is neither Y
		// nor N
		else if (!(classParams.getOmnitureRequired().trim().toLowerCase().equals("n"))) {
			throw new AOException("Omniture value can only be Y or N in TestNg.xml");
		}

		// Validating user parameters regarding Device type that if the mobile
		// type is either EMULATOR and REALDEVICE and Environment is LOCAL
		// Then Appium port, device and app value should not be empty.

		if ((SuitesParameters.isEmualor() || SuitesParameters.isRealDevice()) && SuitesParameters.isLocal()) {
			// These checks apply only to a local run with an emulator or real device. Values are
			// trimmed, so spaces alone count as missing. Only the first missing field is reported,
			// in the order port, device, app.
			if (classParams.getAppiumPort().trim().equals(""))
				throw new AOException(
						"Appium port can't be null.. if Device Type is REALDEVICE and EMULATOR and environment is LOCAL");
			if (classParams.getDevice().trim().equals(""))
				throw new AOException(
						"Device information can't be null.. if Device Type is REALDEVICE and EMULATOR and environment is LOCAL");
			if (classParams.getApp().trim().equals(""))
				throw new AOException(
						"App information can't be null.. if Device Type is REALDEVICE and EMULATOR and environment is LOCAL");
		}
	}
}
