package com.obveLor.example;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.testng.TestListenerAdapter;
import org.testng.annotations.Test;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;
import org.testng.xml.XmlTest;

/**
 * J8: device browsers through the mobile-lab stand-in that stubs/start.sh starts, and a local
 * emulator's Appium (a chromedriver started here).
 */
public class DevicesSuiteTest {

	private XmlSuite suite(String name, String environment) throws Exception {
		XmlSuite suite = ExampleSuites.suite(name);
		suite.getParameters().put("environment", environment);
		suite.getParameters().put("reportPath", "target/devices");
		new File("target/devices").mkdirs();
		return suite;
	}

	private static void device(XmlTest test, String browser, String appiumPort, String device, Class<?> testClass) {
		Map<String, String> parameters = test.getLocalParameters();
		parameters.put("browser", browser);
		parameters.put("os", "android");
		parameters.put("appiumPort", appiumPort);
		parameters.put("appiumWsIpAddress", "localhost");
		parameters.put("device", device);
		parameters.put("deviceId", device + "-01");
		parameters.put("deviceOrientation", "landscape");
		parameters.put("deviceType", "tablet");
		test.setXmlClasses(Arrays.asList(new XmlClass(testClass)));
	}

	@Test
	public void deviceBrowsersAreBootstrappedAndTornDown() throws Exception {
		XmlSuite suite = suite("DevicesSuite", "devices");
		XmlTest tab = suite.getTests().get(0);
		device(tab, "galaxytab3@chrome", "http://localhost:4723/wd/hub", "GalaxyTab3", JenkinsSmoke.class);
		XmlTest chromedriver = new XmlTest(suite);
		chromedriver.setName("ChromeDriverDevice");
		chromedriver.setParameters(new java.util.HashMap<String, String>(tab.getLocalParameters()));
		device(chromedriver, "chromedriver", "localhost:4724/wd/hub", "Nexus7", ExampleSearch.class);
		TestListenerAdapter results = ExampleSuites.run(suite);
		assertEquals(results.getPassedTests().size(), 2, String.valueOf(results.getFailedTests()));

		String log = ExampleSuites.read(new File(".stubs/mobilelab.log"));
		for (String action : new String[] { "bootstrap", "teardown" }) {
			for (String node : new String[] { "\"deviceid\":\"GalaxyTab3-01\",\"appiumNode\":\"4723\"", "\"deviceid\":\"Nexus7-01\",\"appiumNode\":\"4724\"" }) {
				assertTrue(log.contains(action + " {\"devicetype\":\"android\"," + node
						+ ",\"orientation\":\"landscape\",\"appiumtimeout\":\"600\",\"ipAddress\":\"localhost\""), action + node + log);
			}
		}
		String report = ExampleSuites.read(new File(ExampleSuites.drillDown("target/devices", "DevicesSuite"), "ObveLorReports.xml"));
		assertTrue(report.contains("DeviceType=\"tablet\" Device=\"GalaxyTab3\" DeviceOrientation=\"landscape\"")
				|| report.matches("(?s).*Device=\"GalaxyTab3\".*DeviceOrientation=\"landscape\".*"), report);
		assertTrue(report.contains("TestCase=\"com.obveLor.example.ExampleSearch.searchFindsResults\""), report);
	}

	@Test
	public void localEmulatorReachesItsAppium() throws Exception {
		// the emulator's Appium is reached at 0.0.0.0, a host name chromedriver refuses by default
		Process appium = new ProcessBuilder("chromedriver", "--port=4725", "--url-base=/wd/hub", "--allowed-ips=127.0.0.1",
				"--allowed-origins=*")
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		try {
			XmlSuite suite = suite("EmulatorSuite", "local");
			suite.getTests().get(0).getLocalParameters().put("browser", "localemulator@chrome");
			suite.getTests().get(0).getLocalParameters().put("appiumPort", "4725");
			suite.getTests().get(0).setXmlClasses(Arrays.asList(new XmlClass(JenkinsSmoke.class)));
			Thread.sleep(1000);
			assertEquals(ExampleSuites.run(suite).getPassedTests().size(), 1);
		} finally {
			appium.destroy();
		}
	}
}
