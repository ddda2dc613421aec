/*
 * Turns environment variables into the lists that GenerateXmlthruJdom2.create needs to write
 * testng.xml. generate reads the selected tests and groups as comma-separated lists and reads the
 * site under test. It then walks a fixed catalogue of browser:version:OS keys and adds each one
 * whose variable is "true", and finally adds an entry chosen by DeviceName. The browser, version
 * and OS lists are filled in lockstep, so position i in all three describes one configuration. The
 * helpers are static and share no state, and every list is built locally on each call.
 */
package com.obveLor.TestngGenerator;

import java.util.LinkedList;

public class SetJenkinEnv {
	
	/**
	 * The start a Jenkins job runs before TestNG: writes ./testng.xml from its variables.
	 */
	public static void main(String[] args) {
		// Exceptions from generation, such as the IllegalStateException that create throws when
		// the suite cannot be built or written, are not caught and end main.
		generate();
	}

	
	public static void generate(){
		
		// Nothing is generated, and no testng.xml is written, unless Select-Group or Select-Test
		// is set; an empty value still counts as set.
		if(System.getenv("Select-Group")!=null || System.getenv("Select-Test")!=null){
		
		LinkedList<String> testGroupList=new LinkedList<String>();
		LinkedList<String> testCaseList=new LinkedList<String>();
		LinkedList<String> siteList=new LinkedList<String>();
		// browserList, browserVersionList and osList must grow together: every branch below adds
		// exactly one item to each of the three, keeping their indexes aligned.
		LinkedList<String> browserList = new LinkedList<String>();
		LinkedList<String> browserVersionList = new LinkedList<String>();
		LinkedList<String> osList = new LinkedList<String>();
		System.out.println("TestCase present");
		String browser_version_OS="";

		// An unset Select-Group gives an empty list, because getTestOrgroupList returns one for
		// null.
		testGroupList=getTestOrgroupList(System.getenv("Select-Group"));
		
		testCaseList=getTestOrgroupList(System.getenv("Select-Test"));
		// The site list always holds exactly one entry, which is empty when Website-2-Test is
		// unset.
		siteList.add(getNotNull(System.getenv("Website-2-Test")));
		
		// Each key is both the name of an environment variable and the data it contributes. When
		// that variable is "true", the key is split on ':' into browser, version and OS, and an
		// empty middle part keeps its slot, so CHROME::Windows 8.1 adds CHROME, "" and Windows
		// 8.1.
		browser_version_OS="CHROME::Windows 8.1";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="CHROME:40:Windows 8.1";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:24:Windows 8.1";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="INTERNETEXPLORER:11:Windows 8.1";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="CHROME::Windows 8";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="CHROME:40:Windows 8";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:24:Windows 8";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="INTERNETEXPLORER:10:Windows 8";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="CHROME::Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="CHROME:40:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:36:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:35:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:34:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:33:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:32:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:31:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:30:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:29:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="FIREFOX:28:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="INTERNETEXPLORER:8:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="INTERNETEXPLORER:9:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="INTERNETEXPLORER:10:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="INTERNETEXPLORER:11:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		browser_version_OS="SAFARI:5:Windows 7";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		
		// The order of these checks fixes the order of configurations in the three lists.
		browser_version_OS="SAFARI:8:OS X 10.10";
		getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		// For the simulator and emulator keys, the variable is looked up under the upper-case
		// name, but the mixed-case spelling on the next line is what gets added. So enabling
		// IPHONE SIMULATOR:8.2:OS X 10.10 puts iPhone Simulator, 8.2 and OS X 10.10 into the
		// lists.
		browser_version_OS="IPHONE SIMULATOR:8.2:OS X 10.10";
		if(getChecked(browser_version_OS)){
			browser_version_OS="iPhone Simulator:8.2:OS X 10.10";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}

		browser_version_OS="IPHONE SIMULATOR:8.1:OS X 10.10";
		if(getChecked(browser_version_OS)){
			browser_version_OS="iPhone Simulator:8.1:OS X 10.10";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}
		
		browser_version_OS="IPAD SIMULATOR:8.2:OS X 10.10";
		if(getChecked(browser_version_OS)){
			browser_version_OS="iPad Simulator:8.2:OS X 10.10";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}
		
		browser_version_OS="IPAD SIMULATOR:8.1:OS X 10.10";
		if(getChecked(browser_version_OS)){
			browser_version_OS="iPad Simulator:8.1:OS X 10.10";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}
		
		browser_version_OS="IPAD SIMULATOR:8.0:OS X 10.10";
		if(getChecked(browser_version_OS)){
			browser_version_OS="iPad Simulator:8.0:OS X 10.10";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}
		
		browser_version_OS="IPAD SIMULATOR:7.1:OS X 10.10";
		if(getChecked(browser_version_OS)){
			browser_version_OS="iPad Simulator:7.1:OS X 10.10";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}
		
		browser_version_OS="GOOGLE NEXUS 7 HD EMULATOR:4.4:Linux";
		if(getChecked(browser_version_OS)){
			browser_version_OS="Google Nexus 7 HD Emulator:4.4:Linux";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}

		browser_version_OS="GOOGLE NEXUS 7C EMULATOR:4.4:Linux";
		if(getChecked(browser_version_OS)){
			browser_version_OS="Google Nexus 7C Emulator:4.4:Linux";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}
		
		browser_version_OS="HTC EVO 3D EMULATOR:4.4:Linux";
		if(getChecked(browser_version_OS)){
			browser_version_OS="HTC Evo 3D Emulator:4.4:Linux";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}
		
		browser_version_OS="SAMSUNG GALAXY S4 EMULATOR:4.4:Linux";
		if(getChecked(browser_version_OS)){
			browser_version_OS="Samsung Galaxy S4 Emulator:4.4:Linux";
			getBrowserDetailsEmulators(browser_version_OS,browserList,browserVersionList,osList);
		}
		
		// From here on the mixed-case key is itself the variable name, so these entries are
		// enabled only by variables spelled exactly this way.
		browser_version_OS="HTC One X Emulator:4.4:Linux";
			getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		
		browser_version_OS="LG Nexus 4 Emulator:4.4:Linux";
			getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
	
		browser_version_OS="LG Optimus 3D Emulator:4.4:Linux";
			getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);

		browser_version_OS="Motorola Atrix HD Emulator:4.4:Linux";
			getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		
		// The 4.3 emulators are looked up under their mixed-case names, unlike the 4.4 ones
		// checked above under upper-case names.
		browser_version_OS="Google Nexus 7 HD Emulator:4.3:Linux";
			getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		
		browser_version_OS="Google Nexus 7C Emulator:4.3:Linux";
			getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		
		browser_version_OS="HTC Evo 3D Emulator:4.3:Linux";
			getBrowserDetails(browser_version_OS,browserList,browserVersionList,osList);
		
		// DeviceName is compared exactly, case included, against distinct values, so at most one
		// of these blocks adds a device entry, and its version is always empty.
		if(getNotNull(System.getenv("DeviceName")).equals("Real iPad Safari")){
			browserList.add("realipadsafari@safari");
			browserVersionList.add("");
			osList.add("iOS");
		}
		
		if(getNotNull(System.getenv("DeviceName")).equals("Real iPad Mini Safari")){
			browserList.add("realipadmini@safari");
			browserVersionList.add("");
			osList.add("iOS");
		}
		
		if(getNotNull(System.getenv("DeviceName")).equals("Samsung Galaxy Tab 3")){
			browserList.add("galaxytab3@chrome");
			browserVersionList.add("");
			osList.add("Android");
		}
		
		if(getNotNull(System.getenv("DeviceName")).equals("Samsung Galaxy Tab 10")){
			browserList.add("galaxytab10@chrome");
			browserVersionList.add("");
			osList.add("Android");
		}
		
		if(getNotNull(System.getenv("DeviceName")).equals("Nexus7 1st Gen")){
			browserList.add("nexus7gen1@chrome");
			browserVersionList.add("");
			osList.add("Android");
		}
		
		if(getNotNull(System.getenv("DeviceName")).equals("Nexus7 2nd Gen")){
			browserList.add("nexus7gen2@chrome");
			browserVersionList.add("");
			osList.add("Android");
		}
		

		// Both of these values add the same chromedriver entry, with empty version and OS.
		if(getNotNull(System.getenv("DeviceName")).equals("Samsung Galaxy Chrome")){
			browserList.add("chromedriver");
			browserVersionList.add("");
			osList.add("");
		}
		
		if(getNotNull(System.getenv("DeviceName")).equals("Nexus 7 Chrome")){
			browserList.add("chromedriver");
			browserVersionList.add("");
			osList.add("");
		}
		

		
		System.out.println("browser List : "+ browserList.toString());
		System.out.println("browserVersion List : "+ browserVersionList.toString());
		System.out.println("OS List : "+ osList.toString());
		System.out.println("Site List : "+ siteList.toString());
		System.out.println("Test Group List : "+ testGroupList.toString());
		
		
		System.out.println("testCaseList " +testCaseList);
		System.out.println("testGroupList " +testGroupList);
		
		System.out.println("siteList " +siteList);
		System.out.println("browserList " +browserList);
		System.out.println("browserVersionList " +browserVersionList);
		System.out.println("osList " +osList);
		GenerateXmlthruJdom2.create(testCaseList,testGroupList,siteList, browserList, browserVersionList, osList);
		
		
	
		
		}
	}
	
	/**
	 * Splits a comma-separated value into a list, in order and without trimming, so "a, b" gives
	 * "a" and " b". null gives an empty list. An empty string gives a list holding one empty
	 * string, because split returns the whole input when no comma occurs. A trailing comma adds
	 * nothing, since split drops trailing empty parts.
	 */
	public static LinkedList<String> getTestOrgroupList(String systemParam){
		String[] testCaseArray=null;
		LinkedList<String> testOrGroupList = new LinkedList<String>();
		try{
		if(systemParam==null)
			return testOrGroupList;
	
			testCaseArray= systemParam.split(",");
			
			for(int i=0 ; i<testCaseArray.length ; i++){
				testOrGroupList.add(testCaseArray[i]);}
		}
		catch(Exception e){
			
		}
		return testOrGroupList;
	}
	
	/**
	 * Maps null to the empty string so callers can chain equals or trim without a null check; any
	 * other value, whitespace included, comes back unchanged.
	 */
	public static String getNotNull(String systemParam){
		if(systemParam==null)
			return "";
		else
			return systemParam;
	
	}

	
	/**
	 * Adds one configuration when the variable named by the whole key, once trimmed and
	 * lower-cased, equals "true"; "TRUE " counts but "yes" does not. The key must hold three
	 * colon-separated parts, or indexing the split array throws.
	 */
	public static void getBrowserDetails(String systemParam,LinkedList<String> browserList
			,LinkedList<String> browserVersionList,LinkedList<String> osList){
		String[] browserVersionAndOS = null;
		// The first lookup only guards against null; the second one is the value that gets tested.
		if(System.getenv(systemParam)!=null){
			if(System.getenv(systemParam).trim().toLowerCase().equals("true")){
				browserVersionAndOS = systemParam.split(":");
				browserList.add(browserVersionAndOS[0]);
				browserVersionList.add(browserVersionAndOS[1]);osList.add(browserVersionAndOS[2]);
			}
		}
		
	}
	
	/**
	 * Unlike getBrowserDetails, this adds the split key unconditionally; callers test the variable
	 * with getChecked first, which lets the looked-up name differ from the stored text.
	 */
	public static void getBrowserDetailsEmulators(String systemParam,LinkedList<String> browserList
			,LinkedList<String> browserVersionList,LinkedList<String> osList){
				String[] browserVersionAndOS = systemParam.split(":");
				browserList.add(browserVersionAndOS[0]);
				browserVersionList.add(browserVersionAndOS[1]);osList.add(browserVersionAndOS[2]);}

	/**
	 * Returns true only when the named variable exists and trims and lower-cases to "true"; an
	 * unset or differently valued variable gives false.
	 */
	public static boolean getChecked(String systemParam){
		boolean status=false;
		if(System.getenv(systemParam)!=null){
			if(System.getenv(systemParam).trim().toLowerCase().equals("true"))
				status=true;
		}
		else
			status=false;
		
		return status;
	}
	
}
