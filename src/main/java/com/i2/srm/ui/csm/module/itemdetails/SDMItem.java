package com.i2.srm.ui.csm.module.itemdetails;

/**
 * The item shown on the item details page: its type (MI, SI or II) and the object ids of its
 * manufacturer, supplier and internal part and of its qualification.
 */
public class SDMItem
{
	private final String _itemType;
	private final String _mfrPartObjID;
	private final String _suppPartObjID;
	private final String _intPartObjID;
	private final String _IICOObjId;

	public SDMItem(String itemType, String mfrPartObjID, String suppPartObjID, String intPartObjID, String IICOObjId)
	{
		_itemType = itemType;
		_mfrPartObjID = mfrPartObjID;
		_suppPartObjID = suppPartObjID;
		_intPartObjID = intPartObjID;
		_IICOObjId = IICOObjId;
	}

	public String getitemType()
	{
		return _itemType;
	}

	public String getmfrPartObjID()
	{
		return _mfrPartObjID;
	}

	public String getsuppPartObjID()
	{
		return _suppPartObjID;
	}

	public String getintPartObjID()
	{
		return _intPartObjID;
	}

	public String getIICOObjId()
	{
		return _IICOObjId;
	}
}
