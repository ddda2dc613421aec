/*
 * Makes sure an empty file named fileName exists in path and returns its absolute path: an
 * existing file is deleted and recreated empty, and a missing one is created. The directory must
 * already exist, since createNewFile makes no parents, and any exception comes back as
 * AOException.
 */
package com.obveLor.FileSystem;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.File;

public class CreateFile {

	public static String create(String path, String fileName)throws AOException{
		try{
			File existingDirectory = new File(path);
			
			File createRequestedFile = new File(existingDirectory, fileName);
			
			if (createRequestedFile.exists()){
				AOLogger.log(""+fileName+" : File Already exits .. so deleting the file ", CreateFile.class);
				
				createRequestedFile.delete();
				AOLogger.log(""+fileName+" : File deleted...", CreateFile.class);
				
				createRequestedFile.createNewFile();
				AOLogger.log(""+fileName+" : File created...", CreateFile.class);
				
				return createRequestedFile.getAbsolutePath();
			}
			else{
				AOLogger.log(""+fileName+" : File doesn't exists", CreateFile.class);
				createRequestedFile.createNewFile();
				AOLogger.log(""+fileName+" : File created...", CreateFile.class);
				
				return createRequestedFile.getAbsolutePath();
			}
		}catch(Exception e){
			throw new AOException(e);
		}
	}
	
}
