package com.i2.explore.xdapi;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host data API: a class of the data server and its forms. */
public class XDClass
{
	private final String _dbName;
	final List<XDForm> _forms = new ArrayList<>();

	XDClass(String dbName)
	{
		_dbName = dbName;
	}

	public String getDBName()
	{
		return _dbName;
	}

	/** A fresh copy of the named form, or null when the class has no such form. */
	public XDForm getXDFormByName(String name, boolean b1, boolean b2)
	{
		for(XDForm form : _forms)
			if(form._name.equals(name))
				return new XDForm(form);
		return null;
	}

	public XDForm getXDForm(String name) throws XDException
	{
		XDForm form = getXDFormByName(name, false, false);
		if(form == null)
			throw new XDException("Form " + name + " not found on class " + _dbName);
		return form;
	}

	public XDForm getDefaultXDForm()
	{
		for(XDForm form : _forms)
			if(form._default)
				return new XDForm(form);
		return null;
	}

	public String toString()
	{
		return _dbName;
	}
}
