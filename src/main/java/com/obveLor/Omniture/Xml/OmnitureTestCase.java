package com.obveLor.Omniture.Xml;

import java.util.LinkedList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element ref="{}CommanEvents"/>
 *         &lt;element ref="{}TestStepRequest" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "commanEvents",
    "testStepRequest"
})
@XmlRootElement(name = "OmnitureTestCase")
public class OmnitureTestCase {

    // Exactly one CommanEvents block comes before the test steps, per propOrder. A document
    // without it leaves this null unless the unmarshaller validates against a schema.
    @XmlElement(name = "CommanEvents", required = true)
    protected CommanEvents commanEvents;
    // Each TestStepRequest element is appended in document order.
    @XmlElement(name = "TestStepRequest", required = true)
    protected LinkedList<TestStepRequest> testStepRequest;
    // Name is optional in the schema, so this can be null.
    @XmlAttribute(name = "Name")
    protected String name;

    /**
     * Gets the value of the commanEvents property.
     * 
     * @return
     *     possible object is
     *     {@link CommanEvents }
     *     
     */
    public CommanEvents getCommanEvents() {
        // Unlike the list getter below, this has no fallback and returns null when CommanEvents
        // was absent.
        return commanEvents;
    }

    /**
     * Sets the value of the commanEvents property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommanEvents }
     *     
     */
    public void setCommanEvents(CommanEvents value) {
        this.commanEvents = value;
    }

    /**
     * Gets the value of the testStepRequest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testStepRequest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    gettestStepRequest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestStepRequest }
     * 
     * 
     */
    
    public LinkedList<TestStepRequest> gettestStepRequest() {
        // Created on demand so iterating the steps works even when none were read. Changes made
        // through the returned list land in this object.
        if (testStepRequest == null) {
            testStepRequest = new LinkedList<TestStepRequest>();
        }
        return this.testStepRequest;
    }
 

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
