package com.obveLor.example;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.xml.Parser;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;

/**
 * Runs example/testng.xml, changed for a test, as TestNG runs a user's suite, and reads what it
 * writes.
 */
public class ExampleSuites {

	/** example/testng.xml under another name; given classes replace those of its one test */
	static XmlSuite suite(String name, Class<?>... classes) throws Exception {
		XmlSuite suite = new Parser("example/testng.xml").parse().iterator().next();
		suite.setName(name);
		List<XmlClass> xmlClasses = new ArrayList<XmlClass>();
		for (Class<?> testClass : classes) {
			xmlClasses.add(new XmlClass(testClass));
		}
		if (classes.length > 0) {
			suite.getTests().get(0).setXmlClasses(xmlClasses);
		}
		return suite;
	}

	/** runs the suite in this JVM and returns the results of its test methods */
	static TestListenerAdapter run(XmlSuite suite) {
		TestListenerAdapter results = new TestListenerAdapter();
		TestNG testng = new TestNG();
		testng.setXmlSuites(Arrays.asList(suite));
		testng.setOutputDirectory("target/" + suite.getName() + "-output");
		testng.addListener(results);
		testng.run();
		return results;
	}

	/** the first failure of a run, for assertion messages */
	static String firstFailure(TestListenerAdapter results) {
		return results.getFailedTests().isEmpty() ? "" : String.valueOf(results.getFailedTests().get(0).getThrowable());
	}

	/**
	 * runs the suite with TestNG's command line in a child JVM that reaches the stand-ins, for
	 * runs that need environment variables or system properties of their own
	 */
	static void runInChildJvm(XmlSuite suite, Map<String, String> environment, String... properties) throws Exception {
		File file = new File("target/" + suite.getName() + ".xml");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), suite.toXml().getBytes("UTF-8"));
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djdk.net.hosts.file=" + System.getProperty("jdk.net.hosts.file"),
				"-Djavax.net.ssl.trustStore=" + System.getProperty("javax.net.ssl.trustStore"),
				"-Djavax.net.ssl.trustStorePassword=changeit"));
		command.addAll(Arrays.asList(properties));
		command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), "org.testng.TestNG", "-d",
				"target/" + suite.getName() + "-output", file.getPath()));
		ProcessBuilder child = new ProcessBuilder(command);
		child.environment().putAll(environment);
		child.inheritIO().start().waitFor();
	}

	/** the drillDownReports folder of the suite's latest run under reportPath */
	static File drillDown(String reportPath, String name) {
		File[] dirs = new File(reportPath, "Reports").listFiles((dir, file) -> file.startsWith(name + "_"));
		Arrays.sort(dirs);
		return new File(dirs[dirs.length - 1], "drillDownReports");
	}

	static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
}
