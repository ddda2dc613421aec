package com.obveLor.Utilities;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Checked exception thrown by the utilities in this package.
 */
public class AOException extends Exception {

	private static Logger logger = Logger.getLogger(AOException.class);	
	private static final long serialVersionUID = 4943621626617617433L;
	
	/**
	 * Print exception
	 * @param exception
	 */
	public AOException(Exception exception)
	{
		// Keeps the exception as the cause, with its text as the message, then logs it at info
		// level and prints its stack trace. A null argument throws NullPointerException.
		super(exception);
		logger.info("****************************EXCEPTION THROWN*************************************");
		logger.info("Time :  \t"+new Date());

		logger.info("---------------------------------------------------< Message : Start here >------");
		logger.info(exception.getMessage());
		logger.info(exception.toString());
		logger.info("-----------------------------------------------------< Trace : Start here >------");
		logger.info(exception.getStackTrace());
		exception.printStackTrace();
		logger.info("----------------------------------------------------< Source : Start here >------");
		logger.info(exception.getClass());
		logger.info("-------------------------------------------< Inner Exception : Start here >------");
		logger.info(exception.getCause());
		logger.info("*************************** EXCEPTION END ***************************************");

	}
	
	
	/**
	 * Throws user defined data
	 * @param msg
	 */
	public AOException(String msg) 
	{
		super(msg);	
	}
	
	/**
	 * Single point of exception for all kind of exceptions with user defined data
	 * @param msg
	 * @param exception
	 */
	public AOException(String msg, Exception exception) 
	{
		// Keeps exception as the cause.
		super(msg, exception);	
	}
}
