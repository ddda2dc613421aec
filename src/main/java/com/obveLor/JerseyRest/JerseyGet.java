/*
 * Fetches a URL with a Jersey client and returns the response body as a string. Any status other
 * than 200 gives an empty string, and the client is destroyed in the finally block whether the
 * call returns or throws.
 */
package com.obveLor.JerseyRest;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

public class JerseyGet {
	
	public String doGet(String _url) throws RuntimeException, Exception{
		
		Client client = Client.create();
		try{
			WebResource webResource = client.resource(_url);
	        ClientResponse response = webResource.type("application/json").get(ClientResponse.class);
	        	        	        
	        if (response.getStatus() != 200) {	        	
	        	return "";
	        }else{	       
		        return response.getEntity(String.class);
	        }
		}finally{
			client.destroy();
		}
	}

}
