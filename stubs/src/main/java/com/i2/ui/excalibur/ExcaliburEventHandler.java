package com.i2.ui.excalibur;

import com.i2.webdriver.rwadmin.pages.PageRequest;

/** Stand-in for the host web framework: turns a component's events into its model. */
public abstract class ExcaliburEventHandler
{
	protected ExcaliburComponent _handler;

	public ExcaliburEventHandler(ExcaliburComponent component)
	{
		_handler = component;
	}

	public abstract ExcaliburComponentModel handleEvent(String event, String state, PageRequest req)
			throws ExcaliburException;

	public abstract ExcaliburComponentModel doInitModel(String state, PageRequest req) throws Exception;

	public abstract boolean handlRedirectEvents(String event, String state, PageRequest req) throws Exception;

	/** True unless a target parameter names another component. */
	public boolean eventTargetedForThisComponent(PageRequest req)
	{
		String target = req.getParameter("target");
		return target == null || target.equals(_handler.getComponentName());
	}
}
