package com.obveLor.BrowserStack;

/**
 * The "automation_session" object of a BrowserStack session JSON, filled by Gson.
 */
public class BSASession {

	String hashed_id;
	String status;
	String name;
	String browser_url;
	String video_url;

	public String getHashed_id() {
		return hashed_id;
	}

	public String getStatus() {
		return status;
	}

	public String getBrowser_url() {
		return browser_url;
	}

	public String getVideo_url() {
		return video_url;
	}

	@Override
	public String toString() {
		return "BSASession [hashed_id=" + hashed_id + ", status=" + status + ", name=" + name + ", browser_url="
				+ browser_url + ", video_url=" + video_url + "]";
	}
}
