package com.i2.srm.ui.csm.module.util;

import com.i2.srm.ui.csm.module.misc.CommonFunc;
import com.i2.webdriver.rwadmin.pages.PageRequest;

import java.util.Properties;

/**
 * The user settings of cesusersettings.properties: which approval states the user may access,
 * and the approval status value that each state stands for.
 */
public class CESUserSettings
{
	private static final Properties SETTINGS = CommonFunc.loadProperties("/cesusersettings.properties");

	public static String getSettingValue(PageRequest req, String name)
	{
		return SETTINGS.getProperty(name);
	}

	public static String getAliasValue(PageRequest req, String name)
	{
		return SETTINGS.getProperty(name);
	}
}
