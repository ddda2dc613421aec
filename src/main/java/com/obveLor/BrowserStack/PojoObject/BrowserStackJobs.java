package com.obveLor.BrowserStack.PojoObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BrowserStackJobs complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "browserStackJob", "buildNumber" })
@XmlRootElement(name = "browserStackJobs")
public class BrowserStackJobs {

	// The list is static, so every instance and every caller of getBrowserStackJob share one list.
	// Clearing it affects all of them.
	@XmlElement(name = "browserStackJob")
	protected static List<BrowserStackJob> browserStackJob;
	// Unlike the job list, the build number belongs to each instance.
	@XmlElement(name = "BuildNumber", required = true)
	protected String buildNumber;

	/**
	 * Gets the value of the browserStackJob property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the browserStackJob property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBrowserStackJob().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BrowserStackJob }
	 * 
	 * 
	 */
	public static List<BrowserStackJob> getBrowserStackJob() {
		// The list is created on first call, so callers never get null. The live list is returned,
		// not a copy.
		if (browserStackJob == null) {
			browserStackJob = new ArrayList<BrowserStackJob>();
		}
		return browserStackJob;
	}

	/**
	 * Gets the value of the buildNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBuildNumber() {
		return buildNumber;
	}

	/**
	 * Sets the value of the buildNumber property.
	 * 
	 * @param buildNumber
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}

}
