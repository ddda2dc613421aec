/*
 * Declares two calls, verifyAll and verifyWithoutCommanEvents, each returning a LinkedList of
 * Requests or throwing AOException.
 */
package com.obveLor.Omniture.Intf;

import com.obveLor.ObveLorReport.Requests;
import com.obveLor.Utilities.AOException;

import java.util.LinkedList;

public interface VldOmnitureIntf {
	public LinkedList<Requests> verifyAll() throws AOException;

	public LinkedList<Requests> verifyWithoutCommanEvents() throws AOException;
}
