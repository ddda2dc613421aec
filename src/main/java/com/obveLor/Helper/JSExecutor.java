package com.obveLor.Helper;

import com.obveLor.Utilities.AOException;

import java.util.Iterator;
import java.util.LinkedList;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * These are thin wrappers around JavascriptExecutor. Every method catches all exceptions, so
 * callers never see a script failure, including the case of a driver that is not a
 * JavascriptExecutor.
 */
public class JSExecutor {
	
    /**************************************************************************************************	
	* 	<p>
	* 	<i>This above method can be used when we want to Execute 1 Statement.</i></p>
	* 	<i>This will work for both Web Browser mode & Mobile/Sauce Lab mode. </i></p>
	* 	
	* 	Direct use of this is very limited, As the Statement need to be atomic JSExecutor statement
	* 	<p>
	*  
	* @param
	* <code>_driver</code><i> - WebDriver like Web Browser Driver or Mobile/Sauce Lab Driver</i><br/>
	* <code>statement</code><i> - Atomic JS statement passing the value</i><br/>
	* 
	*******************************************************************************/
	
	// To Execute the JS Statement
	public void executeStatement(String statement, WebDriver driver) throws AOException {
		try {
	
		// A driver without script support fails this cast with ClassCastException, which the catch
		// below absorbs.
		JavascriptExecutor executor = (JavascriptExecutor) driver;
		// Scripts sent through the same driver object by these helpers run one at a time.
		synchronized (executor) {
			System.out.println("Executing statement: " + statement);
			executor.executeScript(statement);
		}
		} catch (Exception Ignore) {
			return;
		}
	}
	
    /**************************************************************************************************	
	* 	<p>
	* 	<i>This above method can be used when we want to Execute 1 Statement.</i></p>
	* 	<i>This will work for both Web Browser mode & Mobile/Sauce Lab mode. </i></p>
	* 	
	* 	Direct use of this is very limited, As the Statement need to be atomic JSExecutor statement
	* 	
	*  Return value is returned
	* 	<p>
	* 
	* @param
	* <code>_driver</code><i> - WebDriver like Web Browser Driver or Mobile/Sauce Lab Driver</i><br/>
	* <code>statement</code><i> - Atomic JS statement passing the value</i><br/>
	* 
	* Return value can capture data returned from JS
	* 
	**************************************************************************************************/
	
	// To Execute the JS Statement with return value
	public Object executeStatementWithReturn(String statement, WebDriver driver) throws AOException {
		// Stays null if the cast or the script fails, so null can mean either an error or a script
		// with no return value.
		Object obj = null;
		try {
		JavascriptExecutor executor = (JavascriptExecutor) driver;
		synchronized (executor) {
			System.out.println("Executing statement: " + statement);
			obj = executor.executeScript(statement);
		}
		} catch (Exception Ignore) { }
		return obj;	
	}
	
    /**************************************************************************************************	
	* 	<p>
	* 	<i>This above method can be used when we want to Execute Multiple Statement.</i></p>
	* 	<i>This will work for both Web Browser mode & Mobile/Sauce Lab mode. </i></p>
	* 	
	* 	Direct use of this is very limited, As the Statement need to be atomic JSExecutor statement
	* 	<p>
	* 
	* @param
	* <code>_driver</code><i> - WebDriver like Web Browser Driver or Mobile/Sauce Lab Driver</i><br/>
	* <code>statement</code><i> - Atomic JS statement passing the value. These are passed as LinkedList</i><br/>
	* 
	* 
	**************************************************************************************************/
	
	// To Execute mutiple JS Statements
	public void executeStatement(LinkedList<String> _lstrStatement, WebDriver driver) throws AOException {
		try {
	
		JavascriptExecutor executor = (JavascriptExecutor) driver;
		synchronized (executor) {
			Iterator<String> _itrStatement = _lstrStatement.iterator();
			// Statements run in list order. The catch sits outside the loop, so the first failing
			// statement skips all the rest.
			while(_itrStatement.hasNext())
			{
				String statement = _itrStatement.next();
			System.out.println("Executing statement: " + statement);
			executor.executeScript(statement);
			}
		}
		} catch (Exception Ignore) {
			return;
		}
	}
	
	
	//  Click a Class name [using Query]

	public void JQClassClick(String elementName, WebDriver driver) throws AOException {
		try {
	
		JavascriptExecutor executor = (JavascriptExecutor) driver;
		synchronized (executor) {
			// For elementName "btn" this sends "$('.btn').click();", which needs jQuery loaded as
			// $ on the page.
			String statement = "$('."+elementName +"').click();";
			System.out.println("Executing JQuery Class Click statement: " + statement);
			executor.executeScript(statement);
		}
		} catch (Exception Ignore) {
			return;
		}
	}
	
	public void JQClassIndexClick(String elementName, int index, WebDriver driver) throws AOException {
		try {
	
		JavascriptExecutor executor = (JavascriptExecutor) driver;
		synchronized (executor) {
			// For "btn" with index 2 this sends "$('.btn').eq(2).click();", which clicks the third
			// matched element.
			String statement = "$('."+elementName +"').eq("+ index + ")"+ ".click();";
			System.out.println("Executing JQuery Class Index Click statement: " + statement);
			executor.executeScript(statement);
		}
		} catch (Exception Ignore) {
			return;
		}
	}
	
	
	public void JQIdClick(String element, WebDriver driver) throws AOException {
		try {
	
		JavascriptExecutor executor = (JavascriptExecutor) driver;
		synchronized (executor) {
			// For "login" this sends "$('#login').click();".
			String statement = "$('#"+element +"').click();";
			System.out.println("Executing JQuery ID Click statement: " + statement);
			executor.executeScript(statement);
		}
		} catch (Exception Ignore) {
			return;
		}
	}
	
	
	//  Click an element with javascript executor click
	public void JSArgumentClick( WebElement element, WebDriver driver) throws AOException {
		try {
	
		JavascriptExecutor executor = (JavascriptExecutor) driver;
		synchronized (executor) {
			System.out.println("Executing arguments[0].click() for an element");
			// The element is passed as arguments[0], so the DOM click runs on that exact element
			// rather than on a selector lookup.
			executor.executeScript("arguments[0].click();", element);
		}
		} catch (Exception Ignore) {
			return;
		}
	}
}
