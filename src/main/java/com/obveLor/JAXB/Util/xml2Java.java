/*
 * Reads an XML file from the folder given by SuitesParameters.getOmniture_Destination_FilePath and
 * unmarshals it into an OmnitureTestCase with JAXB. Any failure, from a missing file to a root
 * element that doesn't map, comes back as an AOException naming the file.
 */
package com.obveLor.JAXB.Util;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Omniture.Xml.OmnitureTestCase;
import com.obveLor.Utilities.AOException;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class xml2Java {
	
	public OmnitureTestCase omnitureXml(String _fileName)throws AOException {

		try {
			File _xmlFile = new File(SuitesParameters.getOmniture_Destination_FilePath(),_fileName);
			JAXBContext jaxbContext = JAXBContext.newInstance(OmnitureTestCase.class);
			Unmarshaller _unmarshaller = jaxbContext.createUnmarshaller();
			return (OmnitureTestCase)_unmarshaller.unmarshal(_xmlFile);

		} catch (Exception e) {
			throw new AOException("Error while UnMarshelling of xml file " + _fileName  + " to Java Classes" , e);
		}
	}
}
