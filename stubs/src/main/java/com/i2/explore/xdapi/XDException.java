package com.i2.explore.xdapi;

/** Stand-in for the host data API: a failure of the data server. */
public class XDException extends Exception
{
	public XDException(String message)
	{
		super(message);
	}
}
