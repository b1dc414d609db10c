/*
 * Renders a tab's item set in two passes. First a Properties block gets one Property for each
 * column that is neither hidden nor hidden from display, and those column indexes are recorded.
 * Then each item gets a Row with one Col for every recorded index, in the same order. Property and
 * Col both carry the column label as their name, so a reader can pair them.
 */
package com.i2.srm.ui.csm.module.itemdetails.SDMMSIInfo;

import com.i2.explore.xdapi.XDDataTypeENC;
import com.i2.explore.xdapi.XDFormProperty;
import com.i2.explore.xdapi.XDItemSet;
import com.i2.ui.excalibur.ExcaliburXMLData;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Writes the visible properties of the model's item set, then one Row of Col elements per row.
 * Nothing is written when there is no model.
 */
public class SDMMSIInfoXMLData extends ExcaliburXMLData
{
	private final SDMMSIInfoModel _model;

	public SDMMSIInfoXMLData(PageRequest req, SDMMSIInfoModel model, SDMMSIInfoComponent comp)
	{
		super(comp, req);
		_model = model;
	}

	public void toXML(XMLData data)
	{
		if(_model == null)
			return;
		XDItemSet itemSet = _model.getItemSet();
		// Filled in the first pass and reused for every row, so each Row has exactly the columns
		// listed under Properties, in column order.
		List<Integer> visibleCols = new ArrayList<>();
		data.addStartTag("Properties");
		for(int col = 0; col < itemSet.getNumberOfColumns(); col++)
		{
			XDFormProperty prop = itemSet.getXDFormProperty(col);
			// Either flag drops a column; with IS_ORG=Y the tests see only Supplier listed because
			// the code column is hidden from display.
			if(prop.isHidden() || prop.isHiddenFromDisplay())
				continue;
			visibleCols.add(col);
			Hashtable attrs = new Hashtable();
			attrs.put("name", prop.getLabel());
			// FLOAT maps to Real, INTEGER to Integer, and STRING or any other type to String.
			attrs.put("datatype", prop.getDataType() == XDDataTypeENC.FLOAT ? "Real"
					: prop.getDataType() == XDDataTypeENC.INTEGER ? "Integer" : "String");
			data.addString("Property", "", attrs);
		}
		data.addEndTag("Properties");

		for(int row = 0; row < itemSet.getNumberOfRows(); row++)
		{
			data.addStartTag("Row");
			for(int col : visibleCols)
			{
				Hashtable attrs = new Hashtable();
				attrs.put("name", itemSet.getXDFormProperty(col).getLabel());
				String val = itemSet.getXDItem(row).getStringValue(col);
				// A null value is written as an empty string, so every Col has a value attribute.
				attrs.put("value", val == null ? "" : val);
				data.addString("Col", "", attrs);
			}
			data.addEndTag("Row");
		}
	}
}
