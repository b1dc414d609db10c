package com.i2.explore.xdapi;

/** Stand-in for the host data API: the data types a form property can have. */
public enum XDDataTypeENC
{
	STRING, INTEGER, FLOAT
}
