/*
 * Reads BrowserStack credentials from the suite's environment setting into static fields, then
 * uses them as HTTP Basic credentials to fetch a session's JSON from the BrowserStack REST API and
 * map it into a BSASession. isBrowserStackEnv has to run before the session calls, because they
 * build the auth header from USER_NAME and API_KEY. getBrowserStackVideoURL takes the session id
 * out of a browser URL, polls until that session stops running, and returns its video URL.
 * addBrowserStackJob joins session data with the test's parameters into a BrowserStackJob, checks
 * the session id against the framework GUID, and adds the job to the static list in
 * BrowserStackJobs.
 */
package com.obveLor.BrowserStack;

import com.obveLor.BrowserStack.PojoObject.BrowserStackJob;
import com.obveLor.BrowserStack.PojoObject.BrowserStackJobs;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Commands.TestClassParameter;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;
import com.google.gson.Gson;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

import java.util.Base64;

public class BrowserStack {

	/**
	 * Shared by all callers and null until isBrowserStackEnv finds a BrowserStack URL; before that
	 * the auth string would be "null:null".
	 */
	private static String USER_NAME;
	private static String API_KEY;

	public static String getUserName() {
		return USER_NAME;
	}

	public static String getApiKey() {
		return API_KEY;
	}

	/**
	 * If the environment is exactly "browserstack", the separate BrowserStack URL setting is
	 * parsed; if it only contains "browserstack", the environment value itself is the URL.
	 * Otherwise the fields keep their old values.
	 */
	public static void isBrowserStackEnv() throws AOException,
			URISyntaxException {
		String bsUrl = "";

		if (SuitesParameters.getEnvironment()
				.equalsIgnoreCase("browserstack")) {
			bsUrl = SuitesParameters.getBrowserstackUrl();
		} else if (SuitesParameters.getEnvironment().toLowerCase()
				.contains("browserstack")) {
			bsUrl = SuitesParameters.getEnvironment();
		}

		if (bsUrl.toLowerCase().contains("browserstack")) {
			URI uri = new URI(bsUrl);
			// For a URL whose user info is "user:key", userName is "user" and apiKey is "key",
			// still percent-encoded. A URL with no user info gives a NullPointerException, and one
			// with no colon gives an ArrayIndexOutOfBoundsException.
			String userName = uri.getRawUserInfo().split(":")[0];
			String apiKey = uri.getRawUserInfo().split(":")[1];
			AOLogger.log("String is " + userName + ":****",
					BrowserStack.class);
			AOLogger.log("String is " + userName + ":****",
					BrowserStack.class);
			AOLogger.log("UserName found : " + userName, BrowserStack.class);
			AOLogger.log("APIKey found : ****", BrowserStack.class);
			USER_NAME = userName;
			API_KEY = apiKey;
		}

	}

	/**
	 * Makes one GET request to sessions/<id>.json. Any non-200 status raises AOException;
	 * otherwise only the nested "automation_session" object is mapped by Gson.
	 */
	public static BSASession getBrowserStackSession(String sessionID)
			throws AOException {
		Gson gson = new Gson();
		String url = "https://www.browserstack.com/automate/sessions/"
				+ sessionID + ".json";
		// For "user:key" the header value is "Basic dXNlcjprZXk="; getBytes uses the platform
		// default charset.
		String authString = USER_NAME + ":" + API_KEY;
		String authStringEnc = Base64.getEncoder()
				.encodeToString(authString.getBytes());
		AOLogger.log("Base64 encoded auth string created",
				BrowserStack.class);
		Client restClient = Client.create();
		WebResource webResource = restClient.resource(url);
		ClientResponse resp = webResource.accept("application/json")
				.header("Authorization", "Basic " + authStringEnc)
				.get(ClientResponse.class);

		// Any status other than 200 fails here, before the body is read. The response and the
		// client are released either way.
		if (resp.getStatus() != 200) {
			resp.close();
			restClient.destroy();
			throw new AOException(
					"Unable to connect to the browser stack server");
		}
		String output = resp.getEntity(String.class);
		restClient.destroy();
		JSONObject jsonObject = (JSONObject) JSONValue.parse(output);
		jsonObject.get("automation_session");
		// Gson matches JSON keys to BSASession field names, such as video_url and browser_url.
		return gson.fromJson(jsonObject.get(
				"automation_session").toString(), BSASession.class);
	}

