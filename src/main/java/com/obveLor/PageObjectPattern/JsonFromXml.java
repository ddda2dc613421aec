package com.obveLor.PageObjectPattern;

import com.obveLor.Commands.StaticReference;
import com.obveLor.FileSystem.CopyFiles;
import com.obveLor.FileSystem.CreateFolder;
import com.obveLor.FileSystem.FilesinDirectory;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.Xml2Json;

import java.io.File;

/**
 * 
 * This will convert the Source xml to Json Objects
 *
 */
public class JsonFromXml {

	public static void convert(String _xmlFileSrcPath) throws AOException {
		/**
		 * this function will extract xml files from the passed directery path.
		 * these files will be keep into the static reference into the framework.
		 */ 
		try {
		FilesinDirectory.getxmlFiles(_xmlFileSrcPath);
		
		//we are going to create the "xmlFiles"/"recreated" folder in the working
		//directory and copy the xml files into it
		String wrkspcSrcPath = CreateFolder.created(".", "xmlFiles", "recreated");
		for (String fileName : StaticReference.get_xmlFilesName()) {
			CopyFiles.copied(_xmlFileSrcPath, wrkspcSrcPath, fileName);
			new File(wrkspcSrcPath, fileName).renameTo(new File(wrkspcSrcPath, fileName.trim().toLowerCase()));
		}
		

		
		// Conversion reads from the workspace copies, not the source folder, so copying must
		// finish first. The copies carry the trimmed, lowercased names they are read and keyed by.
		for (String fileName : StaticReference.get_xmlFilesName()) {
			Xml2Json.convertXml2Json(fileName.trim().toLowerCase(), wrkspcSrcPath);
		}
		
		} catch (Exception e) {
			// Every failure, including from copying or folder creation, is rethrown wrapped as
			// AOException.
			throw new AOException(e);
		}
	}
}
