package com.obveLor.SauceLab.PojoObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p style="font-size: 12px; color:#000000;">
 * This class used to provide the schema derived from Java class for
 * SauceLabJobs complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * {@code
 * <complexType name="SauceLabJobs">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}SauceLabJob" maxOccurs="unbounded"/>
 *         <element name="BuildNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sauceLabJob", "buildNumber" })
@XmlRootElement(name = "SauceLabJobs")
public class SauceLabJobs {
	// The list is static, so every SauceLabJobs instance and every thread reads and adds to the
	// same list of jobs. It is copied on each add, so a thread reading it never sees it change.
	@XmlElement(name = "SauceLabJob")
	protected static List<SauceLabJob> sauceLabJob;
	
	// This is set just before the xml is written, from the Jenkins build number at that moment.
	@XmlElement(name = "BuildNumber", required = true)
	protected String buildNumber;

	/**
	 * Gets the value of the sauceLabJob property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the sauceLabJob property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSauceLabJob().add(newItem);
	 * </pre>
	 * <p style="font-size: 12px; color:#000000;">
	 * Objects of the following type(s) are allowed in the list
	 * {@link SauceLabJob}
	 * </p>
	 * 
	 * 
	 * @return {@link java.util.List } the value of the sauceLabJob property
	 */
	
	public static synchronized List<SauceLabJob> getSauceLabJob() {
		// The list is created once, on first access, so this getter never returns null and
		// callers add to it directly.
		if (sauceLabJob == null) {
			sauceLabJob = new CopyOnWriteArrayList<SauceLabJob>();
		}
		return sauceLabJob;
	}

	public String getBuildNumber() {
		return buildNumber;
	}

	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}

}
