package com.i2.explore.xdapi;

/** Stand-in for the host data API: a handle on one object of the data server, known by its id. */
public class XDObject
{
	private final String _objectID;

	public XDObject(String objectID)
	{
		_objectID = objectID;
	}

	public String getObjectID()
	{
		return _objectID;
	}
}
