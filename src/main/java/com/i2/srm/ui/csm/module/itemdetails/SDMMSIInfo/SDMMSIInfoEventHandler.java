/*
 * Builds, caches and returns the model for a grid of items related to the item shown on an
 * item-details page. handleEvent decides for each event whether to reuse the model saved in the
 * session or build a new one. doInitModel reads the item type from the header component's model
 * for the same state, then chooses a form alias and item class from that type, the tabCode request
 * parameter and IS_ORG. It binds the parent item, pointer or qualifier to the form, runs the query
 * and drops empty and duplicate rows. The new model is saved in the session under this component's
 * name, so the header model must already be saved for that state.
 */
package com.i2.srm.ui.csm.module.itemdetails.SDMMSIInfo;

import com.i2.explore.xdapi.XDConnection;
import com.i2.explore.xdapi.XDException;
import com.i2.explore.xdapi.XDForm;
import com.i2.explore.xdapi.XDFormProperty;
import com.i2.explore.xdapi.XDItem;
import com.i2.explore.xdapi.XDItemSet;
import com.i2.explore.xdapi.XDObject;
import com.i2.srm.ui.csm.common.DiscoveryConstants;
import com.i2.srm.ui.csm.common.DiscoveryException;
import com.i2.srm.ui.csm.common.DiscoverySystemConfig;
import com.i2.srm.ui.csm.module.exdkm.SessionUtils;
import com.i2.srm.ui.csm.module.itemdetails.SDMItem;
import com.i2.srm.ui.csm.module.itemdetails.SDMItemDetailsHeader.SDMItemDetailsHeaderModel;
import com.i2.srm.ui.csm.module.misc.CommonFunc;
import com.i2.srm.ui.csm.module.misc.HrefUtility;
import com.i2.srm.ui.csm.module.misc.ModelManager;
import com.i2.srm.ui.csm.module.util.CESUserSettings;
import com.i2.ui.excalibur.ExcaliburComponent;
import com.i2.ui.excalibur.ExcaliburComponentModel;
import com.i2.ui.excalibur.ExcaliburEventHandler;
import com.i2.ui.excalibur.ExcaliburException;
import com.i2.ui.excalibur.ExcaliburUtil;
import com.i2.ui.utils.Output;
import com.i2.webdriver.rwadmin.pages.PageRequest;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Handles events for one component; the inherited _handler supplies the component name that keys
 * the saved model, and component parameters are read through it.
 */
