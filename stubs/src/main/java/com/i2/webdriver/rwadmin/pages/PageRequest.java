package com.i2.webdriver.rwadmin.pages;

import javax.servlet.http.HttpServletRequest;

/** Stand-in for the host page server: one request to a component and the XML it answers. */
public class PageRequest
{
	private final HttpServletRequest _request;
	private final XMLData _xml = new XMLData();

	public PageRequest(HttpServletRequest request)
	{
		_request = request;
	}

	/** A request parameter; state is "0" when the request names none. */
	public String getParameter(String name)
	{
		String value = _request.getParameter(name);
		return value == null && name.equals("state") ? "0" : value;
	}

	public HttpServletRequest getServletRequest()
	{
		return _request;
	}

	public XMLData getXMLData()
	{
		return _xml;
	}
}
