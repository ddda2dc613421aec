package com.obveLor.ObveLorReport;

import java.util.LinkedList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One step inside a test case. Only the requests list is an element; all other fields are
 * attributes, so only requests is in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requests"
})
public class AOTestCaseStep {

    @XmlElement(name = "Requests")
    protected LinkedList<Requests> requests;
    // With no name given, the attribute takes the field name, so it is written as lowercase
    // "omniture", unlike the capitalised names.
    @XmlAttribute
    protected String omniture;
    @XmlAttribute(name = "TestStepID")
    protected String testStepID;
    @XmlAttribute(name = "ErrorMsg")
    protected String errorMsg;
    @XmlAttribute(name = "TestData")
    protected String testData;
    @XmlAttribute(name = "Result")
    protected String result;
    @XmlAttribute(name = "ImageName")
    protected String imageName;
    @XmlAttribute(name = "Description")
    protected String description;
    @XmlAttribute(name = "Type")
    protected String type;
    
    // Flags are kept as strings, and nothing here limits them to true or false.
    @XmlAttribute(name="FailTestOnUIValidationFailure")
	protected String failTestOnUIValidationFailure;

    @XmlAttribute(name="UiValidation")
  	protected String uiValidation;
    
	@XmlAttribute(name = "UiUrl")
	protected String uiUrl;
	
	// sessionId and eyesSessionId use lowercase attribute names, and sessionId matches the
	// lowercase spelling used on AOTestCase.
	@XmlAttribute(name = "sessionId")
   	protected String sessionId;
	@XmlAttribute(name = "eyesSessionId")
   	protected String eyesSessionId;


	// These accessors sit above the fields they use. Declaration order does not change the XML,
	// because attributes are unordered.
	public String getUiStatus() {
		return uiStatus;
	}

	public void setUiStatus(String uiStatus) {
		this.uiStatus = uiStatus;
	}

	public String getUiTag() {
		return uiTag;
	}

	public void setUiTag(String uiTag) {
		this.uiTag = uiTag;
	}

	public String getUiImagePath() {
		return uiImagePath;
	}

	public void setUiImagePath(String uiImagePath) {
		this.uiImagePath = uiImagePath;
	}

	// The step-level UiStatus is a separate attribute from the UIStatus on AOTestCase.
	@XmlAttribute(name="UiStatus")
	protected String uiStatus;

	@XmlAttribute(name = "UiTag")
	protected String uiTag;

	@XmlAttribute(name = "UiImagePath")
	protected String uiImagePath;
	
	// Kept as a String here, whereas AOTestCase stores its duration as a long, so totals need
	// parsing first.
	@XmlAttribute(name = "TestStepDuration")
	protected String testStepDuration;

    
    
	/**
	 * Gets the value of the testStepDuration property.
	 * 
	 * @return possible object is {@link String }
	 *     
	 */
    public String getTestStepDuration() {
		return testStepDuration;
	}

	/**
	 * Sets the value of the testStepDuration property.
	 * 
	 * @param string allowed object is {@link String}
	 *      
	 */
	public void setTestStepDuration(String string) {
		this.testStepDuration = string;
	}

	/**
     * Gets the value of the requests property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequests().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Requests }
     * 
     * 
     */
    public LinkedList<Requests> getRequests() {
        // The list is created on first access. The returned list is the live field, not a copy.
        if (requests == null) {
            requests = new LinkedList<Requests>();
        }
        return this.requests;
    }

    // Unlike the other lists, this one has a setter. Passing null makes the next getRequests call
    // start a new empty list.
    public void setRequests(LinkedList<Requests> requests) {
		this.requests = requests;
	}

	/**
     * Gets the value of the omniture property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getOmniture() {
        return omniture;
    }

    /**
     * Sets the value of the omniture property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setOmniture(String value) {
        this.omniture = value;
    }

    /**
     * Gets the value of the testStepID property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestStepID() {
        return testStepID;
    }

    /**
     * Sets the value of the testStepID property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestStepID(String value) {
        this.testStepID = value;
    }

    /**
     * Gets the value of the errorMsg property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Sets the value of the errorMsg property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setErrorMsg(String value) {
        this.errorMsg = value;
    }

    /**
     * Gets the value of the testData property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getTestData() {
        return testData;
    }

    /**
     * Sets the value of the testData property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setTestData(String value) {
        this.testData = value;
    }

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setResult(String value) {
        this.result = value;
    }

    /**
     * Gets the value of the imageName property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getImageName() {
        return imageName;
    }

    /**
     * Sets the value of the imageName property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setImageName(String value) {
        this.imageName = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }
    
    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }
    /**
	 * @return the uiValidation
	 */
	public String getUiValidation() {
		return uiValidation;
	}

	/**
	 * @param uiValidation the uiValidation to set
	 */
	public void setUiValidation(String uiValidation) {
		this.uiValidation = uiValidation;
	}


		/**
		 * @return the failTestOnUIValidationFailure
		 */
		public String getFailTestOnUIValidationFailure() {
			return failTestOnUIValidationFailure;
		}

		/**
		 * @param failTestOnUIValidationFailure the failTestOnUIValidationFailure to set
		 */
		public void setFailTestOnUIValidationFailure(
				String failTestOnUIValidationFailure) {
			this.failTestOnUIValidationFailure = failTestOnUIValidationFailure;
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

		/**
		 * @return the uiUrl
		 */
		public String getUiUrl() {
			return uiUrl;
		}

		/**
		 * @param uiUrl the uiUrl to set
		 */
		public void setUiUrl(String uiUrl) {
			this.uiUrl = uiUrl;
		}

		public String getEyesSessionId() {
			return eyesSessionId;
		}

		public void setEyesSessionId(String eyesSessionId) {
			this.eyesSessionId = eyesSessionId;
		}
	
}
