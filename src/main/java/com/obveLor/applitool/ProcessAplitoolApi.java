/*
 * Reads Applitools session data over its REST API. Each method fetches JSON with JerseyGet.doGet,
 * parses it with json-simple and pulls fields out by key. gettheSessionId searches the session
 * list, and getStepsFromSessionId turns one session's actual outputs into match/tag strings.
 * saveBaselineImages downloads that session's expected images as sessionId_step_N.png files, the
 * names Applitools.quit later merges.
 */
package com.obveLor.applitool;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.JerseyRest.JerseyGet;
import com.obveLor.Utilities.AOLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class ProcessAplitoolApi {
	/**
	 * Returns the id of the first session whose scenarioName contains _classId, whose state is
	 * "Running" and whose appName equals the suite name. With no match the Long stays null and the
	 * result is the text "null".
	 */
	public String gettheSessionId(String _classId) throws Exception {
		JerseyGet jerseyGet = new JerseyGet();
		
		
		String inputJson = jerseyGet.doGet(
				"https://eyes.applitools.com/api/sessions.json?ApiKey=" + SuitesParameters.getApplitoolApiKey());
		JSONParser parser = new JSONParser();

		JSONArray jsonArray = (JSONArray) parser.parse(inputJson);
		String scenarioName = "";
		String appName = "";
		Long sessionId = null;
		String state = "";
		
		for (int i = 0; i < jsonArray.size(); i++) {
			JSONObject applitoolObj = (JSONObject) jsonArray.get(i);
			scenarioName = (String) applitoolObj.get("scenarioName");
			appName = (String) applitoolObj.get("appName");
			state = (String) applitoolObj.get("state");
			
			// contains is a substring test, so a class id that is part of another scenario's name
			// matches that one too, and list order decides which wins.
			if (scenarioName.contains(_classId) && state.equals("Running") && appName.equals(SuitesParameters.getTestSuiteName())) {
				// json-simple parses whole numbers as Long, which is why this cast holds.
				sessionId = (Long) applitoolObj.get("id");
				break;
			}
		}

		return String.valueOf(sessionId);
	}

	/**
	 * Each entry is isMatching and tag joined by #, e.g. "true#Home page". Null outputs are
	 * skipped, and an empty response or an id mismatch gives an empty list.
	 */
	public LinkedList<String> getStepsFromSessionId(String batchId, String sessionId) throws Exception {
		JerseyGet jerseyGet = new JerseyGet();
		LinkedList<String> lstStepsData = new LinkedList<String>();
		AOLogger.log("Session Id to get the Test Steps :" + sessionId, ProcessAplitoolApi.class);
		String inputJson = jerseyGet.doGet("https://eyes.applitools.com/api/sessions/batches/" + batchId + "/" + sessionId
				+ ".json?ApiKey=" + SuitesParameters.getApplitoolViewKey());
		AOLogger.log("Rest API out for Applitool :" + inputJson, ProcessAplitoolApi.class);

		if (!inputJson.equals("")) {
			JSONParser parser = new JSONParser();
			JSONObject applitoolSessionObj = (JSONObject) parser.parse(inputJson);
			// the parsed id is numeric, the given session id is text
			if (String.valueOf(applitoolSessionObj.get("id")).equals(sessionId)) {
				JSONArray actualOutputArray = (JSONArray) applitoolSessionObj.get("actualAppOutput");
				for (int i = 0; i < actualOutputArray.size(); i++) {
					AOLogger.log("Actual Output of number :" + i + " is : " + actualOutputArray.get(i),
							ProcessAplitoolApi.class);
					if (actualOutputArray.get(i) != null) {
						JSONObject actualOutputObj = (JSONObject) actualOutputArray.get(i);
						lstStepsData
								.add(String.valueOf(actualOutputObj.get("isMatching") + "#" + actualOutputObj.get("tag")));
					}
				}
			}
		}
		return lstStepsData;
	}
	
	/**
	 * Unlike getStepsFromSessionId, no id check is made, so the image of every non-null expected
	 * output is downloaded.
	 */
	public void saveBaselineImages(String batchId, String sessionId, String path) throws Exception {
		JerseyGet jerseyGet = new JerseyGet();
		AOLogger.log("Session Id to get the Baseline :" + sessionId, ProcessAplitoolApi.class);
		String inputJson = jerseyGet.doGet("https://eyes.applitools.com/api/sessions/batches/" + batchId + "/" + sessionId
				+ ".json?ApiKey=" + SuitesParameters.getApplitoolViewKey());
		AOLogger.log("Rest API out for Applitool :" + inputJson, ProcessAplitoolApi.class);

		if (!inputJson.equals("")) {
			JSONParser parser = new JSONParser();
			JSONObject applitoolSessionObj = (JSONObject) parser.parse(inputJson);
		
				List<String> lstImages = new LinkedList<String>();
				JSONArray expectedOutputArray = (JSONArray) applitoolSessionObj.get("expectedAppOutput");
				for (int i = 0; i < expectedOutputArray.size(); i++) {
					AOLogger.log("Expected Output of number :" + i + " is : " + expectedOutputArray.get(i),
							ProcessAplitoolApi.class);
					if (expectedOutputArray.get(i) != null) {
						JSONObject expectedOutputObj = (JSONObject) expectedOutputArray.get(i);
						JSONObject getImageObj = (JSONObject) expectedOutputObj.get("image");
						// Each expected output must hold an image object with an id, and only that
						// id is sent to the images endpoint.
						String imageId = (String) getImageObj.get("id");
						lstImages.add(imageId);
					}
				}
				
				int _index = 0;
				for (String imageName : lstImages) {
					// The index is incremented before use, so the first file is
					// sessionId_step_1.png, the baseline name Applitools.quit pairs with its step
					// 1 diff.
					_index ++;
					URL _url = new URL("https://eyes.applitools.com/api/images/"+imageName+".png?ApiKey=" + SuitesParameters.getApplitoolViewKey());
					File finalPath = new File(path, sessionId + "_step_" + _index + ".png");
					// Both streams are closed even when the copy fails.
					try (InputStream is = _url.openStream(); OutputStream os = new FileOutputStream(finalPath)) {
						byte[] b = new byte[2048];
						int length;
						while ((length = is.read(b)) != -1) {
							os.write(b, 0, length);
						}
					}
					
				}
			}
		}

}
