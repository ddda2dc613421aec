/*
 * Builds and returns a Selenium or Appium driver for one test thread, based on the run mode
 * reported by SuitesParameters and the browser, OS and device values in a TestClassParameter.
 * WebDriver_SetUp checks the modes in a fixed order: local, internal grid, Sauce Labs, devices,
 * then BrowserStack. The first true mode fills a DesiredCapabilities object, and
 * getCustomCapabilities then copies the user-defined capability map over it. The remote driver is
 * created from the result. For Sauce Labs and BrowserStack, the session ID is written back into
 * the thread parameters as the job ID. When click highlighting is on, the driver is wrapped in an
 * event-firing driver before it is returned.
 */
package com.obveLor.main;

import com.obveLor.Commands.FileSystemParameters;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Commands.TestClassParameter;
import com.obveLor.Customized.xRemoteWebDriver;
import com.obveLor.MobileWebService.MobileWSProcess;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;
import com.obveLor.Utilities.WebEventListener;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.MobileElement;

import java.io.File;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.Platform;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.phantomjs.PhantomJSDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.safari.SafariDriver;
import org.openqa.selenium.support.events.EventFiringWebDriver;

/**
 * Holds the connection settings and per-thread test parameters for one driver setup. It keeps the
 * last created driver in a field. Create one instance per test thread, then call WebDriver_SetUp.
 */
public class StartUpTest {

    /**
     * Host, or a full URL when port is 0. Only the Sauce Labs and BrowserStack branches use url,
     * port and dir to build the hub address.
     */
    private String url;
    private int port;
    private String dir;

    /**
     * The raw driver from the latest WebDriver_SetUp call. This field still holds the unwrapped
     * driver when an event-firing wrapper is returned.
     */
    private WebDriver driver;
    private EventFiringWebDriver e_driver;
    private WebEventListener eventListener;
    /**
     * Per-thread test settings: browser, version, OS, device, app, Appium address and custom
     * capabilities. Some branches also write values back into it, such as the test name, job ID
     * and GUID.
     */
    protected TestClassParameter classParamsThread;
    protected FileSystemParameters systemParams;
    //Chrome Driver
    private String chromeDriverIp;
    /**
     * Only the devices "chromedriver" branch sets this flag and chromeDriverIp. Both are exposed
     * through the accessors at the bottom of the class.
     */
    private boolean isChromeDriver;

    /**
     * Stores the arguments without checking them. A port of 0 changes how the Sauce Labs and
     * BrowserStack hub URLs are built.
     */
    public StartUpTest(String url, int port, String dir, TestClassParameter classParamsThread, FileSystemParameters systemParams) {

        this.url = url;
        this.port = port;
        this.dir = dir;
        this.classParamsThread = classParamsThread;
        this.systemParams = systemParams;
    }

