package com.i2.explore.xdapi;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host data API: the result of a form's query, one column per form property. */
public class XDItemSet
{
	private final XDForm _form;
	private final List<XDItem> _items = new ArrayList<>();

	XDItemSet(XDForm form)
	{
		_form = form;
	}

	public void setBatchSize(int size)
	{
	}

	/** Keeps the form's rows that meet every criterion set on it, in the order of the data. */
	public void executeQuery()
	{
		_items.clear();
		for(String[] row : _form._rows)
			if(_form.matches(row))
				_items.add(new XDItem(_form, row));
	}

	public int getTotalItemCount()
	{
		return _items.size();
	}

	public int getNumberOfRows()
	{
		return _items.size();
	}

	public int getNumberOfColumns()
	{
		return _form._properties.size();
	}

	public XDFormProperty getXDFormProperty(int column)
	{
		return _form._properties.get(column);
	}

	public XDItem getXDItem(int row)
	{
		return _items.get(row);
	}

	public XDForm getXDForm()
	{
		return _form;
	}

	public void removeRow(int row)
	{
		_items.remove(row);
	}
}
