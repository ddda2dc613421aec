/*
 * Builds the report object from TestNG suite results and the test cases and steps collected by
 * ObveLorReportCommands, then fills an HTML email template with the resulting counts. generate
 * gathers the passed, skipped and failed results of every suite context. It copies the suite data,
 * then for each collected case builds a copy whose status comes from matching TestNG results
 * through testCaseName, attaches its steps with Applitools UI data, and tallies the final status.
 * The static counters, browserCount, aOReport and skippedTestResults are reset by generate and
 * read by generateEmailParameters, so the email must be built after generate, which calls it
 * itself when at least one case was counted.
 */
package com.obveLor.ObveLorReport.exec;

import com.obveLor.ObveLorReport.AOReport;
import com.obveLor.ObveLorReport.AOReportTestSuite;
import com.obveLor.ObveLorReport.AOTestCase;
import com.obveLor.ObveLorReport.AOTestCaseStep;
import com.obveLor.ObveLorReport.Requests;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.applitool.ProcessAplitoolApi;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.testng.ISuite;
import org.testng.ISuiteResult;
import org.testng.ITestContext;
import org.testng.ITestResult;

/***************************************************************************
 * This class will generate the XML. This class is responsible for generating the xml report
 * for TestNG result.
 ***************************************************************************/
public class GenerateAOXmlReport {

	/**
	 * Per-status case counts, reset at each generate call and read by generateEmailParameters for
	 * the email placeholders and the pass percentage.
	 */
	private static int passed = 0;
	private static int failed = 0;
	private static int skipped = 0;
	/**
	 * Distinct browser values of the collected cases; its size fills the browsers placeholder.
	 */
	private static Set<String> browserCount;

	/**
	 * Report built by the latest generate call; generateEmailParameters reads its duration,
	 * application and start time from it.
	 */
	private static AOReport aOReport;
	/**
	 * Every TestNG skipped result gathered in the latest generate call; the email's skipped
	 * placeholder uses its size, not the skipped counter.
	 */
	private static List<ITestResult> skippedTestResults;

