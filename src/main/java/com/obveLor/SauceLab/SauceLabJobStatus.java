package com.obveLor.SauceLab;

import com.obveLor.SauceLab.PojoObject.SauceLabJob;
import com.obveLor.SauceLab.PojoObject.SauceLabJobs;
import com.obveLor.SauceLab.RestAPI.SauceJobInfo;
import com.obveLor.Utilities.AOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * SauceLabJobStatus checks the status of the Sauce lab jobs
 *
 */
public class SauceLabJobStatus {

	/**
	 * A response that cannot be parsed yields an empty status, which the caller treats as not
	 * complete.
	 */
	private static String getStatus(String jobId) throws AOException {
		JSONObject jsonObject = null;
		try {
			String jobInfoDetail = SauceJobInfo.getJobDetails(jobId);
			jsonObject = new JSONObject(jobInfoDetail);
			return (String) jsonObject.get("status");

		} catch (JSONException ignore) {

		}
		return "";
	}

	/**
	 * method to get the status of the all the jobs created and returns and
	 * boolean true or false
	 * 
	 * @return boolean value
	 * @throws AOException
	 *             throws obveLor exception
	 */
	public static boolean isAllJobCompleted() throws AOException {
		// Each job's stored status is refreshed, and the check stops at the first job whose
		// trimmed status is not an ended one: "complete", "error" or "failed". An empty job list
		// counts as all complete.
		for (SauceLabJob slj : SauceLabJobs.getSauceLabJob()) {
			slj.setJobStatus(getStatus(slj.getJobId()));
			if (!slj.getJobStatus().trim().matches("complete|error|failed")) {
				return false;
			}
		}
		return true;
	}

}
