package com.i2.ui.excalibur;

/** Stand-in for the host web framework: a component's static configuration (none here). */
public class ExcaliburConfigData
{
	public ExcaliburConfigData(ExcaliburComponent component)
	{
	}
}
