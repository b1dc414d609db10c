package com.i2.explore.xdapi;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for the host data API: a column of a form, and the search criterion set on it. */
public class XDFormProperty
{
	/** DB name, base class, label, data type, then the flags hidden and hiddenFromDisplay. */
	final String[] _fields;
	final int _index;
	private Predicate<String> _criterion;

	XDFormProperty(String[] fields, int index)
	{
		_fields = fields;
		_index = index;
	}

	public String getDBName()
	{
		return _fields[0];
	}

	public XDClass getBaseXDClass()
	{
		return new XDClass(_fields[1]);
	}

	public String getLabel()
	{
		return _fields[2];
	}

	public XDDataTypeENC getDataType()
	{
		return XDDataTypeENC.valueOf(_fields[3]);
	}

	public boolean isHidden()
	{
		return flags().contains("hidden");
	}

	public boolean isHiddenFromDisplay()
	{
		return flags().contains("hiddenFromDisplay");
	}

	private List<String> flags()
	{
		return Arrays.asList(_fields).subList(4, _fields.length);
	}

	/** null or "" clears the criterion, "!@" asks for any non-empty value, "a|b" for a or b. */
	public void setStringValue(String value)
	{
		if(value == null || value.equals(""))
			_criterion = null;
		else if(value.equals("!@"))
			_criterion = v -> !v.equals("");
		else
			_criterion = Arrays.asList(value.split("\\|", -1))::contains;
	}

	public void setLiteralStringValue(String value)
	{
		_criterion = v -> v.equals(value);
	}

	public void setPointerValue(XDObject object)
	{
		setLiteralStringValue(object.getObjectID());
	}

	boolean matches(String[] row)
	{
		return _criterion == null || _criterion.test(row[_index + 2]);
	}
}
