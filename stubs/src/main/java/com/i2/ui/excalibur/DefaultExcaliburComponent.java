package com.i2.ui.excalibur;

/** Stand-in for the host web framework: the usual base of a component. */
public abstract class DefaultExcaliburComponent extends ExcaliburComponent
{
	protected ExcaliburConfigData _configData;
}
