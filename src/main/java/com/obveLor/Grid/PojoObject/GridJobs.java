package com.obveLor.Grid.PojoObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}GridJob" maxOccurs="unbounded"/>
 *         &lt;element name="BuildNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "gridJob",
    "buildNumber"
})
@XmlRootElement(name = "GridJobs")
public class GridJobs {

    // Static, so every GridJobs instance and every caller in the JVM share one job list.
    // Grid.addGridJob appends to it through getGridJob().
    @XmlElement(name = "GridJob")
    protected static List<GridJob> gridJob;
    // Unlike the job list, the build number belongs to each instance.
    @XmlElement(name = "BuildNumber", required = true)
    protected String buildNumber;

    /**
     * Gets the value of the gridJob property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gridJob property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGridJob().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GridJob }
     * 
     * 
     */
    public static List<GridJob> getGridJob() {
        // Created on first access, so getGridJob() never returns null and callers can add to the
        // returned live list directly.
        if (gridJob == null) {
        	gridJob = new ArrayList<GridJob>();
        }
        return gridJob;
    }

    /**
     * Gets the value of the buildNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuildNumber() {
        return buildNumber;
    }

    /**
     * Sets the value of the buildNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuildNumber(String value) {
        this.buildNumber = value;
    }

}
