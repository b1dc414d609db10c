package com.i2.srm.ui.csm.common;

/**
 * Constants shared by the CSM modules.
 */
public class DiscoveryConstants
{
	public static final boolean DEBUG = false;
	/** The most rows one query fetches at a time. */
	public static final int MAX_BATCH_SIZE = 500;
}
