/*
 * Keeps two process-wide lists, one of test cases and one of test steps, that the report code
 * appends to, each created on first use by its synchronized getter. CopyOnWriteArrayList lets
 * threads add and iterate at the same time, because every add copies the backing array.
 */
package com.obveLor.ObveLorReport.exec;

import com.obveLor.ObveLorReport.AOTestCase;
import com.obveLor.ObveLorReport.AOTestCaseStep;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObveLorReportCommands {

	/**
	 * Package-private and static, so this package can also read the field directly, where it is
	 * null until the getter first runs.
	 */
	static CopyOnWriteArrayList<AOTestCase> listOfAutomationTestCase;
	static CopyOnWriteArrayList<AOTestCaseStep> listOfAutomationTestCaseStep;

	public static synchronized CopyOnWriteArrayList<AOTestCase> getListOfAutomationTestCase() {
		// Created once, on first use; the lock keeps two first callers from making two lists.
		if (listOfAutomationTestCase == null) {
			listOfAutomationTestCase = new CopyOnWriteArrayList<AOTestCase>();
		}
		return listOfAutomationTestCase;
	}

	public static synchronized CopyOnWriteArrayList<AOTestCaseStep> getListOfAutomationTestCaseStep() {
		if (listOfAutomationTestCaseStep == null) {
			listOfAutomationTestCaseStep = new CopyOnWriteArrayList<AOTestCaseStep>();
		}
		return listOfAutomationTestCaseStep;
	}
}
