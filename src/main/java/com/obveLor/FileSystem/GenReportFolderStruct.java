/*
 * Builds the report folder tree and stores each path in fileSystemParams. Each step reads the
 * previous path back from it, so the calls must stay in this order. Folders are created with a
 * flag that does not recreate them, so existing folders and their contents are kept.
 */
package com.obveLor.FileSystem;

import com.obveLor.Commands.FileSystemParameters;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Utilities.AOException;

public class GenReportFolderStruct {

	public static void generate(FileSystemParameters fileSystemParams)throws AOException{
		
		/////////////// Create Reports folder ///////////
		if (SuitesParameters.isJenkins()){
			// Under Jenkins the Reports root sits in the working directory; otherwise it sits
			// under the configured report path.
			fileSystemParams.setReportsFolderPath(ReportsFolder.create("."));
		}
		else{
			fileSystemParams.setReportsFolderPath(ReportsFolder.create(SuitesParameters.getReportPath()));
		}
		// A null or empty request id counts as none.
		if(SuitesParameters.getRequestId() == null || SuitesParameters.getRequestId().equals("")){
			if(SuitesParameters.isJenkins()){
				// Jenkins with no request id uses Reports itself as the master folder, so Logs and
				// images land directly in it.
				fileSystemParams.setMasterDirPath(fileSystemParams.getReportsFolderPath());
				fileSystemParams.setSauceLabXmlPath(fileSystemParams.getReportsFolderPath());
				
			}
			else{
				fileSystemParams.setSauceLabXmlPath(fileSystemParams.getReportsFolderPath());
				fileSystemParams.setMasterDirPath(CreateFolder.created(fileSystemParams.getReportsFolderPath(), SuitesParameters.getTestSuiteName()+"_"+SuitesParameters.getGetDateTimeStarted(),
						"do not delete folder"));
				}
		}else{
		if (SuitesParameters.isJenkins()){
			fileSystemParams.setMasterDirPath(CreateFolder.created(fileSystemParams.getReportsFolderPath(),SuitesParameters.getRequestId(),"do not delete folder"));
			fileSystemParams.setSauceLabXmlPath(fileSystemParams.getMasterDirPath());
		}
		else{
			// Example outside Jenkins with request id R1 and suite Smoke: the SauceLab path
			// becomes Reports/R1 and the master folder becomes Reports/R1/Smoke_<start>. Setting
			// the SauceLab path before the master is reassigned keeps it at the request-id level.
			fileSystemParams.setMasterDirPath(CreateFolder.created(fileSystemParams.getReportsFolderPath(), SuitesParameters.getRequestId(),"do not delete folder"));
			fileSystemParams.setSauceLabXmlPath(fileSystemParams.getMasterDirPath());
			fileSystemParams.setMasterDirPath(CreateFolder.created(fileSystemParams.getMasterDirPath(), SuitesParameters.getTestSuiteName()+"_"+SuitesParameters.getGetDateTimeStarted(),
					"do not delete folder"));
		}
		}
		
		
		/////////////// Create Logs folder ///////////
		
		fileSystemParams.setLogsFolderPath(CreateFolder.created(fileSystemParams.getMasterDirPath(), "Logs","do not delete folder"));
		/////////////// Create Images folder ///////////
			
		fileSystemParams.setImagesFolderPath(CreateFolder.created(fileSystemParams.getMasterDirPath(), "images","do not delete folder"));	
	}
	
}
