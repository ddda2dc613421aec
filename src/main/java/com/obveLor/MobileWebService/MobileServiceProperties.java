/*
 * Holds the settings for one mobile device session as plain string and boolean properties.
 * MobileWSProcess.bootstrap fills it, keeps it in SuitesParameters and sends it as JSON. Because
 * Gson serializes by field name, each field name is also its JSON key: renaming a field changes
 * what the service receives and what maskedJson looks up.
 */
package com.obveLor.MobileWebService;

public class MobileServiceProperties {

    /**
     * Set from the test's OS value, lower-cased.
     */
    private String devicetype;
    private String deviceid;
    private String appiumNode;
    private String appiumLocation;
    /**
     * Lower-cased device orientation taken from the class parameters.
     */
    private String orientation;
    /**
     * Kept as the string supplied in the class parameters, with no parsing.
     */
    private String appiumtimeout;
    private String bundleId;
    private String appPackage;
    private String packageActivity;
    /**
     * Host that teardown posts to. It is set from the Appium web-service address, which is not the
     * host bootstrap posts to.
     */
    private String ipAddress;
    /**
     * A primitive, so it is false until set and always appears in the JSON.
     */
    private boolean recordVideo;

    private String jobName;

    private String buildNo;
    private String awss3key;
    /**
     * maskedJson matches this field by the name "awss3SecretKey" when hiding it in logs, so a
     * rename would stop the masking.
     */
    private String awss3SecretKey;
    /**
     * Its accessors are named getAwsS3BucketName and setAwsS3BucketName, but the JSON key still
     * follows the field name "bucketName".
     */
    private String bucketName;

    /**
     * The no-argument constructor leaves every field null, and recordVideo false, until the
     * setters run.
     */
    public MobileServiceProperties(){}

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getAppiumNode() {
        return appiumNode;
    }

    public void setAppiumNode(String appiumNode) {
        this.appiumNode = appiumNode;
    }

    public String getAppiumLocation() {
        return appiumLocation;
    }

    public void setAppiumLocation(String appiumLocation) {
        this.appiumLocation = appiumLocation;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getAppiumtimeout() {
        return appiumtimeout;
    }

    public void setAppiumtimeout(String appiumtimeout) {
        this.appiumtimeout = appiumtimeout;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getPackageActivity() {
        return packageActivity;
    }

    public void setPackageActivity(String packageActivity) {
        this.packageActivity = packageActivity;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setJobName(String jobName){
        this.jobName=jobName;
    }

    public String getJobName(){
        return jobName;
    }

    public void setBuildNo(String buildNo){
        this.buildNo=buildNo;
    }

    public String getBuildNo(){
        return buildNo;
    }

    public String getAwss3key() {
        return awss3key;
    }

    public void setAwss3key(String awss3key) {
        this.awss3key = awss3key;
    }

    public String getAwss3SecretKey() {
        return awss3SecretKey;
    }

    public void setAwss3SecretKey(String awss3SecretKey) {
        this.awss3SecretKey = awss3SecretKey;
    }

    public boolean isRecordVideo() {
        return recordVideo;
    }

    public void setRecordVideo(boolean recordVideo) {
        this.recordVideo = recordVideo;
    }

    public String getAwsS3BucketName() {
        return bucketName;
    }

    public void setAwsS3BucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /**
     * Lists the string fields but leaves out recordVideo and bucketName.
     */
    @Override
    public String toString() {
        return "MobileServiceProperties{" +
                "devicetype='" + devicetype + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", appiumNode='" + appiumNode + '\'' +
                ", appiumLocation='" + appiumLocation + '\'' +
                ", orientation='" + orientation + '\'' +
                ", appiumtimeout='" + appiumtimeout + '\'' +
                ", bundleId='" + bundleId + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", packageActivity='" + packageActivity + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", jobName='" + jobName + '\'' +
                ", buildNo='" + buildNo + '\'' +
                ", awss3key='" + awss3key + '\'' +
                ", awss3SecretKey='" + awss3SecretKey + '\'' +
                '}';
    }
}
