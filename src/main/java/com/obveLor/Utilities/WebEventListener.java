/*
 * Driver event hooks that run JavaScript in the page to make clicks visible. Every hook except
 * beforeClickOn runs the shared script, which installs a click listener and styles once per page.
 * beforeClickOn instead highlights the element about to be clicked. Every hook swallows all
 * exceptions, so a driver that is not a JavascriptExecutor, or a page that rejects the script,
 * never interrupts the driver's own action.
 */
package com.obveLor.Utilities;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.events.WebDriverEventListener;

public class WebEventListener implements WebDriverEventListener{

	/**
	 * The script is guarded by a check for a script element with id HighlightUiScriptKar, so
	 * running it again on the same page does nothing. On its first run it appends that script,
	 * whose document click listener strips the KarHighlightBox class from the earlier highlighted
	 * element and adds it to the clicked target. The listener also places a 70px ink span at the
	 * click point, offset by 35 pixels in each direction, with a ripple animation. The script also
	 * appends the style rules for the ink, the highlight border and the animation.
	 */
	private static String javascript ="if(document.querySelectorAll(\"script[id='HighlightUiScriptKar']\").length===0){var btn = document.createElement(\"SCRIPT\");"
			+ "btn.id=\"HighlightUiScriptKar\"; var t = document.createTextNode(\"document.addEventListener(\\\"click\\\", function(event) {  "
			+ " var highlightedbox=document.querySelectorAll(\\\".KarHighlightBox\\\");try{if(highlightedbox.lenght!==0){var getelecla=document.querySelector(\\\".KarHighlightBox\\\").getAttribute(\\\"class\\\");var oldclass=getelecla.replace(\\\"KarHighlightBox\\\",\\\"\\\");"
			+ "document.querySelector(\\\".KarHighlightBox\\\").setAttribute(\\\"class\\\",oldclass)}}catch(w){console.log(w);}var ink, d, top, left,right,bottom;try{var elem = document.querySelector('span.ink');elem.parentNode.removeChild(elem);}catch(e){}{var elem11 = document.createElement('span');"
			+ "elem11 .className = \\\"ink\\\";  event.target.parentNode.appendChild(elem11 );}"
			+ "ink =document.querySelector('span.ink');if(!ink.clientHeight && !ink.clientWidth){ink.style.height=\\\"70px\\\";ink.style.width=\\\"70px\\\";}"
			+ " ink.style.top=(event.clientY-35)+'px'; ink.style.left=(event.clientX-35)+'px';console.log(event.offsetY);console.log(event.clientX);ink.setAttribute(\\\"class\\\",\\\"ink animate\\\");"
			+ "var getclaa=event.target.getAttribute(\\\"class\\\");var newclass=\\\"\\\";try{newclass= getclaa.concat(\\\" KarHighlightBox\\\");}catch(e){}event.target.setAttribute(\\\"class\\\", newclass);"
			+ "});\");btn.appendChild(t);  document.body.appendChild(btn); "
			+ " var btn11 = document.createElement(\"style\"); "
			+ "var t = document.createTextNode(\".ink {display: inline-block;;position: fixed;background:rgba(218,165,32,100);line-height: 70;border-radius: 50%;border-style: solid;border-color: black; border-width: 10px; -moz-border-radius:50%; -webkit-transform:scale(0);-moz-transform:scale(0);-o-transform:scale(0);transform:scale(0);}"
			+ ".KarHighlightBox{border: solid black!important;}"
			+ ".animate {-webkit-animation:ripple 0.65s linear;-moz-animation:ripple 0.4s linear;-ms-animation:ripple 0.4s linear;-o-animation:ripple 0.4s linear;animation:ripple 0.4s linear; animation-direction:alternate; animation-iteration-count: 1;}@-webkit-keyframes ripple {100% {opacity: 0; -webkit-transform: scale(3);}}@-moz-keyframes ripple {100% {opacity: 0; -moz-transform: scale(3);}}@-o-keyframes ripple {100% {opacity: 0; -o-transform: scale(3); }}@keyframes ripple {100% {opacity: 0; transform: scale(1);}}"
			+ ".cyan{background:#00bcd4;}\");btn11.appendChild(t);  document.head.appendChild(btn11);  }";
	
