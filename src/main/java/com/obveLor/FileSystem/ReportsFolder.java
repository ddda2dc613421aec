/*
 * Returns the absolute path of a Reports folder under srcPath, creating the folder when absent.
 * mkdir makes no parents, so srcPath must already exist.
 */
package com.obveLor.FileSystem;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.File;

public class ReportsFolder {
	
	public static String create(String srcPath)throws AOException{
		File createFolder = new File(srcPath,"Reports");
		if(createFolder.exists()){
			AOLogger.log("Reports Folder Exists ....", ReportsFolder.class);
			return createFolder.getAbsolutePath();
		}else{
			createFolder.mkdir();
			AOLogger.log("Reports Folder Created ....", ReportsFolder.class);
			return createFolder.getAbsolutePath();
		}
		}
}
