/*
 * Stores and reads per-job analytics documents in two MongoDB collections, one for a baseline and
 * one for the build history, through a Spring MongoTemplate. The constructor opens a new
 * MongoClient from ConnectMongoDB's static host, port and database, so those must be set before
 * any instance is made. The lookups match _id against a job name, update_BuildTemplate matches a
 * "jobName" field instead, and append_OmnitureCollection hands raw DBObject queries to the driver
 * collection.
 */
package com.obveLor.MongoDB;

import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;

import java.net.UnknownHostException;

import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

public class BaseLineService {
	private MongoOperations mongoOmniture;
	private static final String COLLECTION_NAME = "BaselineOmniture";
	private static final String COLLECTION_NAME_OMN = "OmnitureBuildData";
	
	
	public BaseLineService() throws UnknownHostException{
		MongoClient mongo = new MongoClient(ConnectMongoDB.getHostName(),ConnectMongoDB.getPortName());
		mongoOmniture= new MongoTemplate(mongo,ConnectMongoDB.getDbName());
	}
	public boolean isBaselineOmnitureCollectionExist(){
	   return mongoOmniture.collectionExists(COLLECTION_NAME);
	}
	public void createBaselineOmnitureCollection() throws Exception{
		// Creates the collection only when it is absent, so calling this again does nothing more.
		if(!mongoOmniture.collectionExists(COLLECTION_NAME)){
			mongoOmniture.createCollection(COLLECTION_NAME);
			}
	}
	public void insert_BuildTemplate(MongoOmnitureTemplate omnitureTemplate) throws Exception{
		// save replaces any document with the same _id, or inserts one if none exists.
		mongoOmniture.save(omnitureTemplate,COLLECTION_NAME);
		}
	public void insert_OmnitureBuildData(MongoOmnitureTemplate omnitureTemplate) throws Exception{
		mongoOmniture.save(omnitureTemplate,COLLECTION_NAME_OMN);
		}
    public MongoOmnitureTemplate getTemplate(String jobName) throws Exception{
		Query query=new Query();
		query.addCriteria(Criteria.where("_id").is(jobName));
		// findOne returns null when no document has this _id, and SaveOmniture uses that null to
		// decide whether to insert.
		return mongoOmniture.findOne(query, MongoOmnitureTemplate.class, COLLECTION_NAME);
    }
    
    public MongoOmnitureTemplate getOmitureTemplate(String jobName) throws Exception{
		Query query=new Query();
		query.addCriteria(Criteria.where("_id").is(jobName));
		return mongoOmniture.findOne(query, MongoOmnitureTemplate.class, COLLECTION_NAME_OMN);
    }
    
    public void createOmnitureBuildDataCollection() throws Exception{
		if(!mongoOmniture.collectionExists(COLLECTION_NAME_OMN)){
			mongoOmniture.createCollection(COLLECTION_NAME_OMN);
			}
	}
	
	public boolean isOmnitureCollectionExist(){
	   return mongoOmniture.collectionExists(COLLECTION_NAME_OMN);
	}
	
	public void update_BuildTemplate(String jobName,Update update) throws Exception{
		Query query=new Query();
		query.addCriteria(Criteria.where("jobName").is(jobName));
		// Applies the update to every document whose jobName field equals the argument.
		mongoOmniture.updateMulti(query,update,COLLECTION_NAME_OMN);
		}
	
	public void append_OmnitureCollection(DBObject searchQuery,DBObject updateQuery) throws Exception{
		DBCollection collection= mongoOmniture.getCollection(COLLECTION_NAME_OMN);
		// DBCollection.update with no flags changes only the first matching document and inserts
		// nothing when none matches.
		collection.update(searchQuery, updateQuery);
    }

}
