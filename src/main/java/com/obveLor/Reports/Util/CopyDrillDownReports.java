package com.obveLor.Reports.Util;

import com.obveLor.Commands.FileSystemParameters;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.FileSystem.CheckDirectoryExists;
import com.obveLor.FileSystem.CopyFiles;
import com.obveLor.FileSystem.CreateFolder;
import com.obveLor.FileSystem.FilesinDirectory;
import com.obveLor.Utilities.AOException;

import java.io.File;
import java.util.ArrayList;

/**
 * <p style="font-size: 12px; color:#000000;">
 * CopyDrillDownReports used to copy the drillDownReports directory
 * structure to report folders and drillDownReports directory contains new
 * reports javascript files and css files
 * </p>
 * 
 * 
 */
public class CopyDrillDownReports {

	/**
	 * <p style="font-size: 12px; color:#000000;">
	 * This method is responsible for copy the drillDownReports directory
	 * structure to report folders
	 * </p>
	 * 
	 * @param fileSystemParams
	 * @throws AOException 
	 */
	public static void copyDir(FileSystemParameters fileSystemParams) throws AOException {
		// Every failure leaves this method as an AOException wrapping the cause, including the
		// missing-source case thrown below.
		try {
			// Creating File Object for fetching entire files & folder files
			File srcDir = new File(".", "drillDownReports");
			// To verify the drillDownReportDir
			// is existed or not.
			if (CheckDirectoryExists.confirmDirectoryExists(srcDir.getAbsolutePath())) {
				// The target folder is created under the master directory, and its path is stored
				// before any copy runs. The same path also becomes the suite image path.
				fileSystemParams.setDrillDownReportPath(CreateFolder.created(fileSystemParams.getMasterDirPath(),
						"drillDownReports", "recreated"));
				// Calling Method to store drillDowReport Folder path
				SuitesParameters.setImagepath(fileSystemParams.getDrillDownReportPath());

				// Creating an arraylist object of String object for fetching
				// all the file names present in drillDownReports
				// Each listed name is copied from source to target, so an empty source folder
				// copies nothing.
				ArrayList<String> reportRelatedFiles = FilesinDirectory.getAllFiles(srcDir.getAbsolutePath(), "");
				for (String fileName : reportRelatedFiles) {
					CopyFiles.copied(srcDir.getAbsolutePath(), fileSystemParams.getDrillDownReportPath(), fileName);
				}
			} else {
				throw new AOException(srcDir.getAbsolutePath() + " doesn't exists");
			}
		} catch (Exception e) {
			throw new AOException(e);
		}
	}

}
