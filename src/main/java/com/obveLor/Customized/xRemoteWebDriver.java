/*
 * Selenium RemoteWebDriver that writes each command it has run to AOLogger, handing construction
 * straight to the matching parent constructors.
 */
package com.obveLor.Customized;

import com.obveLor.Utilities.AOException;
import com.obveLor.Utilities.AOLogger;

import java.net.URL;
import java.util.Map;

import org.openqa.selenium.Capabilities;
import org.openqa.selenium.remote.Command;
import org.openqa.selenium.remote.CommandExecutor;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.remote.Response;

public class xRemoteWebDriver extends RemoteWebDriver{
						
	protected xRemoteWebDriver() {
	}
	
	public xRemoteWebDriver(CommandExecutor executor, Capabilities desiredCapabilities) {
		super(executor, desiredCapabilities);
	}
	
	public xRemoteWebDriver(Capabilities desiredCapabilities) {
		super(desiredCapabilities);
	}
	
	public xRemoteWebDriver(URL remoteAddress, Capabilities desiredCapabilities) {
		super(remoteAddress, desiredCapabilities);
	}

    @Override
    protected Response execute(String driverCommand, Map<String, ?> parameters) {
    			    // The command runs before it is logged, so a command that throws propagates
    			    // and never reaches the log. The Command object is built only so that its
    			    // toString can name the session, the command and the parameters.
    			    Response response = super.execute(driverCommand, parameters);
                    Command command = new Command(super.getSessionId(), driverCommand, parameters);
                    // A logging failure is printed and swallowed, so the response is still
                    // returned to the caller.
                    try {
						AOLogger.log("Executing: " + command.toString(), xRemoteWebDriver.class);
					} catch (AOException e) {
						e.printStackTrace();
					}
                    return response;
    }

}
