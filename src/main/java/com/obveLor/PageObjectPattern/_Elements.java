package com.obveLor.PageObjectPattern;

import com.obveLor.Commands.StaticReference;
import com.obveLor.Utilities.AOException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This will return all the element's available locators
 *
 */
public class _Elements {
	
	/**
	 * 
	 * @param _elementName
	 * @return
	 * @throws AOException 
	 */
	public Map<String, String> findAllLocators(String _elementName) throws AOException {
		JSONObject json_elmntLocators = null;
		Map<String, String> _locatorStorage = new HashMap<>();
		
		try {
			// An unknown name gives null here, and the method then returns an empty map rather
			// than null.
			String str_elmntLocators = StaticReference.get_elementRepository().get(_elementName);
			if(null != str_elmntLocators)
			{
				// An element stored with no locators is the text {}, which adds nothing, so the map
				// stays empty.
				json_elmntLocators = new JSONObject(str_elmntLocators);
				
				// lets store the hashMap values with name
				// element name may have more than one locator
				// we are going to use all those locators 
				// itereation on the simulation 
				
				for (int i = 0; i < json_elmntLocators.length(); i++) 
				{	
					// retreiving the locator
					String str_hashKey = json_elmntLocators.names().getString(i);
					
					// retreiving the value
					String str_hashValue = json_elmntLocators.getString(str_hashKey);
					
					// putting to HashMap
					_locatorStorage.put(str_hashKey, str_hashValue);
					
				} // Ending adding all locators to HashMap
			} // ending not null JSON
			// A HashMap does not keep the order of locators.
			return _locatorStorage;
		} catch (JSONException e) {
			throw new AOException(e);
		}catch (Exception e) {
			throw new AOException(e);
		}
	}

}
