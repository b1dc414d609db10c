package com.i2.srm.ui.csm.module.itemdetails.SDMItemDetailsHeader;

import com.i2.ui.excalibur.DefaultExcaliburComponent;
import com.i2.ui.excalibur.ExcaliburComponentModel;
import com.i2.ui.excalibur.ExcaliburConfigData;
import com.i2.ui.excalibur.ExcaliburEventHandler;
import com.i2.ui.excalibur.ExcaliburXMLData;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

/**
 * The header of the item details page: keeps the page's item for the other tabs of the state.
 */
public class SDMItemDetailsHeaderComponent extends DefaultExcaliburComponent
{
	public ExcaliburEventHandler getEventHandler()
	{
		return new SDMItemDetailsHeaderEventHandler(this);
	}

	public ExcaliburXMLData getXMLDataSource(XMLData xml, ExcaliburConfigData cache, ExcaliburComponentModel model,
			String page, PageRequest req)
	{
		return new SDMItemDetailsHeaderXMLData(req, (SDMItemDetailsHeaderModel)model, this);
	}
}
