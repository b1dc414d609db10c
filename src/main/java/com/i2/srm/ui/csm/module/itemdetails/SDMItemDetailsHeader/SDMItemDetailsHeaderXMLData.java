/*
 * Turns a header model into a single Item element whose attributes are the item's type and ids,
 * each under the request parameter name it was read from; a null model writes nothing.
 */
package com.i2.srm.ui.csm.module.itemdetails.SDMItemDetailsHeader;

import com.i2.srm.ui.csm.module.itemdetails.SDMItem;
import com.i2.ui.excalibur.ExcaliburXMLData;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

import java.util.Hashtable;

/**
 * Writes the model's item as one Item element; ids the item lacks are left out.
 */
public class SDMItemDetailsHeaderXMLData extends ExcaliburXMLData
{
	private final SDMItemDetailsHeaderModel _model;

	public SDMItemDetailsHeaderXMLData(PageRequest req, SDMItemDetailsHeaderModel model, SDMItemDetailsHeaderComponent comp)
	{
		super(comp, req);
		_model = model;
	}

	public void toXML(XMLData data)
	{
		// With no model no element is written at all, not even an empty Item.
		if(_model == null)
			return;
		SDMItem item = _model.getsdmitem();
		Hashtable attrs = new Hashtable();
		put(attrs, "itemType", item.getitemType());
		put(attrs, "mfrPartObjID", item.getmfrPartObjID());
		put(attrs, "suppPartObjID", item.getsuppPartObjID());
		put(attrs, "intPartObjID", item.getintPartObjID());
		put(attrs, "IICOObjId", item.getIICOObjId());
		// The element text is empty; all the data is in its attributes.
		data.addString("Item", "", attrs);
	}

	private static void put(Hashtable attrs, String name, String value)
	{
		// Hashtable rejects null values, so null ids are skipped; an II item with only
		// intPartObjID and IICOObjId gives three attributes.
		if(value != null)
			attrs.put(name, value);
	}
}
