package com.obveLor.example;

import static org.testng.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.testng.ITestResult;
import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.annotations.Test;
import org.testng.xml.Parser;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;

/**
 * J12-J16: runs PageJobs in the example suite's setting and expects every method to pass.
 */
public class PageJobsTest {

	@Test
	public void everyPageJobPasses() throws Exception {
		XmlSuite suite = new Parser("example/testng.xml").parse().iterator().next();
		suite.setName("PageJobsSuite");
		suite.getTests().get(0).setXmlClasses(Arrays.asList(new XmlClass(PageJobs.class)));
		TestListenerAdapter results = new TestListenerAdapter();
		TestNG testng = new TestNG();
		testng.setXmlSuites(Arrays.asList(suite));
		testng.setOutputDirectory("target/pagejobs-output");
		testng.addListener(results);
		testng.run();
		assertEquals(names(results.getFailedTests()) + names(results.getSkippedTests()), "[][]");
		assertEquals(results.getPassedTests().size(), 7);
	}

	private static String names(List<ITestResult> results) {
		return results.stream().map(r -> r.getName() + ": " + r.getThrowable()).collect(Collectors.toList()).toString();
	}
}
