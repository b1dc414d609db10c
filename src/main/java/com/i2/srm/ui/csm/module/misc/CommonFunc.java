package com.i2.srm.ui.csm.module.misc;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Helpers shared by the CSM modules.
 */
public class CommonFunc
{
	public static void debug(String message)
	{
		System.out.println(message);
	}

	/**
	 * Loads a properties file from the class path.
	 */
	public static Properties loadProperties(String resource)
	{
		Properties properties = new Properties();
		try(InputStream in = CommonFunc.class.getResourceAsStream(resource))
		{
			properties.load(in);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return properties;
	}
}
