/*
 * Lists the names of plain files directly inside a directory, without recursion, optionally
 * filtered by a name suffix. getAllTypeFiles asks for every file, while getxmlFiles appends the
 * .xml names to the list returned by StaticReference.
 */
package com.obveLor.FileSystem;

import com.obveLor.Commands.StaticReference;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.File;
import java.util.ArrayList;

public class FilesinDirectory {
	
	public static ArrayList<String> getAllFiles(String _srcPath, String _extension) throws AOException
	{
		ArrayList<String> arrayFiles = new ArrayList<String>();
		
		// If _srcPath is not a readable directory, listFiles returns null, and the exception the
		// loop then hits is wrapped in AOException.
		try{
			File f = new File(_srcPath);			
			File[] allfiles = f.listFiles(); 
			
			for (File file : allfiles) {
		        
	       if (file.isFile()) {
	    	   // An empty extension means no filter; otherwise matching is case-sensitive, so
	    	   // a.XML is skipped when the suffix is .xml.
	    	   if(_extension.equals("")) {
	    		   AOLogger.log("File exists in Path: "+_srcPath+ " : " +file.getName(), FilesinDirectory.class);
	    		   arrayFiles.add(file.getName());
	    	  } else if (file.getName().endsWith(_extension)){ 
	    		  AOLogger.log("File exists in Path: "+_srcPath+ " : " +file.getName(), FilesinDirectory.class);
	    		  arrayFiles.add(file.getName());
	    	  }
	       }
	  }
			
		}catch(Exception e){
			throw new AOException("Error getting all XML file from Directory " + _srcPath,e);
		}
		return arrayFiles;
	}
	
	public static void getxmlFiles(String _srcPath) throws AOException{
		
		ArrayList<String> xmlFiles = getAllFiles(_srcPath, ".xml");
		
		for(String fileName : xmlFiles){
		
		StaticReference.get_xmlFilesName().add(fileName);
		}
		
	}
	
	public static ArrayList<String> getAllTypeFiles(String _srcPath) throws AOException{
		return getAllFiles(_srcPath,"");
	}
	
}
