/*
 * Four static collections shared across the framework, each created empty by its getter on first
 * call and then returned as the same instance every time. Callers fill and read them directly, so
 * every change is visible to all later users.
 */
package com.obveLor.Commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Holds all the static reference to be used in the framework
 */
public class StaticReference {
	
	protected static HashMap<String,String> _xml2JsonData;
	protected static ArrayList<String> _xmlFilesName;
	/**
	 * A LinkedHashMap, so iteration follows insertion order, unlike the HashMap fields.
	 */
	protected static LinkedHashMap<String, String> _elementRepository;
	protected static HashMap<String, String> _finalData4DataProvider;
	
	public static HashMap<String, String> get_xml2JsonData() {
		if(_xml2JsonData==null)
			_xml2JsonData = new HashMap<String,String>();
		return _xml2JsonData;
	}
	
	public static ArrayList<String> get_xmlFilesName() {
		if(_xmlFilesName==null)
			_xmlFilesName = new ArrayList<String>();
		return _xmlFilesName;
	}
	
	public static LinkedHashMap<String, String> get_elementRepository() {
		if(_elementRepository==null)
			_elementRepository = new LinkedHashMap<String,String>();
		return _elementRepository;
	}
	
	public static HashMap<String, String> get_finalData4DataProvider() {
		if(_finalData4DataProvider==null)
			_finalData4DataProvider = new HashMap<String, String>();
		return _finalData4DataProvider;
	}


}
