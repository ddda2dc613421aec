package com.obveLor.example;

import static org.testng.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.testng.ITestResult;
import org.testng.TestListenerAdapter;
import org.testng.annotations.Test;

/**
 * J12-J16: runs PageJobs in the example suite's setting and expects every method to pass.
 */
public class PageJobsTest {

	@Test
	public void everyPageJobPasses() throws Exception {
		TestListenerAdapter results = ExampleSuites.run(ExampleSuites.suite("PageJobsSuite", PageJobs.class));
		assertEquals(names(results.getFailedTests()) + names(results.getSkippedTests()), "[][]");
		assertEquals(results.getPassedTests().size(), 7);
	}

	private static String names(List<ITestResult> results) {
		return results.stream().map(r -> r.getName() + ": " + r.getThrowable()).collect(Collectors.toList()).toString();
	}
}
