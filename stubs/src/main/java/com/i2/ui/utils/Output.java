package com.i2.ui.utils;

import com.i2.webdriver.rwadmin.pages.PageRequest;

/** Stand-in for the host web framework: debug output to standard output. */
public class Output
{
	public static boolean Debug = false;

	public static void write(String message)
	{
		System.out.println(message);
	}

	public static void writeWithSessionId(PageRequest req, String message, int level)
	{
		write(req.getServletRequest().getSession().getId() + ": " + message);
	}
}
