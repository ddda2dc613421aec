/*
 * Appends a parameter child element, with name and value attributes, to the given JDOM element.
 */
package com.obveLor.TestngGenerator;

import org.jdom2.Element;

public class Parameters {

	
		public static void createParamXMl(Element elem,String _key, String _value)throws Exception{
			Element param = new Element("parameter");
			param.setAttribute("name", _key);
			param.setAttribute("value", _value);
			elem.addContent(param);
		}
}
