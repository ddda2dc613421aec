package com.obveLor.Utilities;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;

/**
 * All custom wait classes are implemented here, like domReady() wait
 * customized to all browser installed
 */
public abstract class customWaits {

	/**
	 * Get the DOM Ready state customized to browser under execution
	 *
	 *
	 *
	 * @param driver
	 *            WebDriver object from caller object
	 * @param aOValues
	 *            hashMap of caller object
	 * @param throwExceptionIfDOMNotReady
	 *            flag set for exception of DOM not Ready, to throw or not
	 * @return flag for DOM Ready state
	 * @throws AOException
	 *             user defined exception for ObveLor framework
	 */
	protected static boolean domReady(WebDriver driver, HashMap<String, String> aOValues,
			boolean throwExceptionIfDOMNotReady) throws AOException {
		/**
		 * Initialize various wait variables dynamically
		 */
		// Seconds to sleep before each ready state check
		// Initializing this variable and modify in subsequent logic if
		// dependency. A browser that no block below matches keeps 4 s x 30 checks, as in
		// domReadyJS.
		long second = 4l;
		// Max number of times the loop would execute until either expected
		// condition is met or time out
		// Initializing this variable and modify in subsequent logic if
		// dependency
		long loops = 30l;

		/**
		 * Based on the Application type and execution environment modifies
		 * values of loops and seconds
		 */
		// Logic to get context of running application
		if (aOValues.get("application2test").trim().toLowerCase().equals("local")
				|| aOValues.get("application2test").trim().toLowerCase().equals("grid")) {
			// The local or grid value of application2test picks this table. Only otherwise is
			// environment read, choosing prod or the final table. A missing key makes get return
			// null, and trim then throws a NullPointerException.
			System.out.println("Wait implemented for local ");
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("8")) {
				// Each block is a separate if, so every match overwrites second and loops and the
				// last matching block wins. The browser test is a substring match on "explorer" or
				// "ie", and browserVersion is read only when that match succeeds.
				second = 6;
				loops = 20;
			}
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("9")) {
				second = 4;
				loops = 30;
			}
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("10")) {
				second = 4;
				loops = 30;
			}
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("11")) {
				second = 6;
				loops = 20;
			}
			// Explicit wait loop exit condition for IE browser
			if (aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie")) {
				// This runs after the version blocks and matches the same names. In this table
				// every such browser therefore ends with 4 s x 30 checks, about 120 s of sleeping.
				second = 4;
				loops = 30;
			}
			// Explicit wait loop exit condition for Chrome browsers
			if ((aOValues.get("browser").trim().toLowerCase().equals("chrome"))) {
				second = 3;
				loops = 40;
			}
			// Explicit wait loop exit condition for Firefox browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("firefox"))) {
				second = 3;
				loops = 40;
			}
			// Explicit wait loop exit condition for Safari browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("safari"))) {
				second = 4;
				loops = 30;
			}
			// Explicit wait loop exit condition for Simulator ipad browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("ipad"))) {
				second = 4;
				loops = 60;
			}
			// Explicit wait loop exit condition for Simulator iphone browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("iphone"))) {
				second = 4;
				loops = 60;
			}
			// Explicit wait loop exit condition for Simulator andriod mobile
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("android"))) {
				second = 4;
				loops = 60;
			}
			// Explicit wait loop exit condition for chromedriver
			if ((aOValues.get("browser").trim().toLowerCase().contains("chromedriver"))) {
				// Chrome above is an exact match, so only names containing chromedriver get this 6
				// s x 40, about 240 s of sleeping.
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Ipad safari browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("realipadsafari"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Galaxy tab 3 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("galaxytab3"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Galaxy tab 10 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("galaxytab10"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real NEXUS 7 gen1 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("nexus7gen1"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real NEXUS 7 gen2 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("nexus7gen2"))) {
				second = 6;
				loops = 40;
			}

		} else if (aOValues.get("environment").trim().toLowerCase().equals("prod")) {
			System.out.println("Wait implemented for PROD ");
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("8")) {
				// This table has no version-free IE block, so an IE name with a version other than
				// 8 to 11 keeps the default 4 s x 30. The products here come to 5 x 24 = 120 s or 2 x
				// 60 = 120 s.
				second = 5;
				loops = 24;
			}
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("9")) {
				second = 2;
				loops = 60;
			}
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("10")) {
				second = 2;
				loops = 60;
			}
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("11")) {
				second = 2;
				loops = 60;
			}
			// Explicit wait loop exit condition for Chrome browsers
			if ((aOValues.get("browser").trim().toLowerCase().equals("chrome"))) {
				// 1 s x 120 checks keeps the 120 s ceiling while polling more often.
				second = 1;
				loops = 120;
			}
			// Explicit wait loop exit condition for Firefox browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("firefox"))) {
				second = 1;
				loops = 120;
			}
			// Explicit wait loop exit condition for Safari browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("safari"))) {
				second = 2;
				loops = 60;
			}
			// Explicit wait loop exit condition for Simulator ipad browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("ipad"))) {
				// Here ipad and iphone are substring matches. So realipadsafari and realipadmini
				// match this block first and are then overwritten by their own blocks further
				// down.
				second = 2;
				loops = 60;
			}
			// Explicit wait loop exit condition for Simulator iphone browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("iphone"))) {
				second = 2;
				loops = 60;
			}
			// Explicit wait loop exit condition for Simulator andriod mobile
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("android"))) {
				second = 2;
				loops = 60;
			}
			// Explicit wait loop exit condition for chromedriver
			if ((aOValues.get("browser").trim().toLowerCase().contains("chromedriver"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Ipad safari browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("realipadsafari"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Ipad Mini safari
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("realipadmini"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Galaxy tab 3 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("galaxytab3"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for emulator
			if ((aOValues.get("browser").trim().toLowerCase().contains("emulator"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Galaxy tab 10 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("galaxytab10"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real NEXUS 7 gen1 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("nexus7gen1"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real NEXUS 7 gen2 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("nexus7gen2"))) {
				second = 6;
				loops = 40;
			}

		} else {
			// Every environment other than prod lands here, including values not named in the
			// message.
			System.out.println("Wait implemented for QAMB/QA/PREPROD ");
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("8")) {
				second = 6;
				loops = 20;
			}
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("9")) {
				second = 4;
				loops = 30;
			}
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("10")) {
				second = 4;
				loops = 30;
			}
			// Explicit wait loop exit condition for different browsers
			if ((aOValues.get("browser").trim().toLowerCase().contains("explorer")
					|| aOValues.get("browser").trim().toLowerCase().contains("ie"))
					&& aOValues.get("browserVersion").trim().toLowerCase().equals("11")) {
				second = 6;
				loops = 20;
			}
			// Explicit wait loop exit condition for Chrome browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("chrome"))) {
				second = 3;
				loops = 40;
			}
			// Explicit wait loop exit condition for Firefox browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("firefox"))) {
				second = 3;
				loops = 40;
			}
			// Explicit wait loop exit condition for Safari browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("safari"))) {
				second = 4;
				loops = 30;
			}
			// Explicit wait loop exit condition for Simulator ipad browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("ipad"))) {
				second = 4;
				loops = 60;
			}
			// Explicit wait loop exit condition for Simulator iphone browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("iphone"))) {
				second = 4;
				loops = 60;
			}
			// Explicit wait loop exit condition for Simulator andriod mobile
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().equals("android"))) {
				second = 4;
				loops = 60;
			}
			// Explicit wait loop exit condition for chromedriver
			if ((aOValues.get("browser").trim().toLowerCase().contains("chromedriver"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Ipad safari browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("realipadsafari"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Ipad Mini safari
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("realipadmini"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Galaxy tab 3 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("galaxytab3"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real Galaxy tab 10 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("galaxytab10"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real NEXUS 7 gen1 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("nexus7gen1"))) {
				second = 6;
				loops = 40;
			}
			// Explicit wait loop exit condition for Real NEXUS 7 gen2 android
			// browser
			if ((aOValues.get("browser").trim().toLowerCase().contains("nexus7gen2"))) {
				second = 6;
				loops = 40;
			}
		}
		// Flag to catch DOM ready status
		boolean readyState = false;
		// Convert driver object to Javascript driver
		JavascriptExecutor executor = (JavascriptExecutor) driver;

		// Check Javascript executor object value as per target
		synchronized (executor) {
			// FailSafe loop for Page ready state
			for (int i = 0; i < loops; i++) {
				// The lock on the executor is held for the whole wait, so another thread using the
				// same driver blocks until this returns. Any exception from the script, including a
				// null result reaching equals, is caught and only uses up one attempt; an interrupt
				// keeps the thread's interrupted flag and ends the wait.
				try {
					// The sleep comes before each check, so even a page that is already loaded
					// costs at least second seconds.
					TimeUnit.SECONDS.sleep(second);
					// Result of the document.readyState executions
					readyState = (executor.executeScript("return document.readyState")).equals("complete");

					System.out.println("Executor Return Ready State as:" + readyState);
					if (readyState) {
						System.out.println("Page Document is ready");
						// Returning from inside the synchronized block releases the lock on the
						// executor.
						return readyState;
					}
					readyState = false;
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					break;
				} catch (Exception ignore) {
				}
			}
		}
		// DOM Ready Status to handle user defined message for exception
		if (throwExceptionIfDOMNotReady) {
			// Reached after every attempt failed, or after an interrupt.
			TimeoutException toe = new TimeoutException();
			throw new AOException("Unable to Load the Page in 120 Seconds", toe);
		}
		// Only reached when throwing was not requested, and the value is then always false.
		return readyState;
	}

	/**
	 * Get the DOM Ready state customized to browser under execution
	 *
	 *
	 *
	 * @param driver
	 *            WebDriver object from caller object
	 * @param aOValues
	 *            hashMap of caller object
	 * @return flag for DOM Ready state
	 * @throws AOException
	 *             user defined exception for ObveLor framework
	 */
	protected static boolean domReady(WebDriver driver, HashMap<String, String> aOValues) throws AOException {
		// Defaults to throwing when the page never reports complete.
		return domReady(driver, aOValues, true);
	}

	/**
	 * Get the DOM Ready state
	 * @param driver
	 *            WebDriver object from caller object
	 * @param throwExceptionIfDOMNotReady
	 *            flag for Throw exception or not if DOM Ready failure
	 * @return readyState status
	 * @throws AOException
	 *             user defined exception for ObveLor framework
	 */
	public static boolean domReadyJS(WebDriver driver, boolean throwExceptionIfDOMNotReady) throws AOException {
		// Seconds to sleep before each ready state check
		long second = 4;
		// Max number of times the loop would execute until either expected
		// condition is met or time out
		long loops = 30;
		// Flag to catch DOM ready status
		boolean readyState = false;
		// Convert driver object to Javascript driver
		JavascriptExecutor executor = (JavascriptExecutor) driver;

		// Check Javascript executor object value as per target
		synchronized (executor) {
			// FailSafe loop for Page ready state
			for (int i = 0; i < loops; i++) {
				// Same rules as domReady: the executor lock is held throughout, any exception
				// only uses up one attempt, and an interrupt ends the wait.
				try {
					// This is a fixed 4 s x 30 checks, about 120 s of sleeping plus script time,
					// whatever the browser or environment. The sleep runs before each check.
					TimeUnit.SECONDS.sleep(second);
					// Result of the document.readyState executions
					readyState = (executor.executeScript("return document.readyState")).equals("complete");

					System.out.println("Executor Return Ready State as:" + readyState);
					// Based on positive result of executor return readyState
					if (readyState) {
						System.out.println("Page Document is ready");
						return readyState;
					}
					readyState = false;
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
					break;
				} catch (Exception e) {
				}
			}
		}
		// DOM Ready Status to handle user defined message for exception
		if (throwExceptionIfDOMNotReady) {
			TimeoutException toe = new TimeoutException();
			throw new AOException("Unable to Load the Page in 120 Seconds", toe);
		}
		// Only reached when throwing was not requested, and the value is then always false.
		return readyState;
	}

	/**
	 * Get the DOM Ready state
	 * 
	 * @param driver
	 *            WebDriver object from caller object
	 * @return readyState status
	 * @throws AOException
	 *             user defined exception for ObveLor framework
	 */
	protected static boolean domReadyJS(WebDriver driver) throws AOException {
		// Defaults to throwing when the page never reports complete.
		return domReadyJS(driver, true);
	}

	/**
	 * Send the thread to wait list for until seconds passed as timeout
	 * 
	 * @param seconds
	 *            input seconds to wait
	 * @throws AOException
	 *             user defined exception for ObveLor framework
	 */
	protected static void wait4AsRequest(long seconds) throws AOException {

		try {

			// TimeUnit.sleep returns at once for zero or negative seconds.
			TimeUnit.SECONDS.sleep(seconds);

		} catch (InterruptedException e) {
			// An interrupt ends the wait early; the thread keeps its interrupted flag and the
			// caller gets an AOException.
			System.out.println("Problem in wait...");
			Thread.currentThread().interrupt();
			throw new AOException("Problem in wait...", e);
		}
	}

}
