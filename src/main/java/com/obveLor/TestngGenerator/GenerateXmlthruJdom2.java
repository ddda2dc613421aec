package com.obveLor.TestngGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class GenerateXmlthruJdom2 {

	/**
	 * Prints the suite and writes it as testng.xml in the working directory. Any exception reaches
	 * the caller as an IllegalStateException, and no suite file is written.
	 */
	public static void create(LinkedList<String> testCaseList , LinkedList<String> groupList, LinkedList<String> siteList,LinkedList<String> browserList , LinkedList<String> browserVersionList,LinkedList<String> osList ){
		

		try {
		     Document doc = new Document();    
		     Element suiteElement = new Element("suite");
		     
		     // If reading or setting the name throws, the suite gets the fixed name instead.
		     try{
		    	 suiteElement.setAttribute("name",  System.getenv("ExecutionName"));
		     }
		     catch(Exception e){
		    	 System.out.println("No value for ExecutionName");
		    	 suiteElement.setAttribute("name", "Test Automation Report");
		     }
		     try{
		    	 // An unset executionType makes trim throw, and the catch leaves the suite without
		    	 // a parallel attribute. Grid runs parallelize by methods, others by tests.
		    	 if(System.getenv("executionType").trim().toLowerCase().equals("parallel")){
		    		 if(System.getenv("Environment").trim().toLowerCase().equals("grid"))
		    		 suiteElement.setAttribute("parallel",  "methods");
		    		 else
		    		 suiteElement.setAttribute("parallel",	"tests");	 
		    		}
		    	 
		     }
		     catch(Exception e){
		    	 System.out.println("No value for executionType");
		    	 }
		
		     //for test params
			// Suite parameters are added before any tests, so they come first in the suite
			// element.
			Map<String,String> suiteParams = SetSuite_Parameters.getDetail();
		
			for (String keyStr : suiteParams.keySet()) {
				 Parameters.createParamXMl(suiteElement,keyStr,suiteParams.get(keyStr));
			} 


			//for test cases
			 if(System.getenv("Environment").trim().toLowerCase().equals("grid")){
				// An empty or unset Select-Test adds no tests. An unset Environment throws, and
				// the outer catch hands it to the caller without writing the file.
				if(SetJenkinEnv.getNotNull(System.getenv("Select-Test")).equals("") ){
					
				}else{
					SetTestParameters.setDetails(suiteElement , testCaseList,siteList,browserList,browserVersionList,osList);
					}
				}else{
					System.out.println("Come to Sauce Lab ");
					if(SetJenkinEnv.getNotNull(System.getenv("Select-Test")).equals("") ){
						System.out.println("Come to Group.. nothing this genrator can do!");
					}else{
						System.out.println("Come to Select Test ");
				SetTestParameters.setDetails(suiteElement , testCaseList,siteList,browserList,browserVersionList,osList);
					}
			     }
			doc.addContent(suiteElement);
			
		     XMLOutputter xmlOutput = new XMLOutputter();
		     xmlOutput.setFormat(Format.getPrettyFormat());
		     xmlOutput.output(doc, System.out);
		     System.out.println(doc);
		     // Finally, use an XMLOutputter to convert
		     // the Document into the file
		    try (FileOutputStream suiteFile = new FileOutputStream (new File(".", "testng.xml"))) {
		    	xmlOutput.output(doc, suiteFile);
		    }
	
		} catch (Exception e) {
			throw new IllegalStateException("testng.xml was not written", e);
		}
	}

}
