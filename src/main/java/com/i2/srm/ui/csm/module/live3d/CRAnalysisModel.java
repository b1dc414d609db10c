/*
 * Holds per-request state for the CR analysis views: the event handler stores the executed
 * XDItemSet with setItemSet, and CRAnalysisXMLData reads it back with getItemSet when it writes
 * XML.
 */
package com.i2.srm.ui.csm.module.live3d;

import com.i2.explore.xdapi.XDConnection;
import com.i2.explore.xdapi.XDException;
import com.i2.explore.xdapi.XDItemSet;
import com.i2.ui.excalibur.ExcaliburComponentModel;

public class CRAnalysisModel extends ExcaliburComponentModel
{
	XDItemSet _itemSet;
	String _reqProps;
	public static String live3dForm = "CES_3DLIVE_SIMPLE_ITEM";
	
	public CRAnalysisModel(XDConnection conn, String strm, String page) throws XDException
	{
		super(conn, null, page);
		
	}
	
	public void setItemSet(XDItemSet itemSet)
	{
		_itemSet = itemSet;
	}
	
	public	XDItemSet getItemSet()
	{
		return _itemSet;
	}
	
	public void setRequiredProps(String reqProps)
	{
		_reqProps = reqProps;
	}
	
	public	String getRequiredProps()
	{
		return _reqProps;
	}
}
