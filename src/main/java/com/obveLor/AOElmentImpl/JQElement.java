package com.obveLor.AOElmentImpl;

import com.obveLor.AOElmentIntf.JqueryBuilderIntf;
import com.obveLor.Helper.JSExecutor;
import com.obveLor.PageObjectPattern.Get_Element;
import com.obveLor.Utilities.AOException;

import java.util.Map;

import org.openqa.selenium.WebDriver;

/**
 * Runs jQuery statements in the page for a named element. The selector is rebuilt from the
 * repository on every operation.
 */
public class JQElement implements JqueryBuilderIntf{
	
	private final String _xmlFileName;
	private final String _elementName;
	private final String _webSite;
	private final WebDriver _driver;
	
	public JQElement(String _xmlFileName, String _elementName, String _webSite, WebDriver _driver) {
		this._xmlFileName = _xmlFileName;
		this._elementName = _elementName;
		this._webSite = _webSite;
		this._driver = _driver;
	}
	
	/**
	 * Only id and classname entries can become a jQuery selector. Other keys are skipped, and the
	 * first id or classname entry in iteration order wins.
	 */
	private String getLocatorString() throws AOException {
		Map<String,String> _loopThruElement;
		String _locatorValue = null;
		
		_loopThruElement = Get_Element.getElementFromRepository(this._xmlFileName, _elementName, _webSite);
      if (_loopThruElement.size() > 0)
      {
          for (Map.Entry<String, String> entry : _loopThruElement.entrySet())
          {
	        	  // All newlines and tabs are removed before the value is placed inside the
	        	  // selector.
	        	  _locatorValue = entry.getValue();
				// Check to remove junk - starting here
				_locatorValue = _locatorValue.replace("\n", "").trim();
				_locatorValue = _locatorValue.replace("\t", "").trim();
				// Check to remove junk - ending here
				if (entry.getKey().equals("id")) {
					// For example, an id of "login" gives "$('#login')", and a classname of "btn"
					// gives "$('.btn')".
					return "$('#" + _locatorValue + "')";
					
				} else if (entry.getKey().equals("classname")) {
					return "$('." + _locatorValue + "')";
					
				}
          }
        // Reached when the repository has entries for the element but none with an id or classname
        // key.
        throw new AOException("ID or CLASS Element {" + _locatorValue + "} not present in XML file {" + _xmlFileName + "} under tag {" + _webSite + "}");
      }
      else {
      	throw new AOException("Element {" + _elementName + "} not present in XML file named: {" + _xmlFileName + "} under tag {" + _webSite + "}");
      }
	}
	/**
	 * This is JQuery to perform operation: click
	 * @throws AOException
	 **/
	@Override
	public void click() throws AOException {
		String script = this.getLocatorString() + ".click();";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: remove
	 * @throws AOException
	 **/
	@Override
	public void remove() throws AOException {
		String script = this.getLocatorString() + ".remove();";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: mousemove
	 * @throws AOException
	 **/
	@Override
	public void mousemove() throws AOException {
		String script = this.getLocatorString() + ".mousemove();";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: mouseout
	 * @throws AOException
	 **/
	@Override
	public void mouseout() throws AOException {
		String script = this.getLocatorString() + ".mouseout();";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: attr
	 * @param attributeName represent name of attribute to read
	 * @throws AOException
	 **/
	@Override
	public Object attr(String attributeName) throws AOException {
		// The leading "return" makes the script's value come back to Java; statement-only
		// operations omit it.
		String script = "return " + this.getLocatorString() + ".attr('" + attributeName + "');";
		JSExecutor jSExecutor = new JSExecutor();
		return jSExecutor.executeStatementWithReturn(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: size
	 * @throws AOException
	 **/
	@Override
	public Object size() throws AOException {
		String script = "return " + this.getLocatorString() + ".size();";
		JSExecutor jSExecutor = new JSExecutor();
		return jSExecutor.executeStatementWithReturn(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: text
	 * @throws AOException
	 **/
	@Override
	public Object text() throws AOException {
		String script = "return " + this.getLocatorString() + ".text();";
		JSExecutor jSExecutor = new JSExecutor();
		return jSExecutor.executeStatementWithReturn(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: val
	 * @throws AOException
	 **/
	@Override
	public Object val() throws AOException {
		String script = "return " + this.getLocatorString() + ".val();";
		JSExecutor jSExecutor = new JSExecutor();
		return jSExecutor.executeStatementWithReturn(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: html
	 * @throws AOException
	 **/
	@Override
	public Object html() throws AOException {
		String script = "return " + this.getLocatorString() + ".html();";
		JSExecutor jSExecutor = new JSExecutor();
		return jSExecutor.executeStatementWithReturn(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: css
	 * @param key represent css property name
	 * @param value represent css property value
	 * @throws AOException
	 **/
	@Override
	public void css(String key, String value) throws AOException {
		String script = this.getLocatorString() + ".css('" + key + "', '" + value + "');";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: scroll
	 * @throws AOException
	 **/
	@Override
	public void scroll(int x, int y) throws AOException {
		// Scrolls the element's content to x from the left and y from the top. scroll(10, 20)
		// gives "$('#x').scrollLeft(10).scrollTop(20);".
		String script = this.getLocatorString() + ".scrollLeft(" + x + ").scrollTop(" + y + ");";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: eq
	 * @param index represent index of element from query list
	 * @throws AOException
	 **/
	@Override
	public JqueryEqual eq(int index) throws AOException {
		// The selector is resolved once here and copied into the result. Later operations on it do
		// not read the XML again.
		JqueryEqual eq = new JqueryEqual(_driver, index);
		eq.setJqueryString(this.getLocatorString());
		return eq;
	}
}
