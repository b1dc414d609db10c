package com.i2.srm.ui.csm.common;

/**
 * A configuration that the CSM modules need is missing.
 */
public class DiscoveryException extends Exception
{
	public DiscoveryException(String message)
	{
		super(message);
	}
}