	/************************************************************************************
	 * Description : Create the final report by combining the suite data with the
	 * collected test cases, their steps and the TestNG results.
	 * @param aOReportTestSuite Suite level data of the report
	 * @param testContext TestNG context whose suite results are used for the test case status
	 * @throws Exception
	 ***********************************************************************************/
	public static AOReport generate(AOReportTestSuite aOReportTestSuite, ITestContext testContext) throws Exception {

		aOReport = new AOReport();
		AOReportTestSuite aorts = new AOReportTestSuite();
		List<ITestResult> testResults = new LinkedList<ITestResult>();
		skippedTestResults = new LinkedList<ITestResult>();
		List<ITestResult> failedTestResults = new LinkedList<ITestResult>();
		
		// Without a context the three result lists stay empty, so each case keeps "In Progress"
		// unless a step or the UI check below marks it Failed.
		if(testContext!=null){
			ISuite suite = testContext.getSuite();
			Map<String, ISuiteResult> suiteResults = suite.getResults();
			
			// Drop the failed results of retried methods that failed more than once or passed on retry
			if("true".equals(SuitesParameters.getOverWriteRetryResults())){
				for (ISuiteResult sr : suiteResults.values()) {
					for(int i=0; i<sr.getTestContext().getAllTestMethods().length; i++){
						// A method invoked more than once that has more than one failed result, or
						// exactly one passed result, loses its failed results. For example, a
						// method that failed once and passed on retry has invocation count 2 and
						// one pass, so only the pass remains.
						if((sr.getTestContext().getAllTestMethods()[i].getCurrentInvocationCount()>1 &&
								(sr.getTestContext().getFailedTests().getResults(sr.getTestContext().getAllTestMethods()[i]).size()>1||
										sr.getTestContext().getPassedTests().getResults(sr.getTestContext().getAllTestMethods()[i]).size()==1))){
							sr.getTestContext().getFailedTests().removeResult(sr.getTestContext().getAllTestMethods()[i]);
						}
					}
				}
			}
			
			// A result is kept in whichever of the three lists its TestNG result map places it.
			for (ISuiteResult sr : suiteResults.values()) {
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
	        
		}

		// Only these seven suite fields are copied; the new suite's case list starts empty and is
		// filled by the loop below.
		aorts.setDuration(aOReportTestSuite.getDuration());
		aorts.setEnvironment(aOReportTestSuite.getEnvironment());
		aorts.setExecutionType(aOReportTestSuite.getExecutionType());
		aorts.setTestEndTime(aOReportTestSuite.getTestEndTime());
		aorts.setTestDateTime(aOReportTestSuite.getTestDateTime());
		aorts.setTestSuiteName(aOReportTestSuite.getTestSuiteName());
		aorts.setApplicationToTest(aOReportTestSuite.getApplicationToTest());


		// The counters are static and persist between calls, so they are cleared before counting.
		passed = 0;
		failed = 0;
		skipped = 0;
		browserCount = new HashSet<String>();

		for (AOTestCase aOTestCase : ObveLorReportCommands.getListOfAutomationTestCase()) {
			AOTestCase aotc = new AOTestCase();
			
			// With retry overwrite on, an earlier report entry with the same ID (trimmed,
			// case-insensitive) whose status contains "fail" is removed, so the later run replaces
			// it.
			if(aOTestCase.getTestCaseID() != null && "true".equals(SuitesParameters.getOverWriteRetryResults())){
				for(int i=0; i<aorts.getAOTestCase().size(); i++){
					String exist = aorts.getAOTestCase().get(i).getTestCaseID();
					String actual = aOTestCase.getTestCaseID();
					
					if(exist.trim().toLowerCase().equals(actual.trim().toLowerCase()) && aorts.getAOTestCase().get(i).getTestCaseStatus().trim().toLowerCase().contains("fail")){
						aorts.getAOTestCase().remove(aorts.getAOTestCase().get(i));
					}
				}
		 	}

			browserCount.add(aOTestCase.getBrowser());
			aotc.setBrowser(aOTestCase.getBrowser());
			aotc.setBrowserWebSite(aOTestCase.getBrowserWebSite());
			aotc.setTestCase(aOTestCase.getTestCase());
			aotc.setTestCaseBrowser(aOTestCase.getTestCaseBrowser());
			aotc.setTestCaseID(aOTestCase.getTestCaseID());
			aotc.setSessionId(aOTestCase.getSessionId());
			if(SuitesParameters.getTestCaseDuration() != null){
				try {
					// The duration is stored under the test case ID. If the lookup fails, the stack
					// trace is printed and the duration stays unset.
					aotc.setTestCaseDuration(SuitesParameters.getTestCaseDuration().get(aOTestCase.getTestCaseID()));
				} catch (Exception t) {
					t.printStackTrace();
				}
			}
			// The passed, skipped and failed scans run in that order and each match overwrites the
			// status, so a case found in both the passed and failed lists ends as "Failed". The
			// group name comes from the matching method's first TestNG group, else from the
			// collected case.
			aotc.setTestCaseStatus("In Progress");
		
			if(!testResults.isEmpty() && testResults!=null){
				for (ITestResult testResult : testResults) {
					String testCaseId = testCaseName(testResult);
					if (testCaseId.equals(aOTestCase.getTestCaseID())) {
						aotc.setTestCaseStatus("Passed");
						if (testResult.getMethod().getGroups().length > 0) {
							aotc.setGroupName(testResult.getMethod().getGroups()[0]);
						} else {
							aotc.setGroupName(aOTestCase.getGroupName());
						}

						break;
					}
				}
			}
		

			if(!skippedTestResults.isEmpty() && skippedTestResults!=null){
				for (ITestResult testResult : skippedTestResults) {
					String testCaseId = testCaseName(testResult);
					if (testCaseId.equals(aOTestCase.getTestCaseID())) {
						aotc.setTestCaseStatus("Skipped");
						if (testResult.getMethod().getGroups().length > 0) {
							aotc.setGroupName(testResult.getMethod().getGroups()[0]);
						} else {
							aotc.setGroupName(aOTestCase.getGroupName());
						}
						break;
					}
				}
			}

			if(!failedTestResults.isEmpty() && failedTestResults!=null){
				for (ITestResult testResult : failedTestResults) {
					String testCaseId = testCaseName(testResult);
					if (testCaseId.equals(aOTestCase.getTestCaseID())) {
						aotc.setTestCaseStatus("Failed");
						if (testResult.getMethod().getGroups().length > 0) {
							aotc.setGroupName(testResult.getMethod().getGroups()[0]);
						} else {
							aotc.setGroupName(aOTestCase.getGroupName());
						}
						break;
					}
				}
			}
		
		
			aotc.setTestCaseWebSite(aOTestCase.getTestCaseWebSite());
			aotc.setTestVideoURL(aOTestCase.getTestVideoURL());
			aotc.setWebsite(aOTestCase.getWebsite());
			aotc.setOs(aOTestCase.getOs());
			aotc.setOsVersion(aOTestCase.getOsVersion());
			// Starts as "N" and becomes "Y" when any attached step has omniture "y".
			aotc.setOmnitureTestCase("N");
			aotc.setDevice(aOTestCase.getDevice());
			aotc.setDeviceOrientation(aOTestCase.getDeviceOrientation());
			aotc.setDeviceType(aOTestCase.getDeviceType());
			aotc.setBrowserName(aOTestCase.getBrowserName());
			aotc.setBrowserVersion(aOTestCase.getBrowserVersion());
			aotc.setApp(aOTestCase.getApp());
			aotc.setAppiumPort(aOTestCase.getAppiumPort());
			aotc.setTestngClassName(aOTestCase.getTestngClassName());
			aotc.setUIStatus(aOTestCase.getUIStatus());
			aotc.setApplitoolsSession(aOTestCase.getApplitoolsSession());
			aotc.setApplitoolsBatch(aOTestCase.getApplitoolsBatch());
		

			// applitoolTestCaseCtr is a 0-based index into lstSteps and applitoolStepCtr is the
			// 1-based Applitools step number; both advance together only for UI-validated steps
			// that receive an entry. For example, the third such step reads lstSteps.get(2) and
			// uses step 3 in its URL and image name.
			int applitoolTestCaseCtr = 0; 
			int applitoolStepCtr = 1;
			ProcessAplitoolApi processAplitoolApi = new ProcessAplitoolApi();
			// Steps for this case's batch and session are fetched once per case; each entry is
			// split on "#" below into a UI status and a tag.
			LinkedList<String> lstSteps = processAplitoolApi.getStepsFromSessionId(aotc.getApplitoolsBatch(), aotc.getApplitoolsSession());
		

			// Becomes true when any attached step has UI validation "true", which enables the
			// case-level UI check after the step loop.
			boolean uistatus = false;
		
			// Every collected step is scanned for each case.
			for (AOTestCaseStep aOTestCaseStep : ObveLorReportCommands.getListOfAutomationTestCaseStep()) {
				boolean checkParam = false;
				// Only a non-empty session ID allows the session-matching branch; other steps can
				// be attached only through the skipped-case branch.
				try {
					String session = aOTestCaseStep.getSessionId();
					if(session != null && !session.isEmpty()){
						checkParam = true;
					}
				} catch (NullPointerException e) {
					checkParam = false;
				}
			
				// A step is attached when its step ID equals the case ID ignoring case, and either
				// its session ID equals the case's or the case is currently "Skipped".
				if ((checkParam == true && aOTestCaseStep.getTestStepID().equalsIgnoreCase(aotc.getTestCaseID())
						&& aOTestCaseStep.getSessionId().equalsIgnoreCase(aotc.getSessionId()))
						|| (aOTestCaseStep.getTestStepID().equalsIgnoreCase(aotc.getTestCaseID())
								&& aotc.getTestCaseStatus().equalsIgnoreCase("skipped"))) {
					AOTestCaseStep aotcs = new AOTestCaseStep();

					aotcs.setDescription(aOTestCaseStep.getDescription());
					aotcs.setErrorMsg(aOTestCaseStep.getErrorMsg());
					aotcs.setImageName(aOTestCaseStep.getImageName());
					aotcs.setOmniture(aOTestCaseStep.getOmniture());
					aotcs.setRequests(aOTestCaseStep.getRequests());
					aotcs.setResult(aOTestCaseStep.getResult());
					aotcs.setTestData(aOTestCaseStep.getTestData());
					aotcs.setTestStepID(aOTestCaseStep.getTestStepID());
					aotcs.setSessionId(aOTestCaseStep.getSessionId());
					aotcs.setType(aOTestCaseStep.getType());
					aotcs.setTestStepDuration(aOTestCaseStep.getTestStepDuration());
					
					// Any request whose result is "Failed" turns the whole step into Failed, which
					// then fails the case and marks the suite as failed.
					for (Requests requests : aotcs.getRequests()) {
						if (requests.getResult().trim().equalsIgnoreCase("Failed")) {
							aotcs.setResult("Failed");
							break;
						}
					}
				
					if (aotcs.getResult().trim().equalsIgnoreCase("Failed")) { 
						aotc.setTestCaseStatus("Failed");
						SuitesParameters.setTestCaseFailedInSuite(true); 
					}
				
					if (aotcs.getOmniture().trim().equalsIgnoreCase("y")) {
						aotc.setOmnitureTestCase("Y");
					}
				
					// The suite-level fail-on-UI flag is stored on each step as the text "true" or
					// "false".
					aotcs.setFailTestOnUIValidationFailure(Boolean.toString(SuitesParameters.isFailTestOnUIValidationFailure()));
					aotcs.setUiValidation(aOTestCaseStep.getUiValidation());
					aotcs.setEyesSessionId(aOTestCaseStep.getEyesSessionId());
					// A UI-validated step makes the case's own UI status count below.
					uistatus = uistatus || aotcs.getUiValidation().equalsIgnoreCase("true");
						// A UI-validated step gets status, tag, URL and image only while unused
						// lstSteps entries remain; the text before "#" is the status and the text
						// after it is the tag.
						if (aotcs.getUiValidation().toLowerCase().equals("true") && lstSteps.size() > 0 && lstSteps.size() > applitoolTestCaseCtr){
							String stepDetail = lstSteps.get(applitoolTestCaseCtr);
							String[] getMatching = stepDetail.split("#");
							aotcs.setUiStatus(getMatching[0]);
							aotcs.setUiTag(getMatching[1]);
						
							aotcs.setUiUrl("https://eyes.applitools.com/app/sessions/"+aotc.getApplitoolsBatch()+"/"+ aotc.getApplitoolsSession()+"/steps/"+ applitoolStepCtr);
						
							// The merged image is looked up in the image directory by session and
							// step number, and a path with a leading slash is stored only when
							// that file exists.
							File finalImagePath = new File(SuitesParameters.getImagepath(), aotc.getApplitoolsSession() + "_step_" + applitoolStepCtr+ "_merge.png");
							if (finalImagePath.exists() && finalImagePath.isFile()){
							
								aotcs.setUiImagePath("/" + aotc.getApplitoolsSession() + "_step_" + applitoolStepCtr+ "_merge.png");
							}
						
							applitoolTestCaseCtr = applitoolTestCaseCtr + 1;
							applitoolStepCtr = applitoolStepCtr + 1;
						
							// Prints the fail-on-UI flag to standard output for each UI-validated
							// step.
							System.out.println(SuitesParameters.isFailTestOnUIValidationFailure());
							// A UI mismatch fails the case only when failing on UI validation is
							// enabled and either the step UI status is "false" or the case UI
							// status, as Applitools.quit writes it, is "Failed". A case without a UI
							// status yet is left to the case check below.
							if (aotcs.getFailTestOnUIValidationFailure().trim().equalsIgnoreCase("true")&& (aotcs.getUiStatus().trim().equalsIgnoreCase("false")|| 
									(aotc.getUIStatus() != null && aotc.getUIStatus().trim().equalsIgnoreCase("Failed")))){ 
								aotc.setTestCaseStatus("Failed");
								SuitesParameters.setTestCaseFailedInSuite(true);
							}
						}
					aotc.getAOTestCaseStep().add(aotcs);
				}
			}
		// After all steps, a case that is not skipped, has a UI-validated step, and runs with both
		// fail-on-UI and UI validation enabled fails when its UI status is missing or "Failed".
		if (!aotc.getTestCaseStatus().trim().equalsIgnoreCase("skipped")) {
			if (uistatus && SuitesParameters.isFailTestOnUIValidationFailure() && SuitesParameters.isUiValidation()) {
				if (aotc.getUIStatus() == null || aotc.getUIStatus().trim().equalsIgnoreCase("Failed")) {
					aotc.setTestCaseStatus("Failed");
					SuitesParameters.setTestCaseFailedInSuite(true);
				}
			}
		}
		// The case is added once its status is final; the switch matches the trimmed status
		// exactly, so "In Progress" or any other value is not counted.
		aorts.getAOTestCase().add(aotc);
		switch (aotc.getTestCaseStatus().trim()) {
		case "Passed":
			passed = passed + 1;
			break;
		case "Failed":
			failed = failed + 1;
			break;
		case "Skipped":
			skipped = skipped + 1;
			break;
		}

		}
		aOReport.setAOReportTestSuite(aorts);
		
		// The email is built only when at least one case ended Passed, Failed or Skipped.
		if (passed + failed + skipped != 0) {
			generateEmailParameters();
		}
		return aOReport;			
	}

	/**
	 * Builds the key that matches collected case IDs: instance name, ".", method name, the webSite
	 * parameter, the lowercased browser, "_", browserVersion, "_" and os with newlines and spaces
	 * removed. For example, instance "a.B", method "t", webSite "w", browser "Chrome", version
	 * "90" and os "Win 10" give "a.B.twchrome_90_Win10".
	 */
	public static String testCaseName(ITestResult result) {
	
		String testCaseName = result.getInstanceName() + "." + result.getName();
		String os = result.getTestContext().getCurrentXmlTest().getParameter("os").replace("\n", "");
		os = os.replace(" ", "");
		String browser = result.getTestContext().getCurrentXmlTest().getParameter("browser").toLowerCase()
				+ "_" + result.getTestContext().getCurrentXmlTest().getParameter("browserVersion") + "_" + os;
		String website = result.getTestContext().getCurrentXmlTest().getParameter("webSite");
				
		return testCaseName + website + browser;
	}

	public static String generateEmailParameters() throws IOException {
		String content = "";
		// The template is read relative to the working directory and the filled copy is written
		// under target, replacing any earlier file.
		Path templatePath = Paths.get("drillDownReports/email-template.html");
		Path outputPath = Paths.get("target/email-template.html");
		int total = passed + skipped + failed;
		int passPercentage = 0;
		if (total == 0) {
			passPercentage = 0;
		} else {
			// Integer division truncates, so 2 passed of 3 gives 66.
			passPercentage = (passed*100)/total;
		}
		Charset charset = StandardCharsets.UTF_8;
		try {
			content = new String(Files.readAllBytes(templatePath), charset);
		}
		catch (Exception e1) {
			// A missing or unreadable template returns an empty string and writes no file.
			return "";
		}

		// Placeholders have the form $$name$$; the dollar signs are escaped because replaceAll
		// takes a regular expression.
		content = content.replaceAll("\\$\\$passed\\$\\$", Integer.toString(passed));
	
		content = content.replaceAll("\\$\\$failed\\$\\$", Integer.toString(failed));

		// Job status is "failed" when any case failed or was skipped, "aborted" when no case was
		// counted, and "completed" otherwise.
		if (failed > 0 || skipped > 0) {
			content = content.replaceAll("\\$\\$jobStatus\\$\\$", "failed");
		} else {
			if (total == 0) {
				content = content.replaceAll("\\$\\$jobStatus\\$\\$", "aborted");
			} else {
				content = content.replaceAll("\\$\\$jobStatus\\$\\$", "completed");
			}
		}

		// With no counted cases, numeric placeholders get 0 and the text placeholders get
		// "aborted".
		if (total == 0) {
			content = content.replaceAll("\\$\\$skipped\\$\\$", Integer.toString(0));
			content = content.replaceAll("\\$\\$browsers\\$\\$", Integer.toString(0));
			content = content.replaceAll("\\$\\$testDuration\\$\\$", "aborted");
			content = content.replaceAll("\\$\\$application\\$\\$", "aborted");
			content = content.replaceAll("\\$\\$testStartTime\\$\\$", "aborted");
		} else {
			content = content.replaceAll("\\$\\$skipped\\$\\$", Integer.toString(skippedTestResults.size()));
			content = content.replaceAll("\\$\\$browsers\\$\\$", Integer.toString(browserCount.size()));

			String testDuration = aOReport.getAOReportTestSuite().getDuration();
			// The duration is split on ":" into hours, minutes and seconds, each padded to two
			// digits, so "1:5:30" becomes "01:05:30".
			String[] splitDuration = testDuration.split(":");
			String hours = splitDuration[0];
			if (hours.length() == 1) {
				hours = "0" + hours;
			}
			String minutes = splitDuration[1];
		
			if (minutes.length() == 1) {
				minutes = "0" + minutes;
			}
			String seconds = splitDuration[2];
			if (seconds.length() == 1) {
				seconds = "0" + seconds;
			}

			content = content.replaceAll("\\$\\$testDuration\\$\\$", hours + ":" + minutes + ":" + seconds);

			content = content.replaceAll("\\$\\$application\\$\\$", aOReport.getAOReportTestSuite().getApplicationToTest());

			try {
				// The start time is parsed in the Date.toString layout and the time elapsed until
				// now is written as hours and minutes, with seconds only when hours are zero.
				// Whole days are left out because hours are taken modulo 24. For example,
				// 3,725,000 ms gives "1 hours 2 mins ago".
				SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
				Date startDate = formatter.parse(aOReport.getAOReportTestSuite().getTestDateTime());
				Date now = new Date();
				long diff = now.getTime() - startDate.getTime();

				long diffSeconds = diff / 1000 % 60;
				long diffMinutes = diff / (60 * 1000) % 60;
				long diffHours = diff / (60 * 60 * 1000) % 24;
				long diffDays = diff / (24 * 60 * 60 * 1000);
				String starttimeduration = "";

				if (diffHours > 0) {
					starttimeduration = starttimeduration + diffHours + " hours ";
				}
				if (diffMinutes > 0) {
					starttimeduration = starttimeduration + diffMinutes + " mins ";
				}
			
				if (diffHours == 0 && diffSeconds > 0) {
					starttimeduration = starttimeduration + diffSeconds + " seconds ";
				}
			
				starttimeduration = starttimeduration + "ago";
				content = content.replaceAll("\\$\\$testStartTime\\$\\$", starttimeduration);
			} catch (Exception t) {
				// If parsing fails, the raw start time text is inserted instead.
				content = content.replaceAll("\\$\\$testStartTime\\$\\$", aOReport.getAOReportTestSuite().getTestDateTime());
			}
		}

		content = content.replaceAll("\\$\\$total\\$\\$", Integer.toString(total));

		content = content.replaceAll("\\$\\$passPercentage\\$\\$", Integer.toString(passPercentage));

		try {
			// Jenkins placeholders come from system properties and environment variables. If a
			// replacement throws, the catch writes the content built so far and execution
			// continues to the write below, leaving the remaining Jenkins placeholders unfilled.
			if (SuitesParameters.isJenkins()) {
				content = content.replaceAll("\\$\\$jobName\\$\\$", System.getProperty("jobname"));
				content = content.replaceAll("\\$\\$buildNumber\\$\\$", System.getProperty("buildnumber"));
				content = content.replaceAll("\\$\\$site\\$\\$", System.getenv("AOAppBaseURL"));
				content = content.replaceAll("\\$\\$triggeredBy\\$\\$", System.getenv("triggeredBy"));
			}
		} catch (Exception e) {
			Files.write(outputPath, content.getBytes(charset));
		}
	
		// The filled template is written to the output path and also returned to the caller.
		Files.write(outputPath, content.getBytes(charset));

		return content;
	}

}
