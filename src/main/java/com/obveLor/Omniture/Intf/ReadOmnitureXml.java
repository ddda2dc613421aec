/*
 * Declares one call that returns an OmnitureTestCase, the JAXB root element type, or throws
 * AOException.
 */
package com.obveLor.Omniture.Intf;

import com.obveLor.Omniture.Xml.OmnitureTestCase;
import com.obveLor.Utilities.AOException;

public interface ReadOmnitureXml {
	public OmnitureTestCase retrieveOmnitureXml() throws AOException;
}
