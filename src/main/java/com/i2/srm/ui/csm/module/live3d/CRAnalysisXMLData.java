/*
 * Turns the item set held in a CRAnalysisModel into dynamic XML for the current page. The
 * constructor keeps the request, model and component, and toXML later asks the component for the
 * event. For ManufacturerView or SupplierView, toXML writes a Properties block describing each
 * column, then one Row per item with a Col per column. Consecutive rows that share an organization
 * name go under one enclosing element. The model's item set must already be set and queried before
 * toXML runs.
 */
package com.i2.srm.ui.csm.module.live3d;

import com.i2.explore.xdapi.XDDataTypeENC;
import com.i2.explore.xdapi.XDException;
import com.i2.explore.xdapi.XDFormProperty;
import com.i2.explore.xdapi.XDItem;
import com.i2.explore.xdapi.XDItemSet;
import com.i2.ui.excalibur.ExcaliburXMLData;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

import java.util.Hashtable;
import java.util.Objects;

public class CRAnalysisXMLData extends ExcaliburXMLData
{
	CRAnalysisModel _model;
	PageRequest _req = null;
	CRAnalysisComponent _comp;

	/**
	 * The Constructor for XMLData
	 * @param req - The page Request
	 * @param model - The CRAnalysisModel
	 * @param comp - The ExcaliburComponent
	 * @throws XDException
	 */
	public CRAnalysisXMLData(PageRequest req, CRAnalysisModel model, CRAnalysisComponent comp) throws XDException
	{
		super(comp, req);
		_model = model;
		_comp = comp;
		_req = req;
	}

	/** 
	 * Writes the property definitions and the rows of the model's item set, grouped by
	 * organization name into Manufacturer or Supplier elements, to the dynamic XML
	 * @param data - The XML Data
	 * @throws Exception
	 */
	public void toXML(XMLData data)throws Exception
	{
		try
		{
			// The event name is read from the request kept at construction and picks which
			// grouping element is written.
			String event = _comp.getEvent(_req);			
			
			// Only the two view events write anything. A null event is printed and rethrown below.
			if(event.equalsIgnoreCase("ManufacturerView"))
			{
				XDItemSet itemSet = _model.getItemSet();
				// One count drives both the Properties list and the Col elements of every row, so
				// property i and column i describe the same value.
				int numCols = itemSet.getNumberOfColumns();
				
  				data.addStartTag("Properties");
				for(int i=0; i<numCols; i++)
				{
					XDFormProperty currProp = itemSet.getXDFormProperty(i);
					Hashtable attrs = new Hashtable();
 					attrs.put("name", currProp.getLabel());
 					
					// Any data type other than FLOAT or INTEGER is reported as String.
					String dataType = "String";
					if(currProp.getDataType().equals(XDDataTypeENC.FLOAT))
					{
						dataType = "Real";
					}
					else if(currProp.getDataType().equals(XDDataTypeENC.INTEGER))
					{
						dataType = "Integer";
					}
					
 					attrs.put("datatype", dataType);
 					data.addString("Property", "", attrs);
				}
				data.addEndTag("Properties");
				
				int numRows = itemSet.getNumberOfRows();
				// Starting with an empty name is harmless, because the first row always takes the
				// row==0 branch instead of being compared.
				String prevOrgName = "";
				for(int row=0; row<numRows; row++)
				{					
					XDItem xdItem = itemSet.getXDItem(row);
					Hashtable attrs = new Hashtable();
				    
					// The organization name is looked up through the CDM_NAME form property,
					// separately from the positional column values written below.
					String orgName = xdItem.getStringValue(itemSet.getXDForm().getXDFormPropertyByDBName("CDM_NAME"));
					
					if(orgName != null)
  						attrs.put("OrgName", orgName);
					
					// A new Manufacturer element opens on the first row and whenever the name
					// differs from the previous row, and Objects.equals counts two null names as
					// equal; names A, A, B give Manufacturer A with two rows, then Manufacturer B
					// with one.
					if(row==0)
						data.addStartTag("Manufacturer", attrs);
					else if(!Objects.equals(prevOrgName, orgName))
					{
						data.addEndTag("Manufacturer");
						data.addStartTag("Manufacturer", attrs);
					}
					prevOrgName = orgName;
					
					data.addStartTag("Row");					
					for(int col=0; col<numCols; col++)
					{
						String currPropName = itemSet.getXDFormProperty(col).getLabel();
						attrs = new Hashtable();
						attrs.put("name", currPropName);						
						String val = xdItem.getStringValue(col);
						// Null values become empty strings, so each Col still carries a value
						// attribute.
						if(val == null) val = "";
						
						attrs.put("value", val);
						data.addString("Col", "", attrs);
					}
					data.addEndTag("Row");
					
					// The open Manufacturer element is closed only after the final row; with zero
					// rows only the Properties block is written.
					if(row+1 == numRows)
						data.addEndTag("Manufacturer");
				}
				
			}
			// Same output as the ManufacturerView branch, with Supplier as the grouping element.
			if(event.equalsIgnoreCase("SupplierView"))
			{
				XDItemSet itemSet = _model.getItemSet();
				int numCols = itemSet.getNumberOfColumns();
				
  				data.addStartTag("Properties");
				for(int i=0; i<numCols; i++)
				{
					XDFormProperty currProp = itemSet.getXDFormProperty(i);
					Hashtable attrs = new Hashtable();
 					attrs.put("name", currProp.getLabel());
 					
					String dataType = "String";
					if(currProp.getDataType().equals(XDDataTypeENC.FLOAT))
					{
						dataType = "Real";
					}
					else if(currProp.getDataType().equals(XDDataTypeENC.INTEGER))
					{
						dataType = "Integer";
					}
					
 					attrs.put("datatype", dataType);
 					data.addString("Property", "", attrs);
				}
				data.addEndTag("Properties");
				
				int numRows = itemSet.getNumberOfRows();
				String prevOrgName = "";
				for(int row=0; row<numRows; row++)
				{					
					XDItem xdItem = itemSet.getXDItem(row);
					Hashtable attrs = new Hashtable();
				    
					String orgName = xdItem.getStringValue(itemSet.getXDForm().getXDFormPropertyByDBName("CDM_NAME"));
					
					if(orgName != null)
  						attrs.put("OrgName", orgName);
					
					if(row==0)
						data.addStartTag("Supplier", attrs);
					else if(!Objects.equals(prevOrgName, orgName))
					{
						data.addEndTag("Supplier");
						data.addStartTag("Supplier", attrs);
					}
					prevOrgName = orgName;
					
					data.addStartTag("Row");					
					for(int col=0; col<numCols; col++)
					{
						String currPropName = itemSet.getXDFormProperty(col).getLabel();
						attrs = new Hashtable();
						attrs.put("name", currPropName);						
						String val = xdItem.getStringValue(col);
						if(val == null) val = "";
						
						attrs.put("value", val);
						data.addString("Col", "", attrs);
					}
					data.addEndTag("Row");
					
					if(row+1 == numRows)
						data.addEndTag("Supplier");
				}
				
			}
		}
		catch(Exception e)
		{
			// Failures are printed and rethrown, so the caller does not take half-written tags as
			// success.
			e.printStackTrace();
			throw e;
		}
	}
}