	/**
	 * Splitting ".../sessions/abc123" gives the id "abc123". A URL without "/sessions/" splits
	 * into one part, so the method returns "" and makes no request.
	 */
	public static String getBrowserStackVideoURL(String browserURL)
			throws AOException, InterruptedException {
		String executionVideo = "";
		String[] session = browserURL.split("/sessions/");
		if (session.length > 1 && isCompleted(session[1])) {
			BSASession bsaSession = BrowserStack
					.getBrowserStackSession(session[1]);
			executionVideo = bsaSession.getVideo_url();
		}
		return executionVideo;
	}

	/**
	 * Sleeps 3 seconds before every fetch, so each call takes at least 3 seconds and one request.
	 * It keeps polling as long as the status equals "running", and a failed fetch ends the wait
	 * with AOException.
	 */
	public static boolean isCompleted(String sessionID) throws AOException,
			InterruptedException {
		BSASession bsaSession;
		boolean result = false;
		do {
			Thread.sleep(3000);
			bsaSession = BrowserStack.getBrowserStackSession(sessionID);
			result = true;
		} while (bsaSession.getStatus().equals("running"));
		return result;
	}

	public static void addBrowserStackJob(BSASession bsaSession,
			TestClassParameter threadClassParams) throws AOException {
		AOLogger.log("Job ID info: " + bsaSession, BSASession.class);

		BrowserStackJob browserStackJob = new BrowserStackJob();

		try {

			browserStackJob.setInternalIdentifier(bsaSession.getHashed_id());
			browserStackJob.setJobId(bsaSession.getHashed_id());
			browserStackJob.setJobUrl(bsaSession.browser_url);
			browserStackJob.setJobVideoUrl(bsaSession.video_url);
			threadClassParams.setVideoURL(browserStackJob.getJobVideoUrl());
			threadClassParams.setVideoURL(browserStackJob.getJobVideoUrl());
			browserStackJob.setStartedTime(new Date());
			String testcaseName = threadClassParams.getTestClassName();
			String website = threadClassParams.getWebSite();
			// Newlines and spaces are removed from the OS name. For example, class "LoginTest",
			// site "shop", browser "Chrome" 90 on "Windows 10" version "10" gives
			// "LoginTest_shop_chrome_90_Windows10_10".
			String os = threadClassParams.getoS().replace("\n", "");
			os = os.replace(" ", "");
			String browser = threadClassParams.getBrowser().toLowerCase() + "_"
					+ threadClassParams.getBrowserVersion() + "_" + os + "_"
					+ threadClassParams.getOsVersion();
			browserStackJob.setTestCaseId(testcaseName + "_" + website + "_"
					+ browser);
			browserStackJob.setTestCaseName(bsaSession.name);
			AOLogger.log("Browserstack JOB added with Data: "
					+ bsaSession.toString(), BrowserStack.class);
			// The match ignores case. A mismatch throws before the add, so only jobs whose session
			// id equals the GUID reach the shared list.
			if (!browserStackJob
					.getInternalIdentifier()
					.toLowerCase()
					.equals(threadClassParams.getGUID().toLowerCase())) {
				AOLogger.log(
						"GUID Generated by Framework: "
								+ threadClassParams.getGUID(),
						BrowserStack.class);
				throw new AOException(
						"The GUID not matched,Please contact Acme Labs");
			}
			BrowserStackJobs.getBrowserStackJob().add(browserStackJob);
		} catch (AOException e) {
			throw new AOException("Error fetching JSON data for Sauce lab Job",
					e);
		}
	}
}