public class SDMMSIInfoEventHandler extends ExcaliburEventHandler {

/**
 * Labels that getBaseClass maps the MI, SI and II item type codes to; doInitModel only compares
 * them with equals, so they serve as internal tags.
 */
private static final String SI="Supplier Item";
private static final String MI="Manufacturer Item";
private static final String II="Internal Item";
/**
 * Must match the name the header component saves its model under, or doInitModel gets no header
 * model for the state.
 */
public static final String SDM_HEADER_COMPONENT = "SDMItemDetailsHeaderComponent";

/**
 * Reassigned from the session on each doInitModel call and read only inside that call.
 */
private ModelManager _modelManager;

public SDMMSIInfoEventHandler(ExcaliburComponent c) {
    super(c);
}

/**
 * Events aimed at other components get the saved model. "noop" reuses the saved model or builds
 * one, "load" always rebuilds, and any other event returns the saved model without rebuilding.
 */
public ExcaliburComponentModel handleEvent(String tmpEvent, String state, PageRequest req)  throws ExcaliburException
{
    if (DiscoveryConstants.DEBUG)
        CommonFunc.debug("Inside SDMMSIInfoEventHandler.handleEvent curStateId=" + state+" event="+tmpEvent);

    try
    {
        // Check event target
        if(!this.eventTargetedForThisComponent(req)) 
        {
            // Can return null when no model has been saved yet, because nothing is built for
            // events aimed elsewhere.
            return this.getModel(state, req);
        }

        SDMMSIInfoModel model = null;

        if( tmpEvent.equalsIgnoreCase("noop") )
        {
            // Return the model if it already exists in session, otherwise build it
            model = this.getModel(state, req);
            if(model == null)
                model = (SDMMSIInfoModel)doInitModel(state, req);
        }
        else if( tmpEvent.equalsIgnoreCase("load") )
        {
            // Rebuilding replaces the saved model, since doInitModel stores its result under the
            // same state and component name.
            model = (SDMMSIInfoModel)doInitModel(state, req);
        }
        else
        {
            if (DiscoveryConstants.DEBUG) CommonFunc.debug("returning saved model for curStateId=" + state);

            model = this.getModel(state, req);
        }

        return model;

    } 
    catch (Exception e) 
    {
        e.printStackTrace();
        // Every failure, including a missing header model or tabCode, reaches the caller as an
        // ExcaliburException whose message starts with "eXcalibur: ".
        throw new ExcaliburException(e, "eXcalibur: "+e.getMessage());
    }
}

/**
 * Needs the header model saved for this state and a tabCode request parameter. Throws
 * DiscoveryException when no form is found for the chosen alias and class.
 */
public ExcaliburComponentModel doInitModel(String state, PageRequest req) throws  Exception
{
    XDItemSet tmpItemSet = null; 
    XDForm tmpForm = null;
    XDItem tmpItem = null;
    String itemClass = null;
    String itemConfig = null;
    String objectId = null;
    // These flags pick which way the parent is bound to the form further down: qualifier pointer,
    // alternates pointer, internal-item criteria, accessory pointer or object id.
    boolean  isQualifier=false;
	// this boolean isSuppItem is used to appropriately set the parent object property in the form property
	boolean  isSuppItem=false;
	boolean  isMRA = false;
	// Set only for the alternates tabs, where it names the helper-form pointer property that
	// receives the object id.
	String ptrName = "";
	boolean isInternalItem = false;
	
	// The field is reassigned on every call.
	_modelManager = getModelManager(req);
	XDConnection xdc = _modelManager.getConnection();
	
	// IS_ORG means different things per tab: "Y" for organization views, codes such as AM, AMI,
	// QM, AS, ASI and QS for internal items, the alternate type on alternates tabs, and
	// "ACTION|PROJECT" on internal-item tabs.
	String parentOrg = ExcaliburUtil.getParameter(req, _handler, "IS_ORG");
	
	SDMItemDetailsHeaderModel headerModel = (SDMItemDetailsHeaderModel)
												ExcaliburUtil.getModel(state, SDM_HEADER_COMPONENT, req);
	
	SDMItem item = headerModel.getsdmitem();
	
	// An item type other than MI, SI or II gives null here, which leaves itemClass, itemConfig and
	// objectId null.
	String baseClass = getBaseClass(item.getitemType());
	// A type and tab pair that no branch matches also leaves itemConfig null. For example, an MI
	// item with tabCode "MI" matches none of the MI branches.
	String siMiIiTabSelected = req.getParameter("tabCode");
	
	if (baseClass != null)
	{
		if(baseClass.equals(MI))
		{
			itemClass = "CSM_CLASS_MI";
			objectId = item.getmfrPartObjID();
			
			if(siMiIiTabSelected.equalsIgnoreCase("SI"))
			{
					// Only the exact value "Y" selects the supplier-organization config; null or
					// any other value selects the item-level one.
					if(parentOrg != null && parentOrg.equals("Y"))
					{
						itemConfig = "CSM_MI_SUPPLIER";
					}
					else
					{
						itemConfig = "CSM_MI_SI";
					}
			} 
			else if(siMiIiTabSelected.equalsIgnoreCase("II"))
			{
					itemConfig = "CSM_MI_II";
					// The parameter names are spelled as the request sends them. The config is
					// replaced only when this flag equals "yes" in any case and
					// USER_DEFIEND_CONFIG is non-null.
					String configUserDefined = ExcaliburUtil.getParameter(req, _handler, "IS_CONFIG_USER_DEFIEND");

					if(configUserDefined != null && configUserDefined.equalsIgnoreCase("YES"))
					{
							String userDefinedConfig = 
								ExcaliburUtil.getParameter(req, _handler, "USER_DEFIEND_CONFIG");

							if(userDefinedConfig != null)
								itemConfig = userDefinedConfig;
					}
					// Sends the form through setInternalItemSearchCriteria, which reads IS_ORG
					// again as an action and project.
					isInternalItem = true;				
			}
			else if(siMiIiTabSelected.equalsIgnoreCase("ALTERNATES"))
			{
					// On the alternates tabs the object id goes into the ptrName pointer on the
					// helper form instead of the object id property.
					isMRA = true;
					itemClass = "CSM_CLASS_MI_ALT";
					itemConfig = "CSM_ITEM_MRA";
					ptrName = "CDM_MFR_ITEM_PTR";
			}             
        }
		else if(baseClass.equals(SI))
		{
			itemClass = "CSM_CLASS_SI";
			objectId = item.getsuppPartObjID();
			
			if(siMiIiTabSelected.equalsIgnoreCase("MI"))
			{
					if(parentOrg != null && parentOrg.equals("Y"))
					{
						itemConfig = "CSM_SI_MANUFACTURER";
					}
					else
					{
						itemConfig = "CSM_SI_MI";
					}
			}
			else if(siMiIiTabSelected.equalsIgnoreCase("II"))
			{
					itemConfig = "CSM_SI_II";
					String configUserDefined = ExcaliburUtil.getParameter(req, _handler, "IS_CONFIG_USER_DEFIEND");

					if(configUserDefined != null && configUserDefined.equalsIgnoreCase("YES"))
					{
							String userDefinedConfig = 
								ExcaliburUtil.getParameter(req, _handler, "USER_DEFIEND_CONFIG");

							if(userDefinedConfig != null)
								itemConfig = userDefinedConfig;
					}
					isInternalItem = true;				
			}                                                             
			else if(siMiIiTabSelected.equalsIgnoreCase("ACCESSORY"))
			{
					// For accessories the supplier item becomes the CSM_PROP_SUPP_ITEM_PTR pointer
					// value, not the form's object id.
					isSuppItem = true;
					itemClass = "CSM_CLASS_ACC";
					itemConfig = "CSM_ACCESSORY";
			}
			else if(siMiIiTabSelected.equalsIgnoreCase("ALTERNATES"))
			{
					isMRA = true;
					itemClass = "CSM_CLASS_SI_ALT";
					itemConfig = "CSM_ITEM_SRA";
					ptrName = "CDM_SUPP_ITEM_PTR";
			}             
		}      
		else if(baseClass.equals(II))
		{
			// For internal items, AM, AMI, AS and ASI list against the internal part. QM, QS and
			// every other value, null included, filter by the IICO object through the qualifier
			// pointer.
			if(siMiIiTabSelected.equalsIgnoreCase("MI"))
			{
					if(parentOrg != null && parentOrg.equals("AM"))
					{
						objectId = item.getintPartObjID();
						itemClass = "CSM_CLASS_II";
						itemConfig = "CSM_II_MANUFACTURER_ALL";
					}
					else if(parentOrg != null && parentOrg.equals("AMI"))
					{
						objectId = item.getintPartObjID();
						itemClass = "CSM_CLASS_II";
						itemConfig = "CSM_II_MI_ALL";
					}            
					else if(parentOrg != null && parentOrg.equals("QM"))
					{
							isQualifier = true;
							objectId = item.getIICOObjId();
							itemClass = "CSM_II_QUALIFIED_MANUFACTURERS";
							itemConfig = "CSM_EDIT_II_QUALIFIED_MO";
					}
					else
					{
							isQualifier = true;
							objectId = item.getIICOObjId();
							itemClass = "CSM_II_QUALIFIED_MI";
							itemConfig = "CSM_ITEM_II_QUALIFIED_MI";                   
					}
			}
			else if(siMiIiTabSelected.equalsIgnoreCase("SI"))
			{
					if(parentOrg != null && parentOrg.equals("AS"))
					{
						objectId = item.getintPartObjID();
						itemClass = "CSM_CLASS_II";
						itemConfig = "CSM_II_SUPPLIER_ALL";
					}
					else if(parentOrg != null && parentOrg.equals("ASI"))
					{
						objectId = item.getintPartObjID();
						itemClass = "CSM_CLASS_II";
						itemConfig = "CSM_II_SI_ALL";
					}
					else if(parentOrg != null && parentOrg.equals("QS"))
					{
							isQualifier = true;
							objectId = item.getIICOObjId();
							itemClass = "CSM_II_QUALIFIED_SUPPLIERS";
							itemConfig = "CSM_EDIT_II_QUALIFIED_SO";
					}
					else
					{
							isQualifier = true;
							objectId = item.getIICOObjId();
							itemClass = "CSM_II_QUALIFIED_SI";
							itemConfig = "CSM_ITEM_II_QUALIFIED_SI";                   
					}
			}
			else if(siMiIiTabSelected.equalsIgnoreCase("ALTERNATES"))
			{
					isMRA = true;
					objectId = item.getintPartObjID();
					itemClass = "CSM_CLASS_II_ALT";
					itemConfig = "CSM_ITEM_IRA";
					ptrName = "CDM_INT_ITEM_PTR";
			}             
		}    
	}
	
    // Get form using configuration
    DiscoverySystemConfig systemConfig = _modelManager.getDiscoverySystemConfigurations();

    if(Output.Debug) Output.writeWithSessionId(req, "configName : " + itemConfig + " className : " + itemClass, 5); 

    // A null config, or no form for the alias, leaves tmpForm null, and the call ends in the
    // DiscoveryException below.
    tmpForm = (systemConfig == null) ? null : 
				systemConfig.getXDFormByAlias(itemConfig, itemClass, false, false, true);
    
	if(objectId == null)
		objectId = "00123";//just a dummy id to show no records in the grid
	
    if(tmpForm != null)
    {
    	// Always true, because the fallback id above replaces any null objectId.
    	if (objectId != null)
    	{
			if(!isQualifier)
			{
				if(isMRA)
				{
					XDFormProperty aParentProp = 
						tmpForm.getHelperXDForm().getXDFormPropertyByDBName(ptrName);
					
					//sets the item pointer property 
					if(aParentProp != null)
					{
						aParentProp.setStringValue(objectId);				
					}
					
					//sets the CDM ALT TYPE property 
					XDFormProperty aAltTypeProp = 
									tmpForm.getXDFormPropertyByDBName("CDM_ALT_TYPE");
							
					// This step needs IS_ORG present and a CDM_ALT_TYPE property on the form; an
					// empty IS_ORG leaves the alternate type filter unset.
					if(!parentOrg.equalsIgnoreCase(""))
					{
							aAltTypeProp.setStringValue(parentOrg);	
					}					
				}
				
				//setting the search criteria for internal item configs
				else if(isInternalItem)
				{
					// The search criteria and the parent object id are separate form properties;
					// the query uses both.
					setInternalItemSearchCriteria(req,tmpForm);
				
					//Set parent object id property
					XDObject aParentItem = xdc.getXDObject(objectId);
			
					if(aParentItem != null)
					{
						tmpForm.setObjectIDProperty(aParentItem);
					}
				}
				else
				{
					//Set parent object id property
					XDObject aParentItem = xdc.getXDObject(objectId);
				
					if(aParentItem != null)
					{
						// Accessory forms take the parent through a pointer on the helper form
						// rather than the object id property.
						if(isSuppItem)
							HrefUtility.getXDFormPropByIdentifier(tmpForm.getHelperXDForm(), "CSM_PROP_SUPP_ITEM_PTR", 
									_modelManager).setPointerValue(aParentItem);
						else
							tmpForm.setObjectIDProperty(aParentItem);
					}
				}
			}
			else
			{
				// Get the Qualifier pointer property
				XDFormProperty aParentProp =
					tmpForm.getHelperXDForm().getXDFormPropertyByDBName("CDM_QUALIFIER_PTR");

				//sets the qualifier pointer property 
				if(aParentProp != null)
				{
					aParentProp.setStringValue(objectId);
				}
			}
        }
        
		// The item set is fetched after every property is set, so the query carries those filters.
		tmpItemSet = tmpForm.getXDItemSet();

		// Limit the batch size
		tmpItemSet.setBatchSize(DiscoveryConstants.MAX_BATCH_SIZE);
		
        // Execute property set for this item config
        tmpItemSet.executeQuery();
        
        // Get available columns for this item class
        XDFormProperty[] formProperties = tmpForm.getXDFormProperties();
        
        String propVal = ""; 
        XDFormProperty tmpProperty = null;
        boolean allPropsEmpty = true;
        String rowDefStr = "";
        
        // Loop through and delete rows whose visible properties are all empty
        for (int i = 0; i < tmpItemSet.getNumberOfRows(); i++)
        {
            tmpItem = tmpItemSet.getXDItem(i);
            allPropsEmpty = true;
           
			// Only visible properties count, so a row whose only values are hidden is removed as
			// empty.
			for(int j = 0; j < formProperties.length; j++)
			{
				if(formProperties[j].isHidden() || formProperties[j].isHiddenFromDisplay())
					continue;
				
				propVal = tmpItem.getStringValue(formProperties[j]);
				
				if (propVal != null && !propVal.equals(""))
				{
					allPropsEmpty = false;
				}			
			}
              
           // If there are no non empty properties, delete the row
           if (allPropsEmpty)
           {
			    tmpItemSet.removeRow(i);
                --i;
            }
        }
		
		//this block of code removes rows with a duplicate organization code
		XDFormProperty parProperty=null;
		// The starting value is unused; the loop below sets it to 0.
		int qualSupCount = 1;
		HashMap orgCodeMap = null;

		// Dedupes only for Y, AM, QM, AS and QS, keeping the first row per organization code. AMI,
		// ASI and other values keep duplicates. A null code is a valid HashMap key, so rows
		// without a code collapse to one.
		if(parentOrg != null && (parentOrg.equals("Y") || parentOrg.equals("AM") || parentOrg.equals("QM")||parentOrg.equals("AS") || parentOrg.equals("QS")))
		{
			orgCodeMap = new HashMap();
			
			for(qualSupCount = 0; qualSupCount < tmpItemSet.getNumberOfRows(); qualSupCount++)
			{
				parProperty = HrefUtility.getXDFormPropByIdentifier
						(tmpForm, "CSM_PROP_ORG_CODE", _modelManager);
								
				if(orgCodeMap.containsKey(tmpItemSet.getXDItem(qualSupCount).getStringValue(parProperty)))  
				{
					tmpItemSet.removeRow(qualSupCount);
					--qualSupCount;
				}
				else
				{
					orgCodeMap.put(tmpItemSet.getXDItem(qualSupCount).getStringValue(parProperty),
					new Object());
				}
			}
		}
		
		  // Retrieve a page parameter
		  String tmpInvokerPage = ExcaliburUtil.getParameter(req, _handler,"page");

		  
		  // Retrieve another page parameter
		  String tmpInvokerCompId = ExcaliburUtil.getParameter(req, _handler,"invokerPage");


		// Build a new model, load it with data, and return it
		ExcaliburComponentModel model = new SDMMSIInfoModel(xdc,tmpItemSet,state,tmpInvokerPage ,tmpInvokerCompId);

		model.setState(state);

		// Put model in the session
		ExcaliburUtil.setModel(state, _handler.getComponentName(), req, model);

	return model;
	}
    else
     throw new DiscoveryException("Desired Form on Item classes is missing");
}

//sets the search criteria for internal item class configs
private void setInternalItemSearchCriteria(PageRequest req , XDForm tmpForm) throws ExcaliburException, XDException, DiscoveryException 
{
		// IS_ORG must be present; it is split at the first pipe. "CPCR|Alpha" gives action CPCR
		// and project Alpha, while "APCR" gives action APCR and an empty project.
		String argVal = req.getParameter("IS_ORG");
		
		String strAction = null;
		String strProjectName = null;
		int indexVal = argVal.indexOf("|");
		
		XDFormProperty aIsCurrRevProp = null, aProjProp = null, formApprovalStatusProp = null;
		
		if(indexVal != -1)
		{
	   	  strAction = argVal.substring(0, indexVal);
	   	  strProjectName = argVal.substring(indexVal + 1);
		}
		else
		{
			strAction = argVal;
			strProjectName = "";
		}
		
		// Set the approval status property from the states the user may access
		formApprovalStatusProp = 
			tmpForm.getHelperXDForm().getXDFormPropertyByDBName("SDM_APPROVAL_STATUS");	
		
		try
		{
			// Builds a pipe-joined list of the states the user may access. With pre-approved and
			// rejected access enabled, the result is "pre|rej" in alias terms; with none enabled,
			// an empty string is set.
			if(formApprovalStatusProp != null)
			{
				String propValue = "";
				// Get pre-approved alias value
				String preApprovedStateVal = CESUserSettings.getSettingValue(req, "AccessPreApprovedState");
				if("true".equalsIgnoreCase(preApprovedStateVal) || "yes".equalsIgnoreCase(preApprovedStateVal))
				{
					propValue = CESUserSettings.getAliasValue(req, "PreApprovedState");
				}
				
				// Get approved alias value
				String approvedStateVal = CESUserSettings.getSettingValue(req, "AccessApprovedState");
				if("true".equalsIgnoreCase(approvedStateVal) || "yes".equalsIgnoreCase(approvedStateVal))
				{
					String strAliases = CESUserSettings.getAliasValue(req, "ApprovedState");
					if(!propValue.equals(""))
						propValue = propValue+"|"+ strAliases;
					else
						propValue = strAliases;
				}
				
				// Get rejected alias value
				String rejectedStateVal = CESUserSettings.getSettingValue(req, "AccessRejectedState");
				if("true".equalsIgnoreCase(rejectedStateVal) || "yes".equalsIgnoreCase(rejectedStateVal))
				{
					if(!propValue.equals(""))
						propValue = propValue+"|"+ CESUserSettings.getAliasValue(req, "RejectedState");
					else
						propValue = CESUserSettings.getAliasValue(req, "RejectedState");
				}
						
				formApprovalStatusProp.setStringValue(propValue);
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}          
		  
		aIsCurrRevProp = 
				tmpForm.getHelperXDForm().getXDFormPropertyByDBName("ISCURRENTREVISION");
			
		aProjProp = 
				tmpForm.getHelperXDForm().getXDFormPropertyByDBName("SDM_PLM_PROJ_NAME");	
			
		// Missing properties are only logged; each action below skips a filter whose property is
		// null.
		if(aIsCurrRevProp == null)
		{
			System.out.println("ALERT! isCurrRevProp is NULL...");
		}
		
		if(aProjProp == null)
		{
			System.out.println("ALERT! projProp is NULL...");
		}
		
		// Set the search properties according to the requested action
		if("CPCR".equals(strAction))
		{
			if(aIsCurrRevProp != null && aProjProp != null)
			{
				aIsCurrRevProp.setStringValue("YES"); 
				
				if(strProjectName !=  null && !strProjectName.equals("")) 
				{
					try 
					{
						aProjProp.setStringValue(strProjectName);
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}					
				}
			}
		}
		else if("CPAR".equals(strAction))
		{
			if(aProjProp != null && (strProjectName != null) && !strProjectName.equals(""))
			{
				try 
				{
					aProjProp.setStringValue(strProjectName);
				}
				catch (Exception e) 
				{
					System.out.println(e.toString());
				}				
			}			
		}
		else if("APCR".equals(strAction))
		{
			if(aIsCurrRevProp != null)
				aIsCurrRevProp.setStringValue("YES");
		}
		else if("APAR".equals(strAction))
		{
			
		} 
}

/**
 * Looks the model up by state first, then falls back to the model saved for the component as a
 * whole; returns null if neither exists.
 */
private SDMMSIInfoModel getModel(String tmpCurState, PageRequest req)
                                                    throws ExcaliburException, XDException
{
     SDMMSIInfoModel model = (SDMMSIInfoModel)ExcaliburUtil.getModel(tmpCurState,
                                                        _handler.getComponentName(), req);
    
    if (model == null)
    {
        // Attempt to get the model from session
        model = (SDMMSIInfoModel)ExcaliburUtil.getModel(_handler.getComponentName(), req);
        
        if (DiscoveryConstants.DEBUG) CommonFunc.debug("Could not get SDMMSIInfoModel for state=" + tmpCurState);
        
        if (model != null)
        {
            if (DiscoveryConstants.DEBUG) CommonFunc.debug("Retrieved SDMMSIInfoModel from the session");
        }
    }
    
    return model;
}

  /**
   * Returns null when SessionUtils throws, and doInitModel then throws on its first use of the
   * manager, which handleEvent wraps.
   */
  private ModelManager getModelManager(PageRequest req) 
  {
	
	HttpServletRequest request = req.getServletRequest();
    ModelManager objModelManager = null;
	
	try
	{
		objModelManager = SessionUtils.getModelManager(request);
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	
	return objModelManager;
  }

  
/**
 * Always returns false, so no event leads to a redirect.
 */
public boolean handlRedirectEvents(String event, String state, PageRequest req) throws Exception{
    return false;
}

/**
 * Matches exact, case-sensitive codes; any other code returns null.
 */
private String getBaseClass(String metaDataClassType)
{
	String baseClass = null;

	if(metaDataClassType.equals("MI")) 
	baseClass = MI;
	else if(metaDataClassType.equals("SI")) 
		baseClass = SI;
	else if(metaDataClassType.equals("II")) 
		baseClass = II;
	
	return baseClass;
}

}
