package com.i2.ui.excalibur;

import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

/**
 * Stand-in for the host web framework: a component that the page server serves. Its event handler
 * turns the request's event into a model, and its XML data writes that model.
 */
public abstract class ExcaliburComponent
{
	private String _componentName;

	public void setComponentName(String componentName)
	{
		_componentName = componentName;
	}

	public String getComponentName()
	{
		return _componentName;
	}

	public String getEvent(PageRequest req)
	{
		return req.getParameter("event");
	}

	public ExcaliburConfigData getConfigDataSource()
	{
		return new ExcaliburConfigData(this);
	}

	public abstract ExcaliburEventHandler getEventHandler();

	public abstract ExcaliburXMLData getXMLDataSource(XMLData xml, ExcaliburConfigData cache,
			ExcaliburComponentModel model, String page, PageRequest req) throws ExcaliburException;

	public void invoke(PageRequest req) throws ExcaliburException
	{
		try
		{
			ExcaliburComponentModel model = getEventHandler().handleEvent(getEvent(req), req.getParameter("state"), req);
			XMLData xml = req.getXMLData();
			getXMLDataSource(xml, getConfigDataSource(), model, req.getParameter("page"), req).toXML(xml);
		}
		catch(ExcaliburException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new ExcaliburException(e);
		}
	}
}
