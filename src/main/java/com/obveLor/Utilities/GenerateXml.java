/*
 * Serialises SauceLab job and report objects to fixed-name XML files with JAXB. Each method builds
 * its own context and a formatted marshaller, and writes into a directory taken from
 * FileSystemParameters.
 */
package com.obveLor.Utilities;

import com.obveLor.Commands.FileSystemParameters;
import com.obveLor.Reports.CustomeReports;
import com.obveLor.SauceLab.PojoObject.SauceLabJobs;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class GenerateXml {

	/**
	 * Create xml for SauceLab
	 * @param fileSystemParams
	 * @param sauceLabJobs
	 * @throws AOException
	 */
	public static void sauceLabXml(FileSystemParameters fileSystemParams, SauceLabJobs sauceLabJobs) throws AOException
	{
		try
		{
			// Writes SauceLab.xml inside the configured directory, replacing any file of that
			// name.
			File file = new File(fileSystemParams.getSauceLabXmlPath(),"SauceLab.xml");
			// The context is created on every call, bound to the single class being written.
			JAXBContext jaxbContext = JAXBContext.newInstance(SauceLabJobs.class);
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
	 
			// output pretty printed
			jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			jaxbMarshaller.marshal(sauceLabJobs, file);
		}
		catch(JAXBException e)
		{
			// Only a fixed message is thrown; the JAXBException is not attached as the cause.
			throw new AOException("Error while generating SauceLab xml file");
		}
		
	}
	
	/**
	 * Create Report xml
	 * @param fileSystemParams
	 * @param customeReports
	 * @throws AOException
	 */
	public static void reportXml(FileSystemParameters fileSystemParams, CustomeReports customeReports) throws AOException
	{
		try
		{
			// Reports.xml goes into the drill-down report directory, following the same pattern as
			// above.
			File file = new File(fileSystemParams.getDrillDownReportPath(),"Reports.xml");
			JAXBContext jaxbContext = JAXBContext.newInstance(CustomeReports.class);
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
	 
			// output pretty printed
			jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			jaxbMarshaller.marshal(customeReports, file);
		}
		catch(JAXBException e)
		{
			// As above, only the fixed message reaches the caller.
			throw new AOException("Error while generating Reports.xml file");
		}
		
	}
	
}
