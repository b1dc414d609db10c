/*
 * Holds the item set queried for one tab, next to the connection, state and invoking page kept by
 * the base model.
 */
package com.i2.srm.ui.csm.module.itemdetails.SDMMSIInfo;

import com.i2.explore.xdapi.XDConnection;
import com.i2.explore.xdapi.XDItemSet;
import com.i2.ui.excalibur.ExcaliburComponentModel;

/**
 * Carries the related items of one tab from SDMMSIInfoEventHandler to SDMMSIInfoXMLData.
 */
public class SDMMSIInfoModel extends ExcaliburComponentModel
{
	/**
	 * Final, so the rows a model carries are fixed when it is built; a new query needs a new
	 * model.
	 */
	private final XDItemSet _itemSet;

	public SDMMSIInfoModel(XDConnection conn, XDItemSet itemSet, String state, String invokerPage, String invokerCompId)
	{
		super(conn, state, invokerPage);
		_itemSet = itemSet;
	}

	public XDItemSet getItemSet()
	{
		return _itemSet;
	}
}
