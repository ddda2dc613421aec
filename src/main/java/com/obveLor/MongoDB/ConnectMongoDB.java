/*
 * Holds the MongoDB host, port and database name in public static fields shared across the
 * process, defaulting to a local server on the standard port. BaseLineService reads them in its
 * constructor, so changes apply only to instances built afterwards.
 */
package com.obveLor.MongoDB;

public class ConnectMongoDB {
	
	public static String hostName = "localhost";
	public static int portName = 27017;
	public static String dbName = "obvelor";
	
	public static String getHostName() {
		return hostName;
	}
	public static void setHostName(String hostName) {
		ConnectMongoDB.hostName = hostName;
	}
	public static int getPortName() {
		return portName;
	}
	public static void setPortName(int portName) {
		ConnectMongoDB.portName = portName;
	}
	public static String getDbName() {
		return dbName;
	}
	public static void setDbName(String dbName) {
		ConnectMongoDB.dbName = dbName;
	}
	
	
	

}
