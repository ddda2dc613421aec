package com.obveLor.Helper;

import com.obveLor.PageObjectPattern.Get_Element;
import com.obveLor.Utilities.AOException;

import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

import org.openqa.selenium.WebDriver;

// Class to get the Element details from JSFunction Repository
// This will be used when with the help of Java script, The Click operation need to be performed

public class FindJQElement {

	
/*******************************************************************************	
* <p>
* <i>This above method can be used when we want to do Click() with the help of JQuery, </i></p>
* <i> using FindJQElement to get Element based on XML file & Key Name. </i></p>
* <i> One time template for all the XML tags pass it to this method from PageObjectPattern package </i></p>
* <p>
* 
* @param
* <code>_xmlFileName</code><i> - XML file where elements details exists.</i><br/>
* <code>_elementName</code><i> - Key name of the corresponding element available in repository.</i><br/>
* <code>_webSite</code><i> - Tag name of the corresponding element available in repository.</i><br/>
* <code>_driver</code><i> - WebDriver.</i><br/>
 * @param
 * <code>Returns</code><i> - Empty string on click.</i><br/>
*******************************************************************************/	
	
	// public Method
	public static String element (String _xmlFileName, String _elementName, String _webSite, WebDriver _driver) throws AOException{		
		// Clicks through jQuery using the first "id" or "classname" entry met in the map's
		// iteration order. Other keys are skipped.
		Map<String, String> _loopThruElement;
		String _locatorValue = null;
	
		
		// An empty map goes to the final else, whose message names the requested element.
		_loopThruElement = Get_Element.getElementFromRepository(_xmlFileName, _elementName, _webSite);
		if (_loopThruElement.size()>0) {
			for(Map.Entry<String, String> entry : _loopThruElement.entrySet()) {				
				// Newlines, tabs and surrounding spaces are removed before the value is spliced
				// into the selector, so "\n\tloginBtn " becomes "loginBtn".
				_locatorValue = entry.getValue();
				_locatorValue = _locatorValue.replace("\n", "").trim();
				_locatorValue = _locatorValue.replace("\t", "").trim();
				
				if (entry.getKey().equals("id")) {
					JSExecutor jsexecutor = new JSExecutor();
					// JSExecutor catches script errors itself, so the empty-string return below
					// follows whether or not the click took effect.
					jsexecutor.JQIdClick(_locatorValue, _driver);	
					System.out.println("JQuery execution completed, Please validate on your Web Page or Mobile Device");
					return "";					
				}

				else if (entry.getKey().equals("classname")) {
					JSExecutor jsexecutor = new JSExecutor();
					jsexecutor.JQClassClick(_locatorValue, _driver);
					System.out.println("JQuery execution completed, Please validate on your Web Page or Mobile Device");
					return "";
				}
			}
			// Reached when the map has entries but none of them is keyed "id" or "classname".
			throw new AOException("ID or CLASS Element {" + _locatorValue +  "} not present in XML file {" + _xmlFileName + "} under tag {"  + _webSite + "}");
		}
		else			
			throw new AOException("Element {" + _elementName +"} not present in XML file named: {" + _xmlFileName + "} under tag {"  + _webSite + "}");
	}
	
	
 /**************************************************************************************************	
 * 	<p>
 * 	<i>This above method can be used when we want to do Click() on Multiple Elements i.e. with the help of JQuery, </i></p>
 * 	Click 2nd element on multiple set of element --> Pass index as = 1</p>
 * 	Click 1st element on multiple set of element --> Pass index as = 0</p>
 * 	<i> using FindJQElement to get Element based on XML file & Key Name. </i></p>
 * 	<i> One time template for all the XML tags pass it to this method from PageObjectPattern package </i></p>
 * 	<p>
 * 
 * @param
 * 	<code>_xmlFileName</code><i> - XML file where elements details exists.</i><br/>
 * 	<code>_elementName</code><i> - Key name of the corresponding element available in repository.</i><br/>
 * 	<code>_webSite</code><i> - Tag name of the corresponding element available in repository.</i><br/>
 * 	<code>_driver</code><i> - WebDriver.</i><br/>
 * 	<code>_index</code><i> - int 0 for 1st element on webpage.</i><br/>
 * 
 @param
 * 	  <code>Returns</code><i> - Empty string on click.</i><br/>
 
 **************************************************************************************************/
	
