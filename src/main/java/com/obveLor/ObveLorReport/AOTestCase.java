package com.obveLor.ObveLorReport;

import java.util.LinkedList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One test-case run. Only the step list is an element; every other field is an XML attribute.
 * Attributes have no order, so only aoTestCaseStep appears in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aoTestCaseStep"
})
public class AOTestCase {

    // Steps are written as child elements in list order.
    @XmlElement(name = "AOTestCaseStep")
    protected LinkedList<AOTestCaseStep> aoTestCaseStep;
    // browserWebSite, testCaseWebSite and testCaseBrowser are stored apart from website and
    // browser, and nothing here keeps them consistent. A null attribute is left out of the XML.
    @XmlAttribute(name = "BrowserWebSite")
    protected String browserWebSite;
    @XmlAttribute(name = "TestCaseWebSite")
    protected String testCaseWebSite;
    @XmlAttribute(name = "TestCaseBrowser")
    protected String testCaseBrowser;
    @XmlAttribute(name = "TestVideoURL")
    protected String testVideoURL;
    @XmlAttribute(name = "Website")
    protected String website;
    @XmlAttribute(name = "Browser")
    protected String browser;
    @XmlAttribute(name = "TestCaseStatus")
    protected String testCaseStatus;
    // TestCase and TestCaseID are independent attributes; neither is derived from the other.
    @XmlAttribute(name = "TestCase")
    protected String testCase;
    @XmlAttribute(name = "TestCaseID")
    protected String testCaseID;
    @XmlAttribute(name = "OmnitureTestCase")
    protected String omnitureTestCase;
    
    @XmlAttribute(name = "GroupName")
    protected String groupName;
    
    
    // Platform and device details are free-form strings. This includes appiumPort, so no number
    // format is enforced.
    @XmlAttribute(name = "OS")
	protected String os;
	@XmlAttribute(name = "OSVersion")
	protected String osVersion;
	@XmlAttribute(name = "BrowserName")
	protected String browserName;
	@XmlAttribute(name = "BrowserVersion")
	protected String browserVersion;
	@XmlAttribute(name = "DeviceType")
	protected String deviceType;
	@XmlAttribute(name = "Device")
	protected String device;
	@XmlAttribute(name = "DeviceOrientation")
	protected String deviceOrientation;
	@XmlAttribute(name = "AppiumPort")
	protected String appiumPort;
	@XmlAttribute(name = "App")
	protected String app;
	@XmlAttribute(name = "TestngClassName")
	protected String testngClassName;
	
	
    // Session links and identifiers from outside services are stored as given, with no format
    // check.
    @XmlAttribute(name = "BrowserStackURL")
    protected String browserStackURL;
    
	// UIStatus is separate from TestCaseStatus. A case can carry both values and nothing here
	// reconciles them.
	@XmlAttribute(name = "UIStatus")
	protected String uiStatus;
	@XmlAttribute(name = "ApplitoolsSession")
	protected String applitoolsSession;
	
    @XmlAttribute(name = "ApplitoolsBatch")
    protected String applitoolsBatch;
    
    // sessionId and testCaseDuration use lowercase attribute names, unlike the capitalised names
    // above, and are written exactly as spelled here.
    @XmlAttribute(name = "sessionId")
   	protected String sessionId;
    
    // A primitive long is always written as an attribute, as 0 when never set. Unlike the String
    // fields, it cannot be left out.
    @XmlAttribute(name = "testCaseDuration")
   	protected long testCaseDuration;

    
    /**
     * Gets the value of the testCaseDuration property.
     * 
     * @return possible object is long
     *     
     */
    public long getTestCaseDuration() {
        return testCaseDuration;
    }

    /**
     * Sets the value of the testCaseDuration property.
     * 
     * @param testCaseDuration the testCaseDuration to set
    */
    public void setTestCaseDuration(long testCaseDuration) {
    	this.testCaseDuration = testCaseDuration;
     }    
    
    
    /**
     * Gets the value of the aoTestCaseStep property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the aoTestCaseStep property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAOTestCaseStep().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AOTestCaseStep }
     * 
     * 
     */
    public LinkedList<AOTestCaseStep> getAOTestCaseStep() {
        // The list is created on first access so steps can be added directly. The returned list is
        // the live field, not a copy.
        if (aoTestCaseStep == null) {
            aoTestCaseStep = new LinkedList<AOTestCaseStep>();
        }
        return this.aoTestCaseStep;
    }

