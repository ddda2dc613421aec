package com.obveLor.JerseyRest;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

public class JerseyPost {

	/**
	 * Posts the JSON text and returns the response body, or "" for any status other than 200
	 * or 204, as JerseyGet does. A new client is created for each call.
	 */
	public String doPost(String _url, String _json) throws RuntimeException, Exception {

		Client client = Client.create();
		try {
			WebResource webResource = client.resource(_url);
			ClientResponse response = webResource.type("application/json").post(ClientResponse.class, _json);

			if (response.getStatus() != 200 && response.getStatus() != 204) {
				return "";
			}
			return response.getEntity(String.class);
		} finally {
			client.destroy();
		}
	}

}
