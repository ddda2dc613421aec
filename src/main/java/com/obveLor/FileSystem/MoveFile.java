package com.obveLor.FileSystem;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.File;

public class MoveFile {

			 /**
			  * Moves by renaming. The target directory must exist, and on some platforms an
			  * existing target file blocks the rename.
			  */
			 public static void move(String sourcePath, String destinationPath, String fileName)throws AOException{
			        
			           File sourceDirectory = new File(sourcePath);
			           File destDirectory = new File(destinationPath);
			   
			           File sourceFile = new File(sourceDirectory, fileName);
			           File DestFile = new File(destDirectory, fileName);

			         
			           sourceFile.renameTo(DestFile);
			           AOLogger.log(fileName+" file successfully moved", MoveFile.class);
			           
			  }
}
