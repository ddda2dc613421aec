package com.obveLor.example;

import static org.testng.Assert.assertEquals;

import org.testng.TestListenerAdapter;
import org.testng.annotations.Test;
import org.testng.xml.XmlSuite;

/**
 * J17: with highlightClick=true a click through the framework's driver passes through
 * WebEventListener.
 */
public class HighlightClickTest {

	@Test
	public void clickPassesThroughTheListener() throws Exception {
		XmlSuite suite = ExampleSuites.suite("HighlightSuite", HighlightedClick.class);
		suite.getParameters().put("highlightClick", "true");
		TestListenerAdapter results = ExampleSuites.run(suite);
		assertEquals(results.getPassedTests().size(), 1, ExampleSuites.firstFailure(results));
	}
}
