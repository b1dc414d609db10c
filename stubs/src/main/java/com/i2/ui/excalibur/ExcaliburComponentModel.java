package com.i2.ui.excalibur;

import com.i2.explore.xdapi.XDConnection;

/**
 * Stand-in for the host web framework: the base of what a component keeps of one state between
 * requests. The subclasses hold the data; nothing here reads the connection, stream or page.
 */
public class ExcaliburComponentModel
{
	public ExcaliburComponentModel(XDConnection connection, String stream, String page)
	{
	}

	public void setState(String state)
	{
	}
}
