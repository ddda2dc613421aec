/*
 * Compares analytics calls captured from a browser session with expected tag values, and returns
 * one Requests entry per expected call, each marked Passed or Failed along with per-tag statuses.
 * verifyAll and verifyWithoutCommanEvents take their expectations from an XML test-case file,
 * while verifyAllOmniture uses a baseline JSON stored under the Jenkins job name. On the XML path
 * the expected requests are counted and read first, then that count is handed to OmnitureDebugger
 * to capture calls from the driver, and each expected request is matched by name to a captured
 * one. Expected values may hold %=key% placeholders, which are filled from the test data map
 * before comparison.
 */
package com.obveLor.Omniture;

import com.obveLor.ObveLorReport.OmnitureTag;
import com.obveLor.ObveLorReport.Requests;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.JAXB.Util.xml2Java;
import com.obveLor.MongoDB.BaseLineService;
import com.obveLor.MongoDB.BuildDetailTemplate;
import com.obveLor.MongoDB.MongoOmnitureTemplate;
import com.obveLor.Omniture.Intf.VldOmnitureIntf;
import com.obveLor.Omniture.Request.SiteCatalystRequest;
import com.obveLor.Omniture.Xml.CommanTag;
import com.obveLor.Omniture.Xml.OmnitureRequest;
import com.obveLor.Omniture.Xml.OmnitureTestCase;
import com.obveLor.Omniture.Xml.Tag;
import com.obveLor.Omniture.Xml.TestStepRequest;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;
import com.obveLor.Utilities.RandomGUID;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.openqa.selenium.WebDriver;

/**
 * Utility for Comparing the Omniture Calls with Test Data based on Excel.
 *
 */
public class ValidateOmniture implements VldOmnitureIntf {
    /**
     * Only used to build the OmnitureDebugger that captures the calls.
     */
    private WebDriver driver;
    /**
     * Supplies the values for %=key% placeholders in expected tag values, and every placeholder
     * key must be present here.
     */
    private LinkedHashMap<String, String> _testData;
    /**
     * Read for the keys omnitureRequired and omnitureXmlFileName, and also passed whole to
     * OmnitureDebugger.
     */
    private HashMap<String, String> _frameworkValues;
    /**
     * Picks which XML test steps, or which baseline JSON array, supply the expected requests,
     * using an exact, case-sensitive match.
     */
    private String testCaseRequestName;

    /**
     * Initiate The ValidateOmniture Class with the Webdriver, test data, framework values and the test step request name.
     */
    public ValidateOmniture(WebDriver driver, LinkedHashMap<String, String> _testData,
            HashMap<String, String> _frameworkValues, String testCaseRequestName) {
        this.driver = driver;
        this._testData = _testData;
        this._frameworkValues = _frameworkValues;
        this.testCaseRequestName = testCaseRequestName;
    }

    /**
     * To verify the Omniture Request calls without CommanEvents Tags
     */
    @Override
    public LinkedList<Requests> verifyWithoutCommanEvents() throws AOException {
        // Passing false leaves out the shared CommanEvents tags, so only each request's own tags
        // are checked.
        return verify(false);

    }

    /**
     * To verify the Omniture Request calls include CommanEvents Tags
     */
    @Override
    public LinkedList<Requests> verifyAll() throws AOException {
        // Passing true appends the shared CommanEvents tags to every expected request before
        // checking.
        return verify(true);

    }

    /**
     * Unlike the two methods above, the captured calls come from the caller and the expectations
     * come from the stored baseline, so no capture happens here.
     */
    public LinkedList<Requests> verifyAllOmniture(LinkedList<SiteCatalystRequest> json) throws AOException {
        return verifyOmnitureJson(json);

    }

