package com.obveLor.SauceLab.RestAPI;

import com.saucelabs.saucerest.SauceREST;

/**
 * The Sauce Labs REST client under the name SauceJobInfo uses.
 */
public class SauceRest extends SauceREST {

	public SauceRest(String username, String accessKey) {
		super(username, accessKey);
	}
}
