package com.obveLor.realTimeReport;

import org.json.JSONException;
import org.json.JSONObject;
import org.testng.ITestContext;
import org.testng.ITestListener;
import org.testng.ITestResult;

/**
 * TestNG listener, registered in the testng.xml listeners, that keeps the run's progress as
 * {"testProgress":{"total":n,"completed":n,"passed":n,"failed":n,"skipped":n}} for the
 * consolidated report.
 */
public class TestProgressListener implements ITestListener {

	public static JSONObject jsonTestReport;
	private static int total, passed, failed, skipped;

	private static synchronized void update() {
		try {
			JSONObject progress = new JSONObject();
			progress.put("total", total);
			progress.put("completed", passed + failed + skipped);
			progress.put("passed", passed);
			progress.put("failed", failed);
			progress.put("skipped", skipped);
			jsonTestReport = new JSONObject().put("testProgress", progress);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onStart(ITestContext context) {
		synchronized (TestProgressListener.class) {
			total += context.getAllTestMethods().length;
		}
		update();
	}

	@Override
	public void onTestSuccess(ITestResult result) {
		synchronized (TestProgressListener.class) {
			passed++;
		}
		update();
	}

	@Override
	public void onTestFailure(ITestResult result) {
		synchronized (TestProgressListener.class) {
			failed++;
		}
		update();
	}

	@Override
	public void onTestSkipped(ITestResult result) {
		synchronized (TestProgressListener.class) {
			skipped++;
		}
		update();
	}

	@Override
	public void onTestFailedButWithinSuccessPercentage(ITestResult result) {
		onTestFailure(result);
	}

	@Override
	public void onTestStart(ITestResult result) {
		// onStart counted each method once; a data provider's later rows are invocations too
		synchronized (TestProgressListener.class) {
			if (result.getMethod().getCurrentInvocationCount() > 0) {
				total++;
			}
		}
		update();
	}

	@Override
	public void onFinish(ITestContext context) {
	}
}
