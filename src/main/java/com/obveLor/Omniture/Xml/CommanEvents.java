package com.obveLor.Omniture.Xml;

import java.util.LinkedList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{}CommanTag" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "commanTag" })
public class CommanEvents {

    // Filled by JAXB from each CommanTag element in document order; a LinkedList keeps that order.
    @XmlElement(name = "CommanTag")
    protected LinkedList<CommanTag> commanTag;

    /**
     * Gets the value of the commanTag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the commanTag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommanTag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CommanTag }
     * 
     * 
     */
    public LinkedList<CommanTag> getCommanTag() {
        // Created on demand so callers never get null, even when no CommanTag was read. Items
        // added through the returned list stay in this object, because it is the same list and not
        // a copy.
        if (commanTag == null) {
            commanTag = new LinkedList<CommanTag>();
        }
        return this.commanTag;
    }

}
