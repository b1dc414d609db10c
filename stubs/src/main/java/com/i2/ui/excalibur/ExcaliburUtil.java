package com.i2.ui.excalibur;

import com.i2.webdriver.rwadmin.pages.PageRequest;

/** Stand-in for the host web framework: request parameters and the models kept in the session. */
public class ExcaliburUtil
{
	public static String getParameter(PageRequest req, ExcaliburComponent component, String name)
	{
		return req.getParameter(name);
	}

	/** Keeps the model for the state and component, and as the component's latest model. */
	public static void setModel(String state, String name, PageRequest req, ExcaliburComponentModel model)
	{
		req.getServletRequest().getSession().setAttribute("model." + state + "." + name, model);
		req.getServletRequest().getSession().setAttribute("model." + name, model);
	}

	public static ExcaliburComponentModel getModel(String state, String name, PageRequest req)
	{
		return getModel(state + "." + name, req);
	}

	public static ExcaliburComponentModel getModel(String name, PageRequest req)
	{
		return (ExcaliburComponentModel)req.getServletRequest().getSession().getAttribute("model." + name);
	}
}