	public static String elements (String _xmlFileName, String _elementName, String _webSite, WebDriver _driver, int _index) throws AOException {		
		// Only "classname" entries are used here. An "id" entry does not satisfy this method and
		// ends in the exception below.
		Map<String, String> _loopThruElement;
		String _locatorValue = null;
		
		_loopThruElement = Get_Element.getElementFromRepository(_xmlFileName, _elementName, _webSite);
		if (_loopThruElement.size()>0) {
			for(Map.Entry<String, String> entry : _loopThruElement.entrySet()) {				
				_locatorValue = entry.getValue();
				_locatorValue = _locatorValue.replace("\n", "").trim();
				_locatorValue = _locatorValue.replace("\t", "").trim();
			
				if (entry.getKey().equals("classname")) {
				JSExecutor jsexecutor = new JSExecutor();
				// The index is zero-based and is passed to jQuery's eq(), so 1 clicks the second
				// element of the class. An index past the last match selects nothing, so no click
				// happens and no error is raised.
				jsexecutor.JQClassIndexClick(_locatorValue,_index,_driver);
				System.out.println("JQuery with index execution completed, Please validate on your Web Page or Mobile Device");
				return "";
				}
			}
			// Reached when the map has entries but none of them is keyed "classname". The message
			// shows the value of the last entry visited.
			throw new AOException("CLASS Element {" + _locatorValue +  "} not present in XML file {" + _xmlFileName + "} under tag {"  + _webSite + "}");
		}
		else			
			throw new AOException("Element {" + _elementName +"} not present in XML file named: {" + _xmlFileName + "} under tag {"  + _webSite + "}");
	}
	

	// To Execute the JS Statement
	/**************************************************************************************************	
	* 	<p>
	* 	<i>This above method can be used when we want to Execute a Statement as specified in repository </i></p>
	* 	
	* 	The return value is captured to determine the button/text exists on page 
	*   <i>using FindJQElement to get Element based on XML file & Key Name. </i></p>
	* 	<i> One time template for all the XML tags pass it to this method from PageObjectPattern package </i></p>
	* 	<p>
	* 
	* @param
	* 	<code>_xmlFileName</code><i> - XML file where elements details exists.</i><br/>
	* 	<code>_elementName</code><i> - Key name of the corresponding element available in repository.</i><br/>
	* 	<code>_webSite</code><i> - Tag name of the corresponding element available in repository.</i><br/>
	* 	<code>_driver</code><i> - WebDriver.</i><br/>
	* 	 
	 @param
	 * 	  <code>Returns</code><i> - Javascript Return value.</i><br/>
	
	**************************************************************************************************/
	
	public static Object executeJS_Statement (String _xmlFileName, String _elementName, String _webSite, WebDriver _driver) throws AOException {		
		// Runs the script stored under the "Ajstatement" key and returns what it produced. Other
		// keys are ignored.
		Map<String, String> _loopThruElement;
		String _locatorValue = null;
		
		_loopThruElement = Get_Element.getElementFromRepository(_xmlFileName, _elementName, _webSite);
		if (_loopThruElement.size()>0) {
			for(Map.Entry<String, String> entry : _loopThruElement.entrySet()) {				
				_locatorValue = entry.getValue();
				_locatorValue = _locatorValue.replace("\n", "").trim();
				_locatorValue = _locatorValue.replace("\t", "").trim();
			
				if (entry.getKey().equals("Ajstatement")) {
				JSExecutor jsexecutor = new JSExecutor();
				// The result is null when the script returns nothing and also when execution
				// fails, since JSExecutor absorbs the failure.
				Object obj= jsexecutor.executeStatementWithReturn(_locatorValue,_driver);
				System.out.println("JQuery execution completed, Please validate on your Web Page or Mobile Device");
				return obj;
				}
			}
			throw new AOException("Statement Element {" + _locatorValue +  "} not present in XML file {" + _xmlFileName + "} under tag {"  + _webSite + "}");
		}
		else			
			throw new AOException("Element {" + _elementName +"} not present in XML file named: {" + _xmlFileName + "} under tag {"  + _webSite + "}");
	}
	
	
	// To Execute the JS Statement and get the value returned by script
		
		/**************************************************************************************************	
		* 	<p>
		* 	<i>This above method can be used when we want to Execute a Statement as specified in repository </i></p>
		* 	
		* 	The return value is captured to determine the button/text exists on page 
		*   <i>using FindJQElement to get Element based on XML file & Key Name. </i></p>
		* 	<i> One time template for all the XML tags pass it to this method from PageObjectPattern package </i></p>
		* 	<p>
		* 
		* @param
		* 	<code>_xmlFileName</code><i> - XML file where elements details exists.</i><br/>
		* 	<code>_elementName</code><i> - Key name of the corresponding element available in repository.</i><br/>
		* 	<code>_webSite</code><i> - Tag name of the corresponding element available in repository.</i><br/>
		* 	<code>_driver</code><i> - WebDriver.</i><br/>
		* 	 
		 @param
		 * 	  <code>Returns</code><i> - Javascript Return value.</i><br/>
	 
		**************************************************************************************************/
		
