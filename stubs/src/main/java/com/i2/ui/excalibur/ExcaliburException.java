package com.i2.ui.excalibur;

/** Stand-in for the host web framework: a failure of a component. */
public class ExcaliburException extends Exception
{
	public ExcaliburException(Exception cause)
	{
		super(cause.getMessage(), cause);
	}

	public ExcaliburException(Exception cause, String message)
	{
		super(message, cause);
	}
}
