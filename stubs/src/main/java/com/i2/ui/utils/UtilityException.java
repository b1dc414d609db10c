package com.i2.ui.utils;

/** Stand-in for the host web framework: a session without what a page needs. */
public class UtilityException extends Exception
{
	public UtilityException(String message)
	{
		super(message);
	}
}
