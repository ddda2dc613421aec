/*
 * Starts and stops a device session on a remote mobile-lab service over HTTP on port 9091.
 * bootstrap runs only when the suite environment is "devices". It builds a MobileServiceProperties
 * from the thread's class parameters and the suite parameters and stores it in SuitesParameters.
 * It then posts the same JSON first to the teardown endpoint and then to the bootstrap endpoint on
 * the Appium host. teardown later posts given properties to the host in their ipAddress. Logged
 * JSON passes through maskedJson.
 */
package com.obveLor.MobileWebService;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Commands.TestClassParameter;
import com.obveLor.JerseyRest.JerseyPost;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class MobileWSProcess {
	
	public void bootstrap(TestClassParameter classParamsThread) throws AOException {
		
		try{

			// The check trims and lower-cases the environment, so "Devices " matches. Any other
			// environment makes this method do nothing.
			if(SuitesParameters.getEnvironment().trim().toLowerCase().equals("devices")){
			MobileServiceProperties mobileServiceProperties = new MobileServiceProperties();
					
			String appiumPort = classParamsThread.getAppiumPort().replace("http://" , "");
			appiumPort = appiumPort.replace("/wd/hub" ,"").trim();

			String[] appiumdetails = appiumPort.split(":");
			String publicIpAddress = appiumdetails[0];
			mobileServiceProperties.setAppiumNode(appiumdetails[1]);
			mobileServiceProperties.setIpAddress(classParamsThread.getAppiumWsIpAddress());
			mobileServiceProperties.setAppiumLocation(classParamsThread.getAppiumLocation());

			mobileServiceProperties.setAppiumtimeout(classParamsThread.getAppiumTimeout());
			mobileServiceProperties.setOrientation(classParamsThread.getDeviceOrientation().toLowerCase());

			mobileServiceProperties.setDeviceid(classParamsThread.getDeviceId());
			mobileServiceProperties.setBundleId(classParamsThread.getBundleId());
			mobileServiceProperties.setAppPackage(classParamsThread.getAppPackage());
			mobileServiceProperties.setPackageActivity(classParamsThread.getPackageActivity());
			mobileServiceProperties.setDevicetype(classParamsThread.getoS().toLowerCase());

			mobileServiceProperties.setJobName(SuitesParameters.getJenkinsJobName());
			mobileServiceProperties.setBuildNo(SuitesParameters.getJenkinsBuildNumber());
			
			mobileServiceProperties.setAwss3key(SuitesParameters.getAwss3key());
			mobileServiceProperties.setAwss3SecretKey(SuitesParameters.getAwss3SecretKey());
			mobileServiceProperties.setRecordVideo(SuitesParameters.isRecordVideo());
			mobileServiceProperties.setAwsS3BucketName(SuitesParameters.getBucketName());

			// Stored so that a later teardown can be given the same properties that bootstrap
			// sent.
			SuitesParameters.setMobileServiceProperties(mobileServiceProperties);
			
			Gson gson = new Gson();
			String mobileServiceJson = gson.toJson(mobileServiceProperties);
			AOLogger.log("JSON for Mobile Web Service:"+maskedJson(gson, mobileServiceProperties), MobileWSProcess.class);
			
			JerseyPost jerseyPost = new JerseyPost();
			String _teardown_url = "http://"+ publicIpAddress +":9091/softcrylic/v1/rest/mobilelab/teardown";
			String _bootstrap_url = "http://"+ publicIpAddress +":9091/softcrylic/v1/rest/mobilelab/bootstrap";
			
			// Teardown is posted before bootstrap, and both carry the same JSON. If either post
			// throws, bootstrap stops there.
			jerseyPost.doPost(_teardown_url, mobileServiceJson);
			jerseyPost.doPost(_bootstrap_url, mobileServiceJson);
									
			}
			
		}catch(Exception e){
			// Only the message is kept, so the original exception type and stack trace are lost.
			throw new AOException(e.getMessage());
		}
		
	}
	
	public void teardown(MobileServiceProperties mobileServiceProperties) throws Exception {
		
		Gson gson = new Gson();
		try{
			String mobileServiceJson = gson.toJson(mobileServiceProperties);
			System.out.println("JSON posted for teardown: " + maskedJson(gson, mobileServiceProperties));
			
			JerseyPost jerseyPost = new JerseyPost();
			// The host comes from the ipAddress property. bootstrap uses the host parsed from the
			// Appium URL, so the two can differ.
			String _teardown_url = "http://"+ mobileServiceProperties.getIpAddress() +":9091/softcrylic/v1/rest/mobilelab/teardown";
			jerseyPost.doPost(_teardown_url, mobileServiceJson);

		}catch(Exception e){
			throw new AOException(e.getMessage());
		}
		
	}

	// JSON for log output, with the AWS secret key hidden
	private static String maskedJson(Gson gson, MobileServiceProperties mobileServiceProperties) {
		JsonElement json = gson.toJsonTree(mobileServiceProperties);
		// A separate JSON tree is edited, so the JSON actually posted is unchanged. Gson leaves
		// out null fields by default, so a null key is neither present nor masked.
		if(json.isJsonObject() && json.getAsJsonObject().has("awss3SecretKey")){
			json.getAsJsonObject().addProperty("awss3SecretKey", "****");
		}
		return json.toString();
	}

}
