package com.obveLor.AOElmentImpl;

import com.obveLor.AOElmentIntf.JqueryEqualIntf;
import com.obveLor.Helper.JSExecutor;
import com.obveLor.Utilities.AOException;

import org.openqa.selenium.WebDriver;

/**
 * Applies jQuery operations to one item of a selector's match set, chosen by a zero-based index.
 */
public class JqueryEqual implements JqueryEqualIntf {

	/**
	 * Set by JQElement.eq before the instance is handed out. Every operation uses it as the prefix
	 * of its script.
	 */
	private String jqueryString ;
	private final WebDriver _driver;
	private final int _index;
	
	public JqueryEqual(WebDriver _driver, int _index) {
		this._driver = _driver;
		this._index = _index;
	}

	/**
	 * This is JQuery to perform operation: click
	 * @throws AOException
	 **/
	@Override
	public void click() throws AOException {
		// For example, a selector of "$('#menu')" with index 2 gives "$('#menu').eq(2).click();".
		String script = this.jqueryString + ".eq(" + this._index + ").click();";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: remove
	 * @throws AOException
	 **/
	@Override
	public void remove() throws AOException {
		String script =  this.jqueryString + ".eq(" + this._index + ").remove();";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: mousemove
	 * @throws AOException
	 **/	
	@Override
	public void mousemove() throws AOException {
		String script =  this.jqueryString + ".eq(" + this._index + ").mousemove();";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: mouseout
	 * @throws AOException
	 **/
	@Override
	public void mouseout() throws AOException {
		String script =  this.jqueryString + ".eq(" + this._index + ").mouseout();";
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
		String script =  "return " + this.jqueryString + ".eq(" + this._index + ").attr('" + attributeName + "');";
		JSExecutor jSExecutor = new JSExecutor();
		return jSExecutor.executeStatementWithReturn(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: size
	 * @throws AOException
	 **/
	@Override
	public Object size() throws AOException {
		// eq narrows the set to at most one item, so the size returned here is 0 or 1.
		String script =  "return " + this.jqueryString + ".eq(" + this._index + ").size();";
		JSExecutor jSExecutor = new JSExecutor();
		return jSExecutor.executeStatementWithReturn(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: text
	 * @throws AOException
	 **/
	@Override
	public Object text() throws AOException {
		String script =  "return " + this.jqueryString + ".eq(" + this._index + ").text();";
		JSExecutor jSExecutor = new JSExecutor();
		return jSExecutor.executeStatementWithReturn(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: val
	 * @throws AOException
	 **/
	@Override
	public Object val() throws AOException {
		String script =  "return " + this.jqueryString + ".eq(" + this._index + ").val();";
		JSExecutor jSExecutor = new JSExecutor();
		return jSExecutor.executeStatementWithReturn(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: html
	 * @throws AOException
	 **/
	@Override
	public Object html() throws AOException {
		String script =  "return " + this.jqueryString + ".eq(" + this._index + ").html();";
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
		String script =  this.jqueryString + ".eq(" + this._index + ").css('" + key + "', '" + value + "');";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	/**
	 * This is JQuery to perform operation: scroll
	 * @throws AOException
	 **/
	@Override
	public void scroll(int x, int y) throws AOException {
		// Scrolls the element's content, the same as JQElement.scroll.
		String script =  this.jqueryString + ".eq(" + this._index + ").scrollLeft(" + x + ").scrollTop(" + y + ");";
		JSExecutor jSExecutor = new JSExecutor();
		jSExecutor.executeStatement(script, _driver);
	}
	public String getJqueryString() {
		return jqueryString;
	}

	/**
	 * Replacing the selector changes the target of all later operations. The index stays the same.
	 */
	public void setJqueryString(String jqueryString) {
		this.jqueryString = jqueryString;
	}
}