    /**
     * Retrieve the TestStepRequest from the Xml file based on @param otc, optionally adding the CommanEvents Tags
     * 
     * @throws AOException
     */
    private LinkedList<Requests> retrieveTestStepRequest(OmnitureTestCase otc, boolean commanEvents)
            throws AOException {

        LinkedList<Requests> listOfRequests = new LinkedList<Requests>();
        OmnitureTag omnitureTag;
        try {
            // Every step whose name equals testCaseRequestName contributes its requests, and with
            // no match the result is an empty list.
            for (TestStepRequest testStepRequest : otc.gettestStepRequest()) {
                if (testStepRequest.getName().equals(testCaseRequestName)) {
                    for (OmnitureRequest omnitureRequest : testStepRequest.getOmnitureRequest()) {
                        Requests requests = new Requests();
                        requests.setName(omnitureRequest.getName());
                        AOLogger.log("Random ID generated: " + RandomGUID.getGUID(),ValidateOmniture.class);
                        // Each expected request gets a fresh GUID as its id.
                        requests.setRequestId(RandomGUID.getGUID());

                        // Tag values are copied into new OmnitureTag objects, so the validation
                        // done later only changes these copies.
                        for (Tag tag : omnitureRequest.getTag()) {
                            omnitureTag = new OmnitureTag();
                            omnitureTag.setTagKey(tag.getTagKey());

                            omnitureTag.setTagValue(tag.getTagValue());
                            omnitureTag.setValidationType(tag.getValidationType());
                            omnitureTag.setFriendlyName(tag.getFriendlyName());
                            AOLogger.log(omnitureTag.toString(),ValidateOmniture.class);
                            requests.getOmnitureTag().add(omnitureTag);
                        }

                        // A new OmnitureTag is built for every common tag in each request, so each
                        // request records its own status for it; common tags are added after the
                        // request's own tags.
                        if (commanEvents) {
                            for (CommanTag commanTag : otc.getCommanEvents().getCommanTag()) {
                                OmnitureTag omnitureCommanTag = new OmnitureTag();
                                omnitureCommanTag.setTagKey(commanTag.getTagKey());

                                omnitureCommanTag.setTagValue(commanTag.getTagValue());
                                omnitureCommanTag.setValidationType(commanTag.getValidationType());
                                omnitureCommanTag.setFriendlyName(commanTag.getFriendlyName());
                                AOLogger.log(omnitureCommanTag.toString(),ValidateOmniture.class);

                                requests.getOmnitureTag().add(omnitureCommanTag);
                            }

                        }

                        listOfRequests.add(requests);
                    }

                }

            }
            return listOfRequests;
        } catch (Exception e) {
            // Any runtime failure while walking the parsed test case ends up wrapped in this
            // AOException.
            throw new AOException("Error while retrieving the TestStep request from XML file..", e);
        }

    }

    /**
     * Retrieve the Omniture Xml with full detail
     * 
     * @throws AOException
     */
    private OmnitureTestCase retrieveOmnitureXml() throws AOException {
        try {
            xml2Java xml2Java = new xml2Java();

            // The file name comes from the framework value omnitureXmlFileName, and parsing is
            // done by xml2Java.omnitureXml.
            return xml2Java.omnitureXml(_frameworkValues.get("omnitureXmlFileName"));
        } catch (Exception e) {
            throw new AOException("Error while retrieving Omniture Xml file.", e);
        }
    }

    /**
     * To get the number of Request(Count) requested Test case
     * 
     * @throws AOException
     */
    private int getTestStepRequestCount(OmnitureTestCase otc) throws AOException {
        // verify uses this count twice: to decide whether the step has any expectations, and as
        // the number of calls to capture.
        int noOfRequest = 0;
        try {
            for (TestStepRequest testStepRequest : otc.gettestStepRequest()) {
                if (testStepRequest.getName().equals(testCaseRequestName)) {
                    // If several steps share the name, their counts add up, as
                    // retrieveTestStepRequest collects requests from every matching step.
                    noOfRequest += testStepRequest.getOmnitureRequest().size();

                }
            }
            return noOfRequest;
        } catch (Exception e) {
            throw new AOException("Error while retrieving to get the Count for requested test cases.", e);
        }

    }