	public static Object executeJS_StatementWithReturn (String _xmlFileName, String _elementName, String _webSite, WebDriver _driver) throws AOException {		
		// Same lookup and result as executeJS_Statement: only the "Ajstatement" entry is run.
		Map<String, String> _loopThruElement;
		String _locatorValue = null;
		
		_loopThruElement = Get_Element.getElementFromRepository(_xmlFileName, _elementName, _webSite);
		if (_loopThruElement.size()>0) {
			for(Map.Entry<String, String> entry : _loopThruElement.entrySet()) {				
				_locatorValue = entry.getValue();
				_locatorValue = _locatorValue.replace("\n", "").trim();
				_locatorValue = _locatorValue.replace("\t", "").trim();
			
				if (entry.getKey().equals("Ajstatement")) {
				JSExecutor jsexecutor = new JSExecutor();
				Object obj= jsexecutor.executeStatementWithReturn(_locatorValue,_driver);
				System.out.println("JQuery execution completed, Please validate on your Web Page or Mobile Device");
				return obj;
				}
			}
			throw new AOException("Statement Element {" + _locatorValue +  "} not present in XML file {" + _xmlFileName + "} under tag {"  + _webSite + "}");
		}
		else			
			throw new AOException("Element {" + _elementName +"} not present in XML file named: {" + _xmlFileName + "} under tag {"  + _webSite + "}");
	}
	
	
	
	
	// To Execute the Multiple JS Statement
		/**************************************************************************************************	
		* 	<p>
		* 	<i>This above method can be used when we want to Execute a Statement as specified in repository </i></p>
		* 	<p>
		* 
		* @param
		* 	<code>_xmlFileName</code><i> - XML file where elements details exists.</i><br/>
		* 	<code>_elementName</code><i> - Key name of the corresponding element available in repository.</i><br/>
		* 	<code>_webSite</code><i> - Tag name of the corresponding element available in repository.</i><br/>
		* 	<code>_driver</code><i> - WebDriver.</i><br/>
		* 	 
		 @param
		 * 	  <code>Returns</code><i> - Empty string after execution.</i><br/>
		
		**************************************************************************************************/
		
		public static String execute_Multiple_JSStatement (String _xmlFileName, String _elementName, String _webSite, WebDriver _driver) throws AOException {		
			// Collects up to ten scripts keyed "Ajstatement" through "Jjstatement" and runs them
			// in one batch.
			Map<String, String> _loopThruElement;
			String _locatorValue = null;
			LinkedList <String> _multipleStatements = new LinkedList <String>();
			
			_loopThruElement = Get_Element.getElementFromRepository(_xmlFileName, _elementName, _webSite);
			
			
			// sorting the map
			Map<String, String> treeMap = new TreeMap<String, String>(_loopThruElement);
			
			// The TreeMap orders keys by natural String order, so scripts run from A to J whatever
			// order the repository map had. For example, "Cjstatement" always runs after
			// "Bjstatement", and missing letters are simply skipped.
			if (treeMap.size()>0) {
				for(Map.Entry<String, String> entry : treeMap.entrySet()) {					
					_locatorValue = entry.getValue();
					_locatorValue = _locatorValue.replace("\n", "").trim();
					_locatorValue = _locatorValue.replace("\t", "").trim();
				
					// Keys are case-sensitive. A key outside Ajstatement to Jjstatement is skipped
					// without error.
					if (entry.getKey().equals("Ajstatement")) {
						_multipleStatements.add(_locatorValue);
					} else if (entry.getKey().equals("Bjstatement")) {
						_multipleStatements.add(_locatorValue);
					} else if (entry.getKey().equals("Cjstatement")) {
						_multipleStatements.add(_locatorValue);
					} else if (entry.getKey().equals("Djstatement")) {
						_multipleStatements.add(_locatorValue);
					} else if (entry.getKey().equals("Ejstatement")) {
						_multipleStatements.add(_locatorValue);
					} else if (entry.getKey().equals("Fjstatement")) {
						_multipleStatements.add(_locatorValue);
					}  else if (entry.getKey().equals("Gjstatement")) {
						_multipleStatements.add(_locatorValue);
					} else if (entry.getKey().equals("Hjstatement")) {
						_multipleStatements.add(_locatorValue);
					} else if (entry.getKey().equals("Ijstatement")) {
						_multipleStatements.add(_locatorValue);
					} else if (entry.getKey().equals("Jjstatement")) {
						_multipleStatements.add(_locatorValue);
					}	
				}
				// When the map has entries but none of the ten keys, the message carries the value
				// of the last entry visited rather than a statement.
				if (_multipleStatements.size()>0) {
					JSExecutor jsexecutor = new JSExecutor();
					// Execution stops at the first script that fails. That failure is not reported
					// back, so "" is returned either way.
					jsexecutor.executeStatement(_multipleStatements,_driver);
					System.out.println("JQuery execution completed, Please validate on your Web Page or Mobile Device");
					return "";
				}
				else
					throw new AOException("Statement Element {" + _locatorValue +  "} not present in XML file {" + _xmlFileName + "} under tag {"  + _webSite + "}");
			}
			else			
				throw new AOException("Element {" + _elementName +"} not present in XML file named: {" + _xmlFileName + "} under tag {"  + _webSite + "}");
		}
}
