package com.i2.ui.excalibur;

import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

/** Stand-in for the host web framework: writes a component's model into the page's XML. */
public abstract class ExcaliburXMLData
{
	public ExcaliburXMLData(ExcaliburComponent component, PageRequest req)
	{
	}

	public abstract void toXML(XMLData data) throws Exception;
}
