package com.obveLor.example;

import static org.testng.Assert.assertTrue;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.io.FileUtils;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.annotations.Test;
import org.testng.xml.XmlInclude;
import org.testng.xml.XmlSuite;

/**
 * J21: on a Jenkins run the workbook is downloaded from S3 (s3rver, started by stubs/start.sh)
 * into the test-data path, and the test class reads its values.
 */
public class S3SuiteTest {

	@Test
	public void workbookFromTheBucketReachesTheTestClass() throws Exception {
		File data = new File("target/s3/UI_Maps_And_Data");
		FileUtils.deleteDirectory(data);
		FileUtils.copyDirectory(new File("example/UI_Maps_And_Data"), data);
		byte[] workbook;
		try (XSSFWorkbook book = new XSSFWorkbook(new FileInputStream("example/UI_Maps_And_Data/TestData/TestData.xlsx"));
				ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			book.getSheet("Data").getRow(1).getCell(1).setCellValue("from-s3");
			book.write(out);
			workbook = out.toByteArray();
		}
		File upload = new File("target/s3/upload.xlsx");
		Files.write(upload.toPath(), workbook);
		new AmazonS3Client(new BasicAWSCredentials("S3RVER", "S3RVER")).putObject("testdata", "s3job/S3Data.xlsx", upload);

		XmlSuite suite = ExampleSuites.suite("S3Suite", ExampleSearch.class);
		suite.getParameters().put("testDataUIMapsPath", data.getPath());
		suite.getParameters().put("bucketName", "testdata");
		suite.getParameters().put("awss3key", "S3RVER");
		suite.getParameters().put("awss3SecretKey", "S3RVER");
		suite.getParameters().put("s3TestDataFileName", "S3Data.xlsx");
		suite.getTests().get(0).getXmlClasses().get(0).getIncludedMethods().add(new XmlInclude("searchFindsResults"));
		ExampleSuites.runInChildJvm(suite, Collections.singletonMap("isJenkins", "true"), "-Djobname=s3job", "-Dbuildnumber=7");

		assertTrue(Arrays.equals(Files.readAllBytes(new File(data, "TestData/TestData.xlsx").toPath()), workbook));
		String report = ExampleSuites.read(new File("Reports/drillDownReports/ObveLorReports.xml"));
		assertTrue(report.contains("TestData=\"from-s3\""), report);
		assertTrue(ExampleSuites.read(new File("target/ConsolidatedAOReport.json")).contains("\"jobName\":\"s3job\""));
	}
}
