/*
 * Supplies Selenium wait conditions and a one-shot readiness check for pages and elements.
 * DOMReady and domReadyJS both ask the browser for document.readyState and treat only "complete"
 * as ready. DOMReady is meant to be polled by a wait loop, while domReadyJS answers once and
 * retries only on exceptions. The element factories return conditions that yield the element, or
 * the list, once the state holds and null before that, so a waiting caller keeps polling until it
 * gets a non-null value.
 */
package com.obveLor.Helper;

import com.obveLor.Utilities.AOException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;

public class VldElement {	
	
	public static ExpectedCondition<Boolean> DOMReady = new ExpectedCondition<Boolean>(){
				
		@Override
		public Boolean apply(WebDriver wdriver){
			boolean DOMReady= ((JavascriptExecutor)wdriver).executeScript("return document.readyState").equals("complete");
			if(DOMReady){
				System.out.println("Page Document is ready");
			}
			return DOMReady;			
		}
	};
	
	/**
	 * Makes up to six attempts, but only an exception counts as a failed attempt. A readyState
	 * other than "complete" returns false at once, without retrying. After the sixth exception the
	 * loop ends and an AOException wrapping a TimeoutException is thrown.
	 */
	public static boolean domReadyJS(WebDriver wdriver) throws AOException{		
		
		boolean DOMReady = false;
		long sec=20;
		
		int retry = 0;
		while(retry <6){
			try{
									
				JavascriptExecutor JSExec = (JavascriptExecutor)wdriver;
				// Locks on the driver object, so threads sharing one driver take turns setting the
				// wait and reading readyState.
				synchronized(JSExec){
									
				// The 20-second implicit wait stays set on the driver after this method returns,
				// so it also governs later element lookups.
				wdriver.manage().timeouts().implicitlyWait(sec, TimeUnit.SECONDS);
				DOMReady = JSExec.executeScript("return document.readyState").equals("complete");
					if(DOMReady){
						System.out.println("Page Document is ready");			
					}					
				}
				return DOMReady;
				
			}catch(Exception e){	
				retry++;
				continue;
			}
		}
		
			TimeoutException te = new TimeoutException();			
			throw new AOException("Unable to Load the Page in 120 Seconds",te);
		}
	
	/**
	 * Calls isDisplayed again on every poll. An exception from that call, such as a stale element,
	 * goes straight to the waiting caller.
	 */
	public static ExpectedCondition<WebElement> isDisplayed(final WebElement element) throws AOException{
		
		return new ExpectedCondition<WebElement>() {			
			@Override
			public WebElement apply(WebDriver wdriver) {				
				if(!element.isDisplayed()){
					return null;
				}else{
					return element;
				}
				
			}
		};
	  }
	
	public static ExpectedCondition<WebElement> isEnabled(final WebElement element) throws AOException{
		
		return new ExpectedCondition<WebElement>() {			
			@Override
			public WebElement apply(WebDriver wdriver) {				
				if(!element.isEnabled()){
					return null;
				}else{
					return element;
				}
				
			}
		};
	}
	
	public static ExpectedCondition<WebElement> isSelected(final WebElement element) throws AOException{
		
		return new ExpectedCondition<WebElement>() {			
			@Override
			public WebElement apply(WebDriver wdriver) {				
				if(!element.isSelected()){
					return null;
				}else{
					return element;
				}
				
			}
		};
	}
	
	/**
	 * Only the element at _index decides the result, yet the whole list is returned. For example,
	 * with three elements and _index 1, only the second one's visibility counts. An empty list
	 * keeps the wait polling, and an _index past the end throws IndexOutOfBoundsException.
	 */
	public static ExpectedCondition<List<WebElement>> isDisplayed(final List<WebElement> elements, final int _index) throws AOException{
		
		return new ExpectedCondition<List<WebElement>>() {			
			@Override
			public List<WebElement> apply(WebDriver wdriver) {				
				if(elements.size() > 0){
					if(!elements.get(_index).isDisplayed())
						return null;
					else
						return elements;
				}else{
					return null;
				}
				
			}
		};
	}
	
	/**
	 * Same rule as the list form of isDisplayed, applied to isEnabled.
	 */
	public static ExpectedCondition<List<WebElement>> isEnabled(final List<WebElement> elements, final int _index) throws AOException{
		
		return new ExpectedCondition<List<WebElement>>() {			
			@Override
			public List<WebElement> apply(WebDriver wdriver) {				
				if(elements.size() > 0){
					if(!elements.get(_index).isEnabled())
						return null;
					else
						return elements;
				}else{
					return null;
				}
				
			}
		};
	}
	
	/**
	 * Same rule as the list form of isDisplayed, applied to isSelected.
	 */
	public static ExpectedCondition<List<WebElement>> isSelected(final List<WebElement> elements, final int _index) throws AOException{
		
		return new ExpectedCondition<List<WebElement>>() {			
			@Override
			public List<WebElement> apply(WebDriver wdriver) {				
				if(elements.size() > 0){
					if(!elements.get(_index).isSelected())
						return null;
					else
						return elements;
				}else{
					return null;
				}
				
			}
		};
	}
	

}
