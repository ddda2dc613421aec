package com.aws.download;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectInputStream;
import com.obveLor.Commands.SuitesParameters;
import com.obveLor.Utilities.AOException;

import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.io.IOUtils;

/**
 * This class is responsible for downloading the testdata files from the S3
 * cloud storage based on the given bucket and file name
 * 
 * @Caution - This will only be executed when a build is triggered through Jenkins.
 */

public class AWSFileDownload {

	public static void downloadFile() throws AOException, IOException {

		// Outside Jenkins, or with an empty bucket name, nothing is downloaded and any existing
		// local test data file is left as it is.
		if (SuitesParameters.isJenkins()) {
			// The case will execute if:
			// 1. The building is being done through jenkins
			// 2. User has provided a bucket name for testdata files

			if (!SuitesParameters.getBucketName().equals("")) {

				// The job name becomes a path under the bucket, e.g. bucket "data" and job "smoke"
				// give "data/smoke".
				String bucketName = SuitesParameters.getBucketName()
						+ "/" + SuitesParameters.getJenkinsJobName();

				// Write AWS Properties to get access to the S3 instance
				BasicAWSCredentials awsCreds = new BasicAWSCredentials(
						SuitesParameters.getAwss3key(),
						SuitesParameters.getAwss3SecretKey());

				// The client uses the default region
				AmazonS3 s3Client = new AmazonS3Client(awsCreds);

				// Download an Object
				GetObjectRequest request = new GetObjectRequest(
						bucketName, SuitesParameters.getS3TestDataFileName());

				// The object is fetched before the output file is opened, so a failed fetch leaves
				// the local file untouched.
				S3Object object = s3Client.getObject(request);

				// Write the testdata file in the given location
				try (S3ObjectInputStream objectContent = object.getObjectContent();
						FileOutputStream output = new FileOutputStream(
								SuitesParameters.getTestDataFilePath())) {
					// The existing file is overwritten, and both streams are closed even if the
					// copy fails.
					IOUtils.copy(objectContent, output);
				}
			}
		}
	}

}
