package com.i2.srm.ui.csm.module.misc;

import com.i2.explore.xdapi.XDConnection;
import com.i2.srm.ui.csm.common.DiscoverySystemConfig;

/**
 * What one session's modules share: its data connection and the system configuration over it.
 */
public class ModelManager
{
	private final XDConnection _connection;
	private final DiscoverySystemConfig _systemConfig;

	public ModelManager(XDConnection connection)
	{
		_connection = connection;
		_systemConfig = new DiscoverySystemConfig(connection);
	}

	public XDConnection getConnection()
	{
		return _connection;
	}

	public DiscoverySystemConfig getDiscoverySystemConfigurations()
	{
		return _systemConfig;
	}
}
