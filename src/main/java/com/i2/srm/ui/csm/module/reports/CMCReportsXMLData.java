/*
 * Turns the model's entry set into report XML. Each entry becomes a PLMITEM element with its four
 * header values as attributes. Inside it is one ROW per stored query row, holding one col element
 * per column with dbnane and value attributes. The constructor only stores the request, model and
 * component; toXML does all the writing.
 */
package com.i2.srm.ui.csm.module.reports;

import com.i2.ui.excalibur.ExcaliburXMLData;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class CMCReportsXMLData extends ExcaliburXMLData
{

    // The model from the handler to get the output to populate the xml
    CMCReportsModel _model;
    CMCReportsComponent _comp;
    PageRequest _req = null;
    Hashtable orgNamesHash = new Hashtable();

    public CMCReportsXMLData(PageRequest pagerequest,
                             CMCReportsModel cmcreportsmodel,
                             CMCReportsComponent cmcreportscomponent,
                             XMLData xmldata, String page)
            throws Exception
    {
        super(cmcreportscomponent, pagerequest);
        this._model = cmcreportsmodel;
        this._comp = cmcreportscomponent;
        this._req = pagerequest;
    }

    /**
     * Entries are written in set order. Columns within a ROW follow HashMap iteration order, which
     * is not the form's property order.
     */
    public void toXML(XMLData xmldata)
    {
        Hashtable h2 = null;
        String plmitemid = null;
        String plmitemrevision = null;
        String bomlevel = null;
        String plmitemtype = null;
        // No model or no parsed entry gives an empty report.
        if (_model == null || _model.getbomlist() == null)
            return;
        for (Iterator it1 = _model.getbomlist().iterator(); it1.hasNext(); )
        {
            LinkedHashMap plm = (LinkedHashMap) it1.next();
            plmitemid = (String) plm.get("plmitemid");
            plmitemrevision = (String) plm.get("plmitemrevision");
            bomlevel = (String) plm.get("bomlevel");
            plmitemtype = (String) plm.get("plmitemtype");
            Hashtable plmitemhash = new Hashtable();
            plmitemhash.put("plmitemid", plmitemid);
            plmitemhash.put("plmitemrevision", plmitemrevision);
            plmitemhash.put("bomlevel", bomlevel);
            plmitemhash.put("plmitemtype", plmitemtype);
            xmldata.addStartTag("PLMITEM", plmitemhash);
            try
            {

                // The four header entries precede the "row_N" entries
                int m = plm.size() - 4;
                // For example, an entry with three rows has size 7, so m is 3 and row_0 to row_2
                // are read. An entry whose query failed before any row has size 4 and gets an
                // empty PLMITEM.
                for (int k = 0; k < m; k++)
                {
                    xmldata.addStartTag("ROW");
                    try
                    {
                        HashMap h = (HashMap) plm.get("row_" + k);
                        for (Iterator it = h.keySet().iterator(); it.hasNext(); )
                        {
                            String prop = (String) it.next();
                            String value = (String) h.get(prop);
                            h2 = new Hashtable();
                            h2.put("dbnane", prop);
                            // Null values become empty strings, so every col has a value
                            // attribute.
                            if (value == null)
                                value = "";
                            h2.put("value", value);
                            xmldata.addStartTag("col", h2);
                            xmldata.addEndTag("col");

                        }
                    }
                    finally
                    {
                        // The finally blocks close ROW and PLMITEM even if a lookup or cast
                        // throws, keeping the tags paired.
                        xmldata.addEndTag("ROW");
                    }
                }

            }
            finally
            {
                xmldata.addEndTag("PLMITEM");
            }


        }

    }
}
