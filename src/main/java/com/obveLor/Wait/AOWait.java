/*
 * Static facade whose five methods each pass their arguments unchanged to the same-named static
 * method of customWaits and return its result.
 */
package com.obveLor.Wait;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.customWaits;

import java.util.HashMap;

import org.openqa.selenium.WebDriver;

public class AOWait extends customWaits{
	/**
	 * This method has the parent's exact signature, so it hides rather than overrides it. The
	 * explicit customWaits prefix keeps the call from resolving back to this method and recursing.
	 */
	public static boolean domReady(WebDriver wd, HashMap<String,String> _mapFrmValues) throws AOException{
		return customWaits.domReady(wd, _mapFrmValues);
		
	}
	public static boolean domReady(WebDriver wd, HashMap<String,String> mapFrmValues,boolean throwExceptionIfDOMNotReady) throws AOException {
		return customWaits.domReady(wd, mapFrmValues, throwExceptionIfDOMNotReady);
	}
	
	public static boolean domReadyJS(WebDriver wd) throws AOException{
		return customWaits.domReadyJS(wd);
		
	}
	public static boolean domReadyJS(WebDriver wd,boolean throwExceptionIfDOMNotReady) throws AOException {
		return customWaits.domReadyJS(wd,throwExceptionIfDOMNotReady);
	}
	
	// wait for AS Request
	public static void wait4AsRequest(long seconds) throws AOException{
		customWaits.wait4AsRequest(seconds);
	}

}
