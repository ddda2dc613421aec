package com.obveLor.SauceLab;

import com.obveLor.Commands.FileSystemParameters;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.JAXB.Util.Java2Xml;
import com.obveLor.SauceLab.PojoObject.SauceLabJobs;

/**
 * <p style="font-size: 12px; color:#000000;">
 * Waits until all SauceLab jobs are complete, then sets the Jenkins build
 * number and writes the SauceLab jobs to the SauceLab xml
 * </p>
 * 
 * 
 */
public class UpdateSauceXml implements Runnable {

	// Five minutes of polling once a second, for job status lookups that keep failing.
	private static final int MAX_POLLS = 300;

	private SauceLabJobs sauceLabJobs;

	protected FileSystemParameters fileSystemParams;

	/**
	 * 
	 * @param sauceLabJobs
	 * @param fileSystemParams
	 */
	public UpdateSauceXml(SauceLabJobs sauceLabJobs, FileSystemParameters fileSystemParams) {
		this.sauceLabJobs = sauceLabJobs;
		this.fileSystemParams = fileSystemParams;
	}

	/**
	 * Polls the job status every second until all jobs have ended and then
	 * writes the SauceLab xml. It gives up after MAX_POLLS polls.
	 */
	@Override
	public void run() {
		// Exceptions from the status check are ignored and leave the flag false, so polling
		// continues.
		boolean allJobsEnded = false;

		try {
			allJobsEnded = SauceLabJobStatus.isAllJobCompleted();

		} catch (Exception ignore) {

		}
		// The status is polled once a second until every job has ended, for at most MAX_POLLS
		// seconds; the xml is written only once every job has ended.
		for (int poll = 0; !allJobsEnded && poll < MAX_POLLS; poll++) {

			try {
				Thread.sleep(1000);
				allJobsEnded = SauceLabJobStatus.isAllJobCompleted();
			} catch (Exception e) {

			}
		}

		if (allJobsEnded) {
			try {
				// The build number is read at write time, not when this object is built.
				sauceLabJobs.setBuildNumber(SuitesParameters.getJenkinsBuildNumber());
				System.out.println("Again Setting Build Number in SauceLab.xml: "+sauceLabJobs.getBuildNumber());
				Java2Xml.sauceLabXml(fileSystemParams, sauceLabJobs);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
