/*
 * Builds and keeps one header model per state. A load event reads the item type and four object
 * ids from the request into an SDMItem. It wraps that item with the saved connection and the page
 * parameter in an SDMItemDetailsHeaderModel, and saves it under the state and this component's
 * name. Every other event reads back whatever model is saved under that same state and component
 * name.
 */
package com.i2.srm.ui.csm.module.itemdetails.SDMItemDetailsHeader;

import com.i2.srm.ui.csm.module.itemdetails.SDMItem;
import com.i2.ui.excalibur.ExcaliburComponent;
import com.i2.ui.excalibur.ExcaliburComponentModel;
import com.i2.ui.excalibur.ExcaliburEventHandler;
import com.i2.ui.excalibur.ExcaliburException;
import com.i2.ui.excalibur.ExcaliburUtil;
import com.i2.ui.utils.UIHelper;
import com.i2.webdriver.rwadmin.pages.PageRequest;

/**
 * The load event keeps the item that the request names for the state; any other event returns
 * the item kept for the state.
 */
public class SDMItemDetailsHeaderEventHandler extends ExcaliburEventHandler
{
	public SDMItemDetailsHeaderEventHandler(ExcaliburComponent component)
	{
		super(component);
	}

	public ExcaliburComponentModel handleEvent(String event, String state, PageRequest req) throws ExcaliburException
	{
		try
		{
			// The event name is compared without case, so Load or LOAD also rebuilds the model.
			if("load".equalsIgnoreCase(event))
				return doInitModel(state, req);
			// Nothing is queried or rebuilt here, so a show event returns the item exactly as the
			// last load for this state stored it.
			return ExcaliburUtil.getModel(state, _handler.getComponentName(), req);
		}
		catch(Exception e)
		{
			// Any failure, including a checked one from doInitModel, is printed and rethrown
			// wrapped, with its message prefixed by "eXcalibur: ".
			e.printStackTrace();
			throw new ExcaliburException(e, "eXcalibur: " + e.getMessage());
		}
	}

	public ExcaliburComponentModel doInitModel(String state, PageRequest req) throws Exception
	{
		// Each id comes from the request parameter of the same name; ids a request does not carry
		// end up missing from the Item element.
		SDMItem item = new SDMItem(req.getParameter("itemType"), req.getParameter("mfrPartObjID"),
				req.getParameter("suppPartObjID"), req.getParameter("intPartObjID"), req.getParameter("IICOObjId"));
		SDMItemDetailsHeaderModel model = new SDMItemDetailsHeaderModel(UIHelper.getSavedXDConnection(req), state,
				ExcaliburUtil.getParameter(req, _handler, "page"), item);
		model.setState(state);
		// The key includes the state, so loading state 2 leaves the item of state 1 in place.
		ExcaliburUtil.setModel(state, _handler.getComponentName(), req, model);
		return model;
	}

	public boolean handlRedirectEvents(String event, String state, PageRequest req) throws Exception
	{
		// Returns false for every event.
		return false;
	}
}
