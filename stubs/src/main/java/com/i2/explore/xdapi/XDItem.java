package com.i2.explore.xdapi;

/** Stand-in for the host data API: one row of a query, an object with one value per property. */
public class XDItem extends XDObject
{
	private final XDForm _form;
	/** The object id, the parent object id, then one value per form property. */
	private final String[] _row;

	XDItem(XDForm form, String[] row)
	{
		super(row[0]);
		_form = form;
		_row = row;
	}

	public String getStringValue(XDFormProperty property)
	{
		return getStringValue(property._index);
	}

	public String getStringValue(int column)
	{
		return _row[column + 2];
	}

	public XDForm getXDForm()
	{
		return _form;
	}
}
