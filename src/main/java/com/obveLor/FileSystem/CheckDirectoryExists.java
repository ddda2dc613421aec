/*
 * Tells whether reportPath exists and logs which way it went. File.exists is also true for a
 * regular file, so a file at that path returns true as well.
 */
package com.obveLor.FileSystem;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.File;

public class CheckDirectoryExists {

	public static boolean confirmDirectoryExists(String reportPath) throws AOException{
			
			File checkExistenceOfRP = new File(reportPath);
			
			if (checkExistenceOfRP.exists()){
				AOLogger.log(""+reportPath+" Path Exists .... ", CheckDirectoryExists.class);
				return true;
			}
			else{
				AOLogger.log(""+reportPath+" Path doesn't .... ", CheckDirectoryExists.class);
				return false;
			}
		
	}
	
}
