/*
 * Captures SiteCatalyst image requests fired by the current page. It runs a javascript: statement
 * that opens the stats debugger in a popup, switches to the popup, waits, copies its HTML, closes
 * it and returns to the parent window. captureRequests then parses that HTML into
 * SiteCatalystRequest objects. The getRequests overloads default to one request and no ad
 * impressions and first check the "omnitureRequired" framework value; getOmitureRequests runs the
 * same capture without that check. Both read the "browser" framework value to pick the line break
 * marker used in parsing.
 */
package com.obveLor.Omniture;

import com.obveLor.Helper.JSExecutor;
import com.obveLor.Omniture.Intf.OmniturePlugin;
import com.obveLor.Omniture.Request.SiteCatalystRequest;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;
import com.obveLor.Wait.AOWait;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

import org.openqa.selenium.WebDriver;

public class OmnitureDebugger implements OmniturePlugin {

	/**
	 * Opens a 600 by 600 window named stats_debugger and writes into it a script tag that loads
	 * the hosted debugger page.
	 */
	private final String OMNITURE_DEBUGGER_URL="javascript:(window.open(\"\",\""
			+ "stats_debugger\",\"width=600,height=600,location=0,menubar=0,"
			+ "status=1,toolbar=0,resizable=1,scrollbars=1\").document.write(\""
			+ "<script language='JavaScript' src='https://sitecatalyst.omniture.com/"
			+ "sc_tools/stats_debugger.html'></script>\"));";
	/**
	 * The debugger HTML is split on this marker; every piece after the first holds one request's
	 * table.
	 */
	private static final String OMNITURE_DEBUGGER_SPLITTER=">image</span>";
	private static final String OMNITURE_DEBUGGER_SPLITTER_TD="</td>";
	private static final String OMNITURE_DEBUGGER_SPLITTER_BR_FF="<br />";
	private static final String OMNITURE_DEBUGGER_SPLITTER_BR_OTH="<br>";
	private static final String OMNITURE_DEBUGGER_SPLITTER_EQUAL="=";
		
	private WebDriver omnidriver; 
    private HashMap<String, String> _frameworkValues;
	
	public OmnitureDebugger(WebDriver driver,HashMap<String, String> _frameworkValues)
	{
		omnidriver= driver;
		this._frameworkValues=_frameworkValues;	
	}
	
	@Override
	public LinkedList<SiteCatalystRequest> getRequests() throws AOException {
		
		return getRequests(1,false);
	}

	/**
	 * Delegates to getOmitureRequests, so unlike getRequests it skips the omnitureRequired check.
	 */
	public LinkedList<SiteCatalystRequest> getOmnitureRequestsJson() throws AOException{
		return getOmitureRequests(1, false);
	}
	@Override
	public LinkedList<SiteCatalystRequest> getRequests(int numberOfRequest) throws AOException
	{
		return getRequests(numberOfRequest,false);
	}

	@Override
	public LinkedList<SiteCatalystRequest> getRequests(boolean includeAddImpression) throws AOException
	{
		return getRequests(1,includeAddImpression);
	}

