package com.obveLor.example;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.mongodb.BasicDBObject;
import com.mongodb.MongoClient;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.util.List;

import org.bson.Document;
import org.testng.TestListenerAdapter;
import org.testng.annotations.Test;

/**
 * J19: the Omniture baseline and build history in MongoDB (an in-memory mongo-java-server on
 * localhost:27017, where ConnectMongoDB points).
 */
public class BaselineSuiteTest {

	@Test
	public void baselineAndBuildHistoryAreStored() throws Exception {
		MongoServer mongo = new MongoServer(new MemoryBackend());
		mongo.bind("localhost", 27017);
		try {
			System.setProperty("jobname", "omnijob");
			TestListenerAdapter results = ExampleSuites.run(ExampleSuites.suite("BaselineSuite", OmnitureBaseline.class));
			assertEquals(results.getPassedTests().size(), 1, ExampleSuites.firstFailure(results));

			try (MongoClient client = new MongoClient("localhost", 27017)) {
				Document baseline = client.getDatabase("obvelor").getCollection("BaselineOmniture")
						.find(new BasicDBObject("_id", "omnijob")).first();
				assertTrue(baseline.toJson().contains("\"requestName\": \"ResultClick\""), baseline.toJson());
				Document history = client.getDatabase("obvelor").getCollection("OmnitureBuildData")
						.find(new BasicDBObject("_id", "omnijob")).first();
				List<?> builds = (List<?>) history.get("buildInfo");
				assertEquals(builds.size(), 2, history.toJson());
				assertEquals(((Document) builds.get(1)).get("buildNumber"), "2");
			}
		} finally {
			mongo.shutdownNow();
		}
	}
}
