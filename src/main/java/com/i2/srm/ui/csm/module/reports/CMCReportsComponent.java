/*
 * Excalibur results component for the CMC reports page. getEventHandler supplies a
 * CMCReportsEventHandler, whose handleEvent returns the populated CMCReportsModel.
 * getXMLDataSource wraps a model in a CMCReportsXMLData, which writes the report XML. createModel
 * returns null.
 */
package com.i2.srm.ui.csm.module.reports;

import com.i2.explore.xdapi.XDConnection;
import com.i2.ui.excalibur.ExcaliburComponentModel;
import com.i2.ui.excalibur.ExcaliburConfigData;
import com.i2.ui.excalibur.ExcaliburEventHandler;
import com.i2.ui.excalibur.ExcaliburException;
import com.i2.ui.excalibur.ExcaliburXMLData;
import com.i2.ui.excalibur.ResultsComponent;
import com.i2.ui.utils.Output;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

public class CMCReportsComponent extends ResultsComponent
{
    public CMCReportsComponent()
    {
        super();
    }

    /**
     * A new handler is built on each call, so state held in its fields belongs to that handler
     * instance alone.
     */
    public ExcaliburEventHandler getEventHandler()
    {
        return new CMCReportsEventHandler(this);
    }

    public ExcaliburComponentModel createModel(XDConnection conn, String stateName, String name)
            throws ExcaliburException
    {
        return null;
    }

    /**
     * The model is cast to CMCReportsModel. Any failure while building the XML source, a failed
     * cast included, reaches the caller as an ExcaliburException.
     */
    public ExcaliburXMLData getXMLDataSource(XMLData xmldata, ExcaliburConfigData excaliburconfigdata,
                                             ExcaliburComponentModel excaliburcomponentmodel, String page, PageRequest pagerequest)
            throws ExcaliburException
    {
        try
        {
            return new CMCReportsXMLData(pagerequest, (CMCReportsModel) excaliburcomponentmodel, this, xmldata, page);

        }
        catch (Exception exception)
        {
            throw new ExcaliburException(exception);
        }
    }

    /**
     * Only logs at debug level, then defers to ResultsComponent.invoke.
     */
    public void invoke(PageRequest pagerequest)
            throws ExcaliburException
    {
        if (Output.Debug)
            Output.writeWithSessionId(pagerequest, "Inside invoke SDM Project Component", 5);
        super.invoke(pagerequest);
    }
}
