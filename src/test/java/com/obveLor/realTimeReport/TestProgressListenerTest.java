/*
 * Runs the nested Rows class in its own TestNG run with TestProgressListener attached, then reads
 * the listener's static report to check the totals.
 */
package com.obveLor.realTimeReport;

import static org.testng.Assert.assertEquals;

import org.json.JSONObject;
import org.testng.TestNG;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

/**
 * J11: the progress counts each invocation of a data provider's method in its total.
 */
public class TestProgressListenerTest {

	public static class Rows {

		@DataProvider
		public Object[][] rows() {
			// Three rows make row() run three times, so with plain() the expected total and
			// completed count are 4.
			return new Object[][] { { 1 }, { 2 }, { 3 } };
		}

		@Test(dataProvider = "rows")
		public void row(int row) {
		}

		@Test
		public void plain() {
		}
	}

	@Test
	public void completedEqualsTotalAtTheEnd() throws Exception {
		TestNG testng = new TestNG();
		testng.setTestClasses(new Class[] { Rows.class });
		testng.setOutputDirectory("target/progress-output");
		testng.addListener(new TestProgressListener());
		testng.run();
		// The report is read through the class after run() returns, once every test has finished.
		JSONObject progress = TestProgressListener.jsonTestReport.getJSONObject("testProgress");
		assertEquals(progress.getInt("total"), 4);
		assertEquals(progress.getInt("completed"), 4);
	}
}
