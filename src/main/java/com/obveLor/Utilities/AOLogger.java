package com.obveLor.Utilities;

import org.apache.log4j.Logger;

public class AOLogger {
	
	/**
	 * Invoke to log data
	 * @param msg
	 * @param className
	 * @throws AOException
	 */
	public static void log(String msg, Class<?> className) throws AOException {

		// Logs at info level under a logger named after the given class.
		Logger logMessage = Logger.getLogger(className);
		logMessage.info(msg);
	}
}