	/**
	 * This runs before the new page loads, so it acts on the current document; afterNavigateTo
	 * repeats it for the new one.
	 */
	public void beforeNavigateTo(String url, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}
	
	public void afterNavigateTo(String url, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}

	
	public void beforeChangeValueOf(WebElement element, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}

	
	public void afterChangeValueOf(WebElement element, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}

	
	/**
	 * The element is passed as arguments[0]: the earlier KarHighlightBox holder loses the class
	 * and the element gains it before the click. An element with no class attribute makes concat
	 * throw, which is caught, so its class is set to an empty string and no highlight is added.
	 * This script has no guard and appends a new style element on every click.
	 */
	public void beforeClickOn(WebElement element, WebDriver driver) {
		String js="var highlightedbox=document.querySelectorAll(\".KarHighlightBox\");try{if(highlightedbox.lenght!==0){var getelecla=document.querySelector(\".KarHighlightBox\").getAttribute(\"class\");var oldclass=getelecla.replace(\"KarHighlightBox\",\"\");"
				+ "document.querySelector(\".KarHighlightBox\").setAttribute(\"class\",oldclass)}}catch(w){console.log(w);}var getclaa=arguments[0].getAttribute(\"class\");var newclass=\"\";try{newclass= getclaa.concat(\" KarHighlightBox\");}catch(e){}arguments[0].setAttribute(\"class\", newclass);"
				+ "var btn11 = document.createElement(\"style\"); "
				+ "var t = document.createTextNode(\".ink {display: inline-block;;position: fixed;background:rgba(218,165,32,100);line-height: 70;border-radius: 50%;border-style: solid;border-color: black; border-width: 10px; -moz-border-radius:50%; -webkit-transform:scale(0);-moz-transform:scale(0);-o-transform:scale(0);transform:scale(0);}"
				+ ".KarHighlightBox{border: solid black!important;}"
				+ ".animate {-webkit-animation:ripple 0.65s linear;-moz-animation:ripple 0.4s linear;-ms-animation:ripple 0.4s linear;-o-animation:ripple 0.4s linear;animation:ripple 0.4s linear; animation-direction:alternate; animation-iteration-count: 1;}@-webkit-keyframes ripple {100% {opacity: 0; -webkit-transform: scale(3);}}@-moz-keyframes ripple {100% {opacity: 0; -moz-transform: scale(3);}}@-o-keyframes ripple {100% {opacity: 0; -o-transform: scale(3); }}@keyframes ripple {100% {opacity: 0; transform: scale(1);}}"
				+ ".cyan{background:#00bcd4;}\");btn11.appendChild(t);  document.head.appendChild(btn11);";	try{
			       ((JavascriptExecutor) driver).executeScript(js,element);
			    }
			    catch(Exception t){}
	}

	
	/**
	 * Reruns the shared script in case the click loaded a new document without the listener.
	 */
	public void afterClickOn(WebElement element, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}

	
	public void beforeNavigateBack(WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}

	
	/**
	 * Going back may show a page that already holds the script, in which case the guard makes this
	 * run do nothing.
	 */
	public void afterNavigateBack(WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}


	
	public void beforeNavigateForward(WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}


	
	public void afterNavigateForward(WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}


	
	/**
	 * The script is attempted even after a driver exception, and a failure here is swallowed like
	 * any other.
	 */
	public void onException(Throwable error, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}

	
	/**
	 * Runs around every element lookup, so the guard check executes on each find.
	 */
	public void beforeFindBy(By by, WebElement element, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}

	
	public void afterFindBy(By by, WebElement element, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}

	
	public void beforeScript(String script, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}		
	}


	
	public void afterScript(String script, WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}	
	}

	
	public void beforeNavigateRefresh(WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}


	
	/**
	 * A refresh gives a fresh document, so the guard no longer finds the script and it is
	 * installed again.
	 */
	public void afterNavigateRefresh(WebDriver driver) {
		try{
		       ((JavascriptExecutor) driver).executeScript(javascript);
		    }
		    catch(Exception t){}
	}
}
