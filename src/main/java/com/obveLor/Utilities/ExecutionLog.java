package com.obveLor.Utilities;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;

public class ExecutionLog {

	private static FileOutputStream log;
	
	/**
	 * Global to write the text data to files on the path mentioned.
	 * @param logStr
	 * @param filePath
	 * @throws AOException
	 */
	public static void write(String logStr,String filePath) throws AOException
	{
		try
		{
			// Opens in append mode, so each call adds a dated entry after earlier ones. The file
			// is created if it does not exist.
			log=new FileOutputStream(filePath,true);
			PrintStream ps=new PrintStream(log);
				ps.println(new Date());
				ps.println();
				ps.println("Executing : "+logStr);
				ps.println();
			ps.close();
		}
		catch (FileNotFoundException e)
		{
			throw new AOException(e);
		}
	}
}