    /**
     * Compare the Actual(@param actualValue) and Expected(@param testDataValue) based on the Type(@param vldType)
     * contains|equal
     * 
     * @throws AOException
     */
    private String validateValue(String actualValue, String testDataValue, String vldType) throws AOException {
        try {
            // The value "contain" or "contains" in any case selects a case-sensitive substring
            // check. Every other type, including "equal", falls through to a case-insensitive
            // equality check.
            if (vldType.trim().toLowerCase().equalsIgnoreCase("contain") || vldType.trim().equalsIgnoreCase("contains")) {
                // A tag missing from the captured request gives a null actualValue, which fails.
                if (actualValue != null && actualValue.contains(testDataValue))
                    return "Passed";
                else
                    return "Failed";
            } else {
                // Because equalsIgnoreCase is called on the expected value, a null captured value
                // gives Failed, while a null expected value throws and is wrapped below; for
                // example, expected "Home" against captured "home" passes.
                if (!testDataValue.equalsIgnoreCase(actualValue))
                    return "Failed";
                else
                    return "Passed";

            }
        } catch (Exception e) {
            // Also reached when vldType is null, since trim is called on it before any comparison.
            throw new AOException("Error while doing the validation..", e);
        }
    }

    /**
     * Replaces each %=key% placeholder with the test data value for that key, so "page-%=user%"
     * with user mapped to "42" becomes "page-42". A key missing from _testData makes replace throw
     * a NullPointerException, which the callers wrap in AOException. Text without placeholders
     * comes back unchanged.
     */
    private String pushTestDataIntoString(String testDataValue) throws AOException {
        // The reluctant .*? stops at the first closing %, so two placeholders in one value are
        // matched separately.
        Pattern pattern = Pattern.compile("%=(.*?)%");
        Matcher matcher = pattern.matcher(testDataValue);

        // The matcher scans the original text while testDataValue is rebuilt, and replace swaps
        // every occurrence at once, so a repeated key is already gone when it is found again.
        while (matcher.find()) {
            AOLogger.log("Actual value from Omniture XML File" + testDataValue,ValidateOmniture.class);
            testDataValue = testDataValue.replace("%=" + matcher.group(1) + "%", _testData.get(matcher.group(1)));
            AOLogger.log("Test-Data value based on Excel based test-data after applying regex: " + testDataValue,ValidateOmniture.class);
        }
        return testDataValue;
    }

    /**
     * To verify the all action performed on Test case versus Omniture Xml
     * 
     * @throws AOException
     */
    private LinkedList<Requests> verify(boolean customEvents) throws AOException {
        OmnitureTestCase retrievedOmnitureTestCase;
        LinkedList<Requests> requestFromXml = new LinkedList<Requests>();
        LinkedList<SiteCatalystRequest> capturedRequests;
        String testDataValue;
        String retrieveActualValue;
        String vldStatus;

        try {
            // Unless omnitureRequired is y (ignoring case and surrounding spaces), nothing is read
            // or captured and an empty list is returned; a missing key throws and is wrapped
            // below.
            if (_frameworkValues.get("omnitureRequired").trim().toLowerCase().equals("y")) {
                retrievedOmnitureTestCase = retrieveOmnitureXml();
                // Counting comes first because the capture needs the number of calls, and a count
                // of zero is reported as an error instead of being captured.
                int requestNo = getTestStepRequestCount(retrievedOmnitureTestCase);
                if (requestNo > 0) {
                    requestFromXml = retrieveTestStepRequest(retrievedOmnitureTestCase, customEvents);
                    OmnitureDebugger omnitureDebugger = new OmnitureDebugger(driver, _frameworkValues);
                    // Asks the debugger for requestNo calls, which is the total of expected
                    // requests across all matching steps.
                    capturedRequests = omnitureDebugger.getRequests(requestNo);

                    for (Requests request : requestFromXml) {
                        // A request starts as Failed, turns Passed when a captured request of its
                        // name is found, and flips back to Failed if any one of its tags fails.
                        request.setResult("Failed"); // Initialize the parent request status as failed,will change to pass once
                        // a captured request of that name is reached, and back to failed based on
                        // child omniture tag's status
                        for (SiteCatalystRequest siteCatalystRequest : capturedRequests) {
                            // Only the first captured request with the same name is compared,
                            // because of the break below. An expected request with no captured
                            // match stays "Failed", and its tags get no validation status.
                            if (request.getName().equals(siteCatalystRequest.getRequestName())) {
                                request.setResult("Passed");
                                for (OmnitureTag compareOmnitureTag : request
                                        .getOmnitureTag()) {

                                    // The captured call's tags are looked up by the expected tag
                                    // key.
                                    retrieveActualValue = siteCatalystRequest.omnitureTag().get(
                                            compareOmnitureTag.getTagKey());

                                    testDataValue = pushTestDataIntoString(compareOmnitureTag.getTagValue());

                                    // The resolved value replaces the template in the report, so
                                    // the report shows the value that was actually compared.
                                    compareOmnitureTag.setTagValue(testDataValue);

                                    vldStatus = validateValue(retrieveActualValue, testDataValue, compareOmnitureTag
                                            .getValidationType());
                                    // One failing tag fails the whole request, and later passing
                                    // tags do not reset it.
                                    if (vldStatus.equals("Failed")) {
                                        request.setResult("Failed");
                                    }
                                    compareOmnitureTag.setValidationStatus(vldStatus);
                                    // The captured value is stored through setExepectedValue,
                                    // while the tag value keeps the resolved expected text.
                                    compareOmnitureTag.setExepectedValue(retrieveActualValue);

                                    AOLogger.log(compareOmnitureTag.toString(),ValidateOmniture.class);
                                }
                                break;
                            }

                        }
                    }
                } else {
                    // Raised when the step has no expected requests, so a misspelled step name is
                    // reported instead of passing with nothing checked.
                    throw new AOException("There is no Omniture request present in file {"
                            + _frameworkValues.get("omnitureXmlFileName") + "} for step Request {" + testCaseRequestName
                            + "},Please correct the TestCaseRequest Name or add the Omniture request in Xml file or requested TestStep");
                }
            }

            // When omnitureRequired is not y, this is still the empty list created above.
            return requestFromXml;

        } catch (Exception e) {
            throw new AOException("Error verifying the Omniture Tags", e);
        }
    }

