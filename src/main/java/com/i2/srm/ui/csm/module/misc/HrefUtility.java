package com.i2.srm.ui.csm.module.misc;

import com.i2.explore.xdapi.XDForm;
import com.i2.explore.xdapi.XDFormProperty;

/**
 * Finds form properties by the identifiers of the system configuration.
 */
public class HrefUtility
{
	/**
	 * Returns the property of the form that the identifier names, or null when the identifier is
	 * not configured or the form lacks that property.
	 */
	public static XDFormProperty getXDFormPropByIdentifier(XDForm form, String identifier, ModelManager modelManager)
	{
		return form.getXDFormPropertyByDBName(modelManager.getDiscoverySystemConfigurations().getDBName(identifier));
	}
}
