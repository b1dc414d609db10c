package com.i2.ui.utils;

import com.i2.explore.xdapi.XDConnection;
import com.i2.webdriver.rwadmin.pages.PageRequest;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/** Stand-in for the host web framework: the data connection that the host keeps per session. */
public class UIHelper
{
	private static final String CONNECTION = "XDConnection";

	public static void saveXDConnection(HttpSession session, XDConnection conn)
	{
		session.setAttribute(CONNECTION, conn);
	}

	public static XDConnection getSavedXDConnection(PageRequest req) throws UtilityException
	{
		return getSavedXDConnection(req.getServletRequest());
	}

	public static XDConnection getSavedXDConnection(HttpServletRequest req) throws UtilityException
	{
		XDConnection conn = (XDConnection)req.getSession().getAttribute(CONNECTION);
		if(conn == null)
			throw new UtilityException("No connection saved for this session");
		return conn;
	}
}
