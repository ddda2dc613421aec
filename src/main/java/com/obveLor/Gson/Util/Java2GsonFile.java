/*
 * Serializes an AOReport with Gson and writes it to disk as JSON, either unchanged into
 * ObveLorReports.json under the drill-down report path, or joined by string edits into one
 * consolidated object in target/ConsolidatedAOReport.json. The consolidated object holds a
 * runDate, then a job name and build number on Jenkins, then the members of
 * TestProgressListener.jsonTestReport when it is set, then the report's own members. Any failure
 * is rethrown as AOException without the original cause.
 */
package com.obveLor.Gson.Util;

import com.obveLor.ObveLorReport.AOReport;
import com.obveLor.Commands.FileSystemParameters;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Utilities.AOException;
import com.obveLor.realTimeReport.TestProgressListener;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.TimeZone;

public class Java2GsonFile {

    public static void generateObveLorReportJson(FileSystemParameters fileParams, AOReport aOReport)
            throws AOException {

        try {
            File file = new File(fileParams.getDrillDownReportPath(), "ObveLorReports.json");
            Gson gson = new Gson();
            String json = gson.toJson(aOReport);
            FileWriter fileWriter =  new FileWriter(file.getAbsolutePath());
            fileWriter.write( json );
            fileWriter.close();
        } catch (Exception e) {
            throw new AOException("Error while generating AutomateReports.json file");
        }
    }

    public static void generateConsolidatedReportJson(AOReport aOReport) throws AOException {
        String jobName = "";
        String buildNumber = "";
        try {
            // A relative path, so it resolves against the process's working directory.
            File file = new File("target/ConsolidatedAOReport.json");
            Gson gson = new Gson();
            String json = gson.toJson(aOReport);

            String jsonTestReport = "";
            if (TestProgressListener.jsonTestReport != null) {
                jsonTestReport = TestProgressListener.jsonTestReport.toString();
                // Both JSON texts lose their leading "{" so their members can be spliced into the
                // one object opened by the runDate prefix. Example: {"t":{"x":1}} becomes
                // "t":{"x":1}, and the comma in place of its closing "}" then separates it from the
                // report members.
                jsonTestReport = jsonTestReport.substring(0, jsonTestReport.lastIndexOf('}')) + ",";
                jsonTestReport = jsonTestReport.substring(1);
            }

            // Only the leading "{" is dropped, so the report's closing "}" becomes the one that
            // closes the whole joined object; for example {"a":1} becomes "a":1}.
            json = json.substring(1);

            if (SuitesParameters.isJenkins()) {
                // An unset system property is concatenated as the text null, which gives
                // "jobName":"null".
                jobName = "\"jobName\":\"" + System.getProperty("jobname") + "\",";
                buildNumber = "\"buildNumber\":\"" + System.getProperty("buildnumber") + "\",";
            }
            
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // getTimeInMillis counts milliseconds from the epoch, so the UTC zone does not change
            // the value. The prefix opens the object and ends with a comma, ready for the next
            // member.
            String runDate = "{\"runDate\":{\"$date\":" + cal.getTimeInMillis() + "},";

            String finalValue = runDate + jobName + buildNumber + jsonTestReport + json;
            FileWriter fileWriter = new FileWriter(file.getAbsolutePath());
            fileWriter.write(finalValue);
            fileWriter.close();
        } 
        catch (Exception e) {
            throw new AOException("Error while generating Consolidated.json file");
        }
    }
}
