package com.obveLor.Utilities;

import java.util.Date;

/**
 * Duration between two times, as the reports show it.
 */
public class TimeDifference {

	/**
	 * @return the time from start to end as hours:minutes:seconds, e.g. "01:02:03"
	 */
	public static String getDuration(Date start, Date end) {
		long seconds = (end.getTime() - start.getTime()) / 1000;
		return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
	}
}
