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

/**
 * Wraps the two Omniture collections: BaselineOmniture keeps one baseline document per job name,
 * and OmnitureBuildData gathers the build entries for each job.
 */
public class BaseLineService {
	private MongoOperations MongoOmniture;
	private static final String COLLECTION_NAME = "BaselineOmniture";
	private static final String COLLECTION_NAME_OMN = "OmnitureBuildData";
	
	
	/**
	 * Uses the host, port and database that ConnectMongoDB holds at construction time, so setter
	 * calls made afterwards do not affect this instance.
	 */
	public BaseLineService() throws UnknownHostException{
		MongoClient mongo = new MongoClient(ConnectMongoDB.getHostName(),ConnectMongoDB.getPortName());
		MongoOmniture= new MongoTemplate(mongo,ConnectMongoDB.getDbName());
	}
	public boolean isBaselineOmnitureCollectionExist(){
	   boolean Collectionexist= MongoOmniture.collectionExists(COLLECTION_NAME);	
	   return Collectionexist;
	}
	/**
	 * Creates the collection only when it is absent, so calling this again does nothing.
	 */
	public void createBaselineOmnitureCollection() throws Exception{
		if(!MongoOmniture.collectionExists(COLLECTION_NAME)){
			MongoOmniture.createCollection(COLLECTION_NAME);
			}
	}
	/**
	 * save inserts the document, or replaces one with the same _id, so there is at most one
	 * document per job name.
	 */
	public void insert_BuildTemplate(MongoOmnitureTemplate omnitureTemplate) throws Exception{
		MongoOmniture.save(omnitureTemplate,COLLECTION_NAME);
		}
	public void insert_OmnitureBuildData(MongoOmnitureTemplate omnitureTemplate) throws Exception{
		MongoOmniture.save(omnitureTemplate,COLLECTION_NAME_OMN);
		}
    /**
     * Looks up by _id, which SaveOmniture sets to the job name; returns null when no document
     * matches.
     */
    public MongoOmnitureTemplate getTemplate(String JobName) throws Exception{
		Query query=new Query();
		query.addCriteria(Criteria.where("_id").is(JobName));
		return MongoOmniture.findOne(query, MongoOmnitureTemplate.class, COLLECTION_NAME);
    }
    
    public MongoOmnitureTemplate getOmitureTemplate(String JobName) throws Exception{
		Query query=new Query();
		query.addCriteria(Criteria.where("_id").is(JobName));
		return MongoOmniture.findOne(query, MongoOmnitureTemplate.class, COLLECTION_NAME_OMN);
    }
    
    public void createOmnitureBuildDataCollection() throws Exception{
		if(!MongoOmniture.collectionExists(COLLECTION_NAME_OMN)){
			MongoOmniture.createCollection(COLLECTION_NAME_OMN);
			}
	}
	
	public boolean isOmnitureCollectionExist(){
	   boolean Collectionexist= MongoOmniture.collectionExists(COLLECTION_NAME_OMN);	
	   return Collectionexist;
	}
	
	/**
	 * Matches on the jobName field rather than _id, and updates every matching document.
	 */
	public void update_BuildTemplate(String JobName,Update update) throws Exception{
		Query query=new Query();
		query.addCriteria(Criteria.where("jobName").is(JobName));
		MongoOmniture.updateMulti(query,update,COLLECTION_NAME_OMN);
		}
	
	/**
	 * Runs the driver update directly, so operators such as $push in updateQuery apply as given;
	 * without a multi flag only the first match changes.
	 */
	public void append_OmnitureCollection(DBObject searchQuery2,DBObject updateQuery) throws Exception{
		DBCollection collection= MongoOmniture.getCollection(COLLECTION_NAME_OMN);
		collection.update(searchQuery2, updateQuery);
    }

}
