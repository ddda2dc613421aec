/*
 * Stages suite input files into folders under the working directory and records the staged
 * locations in SuitesParameters for later steps. copyExcel copies a workbook and its properties
 * file and saves the copy's path. testDataFolder then reads that path to copy the rest of the
 * workbook's folder, and omnitureFolder copies .xml files into a separate tree.
 */
package com.obveLor.DataProvider;

import com.obveLor.Commands.SuitesParameters;
import com.obveLor.FileSystem.CopyFiles;
import com.obveLor.FileSystem.CreateFolder;
import com.obveLor.FileSystem.FilesinDirectory;
import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.io.File;
import java.util.ArrayList;

public class CopyDataUtil {
	/**
	 * Example: _dataSource /data/s/tests.xlsx with _folderName run1 copies tests.xlsx and
	 * ProductNavigation.properties from /data/s into ./test-data/run1 and returns the absolute
	 * path of that tests.xlsx.
	 */
	public static String copyExcel(String _folderName, String _dataSource)throws AOException{
		File sourceFilePath = new File(_dataSource);
		String _excelfileName = sourceFilePath.getName();
		String _excelfolderPath = sourceFilePath.getParent();

		// Both levels are recreated, so the whole ./test-data tree, not just this folder, is
		// deleted before the copy.
		String wrkspcSrcPath=CreateFolder.created(".", "test-data","recreated");
		wrkspcSrcPath=CreateFolder.created(wrkspcSrcPath, _folderName,"recreated");
		
		CopyFiles.copied(_excelfolderPath,wrkspcSrcPath,_excelfileName);
		// The properties file must sit beside the workbook; if it is absent, CopyFiles raises
		// AOException.
		CopyFiles.copied(_excelfolderPath,wrkspcSrcPath,"ProductNavigation.properties");
		SuitesParameters.setTestDataFilePath(new File(wrkspcSrcPath, _excelfileName).getAbsolutePath());
		return new File(wrkspcSrcPath, _excelfileName).getAbsolutePath();
	}
	public static void testDataFolder(String _folderName)throws AOException{
		// Uses the path set by copyExcel, so copyExcel must run first. Every regular file beside
		// the workbook is copied; subdirectories are skipped. A workbook that copyExcel already
		// put in ./test-data/<folder> is in place, and that folder is left as it is.
		File sourceFilePath = new File(SuitesParameters.getTestDataFilePath());
		String _sourceFolderPath = sourceFilePath.getParent();
		// Comparing normalized absolute paths matches ./test-data/<folder> however it is spelled;
		// recreating that folder here would delete the very files about to be copied.
		if (new File(_sourceFolderPath).getAbsoluteFile().toPath().normalize()
				.equals(new File("test-data", _folderName).getAbsoluteFile().toPath().normalize()))
			return;
		
		// Recreating ./test-data also wipes every other staged folder, including a copyExcel
		// result made for a different folder name.
		String wrkspcSrcPath=CreateFolder.created(".", "test-data","recreated");
		wrkspcSrcPath=CreateFolder.created(wrkspcSrcPath, _folderName,"recreated");
		
		ArrayList<String> allTypeFile = FilesinDirectory.getAllTypeFiles(_sourceFolderPath);
		
		for(String fileName: allTypeFile){
			CopyFiles.copied(_sourceFolderPath, wrkspcSrcPath, fileName);	
		}
	}
	public static void omnitureFolder(String _folderName)throws AOException{
		String _sourceFolderPath = SuitesParameters.getOmnitureFilePath();
		
		// ./OmnitureXml is recreated as well, so each call clears all earlier Omniture copies.
		String wrkspcSrcPath=CreateFolder.created(".", "OmnitureXml","recreated");
		wrkspcSrcPath=CreateFolder.created(wrkspcSrcPath, _folderName,"recreated");
		AOLogger.log("Destination Folder for Omniture Path:" + wrkspcSrcPath, CopyDataUtil.class);
		SuitesParameters.setOmniture_Destination_FilePath(wrkspcSrcPath);
		
		// Only regular files whose names end in lowercase .xml are copied.
		ArrayList<String> getAllOmnitureXml = FilesinDirectory.getAllFiles(_sourceFolderPath, ".xml");
		
		for(String fileName: getAllOmnitureXml){
			CopyFiles.copied(_sourceFolderPath, wrkspcSrcPath, fileName);	
		}
		
	}
}
