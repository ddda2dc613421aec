/*
 * Copies one file by name from a source directory into a destination directory under the same
 * name, streaming 1024 bytes at a time. Both streams are closed in finally and close errors are
 * ignored, while failures to open or read surface as AOException.
 */
package com.obveLor.FileSystem;

import com.obveLor.Utilities.AOException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyFiles {
	
	public static void copied(String sourcePath, String destinationPath, String fileName)throws AOException{
        
       InputStream inStream = null;
       OutputStream outStream = null;
         	       
           try {
               
               File sourceDirectory = new File(sourcePath);
               File destDirectory = new File(destinationPath);
       
               File sourceFile = new File(sourceDirectory, fileName);
               File DestFile = new File(destDirectory, fileName);

               inStream = new FileInputStream(sourceFile);
               // Opening the output creates or truncates the target, so an existing file is
               // overwritten; the destination directory must already exist.
               outStream = new FileOutputStream(DestFile);

               byte[] buffer = new byte[1024];

               int length;
               // read returns -1 at the end of the stream, which ends the loop.
               while ((length = inStream.read(buffer)) > 0) {
                   outStream.write(buffer, 0, length);
               }

           }
           catch (IOException e) {
           throw new AOException(e);
           }
           finally {
               try {
                   if (inStream != null) inStream.close();
                   if (outStream != null) outStream.close();
               } catch (IOException ignored) {
               }
           }
   }
  
}
