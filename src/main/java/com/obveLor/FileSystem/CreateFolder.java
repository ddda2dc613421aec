package com.obveLor.FileSystem;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class CreateFolder {

	/**
	 * Only "recreated", ignoring case and surrounding spaces, deletes an existing folder with its
	 * contents before mkdir. Parents are never created, and the path is returned either way.
	 */
	public static String created(String path, String folderName, String delete) throws AOException{
		
		File existingDirectory = new File(path);
		File createRequestedFolder = new File(existingDirectory, folderName);
		
		if (createRequestedFolder.exists()){
			if(delete.trim().toLowerCase().equals("recreated")){
			try {
				FileUtils.deleteDirectory(createRequestedFolder);
			} catch (IOException e) {
				throw new AOException("Folder " + folderName + " could not be deleted", e);
			}
			createRequestedFolder.mkdir();
			AOLogger.log(""+folderName+" : Folder created...", CreateFolder.class);
			}
			else{
				AOLogger.log(""+folderName+" : Folder already created...", CreateFolder.class);
			}
		}else{
			
			createRequestedFolder.mkdir();
			AOLogger.log(""+folderName+" : Folder created...", CreateFolder.class);
			}
		
		return createRequestedFolder.getAbsolutePath();
		}
	
}
