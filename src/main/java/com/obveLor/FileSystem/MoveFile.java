/*
 * Moves one named file between directories with File.renameTo, keeping its name. Callers get no
 * result or exception back, and whether renameTo succeeds across file systems or onto an existing
 * file depends on the platform.
 */
package com.obveLor.FileSystem;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.File;

public class MoveFile {

			 public static void move(String sourcePath, String destinationPath, String fileName)throws AOException{
			        
			           File sourceDirectory = new File(sourcePath);
			           File destDirectory = new File(destinationPath);
			   
			           File sourceFile = new File(sourceDirectory, fileName);
			           File DestFile = new File(destDirectory, fileName);

			         
			           // A failed rename leaves the file where it is and is logged as such.
			           if (sourceFile.renameTo(DestFile))
			           AOLogger.log(fileName+" file successfully moved", MoveFile.class);
			           else
			           AOLogger.log(fileName+" file not moved", MoveFile.class);
			           
			  }
}
