/*
 * Fetches a Sauce Labs job's details as a string through a SauceREST client that each call builds
 * from SauceLab's user name and API key. The two overloads differ only in where the job id comes
 * from.
 */
package com.obveLor.SauceLab.RestAPI;

import com.obveLor.Commands.TestClassParameter;
import com.obveLor.SauceLab.SauceLab;
import com.obveLor.Utilities.AOException;
import com.saucelabs.saucerest.SauceREST;

/**
 * 
 * This is class will provide information regarding the sauce lab job
 * 
 *
 */
public class SauceJobInfo {
	
	public static String getJobDetails(TestClassParameter classParams) throws AOException {
		SauceREST sauceClient = new SauceREST(SauceLab.getUserName(), SauceLab.getApiKey());
		return sauceClient.getJobInfo(classParams.getJobId());
	}

	public static String getJobDetails(String jobId) throws AOException {
		SauceREST sauceClient = new SauceREST(SauceLab.getUserName(), SauceLab.getApiKey());
		return sauceClient.getJobInfo(jobId);
	}

}
