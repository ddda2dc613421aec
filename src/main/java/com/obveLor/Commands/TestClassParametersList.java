/*
 * Wraps a list of TestClassParameter objects and creates an empty ArrayList on first read, so
 * getTestClassParamsList never returns null.
 */
package com.obveLor.Commands;

import java.util.ArrayList;
import java.util.List;

public class TestClassParametersList {

    protected List<TestClassParameter> testClassParamsList;

    public List<TestClassParameter> getTestClassParamsList() {
        if (testClassParamsList == null) {
            testClassParamsList = new ArrayList<TestClassParameter>();
        }
        return testClassParamsList;
    }

    public void setTestClassParamsList(List<TestClassParameter> testClassParamsList) {
        this.testClassParamsList = testClassParamsList;
    }
}
