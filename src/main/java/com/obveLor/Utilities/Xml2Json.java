package com.obveLor.Utilities;

import com.obveLor.Commands.StaticReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.sf.json.JSON;
import net.sf.json.xml.XMLSerializer;

import org.apache.commons.io.IOUtils;

public class Xml2Json {

	/**
	 * Implementation to convert xml to Json and store into hash map {@link StaticReference}
	 * @param _fileName
	 * @param _srcPath
	 * @throws AOException
	 */
	public static void convertXml2Json(String _fileName,String _srcPath) throws AOException {
		// The input file is _fileName inside the _srcPath directory; it is closed once read.
		try (InputStream inputStream = new FileInputStream(new File(_srcPath, _fileName))) {
			 // Reads the file using the platform default charset.
			 String xml = IOUtils.toString(inputStream);	 
			 XMLSerializer xmlSerializer = new XMLSerializer();
			 JSON json = xmlSerializer.read(xml);	
			 // Stores the JSON, indented by two spaces, under the key _fileName.
			 StaticReference.get_xml2JsonData().put(_fileName, json.toString(2));
		}
		catch (FileNotFoundException e) {
              throw new AOException(e);
	    }	
		catch (IOException e) {
            throw new AOException(e);
		}
	}	
}
