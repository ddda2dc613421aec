/*
 * Deletes fileName inside path when it exists; an absent file does nothing, and any exception is
 * rethrown as AOException.
 */
package com.obveLor.FileSystem;

import com.obveLor.Utilities.AOException;

import java.io.File;

public class DeleteFile {

	public static void delete(String path, String fileName)throws AOException{
		try{
			File existingDirectory = new File(path);
			
			File requestedFile = new File(existingDirectory, fileName);
			
			if (requestedFile.exists()){
				requestedFile.delete();
			}
		}catch(Exception e){
			throw new AOException(e);
		}
		
	}
	
}
