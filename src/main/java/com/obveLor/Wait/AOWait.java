package com.obveLor.Wait;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.customWaits;

import java.util.HashMap;

import org.openqa.selenium.WebDriver;

/**
 * Static pass-throughs to customWaits; each method returns exactly what the matching customWaits
 * method returns, so the flag variants behave as customWaits defines them.
 */
public class AOWait extends customWaits{
	public static boolean domReady(WebDriver wd, HashMap<String,String> _mapFrmValues) throws AOException{
		boolean ready;
		ready = customWaits.domReady(wd, _mapFrmValues);		
		return ready;
		
	}
	public static boolean domReady(WebDriver wd, HashMap<String,String> mapFrmValues,boolean throwExceptionIfDOMNotReady) throws AOException {
		boolean ready;
		 ready = customWaits.domReady(wd, mapFrmValues, throwExceptionIfDOMNotReady);
		return ready;
	}
	
	public static boolean domReadyJS(WebDriver wd) throws AOException{
		boolean ready;
		ready = customWaits.domReadyJS(wd);		
		return ready;
		
	}
	public static boolean domReadyJS(WebDriver wd,boolean throwExceptionIfDOMNotReady) throws AOException {
		boolean ready;
		 ready = customWaits.domReadyJS(wd,throwExceptionIfDOMNotReady);
		return ready;
	}
	
	// wait for AS Request
	public static void wait4AsRequest(long seconds) throws AOException{
		customWaits.wait4AsRequest(seconds);
	}

}