    private LinkedList<Requests> verifyOmnitureJson(LinkedList<SiteCatalystRequest> json) throws AOException {
        LinkedList<Requests> requestFromXml = new LinkedList<Requests>();
        LinkedList<SiteCatalystRequest> capturedRequests;
        String testDataValue;
        String retrieveActualValue;
        String vldStatus;

        try {

            // Without a stored baseline for this job nothing is compared and an empty list is
            // returned, so the caller sees no requests instead of failures.
            if (baseLineFileExist()) {
                JSONObject stepJson = retrieveOmnitureJsonFromDB();
                // Expectations come from the array stored under testCaseRequestName in the
                // baseline JSON.
                requestFromXml = retrieveTestStepRequestForOmniture(stepJson);

                // The caller's list is used as is, with no capture or count check on this path.
                capturedRequests = json;

                for (Requests request : requestFromXml) {
                    request.setResult("Failed"); // Initialize the parent request status as failed,will change to pass once
                    // a captured request of that name is reached, and back to failed based on
                    // child omniture tag's status
                    for (SiteCatalystRequest siteCatalystRequest : capturedRequests) {
                        // As in verify, only the first captured request with this name is used,
                        // and unmatched expected requests remain "Failed".
                        if (request.getName().equals(siteCatalystRequest.getRequestName())) {
                            request.setResult("Passed");
                            for (OmnitureTag compareOmnitureTag : request
                                    .getOmnitureTag()) {

                                retrieveActualValue = siteCatalystRequest.omnitureTag().get(
                                        compareOmnitureTag.getTagKey());

                                // Baseline values go through the same placeholder substitution, so
                                // a key missing from the test data throws here too.
                                testDataValue = pushTestDataIntoString(compareOmnitureTag.getTagValue());

                                compareOmnitureTag.setTagValue(testDataValue);

                                vldStatus = validateValue(retrieveActualValue, testDataValue, compareOmnitureTag
                                        .getValidationType());
                                if (vldStatus.equals("Failed")) {
                                    request.setResult("Failed");
                                }
                                compareOmnitureTag.setValidationStatus(vldStatus);
                                compareOmnitureTag.setExepectedValue(retrieveActualValue);

                                AOLogger.log(compareOmnitureTag.toString(),ValidateOmniture.class);
                            }
                            break;
                        }

                    }
                }
            }

            else {
                // This message goes only to standard output, not through AOLogger.
                System.out.println("BaseLine File is not available in WS");
            }

            return requestFromXml;

        } catch (Exception e) {
            throw new AOException("Error verifying the Omniture Tags", e);
        }
    }

