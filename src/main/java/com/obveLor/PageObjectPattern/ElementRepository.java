package com.obveLor.PageObjectPattern;

import com.obveLor.Commands.StaticReference;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This will store the Complete xml information to HashMap
 *
 */
public class ElementRepository {

	/**
	 * 
	 * @return : This will return the whole element Name in Json Object
	 * @throws AOException
	 */
	public static JSONObject storeAvalibaleLocator() throws AOException {
		// Flattens every file's site and element tree into one object of element name to locators,
		// filling the element repository as it goes. These are declared outside the loops so the
		// catch blocks can name what was being read.
		JSONObject json_XmlObj = null;
		String str_XmlObj = null;
		JSONObject json_WebSiteObj = null;
		String str_WebSiteObj = null;
		JSONObject json_ElementObj = null;
		String str_ElementObj = null;
		JSONObject _elemRepoJsonObject = new JSONObject();

		// set once at least one element has been stored
		boolean dataPresent = false;
		String _elementName = null;
		String _xmlFileName = null;

		try {

			// Keys are file names; values are JSON text whose top-level names are sites.
			for (Map.Entry<String, String> entry : 
				StaticReference.get_xml2JsonData().entrySet()) {
				JSONObject _elmntJsonObject = null;

				// we are retrieving the 'Key' information that has filename
				_xmlFileName = entry.getKey();

				// we are retrieving the 'Value' information that has website JSON data as string.
				str_XmlObj = entry.getValue();

				// Get the inside XML data 'site details' 
				json_XmlObj = new JSONObject(str_XmlObj);
				// names() returns null for an object with no keys, so an empty file or site ends
				// in the generic handler below as an AOException.
				for (int i = 0; i < json_XmlObj.names().length(); i++) {

					// get the object name of the JSON object
					str_WebSiteObj = json_XmlObj.names().getString(i);
					String websiteData = json_XmlObj.getString(str_WebSiteObj);
					// A site whose whole value is the array holding dummy has no elements. The
					// comparison ignores case and surrounding spaces.
					if (websiteData.trim().toLowerCase().equals("[\"dummy\"]")) {
						AOLogger.log("Site " + str_WebSiteObj + 
								" doesn't have any data it only contain dummy tag", 
								ElementRepository.class);
						continue;
					}

					// retreive the JSON object from the JSON object.
					// it will give me the website 
					json_WebSiteObj = new JSONObject(
								json_XmlObj.getString(str_WebSiteObj));

					// retreive the names installed on the object
					for (int elementCtr = 0; 
							elementCtr < json_WebSiteObj.names().length(); elementCtr++) {
						// Only an element named exactly dummy is skipped. This check is
						// case-sensitive after trim, unlike the site check above.
						str_ElementObj = json_WebSiteObj.names().getString(elementCtr);
						
						//the element name shouldnt be a dummy
						if (str_ElementObj.trim().equals("dummy"))
							continue;
						
						// we are inside the site name
						// here we will retreive its element 
						// information that contains its path
						json_ElementObj = new JSONObject(json_WebSiteObj.getString(str_ElementObj));

						// we are going to store the data in _elmntJsonObject
						_elmntJsonObject = new JSONObject();						
						// Only these locator keys are copied, in this order, and any other key is
						// dropped. An element whose locators are all blank is still stored as an
						// empty object.
						addtoJson(_elmntJsonObject, json_ElementObj, "id");
						addtoJson(_elmntJsonObject, json_ElementObj, "xpath");
						addtoJson(_elmntJsonObject, json_ElementObj, "name");
						addtoJson(_elmntJsonObject, json_ElementObj, "classname");
						addtoJson(_elmntJsonObject, json_ElementObj, "tagname");
						addtoJson(_elmntJsonObject, json_ElementObj, "css");
						addtoJson(_elmntJsonObject, json_ElementObj, "linktext");
						addtoJson(_elmntJsonObject, json_ElementObj, "partiallinktext");
						addtoJson(_elmntJsonObject, json_ElementObj, "Ajstatement");
						addtoJson(_elmntJsonObject, json_ElementObj, "Bjstatement");
						addtoJson(_elmntJsonObject, json_ElementObj, "Cjstatement");
						addtoJson(_elmntJsonObject, json_ElementObj, "Djstatement");
						addtoJson(_elmntJsonObject, json_ElementObj, "Ejstatement");
						addtoJson(_elmntJsonObject, json_ElementObj, "Fjstatement");
						addtoJson(_elmntJsonObject, json_ElementObj, "Gjstatement");
						addtoJson(_elmntJsonObject, json_ElementObj, "Hjstatement");
						addtoJson(_elmntJsonObject, json_ElementObj, "Ijstatement");
						addtoJson(_elmntJsonObject, json_ElementObj, "Jjstatement");

						// lets add the object to the main Json
						_elementName = entry.getKey() + "_" 
									+ str_ElementObj + "_" + str_WebSiteObj;
						// The key is file_element_site; for example, file login, element submit
						// and site common give login_submit_common. A repeated key overwrites the
						// earlier entry in both stores.
						_elemRepoJsonObject.put(_elementName, _elmntJsonObject);

						/**
						 * if we found data and elements are present then we will mark the 
						 * 'dataPresent' variable to true
						 */
						StaticReference.get_elementRepository().put(_elementName, 
												_elmntJsonObject.toString());
						dataPresent = true;

					}

				}

			}

			/**
			 * if we couldnt found any data in the xml file we will return null
			 */
			if (dataPresent == false) {
				// Returns null, not an empty object, when nothing was stored, including when every
				// site or element was dummy.
				return null;
			} else {
				return _elemRepoJsonObject;
			}

		} catch (JSONException e) {
			// These hold the last values assigned, so the site or element named may belong to an
			// earlier entry.
			throw new AOException("Error retreiving the Json object from " 
						+ "Xml file {" + _xmlFileName + "} file on Website {" + str_WebSiteObj 
						+ "} and " + " Element {" + str_ElementObj + "}", e);
		} catch (Exception e) {
			throw new AOException("Error retreiving the Json object from Xml{" + _xmlFileName 
					+ "} file during Element Locator Fetch ", e);

		}

	}

	/**
	 * 
	 * @param replaceToNull
	 * @return true if the string is blank once every '[]' is removed
	 */
	private static boolean isNull(String replaceToNull) {
		// Stripping every [] lets an empty array count as blank: "[]" and " [] [] " are blank,
		// "[a]" is not.
		replaceToNull = replaceToNull.replace("[]", "");
		if (replaceToNull.trim().equals("")) {
			return true;
		} else
			return false;

	}

	/**
	 * 
	 * @param _elmntJsonObject
	 * @param json_ElementObj
	 * @param _locatorName
	 */
	private static void addtoJson(JSONObject _elmntJsonObject, 
							JSONObject json_ElementObj, String _locatorName){
		try {
			// Only the blank check strips []; a value that passes is stored as read, so "//div[]"
			// keeps its brackets.
			if (!isNull(json_ElementObj.getString(_locatorName)))
				_elmntJsonObject.put(_locatorName, json_ElementObj.getString(_locatorName));
		} catch (JSONException ignore) {
			// a missing locator is simply skipped
		}		
	}
}