    /**
     * Gets the value of the browserWebSite property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getBrowserWebSite() {
        return browserWebSite;
    }

    /**
     * Sets the value of the browserWebSite property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setBrowserWebSite(String value) {
        this.browserWebSite = value;
    }

    /**
     * Gets the value of the testCaseWebSite property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestCaseWebSite() {
        return testCaseWebSite;
    }

    /**
     * Sets the value of the testCaseWebSite property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestCaseWebSite(String value) {
        this.testCaseWebSite = value;
    }

    /**
     * Gets the value of the testCaseBrowser property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestCaseBrowser() {
        return testCaseBrowser;
    }

    /**
     * Sets the value of the testCaseBrowser property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestCaseBrowser(String value) {
        this.testCaseBrowser = value;
    }

    /**
     * Gets the value of the testVideoURL property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestVideoURL() {
        return testVideoURL;
    }

    /**
     * Sets the value of the testVideoURL property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestVideoURL(String value) {
        this.testVideoURL = value;
    }

    /**
     * Gets the value of the website property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getWebsite() {
        return website;
    }

    /**
     * Sets the value of the website property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setWebsite(String value) {
        this.website = value;
    }

    /**
     * Gets the value of the browser property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getBrowser() {
        return browser;
    }

    /**
     * Sets the value of the browser property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setBrowser(String value) {
        this.browser = value;
    }

    /**
     * Gets the value of the testCaseStatus property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestCaseStatus() {
        return testCaseStatus;
    }

    /**
     * Sets the value of the testCaseStatus property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestCaseStatus(String value) {
        this.testCaseStatus = value;
    }

    /**
     * Gets the value of the testCase property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestCase() {
        return testCase;
    }

    /**
     * Sets the value of the testCase property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestCase(String value) {
        this.testCase = value;
    }

    /**
     * Gets the value of the testCaseID property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestCaseID() {
        return testCaseID;
    }

    /**
     * Sets the value of the testCaseID property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestCaseID(String value) {
        this.testCaseID = value;
    }

    /**
     * Gets the value of the omnitureTestCase property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getOmnitureTestCase() {
        return omnitureTestCase;
    }

    /**
     * Sets the value of the omnitureTestCase property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setOmnitureTestCase(String value) {
        this.omnitureTestCase = value;
    }
    
    /**
     * @return the groupName
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * @param groupName the groupName to set
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    
    
				public String getOs() {
					return os;
				}

								public void setOsVersion(String osVersion) {
									this.osVersion = osVersion;
								}

								public String getOsVersion() {
									return osVersion;
								}

								public void setOs(String os) {
									this.os = os;
								}

								public String getBrowserName() {
									return browserName;
								}

								public void setBrowserName(String browserName) {
									this.browserName = browserName;
								}

								public String getBrowserVersion() {
									return browserVersion;
								}

								public void setBrowserVersion(String browserVersion) {
									this.browserVersion = browserVersion;
								}

								public String getDeviceType() {
									return deviceType;
								}

								public void setDeviceType(String deviceType) {
									this.deviceType = deviceType;
								}

								public String getDevice() {
									return device;
								}

								public void setDevice(String device) {
									this.device = device;
								}

								public String getDeviceOrientation() {
									return deviceOrientation;
								}

								public void setDeviceOrientation(String deviceOrientation) {
									this.deviceOrientation = deviceOrientation;
								}

								public String getAppiumPort() {
									return appiumPort;
								}

								public void setAppiumPort(String appiumPort) {
									this.appiumPort = appiumPort;
								}

								public String getApp() {
									return app;
								}

								public void setApp(String app) {
									this.app = app;
								}

								public String getTestngClassName() {
									return testngClassName;
								}

								public void setTestngClassName(String testngClassName) {
									this.testngClassName = testngClassName;
								}
								
								
								
								
						/**
						 * @return the browserStackURL
						 */
						public String getBrowserStackURL() {
							return browserStackURL;
						}

						/**
						 * @param browserStackURL the browserStackURL to set
						 */
						public void setBrowserStackURL(String browserStackURL) {
							this.browserStackURL = browserStackURL;
						}

								
								
								
				/**
				 * @return the uiStatus
				 */
				public String getUIStatus() {
					return uiStatus;
				}
			
			
				/**
				 * @param uiStatus the uiStatus to set
				 */
				public void setUIStatus(String uiStatus) {
					this.uiStatus = uiStatus;
				}
			
								public String getApplitoolsSession() {
									return applitoolsSession;
								}
			
								public void setApplitoolsSession(String applitoolsSession) {
									this.applitoolsSession = applitoolsSession;
								}

										public String getApplitoolsBatch() {
											return applitoolsBatch;
										}
			
										public void setApplitoolsBatch(String applitoolsBatch) {
											this.applitoolsBatch = applitoolsBatch;
										}
			
										/**
										 * @return the sessionId
										 */
										public String getSessionId() {
											return sessionId;
										}
									
									
										/**
										 * @param sessionId the sessionId to set
										 */
										public void setSessionId(String sessionId) {
											this.sessionId = sessionId;
										}
										
								
										// Leaves out osVersion, applitoolsBatch and
										// testCaseDuration. It includes the whole step list, so
										// the text grows with every step.
										@Override
										public String toString() {
											return "AOTestCase [aoTestCaseStep=" + aoTestCaseStep + ", sessionId=" + sessionId
													+ ", browserWebSite=" + browserWebSite + ", testCaseWebSite=" + testCaseWebSite
													+ ", testCaseBrowser=" + testCaseBrowser + ", testVideoURL=" + testVideoURL
													+ ", website=" + website + ", browser=" + browser + ", testCaseStatus="
													+ testCaseStatus + ", testCase=" + testCase + ", testCaseID=" + testCaseID
													+ ", omnitureTestCase=" + omnitureTestCase + ", groupName=" + groupName
													+ ", os=" + os + ", browserName=" + browserName + ", browserVersion="
													+ browserVersion + ", deviceType=" + deviceType + ", device=" + device
													+ ", deviceOrientation=" + deviceOrientation + ", appiumPort=" + appiumPort
													+ ", app=" + app + ", testngClassName=" + testngClassName
													+ ", browserStackURL=" + browserStackURL + ", uiStatus=" + uiStatus
													+ ", applitoolsSession=" + applitoolsSession + "]";
										}
										

}
