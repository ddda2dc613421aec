/*
 * Builds TestNG test elements under a given JDOM root, one for each combination of site, browser
 * and test case, each with a parameter set and a single class to run. Browser version and OS are
 * paired with the browser by index. Device and Appium settings come from environment variables,
 * which are read again for every test. Each parameter is passed with the test element to
 * Parameters.createParamXMl, then the class list is attached and the test is appended to the root.
 */
package com.obveLor.TestngGenerator;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.jdom2.Element;

public class SetTestParameters
{
	/**
	 * Emits sites × browsers × cases tests in that nesting order, so any empty list yields no
	 * tests. browserVersionList and osList must have at least as many entries as browserList, or
	 * get throws IndexOutOfBoundsException.
	 */
	public static void setDetails(Element rootElement,LinkedList<String> testCaseList,LinkedList<String> siteList,LinkedList<String> browserList,LinkedList<String> browserVersionList,LinkedList<String> osList) throws Exception
	{
		for(int siteCtr=0;siteCtr<siteList.size();siteCtr++)
			for(int brwsrCtr=0;brwsrCtr<browserList.size();brwsrCtr++)
			{
				for (int caseCtr=0;caseCtr<testCaseList.size();caseCtr++)
				{
					// LinkedHashMap keeps insertion order, so the parameters reach createParamXMl
					// in the order they are put below.
					Map <String,String> testParams = new LinkedHashMap<String,String>();				
					String testCaseName = testCaseList.get(caseCtr) ;//Within that, We will fetch test case name only
					Element testElement = new Element("test");
					// Only version and OS are trimmed. For example, case "Login", site "US",
					// browser "chrome", version " 60 " and os "Win" give "Login_US_chrome_60_Win".
					testElement.setAttribute("name", testCaseName+"_"+siteList.get(siteCtr)+"_"+browserList.get(brwsrCtr)+"_"+browserVersionList.get(brwsrCtr).trim()+"_"+osList.get(brwsrCtr).trim());
					testElement.setAttribute("preserve-order", "true");
					String device= System.getenv("Device");
					String orientation= System.getenv("DeviceOrientation");
					String deviceType= System.getenv("DeviceType");
					String machineUrl= System.getenv("MachineUrl");
					String deviceId= System.getenv("deviceId");
					String bundleId= System.getenv("bundleId");
					String appPackage= System.getenv("appPackage");
					String packageActivity= System.getenv("packageActivity");
					String appiumTimeout= System.getenv("appiumTimeout");
					String appiumLocation= System.getenv("appiumLocation");
					String appiumWsIpAddress= System.getenv("appiumWsIpAddress");
					String deviceResolution= System.getenv("deviceResolution");
					
					testParams.put("browser", browserList.get(brwsrCtr));
					testParams.put("browserVersion", browserVersionList.get(brwsrCtr));
					testParams.put("os", osList.get(brwsrCtr));
					testParams.put("omniture", "N");
					testParams.put("omniture_XmlFileName", "");
					testParams.put("device",getNotNull(device));
					// An unset or empty DeviceOrientation falls back to "portrait". Further down,
					// an unset or empty appiumTimeout becomes "600" in the same way.
					if(getNotNull(orientation).equals("")) 
						testParams.put("deviceOrientation","portrait");
					else
						testParams.put("deviceOrientation",getNotNull(orientation));
					testParams.put("deviceType",getNotNull(deviceType));
					// The appiumPort parameter is filled from the MachineUrl variable.
					testParams.put("appiumPort",getNotNull(machineUrl));
					testParams.put("deviceId",getNotNull(deviceId));
					testParams.put("bundleId",getNotNull(bundleId));
					testParams.put("appPackage",getNotNull(appPackage));
					testParams.put("packageActivity",getNotNull(packageActivity));
					if(getNotNull(appiumTimeout).equals(""))
						testParams.put("appiumTimeout","600");
					else
						testParams.put("appiumTimeout",getNotNull(appiumTimeout));
					testParams.put("appiumLocation",getNotNull(appiumLocation));
					testParams.put("appiumWsIpAddress",getNotNull(appiumWsIpAddress));
					testParams.put("appiumLocation",getNotNull(appiumLocation));
					testParams.put("deviceResolution",getNotNull(deviceResolution));
					testParams.put("app", "");
					testParams.put("webSite", siteList.get(siteCtr));
	                
					for(String keyStr : testParams.keySet())
					{
						Parameters.createParamXMl(testElement, keyStr, testParams.get(keyStr));
					}
					
					Element classes = new Element("classes");
					Element clazz = new Element("class");
					// If PackageName is unset, string concatenation makes the class name start
					// with "null.".
					clazz.setAttribute("name", System.getenv("PackageName")+"."+testCaseName);//getting package name from environment variable
					classes.addContent(clazz);
					
					testElement.addContent(classes);
					rootElement.addContent(testElement);
				}
				
			}
				
	}
	
	/**
	 * Turns a missing environment value into an empty string, so every parameter gets a non-null
	 * value.
	 */
	public static String getNotNull(String systemParam)
	{
		if (systemParam==null) 
			return "";
		return systemParam;
	}
}
