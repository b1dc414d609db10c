package com.i2.srm.ui.csm.module.itemdetails.SDMMSIInfo;

import com.i2.ui.excalibur.DefaultExcaliburComponent;
import com.i2.ui.excalibur.ExcaliburComponentModel;
import com.i2.ui.excalibur.ExcaliburConfigData;
import com.i2.ui.excalibur.ExcaliburEventHandler;
import com.i2.ui.excalibur.ExcaliburXMLData;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

/**
 * The related items tab of the item details page: SDMMSIInfoEventHandler queries the tab's items
 * and SDMMSIInfoXMLData writes them.
 */
public class SDMMSIInfoComponent extends DefaultExcaliburComponent
{
	public ExcaliburEventHandler getEventHandler()
	{
		return new SDMMSIInfoEventHandler(this);
	}

	public ExcaliburXMLData getXMLDataSource(XMLData xml, ExcaliburConfigData cache, ExcaliburComponentModel model,
			String page, PageRequest req)
	{
		return new SDMMSIInfoXMLData(req, (SDMMSIInfoModel)model, this);
	}
}
