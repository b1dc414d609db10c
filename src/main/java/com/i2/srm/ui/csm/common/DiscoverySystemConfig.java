package com.i2.srm.ui.csm.common;

import com.i2.explore.xdapi.XDConnection;
import com.i2.explore.xdapi.XDException;
import com.i2.explore.xdapi.XDForm;
import com.i2.srm.ui.csm.module.misc.CommonFunc;

import java.util.Properties;

/**
 * Resolves the aliases of discovery.properties: item class and configuration aliases to the
 * class and form names of the data server, and property identifiers to property names.
 */
public class DiscoverySystemConfig
{
	private static final Properties ALIASES = CommonFunc.loadProperties("/discovery.properties");

	private final XDConnection _conn;

	public DiscoverySystemConfig(XDConnection conn)
	{
		_conn = conn;
	}

	/**
	 * Returns the form that configAlias names on the class that classAlias names, or null when
	 * either alias is not configured or the class has no such form.
	 */
	public XDForm getXDFormByAlias(String configAlias, String classAlias, boolean b1, boolean b2, boolean b3)
	throws XDException
	{
		String formName = getDBName(configAlias);
		String className = getDBName(classAlias);
		if(formName == null || className == null)
			return null;
		return _conn.getXDClassByDBName(className).getXDFormByName(formName, b1, b2);
	}

	/**
	 * The name that an alias or property identifier stands for, or null when it is not configured.
	 */
	public String getDBName(String alias)
	{
		return alias == null ? null : ALIASES.getProperty(alias);
	}
}
