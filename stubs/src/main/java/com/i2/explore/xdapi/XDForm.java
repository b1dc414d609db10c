package com.i2.explore.xdapi;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host data API: a form of a class, with its rows. Each form handed out is a
 * fresh copy whose search criteria apply to its own queries only.
 */
public class XDForm
{
	final String _name;
	final boolean _default;
	final List<XDFormProperty> _properties = new ArrayList<>();
	final List<String[]> _rows;
	private XDObject _parent;

	XDForm(String name, boolean isDefault)
	{
		_name = name;
		_default = isDefault;
		_rows = new ArrayList<>();
	}

	XDForm(XDForm definition)
	{
		_name = definition._name;
		_default = definition._default;
		_rows = definition._rows;
		for(XDFormProperty property : definition._properties)
			_properties.add(new XDFormProperty(property._fields, property._index));
	}

	public XDFormProperty[] getXDFormProperties()
	{
		return _properties.toArray(new XDFormProperty[0]);
	}

	public XDFormProperty[] getXDFormProperties(boolean all)
	{
		return getXDFormProperties();
	}

	public XDFormProperty getXDFormPropertyByDBName(String dbName)
	{
		for(XDFormProperty property : _properties)
			if(property.getDBName().equals(dbName))
				return property;
		return null;
	}

	/** The search side of this form: criteria set through it apply to this form's queries. */
	public XDForm getHelperXDForm()
	{
		return this;
	}

	public void setObjectIDProperty(XDObject parent)
	{
		_parent = parent;
	}

	public XDItemSet getXDItemSet()
	{
		return new XDItemSet(this);
	}

	boolean matches(String[] row)
	{
		if(_parent != null && !_parent.getObjectID().equals(row[1]))
			return false;
		for(XDFormProperty property : _properties)
			if(!property.matches(row))
				return false;
		return true;
	}

	public String toString()
	{
		return _name;
	}
}
