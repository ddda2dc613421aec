/*
 * Maps one job's document: the @Id field is stored as Mongo's _id, which SaveOmniture sets to the
 * job name, and buildInfo keeps the build entries in insertion order.
 */
package com.obveLor.MongoDB;

import java.util.LinkedList;

import org.springframework.data.annotation.Id;

public class MongoOmnitureTemplate {
	@Id
	private String _id;
	private LinkedList<BuildDetailTemplate> buildInfo;
	
	
	public LinkedList<BuildDetailTemplate> getBuildInfo() {
		return buildInfo;
	}
	public void setBuildInfo(LinkedList<BuildDetailTemplate> buildInfo) {
		this.buildInfo = buildInfo;
	}
	
	public String get_id() {
		return _id;
	}
	public void set_id(String _id) {
		this._id = _id;
	}
}
