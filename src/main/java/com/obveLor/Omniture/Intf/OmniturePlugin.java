/*
 * Declares four overloads that each return a LinkedList of SiteCatalystRequest or throw
 * AOException, taking an int _SplitPartition, a boolean _RemoveCommanEvent, both, or neither.
 */
package com.obveLor.Omniture.Intf;

import com.obveLor.Omniture.Request.SiteCatalystRequest;
import com.obveLor.Utilities.AOException;

import java.util.LinkedList;

public interface OmniturePlugin {

	public LinkedList<SiteCatalystRequest> getRequests() throws AOException;

	public LinkedList<SiteCatalystRequest> getRequests(int _SplitPartition) throws AOException;

	public LinkedList<SiteCatalystRequest> getRequests(boolean _RemoveCommanEvent) throws AOException;

	public LinkedList<SiteCatalystRequest> getRequests(int _SplitPartition, boolean _RemoveCommanEvent) throws AOException;

}
