/*
 * Writes report and job objects to XML files with JAXB. Each method builds a JAXBContext for one
 * bound class, creates a marshaller with indented output and writes the object to a fixed file
 * name. The folder comes from FileSystemParameters, or from the caller in generateTestNgReportXml.
 * The three job writers first stamp the build number from SuitesParameters onto the object they
 * are given, so that value should be set before they run. Failures are rethrown as AOException.
 */
package com.obveLor.JAXB.Util;

import com.obveLor.ObveLorReport.AOReport;
import com.obveLor.BrowserStack.PojoObject.BrowserStackJobs;
import com.obveLor.Commands.FileSystemParameters;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Grid.PojoObject.GridJobs;
import com.obveLor.Reports.CustomeReports;
import com.obveLor.SauceLab.PojoObject.SauceLabJobs;
import com.obveLor.Testng.Status.Report.TestngStatusReport;
import com.obveLor.Utilities.AOException;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class Java2Xml {

	/**
	 * Both the folder and the file name come from the caller. Any exception, such as a null report
	 * or a folder that can't be written, becomes an AOException naming the file.
	 */
	public static void generateTestNgReportXml(String _path, String _fileName, TestngStatusReport testngStatusReport) throws AOException{
		
		try{
			File file = new File(_path, _fileName);	
	        // A new JAXBContext is built on every call. Nothing is cached between calls.
	        JAXBContext jaxbContext = JAXBContext.newInstance(TestngStatusReport.class);
	        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();	 
	        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
	        jaxbMarshaller.marshal(testngStatusReport, file);	        
				
		}catch(Exception e){
			throw new AOException("Error while generating \""+_fileName+"\" file" , e);
		}
		
	}
	
	/**
	 * Changes the caller's object by setting its build number, then writes SauceLab.xml under the
	 * SauceLab XML path.
	 */
	public static void sauceLabXml(FileSystemParameters fileSystemParams, SauceLabJobs sauceLabJobs) throws AOException{
		try{					
			sauceLabJobs.setBuildNumber(SuitesParameters.getJenkinsBuildNumber());
			System.out.println("Before Generating New or Updated XML :"+sauceLabJobs.getBuildNumber());
			File file = new File(fileSystemParams.getSauceLabXmlPath(), "SauceLab.xml");	
	        JAXBContext jaxbContext = JAXBContext.newInstance(SauceLabJobs.class);	 
	        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
	        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
	        jaxbMarshaller.marshal(sauceLabJobs, file);	        
	        
	        
		}catch(Exception e){
			throw new AOException("Error while generating SauceLab xml file" , e);
		}
		
	}

	/**
	 * Only JAXBException is caught, and its cause is not passed on. Runtime exceptions, for
	 * example from a null FileSystemParameters, reach the caller unwrapped.
	 */
	public static void reportXml(FileSystemParameters fileSystemParams, CustomeReports customeReports) throws AOException {
		try{			
			File file = new File(fileSystemParams.getDrillDownReportPath(), "Reports.xml");	
	        JAXBContext jaxbContext = JAXBContext.newInstance(CustomeReports.class);	 
	        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
	        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
	        jaxbMarshaller.marshal(customeReports, file);	        
	        
	        
		}catch(JAXBException e){
			throw new AOException("Error while generating Reports.xml file");
		}
		
	}
        
     /**
      * Writes ObveLorReports.xml into the drill-down report folder, which reportXml also uses. Its
      * exception handling matches reportXml: only JAXBException is caught and the cause is
      * dropped.
      */
     public static void generateObveLorReportXml(FileSystemParameters fileSystemParams, AOReport aOReport) throws AOException {
		try{			
			File file = new File(fileSystemParams.getDrillDownReportPath(), "ObveLorReports.xml");
	        JAXBContext jaxbContext = JAXBContext.newInstance(AOReport.class);	 
	        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
	        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
	        jaxbMarshaller.marshal(aOReport, file);
	        
	        
		}catch(JAXBException e){
			throw new AOException("Error while generating Reports.xml file");
		}
		
	}
	
	/**
	 * Unlike the other job writers, this one writes browserStack.xml under the reports folder. It
	 * stamps the build number on the object first.
	 */
	public static void BrowserStackXml(FileSystemParameters fileSystemParams, BrowserStackJobs browserStackJobs) throws AOException {
		try {
			browserStackJobs.setBuildNumber(SuitesParameters.getJenkinsBuildNumber());
			System.out.println("Before Generating New or Updated XML :"+browserStackJobs.getBuildNumber());
			File file = new File(fileSystemParams.getReportsFolderPath(), "browserStack.xml");
			JAXBContext jaxbContext = JAXBContext.newInstance(BrowserStackJobs.class);
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
			jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			jaxbMarshaller.marshal(browserStackJobs, file);
		} catch (Exception e) {
			throw new AOException("Error while generating SauceLab xml file", e);
		}

	}
	
	
	/**
	 * Grid.xml goes into the same folder as SauceLab.xml, the one returned by getSauceLabXmlPath.
	 * The build number is stamped on gridJobs first.
	 */
	public static void gridXml(FileSystemParameters fileSystemParams, GridJobs gridJobs) throws AOException{
		try{					
			gridJobs.setBuildNumber(SuitesParameters.getJenkinsBuildNumber());
			System.out.println("Before Generating New or Updated XML :"+gridJobs.getBuildNumber());
			File file = new File(fileSystemParams.getSauceLabXmlPath(), "Grid.xml");	
	        JAXBContext jaxbContext = JAXBContext.newInstance(GridJobs.class);	 
	        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
	        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
	        jaxbMarshaller.marshal(gridJobs, file);	        
	        
	        
		}catch(Exception e){
			throw new AOException("Error while generating Grid xml file" , e);
		}
		
	}
	
	
}