    /**
     * Looks up the baseline template by Jenkins job name, and any non-null template counts as
     * present; retrieveOmnitureJsonFromDB repeats the same lookup.
     */
    private boolean baseLineFileExist() throws Exception {
        BaseLineService baseLineService = new BaseLineService();
        MongoOmnitureTemplate baseLineTemp = baseLineService.getTemplate(SuitesParameters.getJenkinsJobName());
        if (!(baseLineTemp == null)) {
            return true;
        }

        return false;
    }

    @SuppressWarnings("unused")
    private JSONObject retrieveOmnitureJson() throws AOException {
        try {
        	String requiredJSON = _frameworkValues.get("omnitureXmlFileName");
        	JSONParser parser=new JSONParser();
        	File targetFile = new File(".");
		    String path = targetFile.getAbsolutePath();
		    System.out.println(path);
            // The file name is fixed and is resolved against the process working directory.
            File files = new File(path, "omnitureResponse.json");
            Object obj = parser.parse(new FileReader(files));
            JSONObject jsonObject = (JSONObject)obj;
            return jsonObject;
           
        } catch (Exception e) {
            throw new AOException("Error while retrieving Omniture Xml file.", e);
        }
    }

    private JSONObject retrieveOmnitureJsonFromDB() throws AOException {
        try {
            Gson gson = new Gson();
            BaseLineService baseLineService = new BaseLineService();
            MongoOmnitureTemplate baseLineTemp = baseLineService.getTemplate(SuitesParameters.getJenkinsJobName());
            // Only the first build entry's JSON is used, and an empty build list throws and is
            // wrapped below.
            LinkedList<BuildDetailTemplate> buildInfo = baseLineTemp.getBuildInfo();
            Object obj = buildInfo.get(0).getOmnitureJson();
            // Gson turns the stored object back into JSON text so json-simple can parse it into a
            // JSONObject; the cast fails unless the top level is a JSON object.
            String jsonString = gson.toJson(obj);
            JSONParser parser = new JSONParser();
            return (JSONObject) parser.parse(jsonString);

        } catch (Exception e) {
            throw new AOException("Error while retrieving Omniture Xml file.", e);
        }

    }

    private LinkedList<Requests> retrieveTestStepRequestForOmniture(JSONObject otc) throws AOException {

        LinkedList<Requests> listOfRequests = new LinkedList<Requests>();
        OmnitureTag omnitureTag;
        try {
            // A step name missing from the baseline gives null here, so the iterator call below
            // throws and is wrapped.
            JSONArray requiredJsonArray = (JSONArray) otc.get(testCaseRequestName);
            Iterator indexesIterator = requiredJsonArray.iterator();
            while (indexesIterator.hasNext()) {
                Requests requests = new Requests();
                JSONObject requestObj = (JSONObject) indexesIterator.next();
                // Each array element needs a requestName and an omnitureTag object, or a
                // NullPointerException is wrapped below.
                requests.setName(requestObj.get("requestName").toString());
                requests.setRequestId(RandomGUID.getGUID());
                JSONObject omnitureJsonObj = (JSONObject) requestObj.get("omnitureTag");
                ObjectMapper mapper = new ObjectMapper();
                // Jackson reads the tag object into a HashMap, so the report lists tags in hash
                // order, not in JSON order.
                Map<String, String> map = mapper.readValue(omnitureJsonObj.toString(), new TypeReference<HashMap<String, String>>() {
                });
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry mapEntry = (Map.Entry) iterator.next();

                    omnitureTag = new OmnitureTag();
                    omnitureTag.setTagKey(mapEntry.getKey().toString());
                    omnitureTag.setTagValue(mapEntry.getValue().toString());
                    // Baseline tags are always compared by case-insensitive equality, and all of
                    // them share one fixed friendly name.
                    omnitureTag.setValidationType("equal");
                    omnitureTag.setFriendlyName("omnitutetag");
                    AOLogger.log(omnitureTag.toString(),ValidateOmniture.class);
                    requests.getOmnitureTag().add(omnitureTag);
                }

                listOfRequests.add(requests);
            }

            return listOfRequests;
        } catch (Exception e) {
            throw new AOException("Error while retrieving the TestStep request from XML file..", e);
        }

    }

}