	@Override
	public LinkedList<SiteCatalystRequest> getRequests(int numberOfRequest,boolean includeAddImpression) throws AOException
	{
		String htmlSource="";
		AOLogger.log("Validating omniture parameter that it should be set to \"yes\" in Testng.xml",OmnitureDebugger.class);
		// Only "y" passes after trimming and lower-casing, so " Y " passes and "n" throws. A
		// missing key yields null and the call on it throws NullPointerException, which is outside
		// the try and so is not wrapped.
		if((! _frameworkValues.get("omnitureRequired").trim().toLowerCase().equals("y")))
		{
			throw new AOException("Please set the omniture parameter in testng.xml to \"yes\"");
		}
		try {
			AOLogger.log("Start the Omniture Debugger Engine..",OmnitureDebugger.class);
			String parentWindowHandle = omnidriver.getWindowHandle(); // save the current window handle.
			JSExecutor executor= new JSExecutor();
			executor.executeStatement(OMNITURE_DEBUGGER_URL, omnidriver);
			// The wait scales with the count at 6 per request, so 3 requests pass 18 to
			// AOWait.wait4AsRequest.
			int noOfSecond2Wait= 6 * numberOfRequest;
			
			// Handles are read right after the popup opens, and again until it is there; the first
			// handle other than the parent is taken as the debugger window.
			Set<String> windowHandles = omnidriver.getWindowHandles();
			AOLogger.log("Windows: "+windowHandles.toString(),OmnitureDebugger.class);
			
			boolean windowFound=false;
			
			// The loop ends only after a handle other than the parent has been found and read.
			while(!windowFound){
				for (String windowHandle : windowHandles) {
					if(!windowHandle.equalsIgnoreCase(parentWindowHandle))
					{
						// After the switch the shared driver points at the popup, which is why
						// omnidriver.getPageSource below reads the debugger page.
						WebDriver newDriver = omnidriver.switchTo().window(windowHandle);
						   AOWait.wait4AsRequest(noOfSecond2Wait);
						   htmlSource=omnidriver.getPageSource();

						   // Errors while closing the popup are ignored so the switch back to the
						   // parent still runs.
						   try{
								JSExecutor jsexecutor = new JSExecutor();
								jsexecutor.executeStatement("window.close();", newDriver);
								newDriver.close();
							} catch(  Exception ignore ){}

						   // Returns focus to the parent so the caller's later steps act on the
						   // original page.
						   omnidriver.switchTo().window(parentWindowHandle);
						   windowFound = true;
						
						break;
					}
				}
				// The popup may not be registered yet, so the handles are read again.
				windowHandles = omnidriver.getWindowHandles();
			}
			
		}catch (Exception e) {
			// Any failure while opening, switching or reading is wrapped here, and the HTML is
			// parsed only after a read that completed.
			throw new AOException("Error while reading Omniutre Debugger..", e);
		}
		
		return captureRequests(htmlSource,_frameworkValues.get("browser"),includeAddImpression);
		
	}
	
	/**
	 * Same capture as getRequests(int, boolean), without the omnitureRequired check.
	 */
	public LinkedList<SiteCatalystRequest> getOmitureRequests(int numberOfRequest, boolean includeAddImpression) throws AOException{
		String htmlSource="";
		try {
			AOLogger.log("Start the Omniture Debugger Engine..",OmnitureDebugger.class);
			String parentWindowHandle = omnidriver.getWindowHandle(); // save the current window handle.
			JSExecutor executor= new JSExecutor();
			executor.executeStatement(OMNITURE_DEBUGGER_URL, omnidriver);
			int noOfSecond2Wait= 6 * numberOfRequest;
			
			Set<String> windowHandles = omnidriver.getWindowHandles();
			AOLogger.log("Windows: "+windowHandles.toString(),OmnitureDebugger.class);
			
			boolean windowFound=false;
			
			while(!windowFound){
				for (String windowHandle : windowHandles) {
					if(!windowHandle.equalsIgnoreCase(parentWindowHandle))
					{
						WebDriver newDriver = omnidriver.switchTo().window(windowHandle);
						   AOWait.wait4AsRequest(noOfSecond2Wait);
						   htmlSource=omnidriver.getPageSource();

						   try{
							    JSExecutor jsexecutor = new JSExecutor();
							    jsexecutor.executeStatement("window.close();", newDriver);
								newDriver.close();
							} catch(  Exception ignore ){}

						   omnidriver.switchTo().window(parentWindowHandle);
						   windowFound = true;
						
						break;
					}
				}
				// The popup may not be registered yet, so the handles are read again.
				windowHandles = omnidriver.getWindowHandles();
			}
			
		}catch (Exception e) {
			throw new AOException("Error while reading Omniutre Debugger..", e);
		}
	
		return captureRequests(htmlSource,_frameworkValues.get("browser"),includeAddImpression);
		
	}
	