    /**
     * Chooses one run mode in priority order, builds capabilities for the requested browser or
     * device, and creates the driver. It returns that driver, or its event-firing wrapper. Some
     * browser and mode combinations are not allowed and throw an Exception with a hint to switch
     * environment. Driver constructors and URL parsing can also throw, for example a
     * MalformedURLException. If no mode flag is true, no branch runs, and the current driver field
     * is returned (null on a fresh instance).
     */
    public WebDriver WebDriver_SetUp() throws Exception {

        System.out.println("Is Real Device Test :" + SuitesParameters.isDevices());

        // Local mode starts the browser on this machine, or talks to a local Appium server for
        // emulators.
        if (SuitesParameters.isLocal()) {
            DesiredCapabilities capabillities = new DesiredCapabilities();

            // Browser matching runs on the trimmed, lower-cased name, and the first matching
            // branch wins. Firefox and IE use substring checks, so any name containing "ff" or
            // "ie" takes those branches before the ones below. For example, " FireFox" becomes
            // "firefox" and matches the second test, so it builds a FirefoxDriver.
            if (classParamsThread.getBrowser().trim().toLowerCase().contains("ff") ||
                    classParamsThread.getBrowser().trim().toLowerCase().contains("firefox")) {

                // The browser preset comes first and custom capabilities are merged last, so a
                // user-supplied key with the same name replaces the preset value.
                capabillities = DesiredCapabilities.firefox();
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new FirefoxDriver(capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("ie") ||
                    classParamsThread.getBrowser().trim().toLowerCase().contains("explorer")) {
                capabillities = DesiredCapabilities.internetExplorer();
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new InternetExplorerDriver(capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().equals("safari")) {

                capabillities = DesiredCapabilities.safari();
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new SafariDriver(capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().equals("chrome")) {

                capabillities = DesiredCapabilities.chrome();
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new ChromeDriver(capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("localemulator@")) {

                // Local emulator run: version, platform, orientation, device and app come straight
                // from the thread parameters. The browser name comes from the text after "@" in
                // the browser value.
                capabillities.setCapability("version", classParamsThread.getBrowserVersion().trim());
                capabillities.setCapability("platform", classParamsThread.getoS().trim());
                capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                capabillities.setCapability("device", classParamsThread.getDevice());
                capabillities.setCapability("app", classParamsThread.getApp());

                // The split runs on the untrimmed, original-case browser string. For
                // "localEmulator@Browser" it yields ["localEmulator", "Browser"], so index 1 keeps
                // its case. With no "@" the contains check above would not have matched, so index
                // 1 exists.
                String localEmulator[] = classParamsThread.getBrowser().split("@");
                capabillities.setCapability("browserName", localEmulator[1]);

                String appiumurl = "http://0.0.0.0:" + classParamsThread.getAppiumPort() + "/wd/hub";
                AOLogger.log("Appium URL" + appiumurl, StartUpTest.class);
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new RemoteWebDriver(new URL(appiumurl), capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("chromedriver@")) {
                // Real-device and remote ChromeDriver names are handled only by the devices
                // branch, so local mode refuses them.
                throw new Exception("Please select environment as devices to run");

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("realipad@ios")) {
                throw new Exception("Please select environment as devices to run");

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("realipadsafari@safari")) {
                throw new Exception("Please select environment as devices to run");

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("phantom")) {

                // PhantomJS runs headless. The screenshot flag follows the suite's capture-image
                // setting, and the CLI arguments turn off web security and SSL certificate checks
                // for the page.
                capabillities.setJavascriptEnabled(true);
                capabillities.setCapability("takesScreenshot", SuitesParameters.isCaptureImage());
                capabillities.setCapability("phantomjs.page.settings.userAgent",
                        "Mozilla/5.0 (Windows NT 6.0) AppleWebKit/535.1 (KHTML, like Gecko) Chrome/13.0.782.41 Safari/535.1");
                capabillities.setCapability("phantomjs.cli.args", new String[]{"--web-security=no", "--ignore-ssl-errors=yes"});

                File phantomJSFile = null;

                // The PhantomJS binary is chosen by a substring of the OS value and resolved
                // relative to the working directory's lib folder. For example, "Windows 10"
                // contains "windows" and picks lib/phantomjs_windows.exe.
                if (classParamsThread.getoS().trim().toLowerCase().contains("windows")) {
                    phantomJSFile = new File("lib/phantomjs_windows.exe");

                } else if (classParamsThread.getoS().trim().toLowerCase().contains("mac")) {
                    phantomJSFile = new File("lib/phantomjs_mac");

                } else if (classParamsThread.getoS().trim().toLowerCase().contains("linux")) {
                    phantomJSFile = new File("lib/phantomjs_linux");
                }

                // An OS that matches none of the three names leaves the file null. A binary
                // missing from disk is treated the same way, and both fail with AOException before
                // any driver is built.
                if (phantomJSFile == null || !phantomJSFile.exists()) {
                    throw new AOException("Given platform not supportable for PhantomJS driver");
                }

                // PhantomJS capabilities skip getCustomCapabilities, so user-defined capabilities
                // are not applied on this path.
                capabillities.setCapability("phantomjs.binary.path", phantomJSFile.getAbsolutePath());

                this.driver = new PhantomJSDriver(capabillities);
            }

        } else if (SuitesParameters.isInternal()) {

            // Internal mode sends the session to the Selenium Grid at
            // SuitesParameters.get_gridUrl().
            DesiredCapabilities capabillities = new DesiredCapabilities();

            // Local-emulator and real-device browser names are refused here before any
            // capabilities are set.
            if (classParamsThread.getBrowser().trim().toLowerCase().contains("localemulator@")) {

                throw new Exception("Please select environment as local to run");
            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("chromedriver@")) {
                throw new Exception("Please select environment as devices to run");

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("realipad@ios")) {
                throw new Exception("Please select environment as devices to run");

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("realipadsafari@safari")) {
                throw new Exception("Please select environment as devices to run");

            }

            AOLogger.log("Preparing " + classParamsThread.getBrowser() + " version " + classParamsThread.getBrowserVersion()
                    + " to execute on " + classParamsThread.getoS() + " for WebSite " + classParamsThread.getWebSite(), StartUpTest.class);

            // Mobile targets are detected by an exact, untrimmed OS match of "android" or "ios".
            // In that case the desktop browser presets below are skipped.
            if (classParamsThread.getoS().toLowerCase().equals("android") ||
                    classParamsThread.getoS().toLowerCase().equals("ios")) {

                // App testing sends the browser version value as both version and deviceName. It
                // also fixes the Appium version capability and attaches the app path.
                if (SuitesParameters.getTestingType().toLowerCase().equals("mobileapp")) {
                    capabillities.setVersion(classParamsThread.getBrowserVersion());
                    capabillities.setCapability("deviceName", classParamsThread.getBrowserVersion());
                    capabillities.setCapability("platformName", classParamsThread.getoS());

                    capabillities.setCapability("appium-version", "1.4");
                    capabillities.setCapability("app", classParamsThread.getApp());

                } else {
                    // Mobile-web testing uses the lower-cased browser value as browserName. The
                    // version value again fills both version and deviceName.
                    capabillities.setBrowserName(classParamsThread.getBrowser().toLowerCase());
                    capabillities.setVersion(classParamsThread.getBrowserVersion());
                    capabillities.setCapability("deviceName", classParamsThread.getBrowserVersion());
                    capabillities.setCapability("platformName", classParamsThread.getoS());
                }

                // Only Android sessions get the recordVideo flag from the suite settings.
                if (classParamsThread.getoS().toLowerCase().equals("android")) {
                    capabillities.setCapability("recordVideo", SuitesParameters.isRecordVideo());
                }

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("explorer")) {
                // Desktop grid browsers start from a Selenium preset with the requested version. A
                // browser matching none of these keeps the empty capabilities object, with no
                // browserName.
                capabillities = DesiredCapabilities.internetExplorer();
                capabillities.setVersion(classParamsThread.getBrowserVersion());
            } else if (classParamsThread.getBrowser().trim().toLowerCase().equals("firefox")) {
                capabillities = DesiredCapabilities.firefox();
                capabillities.setVersion(classParamsThread.getBrowserVersion());
            } else if (classParamsThread.getBrowser().trim().toLowerCase().equals("chrome")) {
                capabillities = DesiredCapabilities.chrome();
                capabillities.setVersion(classParamsThread.getBrowserVersion());

            } else if (classParamsThread.getBrowser().trim().toLowerCase().equals("safari")) {
                capabillities = DesiredCapabilities.safari();
                capabillities.setVersion(classParamsThread.getBrowserVersion());
            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("phantom")) {

                // Unlike local mode, screenshots are always requested for grid PhantomJS, and no
                // binary path is set.
                capabillities = DesiredCapabilities.phantomjs();
                capabillities.setJavascriptEnabled(true);
                capabillities.setCapability("takesScreenshot", true);
                capabillities.setCapability("phantomjs.page.settings.userAgent",
                        "Mozilla/5.0 (Windows NT 6.0) AppleWebKit/535.1 (KHTML, like Gecko) Chrome/13.0.782.41 Safari/535.1");
                capabillities.setCapability("phantomjs.cli.args", new String[]{"--web-security=no", "--ignore-ssl-errors=yes"});
            }

            // Maps the OS value to a grid platform, with ANY as the fallback. Windows 7 maps to
            // the generic WINDOWS platform. "android" and "ios" have no entry, so mobile sessions
            // built above get Platform.ANY. For example, " Win8.1 " trims and lowers to "win8.1"
            // and gives WIN8_1.
            if (classParamsThread.getoS().trim().toLowerCase().equals("windows")) {
                capabillities.setPlatform(Platform.WINDOWS);
            } else if (classParamsThread.getoS().trim().toLowerCase().equals("linux")) {
                capabillities.setPlatform(Platform.LINUX);
            } else if (classParamsThread.getoS().trim().toLowerCase().equals("win7") ||
                    classParamsThread.getoS().trim().toLowerCase().equals("windows 7")) {
                capabillities.setPlatform(Platform.WINDOWS);
            } else if (classParamsThread.getoS().trim().toLowerCase().equals("win8") ||
                    classParamsThread.getoS().trim().toLowerCase().equals("windows 8")) {
                capabillities.setPlatform(Platform.WIN8);
            } else if (classParamsThread.getoS().trim().toLowerCase().equals("win8.1") ||
                    classParamsThread.getoS().trim().toLowerCase().equals("windows 8.1")) {
                capabillities.setPlatform(Platform.WIN8_1);
            } else if (classParamsThread.getoS().trim().toLowerCase().equals("vista")) {
                capabillities.setPlatform(Platform.VISTA);
            } else if (classParamsThread.getoS().trim().toLowerCase().equals("mac")) {
                capabillities.setPlatform(Platform.MAC);
            } else if (classParamsThread.getoS().trim().toLowerCase().equals("unix")) {
                capabillities.setPlatform(Platform.UNIX);
            } else {
                capabillities.setPlatform(Platform.ANY);
            }

            // The lock is this instance, so only threads that share the same StartUpTest object
            // are serialized while the grid session is created.
            synchronized (this) {

                System.out.println("Connecting to Selenium Grid : " + SuitesParameters.get_gridUrl());

                // Custom capabilities are applied after the platform mapping, so a user-set
                // "platform" key overrides the mapped value.
                capabillities = getCustomCapabilities(capabillities);

                if (SuitesParameters.getTestingType().toLowerCase().equals("mobileapp")) {
                    // AppiumDriver is instantiated through an anonymous subclass whose two scroll
                    // methods return null. Calling them on this driver returns null instead of
                    // scrolling.
                    this.driver = new AppiumDriver(new URL(SuitesParameters.get_gridUrl()), capabillities) {

                        @Override
                        public MobileElement scrollToExact(String arg0) {
                            return null;
                        }

                        @Override
                        public MobileElement scrollTo(String arg0) {
                            return null;
                        }
                    };

                } else {

                    this.driver = new RemoteWebDriver(new URL(SuitesParameters.get_gridUrl()), capabillities);
                }
            }

        } /**
         * Sauce Lab Execution
         */
        else if (SuitesParameters.isSauceLab()) {

            // Sauce Labs mode connects to the hub address built from url, port and dir. The
            // created driver is an xRemoteWebDriver so that its session ID can be read back as the
            // job ID.
            DesiredCapabilities capabillities = new DesiredCapabilities();

            if (classParamsThread.getBrowser().trim().toLowerCase().contains("localemulator@")) {

                throw new Exception("Please select environment as local to run");
            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("chromedriver@")) {
                throw new Exception("Please select environment as devices to run");

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("realipad@ios")) {
                throw new Exception("Please select environment as devices to run");

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("realipadsafari@safari")) {
                throw new Exception("Please select environment as devices to run");

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("sauceappium@")) {

                // Sauce Appium run: the device type picks the iPhone or Android preset. Any other
                // type keeps the empty capabilities, which then get only the four settings below.
                if (classParamsThread.getDeviceType().toLowerCase().trim().equals("ios")) {
                    capabillities = DesiredCapabilities.iphone();
                }

                if (classParamsThread.getDeviceType().toLowerCase().trim().equals("android")) {
                    capabillities = DesiredCapabilities.android();
                }

                // The browser name for the Sauce Appium session is the text after "@". For
                // example, "sauceAppium@Safari" gives "Safari".
                String sauceMobile[] = classParamsThread.getBrowser().split("@");

                capabillities.setCapability("deviceName", classParamsThread.getDevice());
                capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                capabillities.setCapability("platformName", classParamsThread.getDeviceType());
                capabillities.setCapability("browserName", sauceMobile[1]);

            } else {

                // Desktop and mobile-web Sauce sessions. The checks run in order, so any name
                // containing "safari" takes the Safari preset before the iPhone/iPad test. Only an
                // exact "chrome" gets the Chrome preset.
                if (classParamsThread.getBrowser().trim().toLowerCase().contains("firefox")) {
                    capabillities = DesiredCapabilities.firefox();
                } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("explorer")) {
                    capabillities = DesiredCapabilities.internetExplorer();
                } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("safari")) {
                    capabillities = DesiredCapabilities.safari();
                } else if (classParamsThread.getBrowser().trim().toLowerCase().equals("chrome")) {
                    capabillities = DesiredCapabilities.chrome();
                } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("iphone") ||
                        classParamsThread.getBrowser().trim().toLowerCase().contains("ipad")) {

                    // iPhone and iPad names use the browser value itself as deviceName. The OS,
                    // version and orientation are passed as plain capabilities.
                    capabillities = DesiredCapabilities.iphone();
                    capabillities.setCapability("platform", classParamsThread.getoS().trim());
                    capabillities.setCapability("version", classParamsThread.getBrowserVersion());
                    capabillities.setCapability("deviceName", classParamsThread.getBrowser());
                    capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                } else {

                    // Any browser name not matched above falls through to the Android preset, with
                    // the same four plain capabilities as the iOS case.
                    capabillities = DesiredCapabilities.android();
                    capabillities.setCapability("platform", classParamsThread.getoS().trim());
                    capabillities.setCapability("version", classParamsThread.getBrowserVersion());
                    capabillities.setCapability("deviceName", classParamsThread.getBrowser());
                    capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                }


                // Same OS-to-platform table as the grid branch, plus ANDROID. The lower-casing
                // before equalsIgnoreCase has no effect on the result. "ios" is not listed and
                // maps to ANY.
                if (classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("windows")) {
                    capabillities.setPlatform(Platform.WINDOWS);
                } else if (classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("linux")) {
                    capabillities.setPlatform(Platform.LINUX);
                } else if (classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("win7") ||
                        classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("Windows 7")) {
                    capabillities.setPlatform(Platform.WINDOWS);
                } else if (classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("win8") ||
                        classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("Windows 8")) {
                    capabillities.setPlatform(Platform.WIN8);
                } else if (classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("win8.1") ||
                        classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("Windows 8.1")) {
                    capabillities.setPlatform(Platform.WIN8_1);
                } else if (classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("vista")) {
                    capabillities.setPlatform(Platform.VISTA);
                } else if (classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("mac")) {
                    capabillities.setPlatform(Platform.MAC);
                } else if (classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("unix")) {
                    capabillities.setPlatform(Platform.UNIX);
                } else if (classParamsThread.getoS().trim().toLowerCase().equalsIgnoreCase("android")) {
                    capabillities.setPlatform(Platform.ANDROID);
                } else {
                    capabillities.setPlatform(Platform.ANY);
                }

                AOLogger.log("Preparing " + classParamsThread.getBrowser() + " version " + classParamsThread.getBrowserVersion()
                        + " to execute on " + classParamsThread.getoS() + " for WebSite " + classParamsThread.getWebSite(), StartUpTest.class);

                // A non-empty browser version overwrites any "version" set above. An empty version
                // leaves the preset or earlier value in place.
                if (classParamsThread.getBrowserVersion().length() > 0) {
                    capabillities.setCapability("version", classParamsThread.getBrowserVersion());
                }

                // The suffixed test name is stored back in the thread parameters so the same name
                // is used for the session and for later lookups.
                classParamsThread.setSauceLabTestName(classParamsThread.getTestName() + "-On Sauce Lab");
                capabillities.setCapability("name", classParamsThread.getSauceLabTestName());
                capabillities.setCapability("public", true);
                // The tag is a JSON object string holding the thread's GUID, for example
                // {"GUID":"abc"} when the GUID is "abc".
                capabillities.setCapability("tags", "{\"GUID\":\"" + classParamsThread.getGUID() + "\"}");
                capabillities.setCapability("record-video", SuitesParameters.isRecordVideo());
                capabillities.setCapability("avoid-proxy", true);
                // Marks the session public, asks for video according to the suite setting, and
                // sets an idle timeout of 120 seconds. The Sauce Appium path skips this whole
                // block, including the test name.
                capabillities.setCapability("idle-timeout", 120);
            }

            String sauceUrl = "";
            if (port != 0) {
                sauceUrl = "http://" + url + ":" + port + dir;
            } else {
                sauceUrl = url;
            }

            synchronized (this) {

                // Every Sauce session waits four seconds while holding the instance lock, before
                // it connects.
                TimeUnit.SECONDS.sleep(4);
                System.out.println("Connecting " + sauceUrl);

                capabillities = getCustomCapabilities(capabillities);

                this.driver = new xRemoteWebDriver(new URL(sauceUrl), capabillities);
                // Element lookups on this driver wait up to 120 seconds before failing. Other
                // modes leave the implicit wait at the driver default.
                this.driver.manage().timeouts().implicitlyWait(120, TimeUnit.SECONDS);

            }

            // The format string uses only its first argument, so the job ID is just the session ID
            // text. The test name argument is ignored.
            String jobId = String.format("%1$s", ((xRemoteWebDriver) driver).getSessionId().toString(),
                    classParamsThread.getSauceLabTestName());

            System.out.println("SAUCE LAB JOB-ID=" + jobId);
            classParamsThread.setJobId(jobId);

        } else if (SuitesParameters.isDevices()) {

            // Devices mode first passes the thread parameters to MobileWSProcess.bootstrap, before
            // any capability is built. An exception there stops setup.
            MobileWSProcess mobileWSProcess = new MobileWSProcess();
            mobileWSProcess.bootstrap(classParamsThread);

            DesiredCapabilities capabillities = new DesiredCapabilities();

            //Real IPad IOS Safari
            if (classParamsThread.getBrowser().trim().toLowerCase().contains("realipadsafari@safari")) {

                // Real iPad Safari: the browser name after "@" becomes browserName. The device
                // value is sent under both deviceName and device.
                String realios[] = classParamsThread.getBrowser().split("@");

                capabillities.setCapability("browserName", realios[1]);
                capabillities.setCapability("platformName", classParamsThread.getoS().trim());
                capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                capabillities.setCapability("deviceName", classParamsThread.getDevice());
                capabillities.setCapability("device", classParamsThread.getDevice());

                // In devices mode, getAppiumPort holds a full hub URL, not a port number, because
                // it goes to new URL unchanged.
                String appiumSafariaurl = classParamsThread.getAppiumPort();
                AOLogger.log("Safari on Real Device iOS Appium URL" + appiumSafariaurl, StartUpTest.class);

                capabillities = getCustomCapabilities(capabillities);
                this.driver = new RemoteWebDriver(new URL(appiumSafariaurl), capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("realipadmini@safari")) {

                // Same capability set as the real iPad Safari branch, for a different device
                // label.
                String realios[] = classParamsThread.getBrowser().split("@");

                capabillities.setCapability("browserName", realios[1]);
                capabillities.setCapability("platformName", classParamsThread.getoS().trim());
                capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                capabillities.setCapability("deviceName", classParamsThread.getDevice());
                capabillities.setCapability("device", classParamsThread.getDevice());

                String appiumminiSafariaurl = classParamsThread.getAppiumPort();
                AOLogger.log("Safari on Real Device iOS iPad Mini Appium URL" + appiumminiSafariaurl, StartUpTest.class);
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new RemoteWebDriver(new URL(appiumminiSafariaurl), capabillities);


            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("galaxytab3@chrome")) {//Real Samsung Galaxy Tab 3

                // Each Android tablet branch builds the same capability set and connects to the
                // hub URL in getAppiumPort. Only the log text differs.
                String getos[] = classParamsThread.getBrowser().split("@");

                capabillities.setCapability("browserName", getos[1]);
                capabillities.setCapability("platformName", classParamsThread.getoS().trim());
                capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                capabillities.setCapability("deviceName", classParamsThread.getDevice());
                capabillities.setCapability("device", classParamsThread.getDevice());

                String galaxytab3 = classParamsThread.getAppiumPort();

                AOLogger.log("Start Appium URL on Samsung Galaxy Tab 3" + galaxytab3, StartUpTest.class);
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new RemoteWebDriver(new URL(galaxytab3), capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("galaxytab10@chrome")) {//Real Samsung Galaxytab 10

                String getos[] = classParamsThread.getBrowser().split("@");

                capabillities.setCapability("browserName", getos[1]);
                capabillities.setCapability("platformName", classParamsThread.getoS().trim());
                capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                capabillities.setCapability("deviceName", classParamsThread.getDevice());
                capabillities.setCapability("device", classParamsThread.getDevice());

                String galaxytab10 = classParamsThread.getAppiumPort();

                AOLogger.log("Start Appium URL on Samsung Galaxy Tab 10" + galaxytab10, StartUpTest.class);
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new RemoteWebDriver(new URL(galaxytab10), capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("nexus7gen1@chrome")) {//Real Nexus 1st Generation

                String getos[] = classParamsThread.getBrowser().split("@");

                capabillities.setCapability("browserName", getos[1]);
                capabillities.setCapability("platformName", classParamsThread.getoS().trim());
                capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                capabillities.setCapability("deviceName", classParamsThread.getDevice());
                capabillities.setCapability("device", classParamsThread.getDevice());

                String nexus7gen1 = classParamsThread.getAppiumPort();

                AOLogger.log("Start Appium URL on Nexus 7 1st Generation" + nexus7gen1, StartUpTest.class);
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new RemoteWebDriver(new URL(nexus7gen1), capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("nexus7gen2@chrome")) {//Real Nexus 2nd Generation

                String getos[] = classParamsThread.getBrowser().split("@");

                capabillities.setCapability("browserName", getos[1]);
                capabillities.setCapability("platformName", classParamsThread.getoS().trim());
                capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                capabillities.setCapability("deviceName", classParamsThread.getDevice());
                capabillities.setCapability("device", classParamsThread.getDevice());

                String nexus7gen2 = classParamsThread.getAppiumPort();

                AOLogger.log("Start Appium URL on Nexus 7 2nd Generation" + nexus7gen2, StartUpTest.class);
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new RemoteWebDriver(new URL(nexus7gen2), capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("chromedriver")) {

                this.setChromeDriverIp(classParamsThread.getAppiumPort());
                this.setChromeDriver(true);

                ChromeOptions chromeOptions = new ChromeOptions();
                // Tells ChromeDriver to drive the Chrome app on an Android device, identified by
                // its package name.
                chromeOptions.setExperimentalOption("androidPackage", "com.android.chrome");
                capabillities.setCapability("chromeOptions", chromeOptions);

                System.out.println("Chrome Driver IP : " + this.getChromeDriverIp());
                System.out.println("URL to Connect http://" + this.getChromeDriverIp());
                // The printed capabilities are taken before custom capabilities are merged in, so
                // they can differ from what is sent.
                System.out.println("Chrome Driver Capabilities" + capabillities.toString());
                capabillities = getCustomCapabilities(capabillities);
                this.driver = new RemoteWebDriver(new URL("http://" + this.getChromeDriverIp()), capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("realipad@ios")) {

                // Real iOS app run: the device type is sent as platformName and the browser
                // version as platformVersion. The app comes from the thread parameters.
                capabillities.setCapability("os", classParamsThread.getoS().trim());
                capabillities.setCapability("platformName", classParamsThread.getDeviceType());
                capabillities.setCapability("platformVersion", classParamsThread.getBrowserVersion().trim());
                capabillities.setCapability("device-orientation", classParamsThread.getDeviceOrientation());
                capabillities.setCapability("deviceName", classParamsThread.getDevice());
                capabillities.setCapability("app", classParamsThread.getApp());

                String appiumurl = classParamsThread.getAppiumPort();
                AOLogger.log("Real Device iOS Appium URL" + appiumurl, StartUpTest.class);

                capabillities = getCustomCapabilities(capabillities);
                this.driver = new RemoteWebDriver(new URL(appiumurl), capabillities);

            } else if (classParamsThread.getBrowser().trim().toLowerCase().contains("application")) {

                // Generic app run: the fields are mapped differently from the branch above. The
                // device becomes platformName, the OS becomes platformVersion and the device type
                // becomes deviceName.
                capabillities.setCapability("appium-version", "1.0");
                capabillities.setCapability("platformName", classParamsThread.getDevice());
                capabillities.setCapability("platformVersion", classParamsThread.getoS());
                capabillities.setCapability("deviceName", classParamsThread.getDeviceType());
                capabillities.setCapability("app", classParamsThread.getApp());

                capabillities = getCustomCapabilities(capabillities);
                String appiumurl = classParamsThread.getAppiumPort();
                // Custom capabilities are merged before the URL is read. The driver is again an
                // anonymous AppiumDriver whose scroll methods return null.
                this.driver = new AppiumDriver(new URL(appiumurl), capabillities) {

                    @Override
                    public MobileElement scrollToExact(String arg0) {
                        return null;
                    }

                    @Override
                    public MobileElement scrollTo(String arg0) {
                        return null;
                    }
                };


            } else {
                // A devices run with an unrecognized browser name fails here.
                // MobileWSProcess.bootstrap has already run by this point.
                throw new Exception("Please select environment as devices to run");
            }

        } /**
         * Browserstack execution
         */
        else if (SuitesParameters.isBrowserstack()) {

            // BrowserStack mode picks desktop or device capabilities depending on whether a device
            // is given. It then connects through an xRemoteWebDriver to the hub built from url,
            // port and dir.
            DesiredCapabilities capabillities = new DesiredCapabilities();

            // The local-tunnel capability is added only when the internal-website value is exactly
            // "true", and that same string is passed as its value.
            if ("true".equals(classParamsThread.getInternalWebSite())) {
                capabillities.setCapability("browserstack.local", classParamsThread.getInternalWebSite());
            }

            // Device and OS are mutually exclusive. Setting both throws. Setting neither falls
            // into the desktop branch with an empty OS.
            if (!classParamsThread.getDevice().equals("") && !classParamsThread.getoS().equals("")) {

                throw new Exception("If your executing browsers device should be empty.If your executing in devies use device and deviceType");
            }

            // Desktop sessions send browser, browser version, OS and OS version under
            // BrowserStack's own keys.
            if (classParamsThread.getDevice().equals("")) {

                capabillities.setCapability("browser", classParamsThread.getBrowser());
                capabillities.setCapability("browser_version", classParamsThread.getBrowserVersion());
                capabillities.setCapability("os", classParamsThread.getoS());
                capabillities.setCapability("os_version", classParamsThread.getOsVersion());

            } else {
                // Device sessions send browserName, device and the device type as platform.
                capabillities.setCapability("browserName", classParamsThread.getBrowser());
                capabillities.setCapability("device", classParamsThread.getDevice());
                capabillities.setCapability("platform", classParamsThread.getDeviceType());
            }

            capabillities.setCapability("browserstack.debug", "true");
            capabillities.setCapability("browserstack.video", SuitesParameters.isRecordVideo());

            // The suffixed name goes into the same test-name field the Sauce branch uses and is
            // sent as the session name.
            classParamsThread.setSauceLabTestName(classParamsThread.getTestName() + "-On browserstack");
            capabillities.setCapability("name", classParamsThread.getSauceLabTestName());
            capabillities.setCapability("public", true);

            capabillities = getCustomCapabilities(capabillities);

            String bsUrl = "";
            if (port != 0) {
                bsUrl = "http://" + url + ":" + port + dir;
            } else {
                bsUrl = url;
            }

            this.driver = new xRemoteWebDriver(new URL(bsUrl), capabillities);

            // As in the Sauce branch, only the first format argument is used, so the job ID equals
            // the session ID.
            String jobId = String.format("%1$s", ((xRemoteWebDriver) driver).getSessionId().toString(),
                    classParamsThread.getSauceLabTestName());
            System.out.println("Browserstack JOB-ID=" + jobId);

            classParamsThread.setJobId(jobId);
            // The session ID is also stored as the GUID, replacing any GUID the thread had.
            classParamsThread.setGUID(jobId);

        }

        // With click highlighting on, callers receive the event-firing wrapper with a new
        // WebEventListener registered, while this.driver keeps the raw driver.
        if (SuitesParameters.isHighlightClick()) {
            e_driver = new EventFiringWebDriver(this.driver);
            eventListener = new WebEventListener();
            e_driver.register(eventListener);
            return e_driver;
        }

        // Returned when highlighting is off, including when no mode branch created a driver.
        return this.driver;
    }

    /**
     * Copies each entry of the thread's custom capability map onto the given capabilities and
     * returns the same object. Because callers run it last, a custom key overrides any preset or
     * branch value with that name. Any exception during the copy is swallowed, which can leave
     * only some entries applied. The merged result is always logged.
     */
    private DesiredCapabilities getCustomCapabilities(DesiredCapabilities capabilities) throws AOException {

        //Get Custom Capabilities ...
        try {
            // An empty map skips the loop. A null map throws inside the try, is ignored, and
            // leaves the capabilities unchanged.
            if (classParamsThread.getM_Capabilities().size() > 0) {
                Set<String> keys = classParamsThread.getM_Capabilities().keySet();
                for (String key : keys) {
                    capabilities.setCapability(key, classParamsThread.getM_Capabilities().get(key));
                }
            }

        } catch (Exception ignore) {
        }

        // Logged after the merge, so the log shows the final capabilities sent to the driver.
        AOLogger.log("Capabilities Defined" + capabilities, StartUpTest.class);
        return capabilities;
    }

    /**
     * Holds the host:port set by the devices "chromedriver" branch. It stays null otherwise.
     */
    public String getChromeDriverIp() {
        return chromeDriverIp;
    }

    public void setChromeDriverIp(String chromeDriverIp) {
        this.chromeDriverIp = chromeDriverIp;
    }

    /**
     * Reports true only after the devices "chromedriver" branch has run on this instance.
     */
    public boolean isChromeDriver() {
        return isChromeDriver;
    }

    public void setChromeDriver(boolean isChromeDriver) {
        this.isChromeDriver = isChromeDriver;
    }
}
