/*
 * Parses analytics JSON text and stores it in MongoDB under the current job name, tagged with the
 * current build number. saveBaseLineJson keeps only the first document per job in the baseline
 * collection. saveOmnitureJson inserts a document on a job's first build and pushes one more
 * buildInfo entry for each later build. Each save opens a new BaseLineService and therefore a new
 * MongoClient.
 */
package com.obveLor.MongoDB;

import com.obveLor.Commands.SuitesParameters;
import com.google.gson.Gson;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.LinkedList;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class SaveOmniture{
	
	/**
	 * Stores the first baseline for the current job. If the job already has a document it is left
	 * unchanged, so later builds never overwrite the baseline. Text that is not JSON throws
	 * ParseException and stores nothing.
	 */
	public void saveBaseLineJson(String omnitureJSON)throws Exception{
		Object omnitureJson=JSONValue.parseWithException(omnitureJSON);
		MongoOmnitureTemplate omnitureTemplate= new MongoOmnitureTemplate();
		omnitureTemplate.set_id(SuitesParameters.getJenkinsJobName());
		LinkedList<BuildDetailTemplate> buildInfo= new LinkedList<BuildDetailTemplate>();
		BuildDetailTemplate buildDetailTemplate= new BuildDetailTemplate();
		buildDetailTemplate.setBuildNumber(SuitesParameters.getJenkinsBuildNumber());
		buildDetailTemplate.setOmnitureJson(omnitureJson);
		buildInfo.add(buildDetailTemplate);
		omnitureTemplate.setBuildInfo(buildInfo);
				
		BaseLineService baseLineService= new BaseLineService();
		// A missing collection is created before the insert; an existing one gets the insert only
		// when this job has no document yet.
		if(baseLineService.isBaselineOmnitureCollectionExist()){
		    MongoOmnitureTemplate existingTemplate=baseLineService.getTemplate(SuitesParameters.getJenkinsJobName());
			if(existingTemplate==null){
			  baseLineService.insert_BuildTemplate(omnitureTemplate);
			 }
		}else{
			baseLineService.createBaselineOmnitureCollection();
			baseLineService.insert_BuildTemplate(omnitureTemplate);
		}
	}
	
	@SuppressWarnings("unchecked")
	public void saveOmnitureJson(String omnitureJSON)throws Exception{
		// Text that is not JSON throws ParseException here, before any database work.
		Object omnitureJson=JSONValue.parseWithException(omnitureJSON);
		MongoOmnitureTemplate omnitureTemplate= new MongoOmnitureTemplate();
		omnitureTemplate.set_id(SuitesParameters.getJenkinsJobName());
		JSONObject buildData= new JSONObject();
		LinkedList<BuildDetailTemplate> buildInfo= new LinkedList<BuildDetailTemplate>();
		BuildDetailTemplate buildDetailTemplate= new BuildDetailTemplate();
		buildDetailTemplate.setBuildNumber(SuitesParameters.getJenkinsBuildNumber());
		buildDetailTemplate.setOmnitureJson(omnitureJson);
		buildInfo.add(buildDetailTemplate);
		omnitureTemplate.setBuildInfo(buildInfo);
				
		BaseLineService baseLineService= new BaseLineService();
		// buildData carries the same two keys as BuildDetailTemplate's fields, so an entry pushed
		// later has the same shape as the first entry written by save.
		buildData.put("buildNumber", SuitesParameters.getJenkinsBuildNumber());
		buildData.put("omnitureJson", omnitureJson);
		
		if(baseLineService.isOmnitureCollectionExist()){
		    MongoOmnitureTemplate existingTemplate=baseLineService.getOmitureTemplate(SuitesParameters.getJenkinsJobName());
			if(existingTemplate!=null){
				DBObject query=new BasicDBObject("_id", omnitureTemplate.get_id());
				DBObject updateQuery= new BasicDBObject();
				// $push appends buildData to the end of the buildInfo array of the job's document,
				// so after builds 4 and 5 the array ends with those two entries in that order.
				updateQuery.put("$push", new BasicDBObject().append("buildInfo", buildData));
				baseLineService.append_OmnitureCollection(query,updateQuery);
		   }else{
			   baseLineService.insert_OmnitureBuildData(omnitureTemplate);
		  }
		}else{
			baseLineService.createOmnitureBuildDataCollection();
			baseLineService.insert_OmnitureBuildData(omnitureTemplate);
		}
	}
	
	/**
	 * Round-trips an object through Gson's JSON text and json-simple's parser, so the result is
	 * built from json-simple types such as JSONObject and JSONArray.
	 */
	public Object parse2Json(Object obj) throws ParseException{
		JSONParser parser= new JSONParser();
		Gson gson= new Gson();
		return parser.parse(gson.toJson(obj));
	}
	
	
}
