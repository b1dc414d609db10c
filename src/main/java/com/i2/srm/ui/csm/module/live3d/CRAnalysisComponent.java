package com.i2.srm.ui.csm.module.live3d;

import com.i2.explore.xdapi.XDConnection;
import com.i2.ui.excalibur.DefaultExcaliburComponent;
import com.i2.ui.excalibur.ExcaliburComponentModel;
import com.i2.ui.excalibur.ExcaliburConfigData;
import com.i2.ui.excalibur.ExcaliburEventHandler;
import com.i2.ui.excalibur.ExcaliburException;
import com.i2.ui.excalibur.ExcaliburXMLData;
import com.i2.ui.utils.Output;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

/**
 * Serves the manufacturer and supplier views: the event handler runs the query and
 * CRAnalysisXMLData renders the result.
 */
public class CRAnalysisComponent extends DefaultExcaliburComponent
{
	/** 
	 * Create the model object, which is used to store runtime information
	 * @param conn - The administration connection
	 * @param stateName - The state for which data needs to be retrieved
	 * @param name -  The name of the current page
	 * @return The ExcaliburComponentModel
	 */
	public ExcaliburComponentModel createModel(XDConnection conn, String stateName, String name)
	throws ExcaliburException 
	{
		return null;
	}

	/**
	   * Get the configdata (static Data)
	   * @return The ExcaliburConfigData
	   */
	public ExcaliburConfigData getConfigDataSource()
	{
		// The config data is created on the first call only, and every later call returns that
		// same instance.
		if(_configData==null)
		{
			_configData = new ExcaliburConfigData(this);
		}

		return _configData;
	}
	
	/**
	 * Get the EventHandler
	 * @return The ExcaliburEventHandler
	 */
	public ExcaliburEventHandler getEventHandler()
	{
		// Each call returns a new handler, so no handler state carries over between calls.
		return new CRAnalysisEventHandler(this);
	}

	/** 
	   * Get the XML (dynamics data)
	   * @param xml - The output XML
	   * @param cache - The Static Data
	   * @param model -  The ExcaliburComponentModel
	   * @param page - The name of the current page
	   * @param req - The Page Request
	   * @return The ExcaliburXMLData
	   */
	public ExcaliburXMLData getXMLDataSource(XMLData xml, 
			ExcaliburConfigData cache, ExcaliburComponentModel model, String page, PageRequest req) 
	throws ExcaliburException
	{
		Output.write("Inside CRAnalysisComponent getXMLDataSource");
		try
		{
			// The model must be a CRAnalysisModel. Any other type throws ClassCastException, which
			// is wrapped in ExcaliburException like any constructor failure.
			return new CRAnalysisXMLData(req, (CRAnalysisModel)model, this);
		}
		catch(Exception e)
		{
			throw new ExcaliburException(e);
		}
	} 

	/**
	 * Handle the PageRequest object
	 * @param req - The Page Request
	 */
	public void invoke(PageRequest req)throws ExcaliburException
	{
		Output.write("Inside CRAnalysisComponent invoke");
		// Request handling itself is left to the base component.
		super.invoke(req);
	}

}