	private LinkedList<SiteCatalystRequest> captureRequests(String htmlSource,String browserName,boolean includeAddImpression) throws AOException
	{
		  boolean skipImpression=false;
		 LinkedList<SiteCatalystRequest> listOfSiteCatalystRequests = new LinkedList<SiteCatalystRequest>();
		 try {
			 	// normalise the span casing so the split below matches every browser's output
			 
			 htmlSource=htmlSource.replace("</SPAN>", "</span>");
			 htmlSource=htmlSource.replace("Image</span>", "image</span>");
			 htmlSource=htmlSource.replace("IMAGE</span>", "image</span>");
			 
			 
			 // Piece 0 is the HTML before the first request, so the loop starts at 1; HTML with no
			 // marker gives an empty list.
			 String[] extractImageTable= htmlSource.split(OmnitureDebugger.OMNITURE_DEBUGGER_SPLITTER);
			 for(int i=1;i<extractImageTable.length;i++)
			 {
				 skipImpression=false;
				 SiteCatalystRequest siteCatalystRequest= new SiteCatalystRequest();
				 // With impressions excluded, any piece containing the encoded text
				 // "ad%20impression" is dropped; otherwise every piece is kept.
				 if(! includeAddImpression){
					 AOLogger.log("Request String : "+extractImageTable[i],OmnitureDebugger.class);
					 if(extractImageTable[i].contains("ad%20impression"))
						{
						  skipImpression=true;	
						}
				 }
				 
				  if(!skipImpression)
				  {
					  // Only the text before the piece's first </td> is read.
					  String[] extractImageDatafromTable=extractImageTable[i].split(OmnitureDebugger.OMNITURE_DEBUGGER_SPLITTER_TD);
					  String[] extractAllEventsNameValue;
					  // Firefox and Chrome pages are split on "<br />", every other browser value
					  // on "<br>".
					  if(browserName.trim().toLowerCase().equals("firefox") || browserName.trim().toLowerCase().equals("chrome"))
					  {
						  extractAllEventsNameValue=extractImageDatafromTable[0].split(OmnitureDebugger.OMNITURE_DEBUGGER_SPLITTER_BR_FF);
					  }
					  else{
						  extractAllEventsNameValue=extractImageDatafromTable[0].split(OmnitureDebugger.OMNITURE_DEBUGGER_SPLITTER_BR_OTH);
					  }
					  
					  
					  AOLogger.log("HTML String: "+Arrays.toString(extractAllEventsNameValue),OmnitureDebugger.class);
					  // Index 0, the text before the first break, is skipped; index 1 is stored
					  // under "image", and each later line is read as name=value.
					  for(int j= 1;j<extractAllEventsNameValue.length;j++)
					  {
						  if(j==1){
							  siteCatalystRequest.omnitureTag().put("image",extractAllEventsNameValue[j]);
						  }else{
							  // Only parts 0 and 1 are used, so for "a=b=c" the value is "b". For
							  // example "pageName=Home%20Page" stores "Home Page" and, below, sets
							  // the request name to "HomePage".
							  String[] splitEventKeyValue= extractAllEventsNameValue[j].split(OmnitureDebugger.OMNITURE_DEBUGGER_SPLITTER_EQUAL);
							  	try{
									 siteCatalystRequest.omnitureTag().put(splitEventKeyValue[0], URLDecoder.decode(splitEventKeyValue[1], "UTF-8") );
								   }catch (ArrayIndexOutOfBoundsException e) {
									   siteCatalystRequest.omnitureTag().put(splitEventKeyValue[0], URLDecoder.decode("", "UTF-8"));
							   }
						  // The length check stops a bare "pageName" line from indexing past the
						  // array.
						  if(splitEventKeyValue[0].equals("pageName") && splitEventKeyValue.length > 1)
						  {
							  String requestName=URLDecoder.decode(splitEventKeyValue[1], "UTF-8");
							  requestName=requestName.replace(" ", "").trim();
							  siteCatalystRequest.setRequestName(requestName);
						  }
					  }
					 }
					 System.out.println(siteCatalystRequest);
					// Each kept piece adds one request, even when no name=value lines were found
					// in it.
					listOfSiteCatalystRequests.add(siteCatalystRequest);
					  
				  }
				  
			 }
		      
		      
		 }catch (Exception e) {
			 // Any failure here, including a bad percent escape rejected by URLDecoder, becomes an
			 // AOException.
			 throw new  AOException("Error while extracting Debugger Values",e);
		}	 
		return listOfSiteCatalystRequests;
	
	}
	

}
