package com.i2.srm.ui.csm.module.itemdetails.SDMItemDetailsHeader;

import com.i2.explore.xdapi.XDConnection;
import com.i2.srm.ui.csm.module.itemdetails.SDMItem;
import com.i2.ui.excalibur.ExcaliburComponentModel;

/**
 * Keeps the item of the item details page for one state.
 */
public class SDMItemDetailsHeaderModel extends ExcaliburComponentModel
{
	private final SDMItem _sdmitem;

	public SDMItemDetailsHeaderModel(XDConnection conn, String state, String page, SDMItem sdmitem)
	{
		super(conn, state, page);
		_sdmitem = sdmitem;
	}

	public SDMItem getsdmitem()
	{
		return _sdmitem;
	}
}
