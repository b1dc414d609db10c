package com.i2.srm.ui.csm.module.live3d;

import com.i2.explore.xdapi.XDConnection;
import com.i2.explore.xdapi.XDForm;
import com.i2.explore.xdapi.XDFormProperty;
import com.i2.explore.xdapi.XDItemSet;
import com.i2.srm.ui.csm.common.DiscoveryConstants;
import com.i2.srm.ui.csm.module.misc.CommonFunc;
import com.i2.ui.excalibur.ExcaliburComponent;
import com.i2.ui.excalibur.ExcaliburComponentModel;
import com.i2.ui.excalibur.ExcaliburEventHandler;
import com.i2.ui.excalibur.ExcaliburException;
import com.i2.ui.excalibur.ExcaliburUtil;
import com.i2.ui.utils.UIHelper;
import com.i2.webdriver.rwadmin.pages.PageRequest;

/**
 * Handles the ManufacturerView and SupplierView events by querying a CDM_ENTERPRISE_ITEM form and
 * keeping its item set in a new model.
 */
public class CRAnalysisEventHandler extends ExcaliburEventHandler
{
	public CRAnalysisEventHandler(ExcaliburComponent component)
	{
		super(component);
	}

	/**
	 * For handling the events thrown in the JSP page.
	 * @param event the event that is thrown
	 * @param curStateId the current state
	 * @param request the page request
	 * @return  ExcaliburComponentModel
	 */
	public ExcaliburComponentModel handleEvent(String event, String curStateId, PageRequest request) 
	throws ExcaliburException
	{
		// For any other event this stays null, and null is returned.
		CRAnalysisModel model = null;
		if(DiscoveryConstants.DEBUG)
			CommonFunc.debug("Inside CRAnalysisEventHandler.handleEvent curStateId="+curStateId+" event="+event);
		try
		{
			// Event names match case-insensitively. A null event throws inside the try, so it is
			// rethrown as ExcaliburException.
			if(event.equalsIgnoreCase("ManufacturerView"))
			{
				model = (CRAnalysisModel)doInitModel(curStateId, request);

				XDConnection conn = UIHelper.getSavedXDConnection(request);	
				String itemId = request.getParameter("ITEM_ID");
				
				String formName = "3DLIVE_MFR_VIEW";
				
				XDForm form = conn.getXDClassByDBName("CDM_ENTERPRISE_ITEM").getXDFormByName(formName, true, true);				
				// A missing form ends the event. The exception is wrapped below.
				if(form == null) throw new Exception("Could not get form: " + formName);				
				XDForm helperForm = form.getHelperXDForm();
				
				// Search values go into the helper form's properties before the main form's item
				// set is queried.
				XDFormProperty[] props = helperForm.getXDFormProperties(true);
				//Parse through all of the properties
				for(int i=0; i<props.length; i++)
				{
					XDFormProperty prop = props[i];
					System.out.println("prop db: "+ prop.getDBName());
					System.out.println("prop base class: "+ prop.getBaseXDClass().getDBName());
					//Check to see if the dbName of the current Form Property is equal to CDM_ITEM_ID
					if(prop.getDBName().equals("CDM_ITEM_ID"))
					{
						//check to see if the current Form Property is a CDM_ENTERPRISE_ITEM object
						if(prop.getBaseXDClass().getDBName().equals("CDM_ENTERPRISE_ITEM"))
						{
							//if the object is of type CDM_ENTERPRISE_ITEM then set the properties value to the current
							//ITEM_ID
							prop.setStringValue(itemId);
						}
						//if the current Form Property is a cDM_MANUFACTURER_ITEM then set the value to
						//the string !@
						else if(prop.getBaseXDClass().getDBName().equals("CDM_MANUFACTURER_ITEM"))
						{
							// CDM_ITEM_ID is told apart by base class. The enterprise-item
							// property gets the requested ITEM_ID and the manufacturer-item one
							// gets "!@". Any other CDM_ITEM_ID is left unchanged.
							prop.setStringValue("!@");
						}
					}
					
					if(prop.getDBName().equals("CDM_NAME"))
					{
						String orgName = request.getParameter("ORG");
						// ORG is applied only when present and non-empty. Otherwise CDM_NAME keeps
						// whatever value it already had.
						if(orgName != null && !orgName.equals("")){
							prop.setStringValue(orgName);	
						}
					}
					
					
				}
				
				XDItemSet itemSet = form.getXDItemSet();
				// Rows are fetched in batches of MAX_BATCH_SIZE.
				itemSet.setBatchSize(DiscoveryConstants.MAX_BATCH_SIZE);
				itemSet.executeQuery();
				
					
				System.out.println("CRAnalysisEventHandler: " + "Total Items: " + itemSet.getTotalItemCount());				
				model.setItemSet(itemSet);
				
				System.out.println("CRAnalysisEventHandler: ");
				
			}
			else if(event.equalsIgnoreCase("SupplierView"))
			{
				model = (CRAnalysisModel)doInitModel(curStateId, request);
				
				XDConnection conn = UIHelper.getSavedXDConnection(request);	
				String itemId = request.getParameter("ITEM_ID");
				
				String formName = "3DLIVE_SUPP_VIEW";
				
				XDForm form = conn.getXDClassByDBName("CDM_ENTERPRISE_ITEM").getXDFormByName(formName, true, true);				
				if(form == null) throw new Exception("Could not get form: " + formName);				
				XDForm helperForm = form.getHelperXDForm();
				
				XDFormProperty[] props = helperForm.getXDFormProperties(true);
				//Parse through all of the properties
				for(int i=0; i<props.length; i++)
				{
					XDFormProperty prop = props[i];
					System.out.println("prop db: "+ prop.getDBName());
					System.out.println("prop base class: "+ prop.getBaseXDClass().getDBName());
					//Check to see if the dbName of the current Form Property is equal to CDM_ITEM_ID
					if(prop.getDBName().equals("CDM_ITEM_ID"))
					{
						//check to see if the current Form Property is a CDM_ENTERPRISE_ITEM object
						if(prop.getBaseXDClass().getDBName().equals("CDM_ENTERPRISE_ITEM"))
						{
							//if the object is of type CDM_ENTERPRISE_ITEM then set the properties value to the current
							//ITEM_ID
							prop.setStringValue(itemId);
						}
						//if the current Form Property is a cDM_SUPPLIER_ITEM then set the value to
						//the string !@
						else if(prop.getBaseXDClass().getDBName().equals("CDM_SUPPLIER_ITEM"))
						{
							// Same rule as the manufacturer view, but with CDM_SUPPLIER_ITEM as
							// the second base class.
							prop.setStringValue("!@");
						}
					}
					
					if(prop.getDBName().equals("CDM_NAME"))
					{
						String orgName = request.getParameter("ORG");
						if(orgName != null && !orgName.equals("")){
							prop.setStringValue(orgName);	
						}
					}
					
					
				}
				
				XDItemSet itemSet = form.getXDItemSet();
				itemSet.setBatchSize(DiscoveryConstants.MAX_BATCH_SIZE);
				itemSet.executeQuery();
				
					
				System.out.println("CRAnalysisEventHandler: " + "Total Items: " + itemSet.getTotalItemCount());				
				model.setItemSet(itemSet);
				
				System.out.println("CRAnalysisEventHandler: ");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Any failure is printed and rethrown with its message prefixed by "eXcalibur: ".
			throw new ExcaliburException(e,"eXcalibur: "+e.getMessage());
		}
		return model;
	}

	/**
	 * Builds a model for the page named by the "page" parameter and registers it under the state
	 * and this component's name. It has no item set until setItemSet is called.
	 */
	public ExcaliburComponentModel doInitModel(String curStateId, PageRequest request) throws Exception
	{
		CRAnalysisModel model = null;
		String curPage = ExcaliburUtil.getParameter(request,_handler, "page");
		XDConnection conn = UIHelper.getSavedXDConnection(request);
		model = new CRAnalysisModel(conn, null, curPage);
		model.setState(curStateId);
		ExcaliburUtil.setModel(curStateId,_handler.getComponentName(),request,model);
		return model;
	}
	
	/**
	 * Redirect events are never handled here; this always returns false.
	 */
	public boolean handlRedirectEvents(String event, String curStateId, PageRequest request) throws Exception {
		return false;
	}
}
