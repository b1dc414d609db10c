/*
 * Handles the generateAVLReport event by reading a list of PLM item entries from the request and
 * querying the CMC_QUALIFIED_AML or CMC_QUALIFIED_ASL form for each one against the consumer
 * organization. The results are collected into a CMCReportsModel. handleEvent stores the request
 * and the saved connection in fields, then getDataPopulation parses PLMITEMS and calls getAMLInfo
 * or getASLInfo once for each entry with at least four fields. Those two methods share the
 * _bomlist set. Each sets _plmitems to a fresh map holding the entry's header values plus one
 * "row_k" map per queried record. The set is attached to the model at the end, where
 * CMCReportsXMLData reads it.
 */
package com.i2.srm.ui.csm.module.reports;

import com.i2.explore.xdapi.XDClass;
import com.i2.explore.xdapi.XDConnection;
import com.i2.explore.xdapi.XDException;
import com.i2.explore.xdapi.XDForm;
import com.i2.explore.xdapi.XDFormProperty;
import com.i2.explore.xdapi.XDItem;
import com.i2.explore.xdapi.XDItemSet;
import com.i2.ui.excalibur.ExcaliburComponent;
import com.i2.ui.excalibur.ExcaliburComponentModel;
import com.i2.ui.excalibur.ExcaliburEventHandler;
import com.i2.ui.excalibur.ExcaliburUtil;
import com.i2.ui.utils.Output;
import com.i2.ui.utils.UIHelper;
import com.i2.ui.utils.UtilityException;
import com.i2.webdriver.rwadmin.pages.PageRequest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.StringTokenizer;

public class CMCReportsEventHandler extends ExcaliburEventHandler
{

    /**
     * _conn and _req are set at the start of handleEvent and read by the helper methods, so the
     * helpers must only run after that.
     */
    private XDConnection _conn;
    private PageRequest _req;
    /**
     * Built by getDataPopulation and returned by handleEvent, also on later events that do not
     * rebuild it.
     */
    private CMCReportsModel _model;
    /**
     * Ordered set of entry maps, in PLMITEMS order. It is created only when PLMITEMS has at least
     * one token.
     */
    private LinkedHashSet _bomlist = null;
    /**
     * Map of the entry currently being filled; replaced on each getAMLInfo or getASLInfo call.
     */
    private LinkedHashMap _plmitems = null;


    public CMCReportsEventHandler(ExcaliburComponent excaliburcomponent)
    {
        super(excaliburcomponent);
    }

    /**
     * Only generateAVLReport rebuilds the model. Other events return whatever _model already
     * holds, which is null on a handler that has built none. Utility and XD failures are printed
     * and swallowed, so the caller still gets a model, possibly only partly filled.
     */
    public ExcaliburComponentModel handleEvent(String event, String state, PageRequest pagerequest)
    {
        if (Output.Debug)
            Output.writeWithSessionId(pagerequest, "Inside the handleEvent: " + event, 5);
        try
        {

            _req = pagerequest;

            // Connection saved for this session; every query in getAMLInfo and getASLInfo goes
            // through it.
            _conn = UIHelper.getSavedXDConnection(pagerequest);

            if (event.equals("generateAVLReport"))
            {
                if (Output.Debug)
                    Output.writeWithSessionId(pagerequest, "Inside the copyItemRevisionInfo", 5);

                this._model = getDataPopulation(state);

            }
        }
        catch (UtilityException utilityexception)
        {
            utilityexception.printStackTrace();
        }
        catch (XDException e)
        {
            e.printStackTrace();
        }
        // Attached after the try, so entries added before a failure still reach the model. The
        // model is null when no generateAVLReport event built it.
        if (_model != null)
            _model.setbomlist(_bomlist);
        return _model;
    }

    public ExcaliburComponentModel doInitModel(String state, PageRequest pagerequest)
            throws Exception
    {
        return null;
    }

    public boolean handlRedirectEvents(String event, String state, PageRequest pagerequest)
            throws Exception
    {
        return false;
    }

    /**
     * Creates a fresh model and parses PLMITEMS into _bomlist. For example "a:b:c:d|e:f" yields
     * one entry, since "e:f" has only two fields. An entry "a:b:c:d:e" is accepted and its fifth
     * field is ignored.
     */
    private CMCReportsModel getDataPopulation(String state) throws XDException
    {
        // The page parameter is read through ExcaliburUtil with the handler, while the report
        // parameters come straight from the request.
        String page = ExcaliburUtil.getParameter(_req, _handler, "page");
        _model = new CMCReportsModel(_conn, state, page);
        String plmitems = _req.getParameter("PLMITEMS");
        String consumerorgid = _req.getParameter("CONSUMER_ORG_ID");
        String reporttype = _req.getParameter("REPORT_TYPE");
        System.out.println("plmitems --> " + plmitems);
        System.out.println("CONSUMER_ORG_ID --> " + consumerorgid);
        // Entries are separated by '|', each entry is bomlevel:itemid:revision:type
        StringTokenizer st = new StringTokenizer(plmitems, "|");
        // With no tokens the set is not created here, and toXML writes nothing for a null set.
        if (st.countTokens() > 0)
            _bomlist = new LinkedHashSet();
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();
            StringTokenizer st1 = new StringTokenizer(token, ":");
            // Entries with fewer than four fields are skipped. The four reads below take one field
            // each, in the order bomlevel, itemid, revision, type.
            if (st1.countTokens() > 3)
            {
                String bomlevel = st1.nextToken();
                String plmitemid = st1.nextToken();
                String plmitemrevision = st1.nextToken();
                String plmitemtype = st1.nextToken();
                // Any report type other than AML, compared case-insensitively, takes the ASL
                // query.
                if (reporttype.equalsIgnoreCase("AML"))
                    getAMLInfo(bomlevel, plmitemid, plmitemrevision, plmitemtype, consumerorgid);
                else
                    getASLInfo(bomlevel, plmitemid, plmitemrevision, plmitemtype, consumerorgid);

            }
        }

        return _model;
    }

    /**
     * Appends one entry map to _bomlist holding the four header values. It then looks up the
     * consumer organization by code and queries CMC_QUALIFIED_AML for this item, revision and
     * consumer, storing each result row as "row_k" with k counting from 0. An XDException,
     * including the organization-not-found case, is printed and leaves the entry with its headers
     * and any rows already stored.
     */
    private void getAMLInfo(String bomlevel, String plmitemid, String plmitemrevision, String plmitemtype, String consumerorgid)
    {
        System.out.println("plmitemid -> " + plmitemid + "  plmitemrevision -> " + plmitemrevision);
        _plmitems = new LinkedHashMap();
        // LinkedHashSet keeps insertion order, so entries reach the XML in PLMITEMS order.
        _bomlist.add(_plmitems);
        // There must be exactly four header keys, because toXML counts rows as the map size minus
        // four.
        _plmitems.put("plmitemid", plmitemid);
        _plmitems.put("plmitemrevision", plmitemrevision);
        _plmitems.put("bomlevel", bomlevel);
        _plmitems.put("plmitemtype", plmitemtype);
        XDItem consumer = null;


        try
        {
            XDClass qualifiedclass = _conn.getXDClassByDBName("CDM_QML2");
            XDForm qualifiedform = qualifiedclass.getXDForm("CMC_QUALIFIED_AML");
            // The item id and revision filters are set on the form before its item set is fetched
            // and queried.
            qualifiedform.getXDFormPropertyByDBName("SDM_PLM_ITEM_ID").setStringValue(plmitemid);
            qualifiedform.getXDFormPropertyByDBName("SDM_PLM_REV").setStringValue(plmitemrevision);
            XDClass orgclass = _conn.getXDClassByDBName("CDM_ORGANIZATION");
            XDForm orgform = orgclass.getDefaultXDForm();
            XDItemSet orgitemset = orgform.getXDItemSet();
            XDFormProperty orgcodeproperty = orgform.getXDFormPropertyByDBName("CDM_ORGANIZATION_CODE");
            // Organization code filter. When several organizations match, the first row is used.
            orgcodeproperty.setLiteralStringValue(consumerorgid);
            orgitemset.executeQuery();
            // Thrown here and caught below, so this entry ends up with no rows.
            if (orgitemset.getNumberOfRows() == 0)
                throw new XDException("Organization can't be found");
            consumer = orgitemset.getXDItem(0);

            System.out.println("getXDForm() :" + qualifiedform);
            // Lists the form's properties and their base classes on standard output only; nothing
            // is stored.
            XDFormProperty qualifiedproperties[] = qualifiedform.getXDFormProperties();
            for (int j = 0; j < qualifiedproperties.length; j++)
                System.out.println("CMC_QUALIFIED_ASL form property :" + qualifiedproperties[j] + "   " + qualifiedproperties[j].getBaseXDClass());
            qualifiedform.getXDFormPropertyByDBName("CDM_CONSUMER_PTR").setPointerValue(consumer);

            XDItemSet qualifieditemset = qualifiedform.getXDItemSet();
            qualifieditemset.executeQuery();
            // The query's total item count drives the k loop, and each row is fetched by position.
            int m = qualifieditemset.getTotalItemCount();
            if (Output.Debug) Output.write("numbrerofitems in plm item:" + m);
            for (int k = 0; k < m; k++)
            {
                HashMap h = new HashMap();
                XDItem qualifieditem = qualifieditemset.getXDItem(k);
                XDForm rowform = qualifieditem.getXDForm();
                XDFormProperty rowproperties[] = rowform.getXDFormProperties();
                for (int l = 0; l < rowproperties.length; l++)
                {
                    // Properties from different base classes can share a DB name, and each row map
                    // is keyed by name, so duplicates are renamed to keep one from overwriting
                    // another. CDM_ITEM_ID and CDM_LEAD_TIME are told apart by base class,
                    // CDM_NAME only by its position in the property array (8 or 13 here).
                    String prop = rowproperties[l].getDBName();
                    if (prop.equals("CDM_ITEM_ID") && rowproperties[l].getBaseXDClass().getDBName().equals("CDM_MANUFACTURER_ITEM"))
                        prop = "CDM_MANUFACTURER_ITEM_ID";
                    else if (prop.equals("CDM_ITEM_ID") && rowproperties[l].getBaseXDClass().getDBName().equals("CDM_SUPPLIER_ITEM"))
                        prop = "CDM_SUPPLIER_ITEM_ID";
                    else if (prop.equals("CDM_LEAD_TIME") && rowproperties[l].getBaseXDClass().getDBName().equals("CDM_MANUFACTURER_ITEM"))
                        prop = "CDM_MANUFACTURER_ITEM_LEAD_TIME";
                    else if (prop.equals("CDM_LEAD_TIME") && rowproperties[l].getBaseXDClass().getDBName().equals("CDM_SUPPLIER_ITEM"))
                        prop = "CDM_SUPPLIER_ITEM_LEAD_TIME";
                    else if (prop.equals("CDM_NAME") && l == 8)
                        prop = "CDM_MANUFACTURER_CREATOR_NAME";
                    else if (prop.equals("CDM_NAME") && l == 13)
                        prop = "CDM_SUPPLIER_CREATOR_NAME";
                    String value = qualifieditem.getStringValue(rowproperties[l]);
                    h.put(prop, value);
                    if (Output.Debug) Output.write(k + " label: " + prop + " value : " + value);
                }
                // Keys run row_0, row_1 and so on with no gaps, which toXML relies on. Two rows
                // give a map of six entries.
                _plmitems.put("row_" + k, h);
            }

        }
        catch (XDException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as getAMLInfo, against the CMC_QUALIFIED_ASL form of CDM_QSL2, without the
     * property listing.
     */
    private void getASLInfo(String bomlevel, String plmitemid, String plmitemrevision, String plmitemtype, String consumerorgid)
    {
        System.out.println("plmitemid -> " + plmitemid + "  plmitemrevision -> " + plmitemrevision);
        _plmitems = new LinkedHashMap();
        _bomlist.add(_plmitems);
        _plmitems.put("plmitemid", plmitemid);
        _plmitems.put("plmitemrevision", plmitemrevision);
        _plmitems.put("bomlevel", bomlevel);
        _plmitems.put("plmitemtype", plmitemtype);
        XDItem consumer = null;

        try
        {
            XDClass qualifiedclass = _conn.getXDClassByDBName("CDM_QSL2");
            XDForm qualifiedform = qualifiedclass.getXDForm("CMC_QUALIFIED_ASL");
            qualifiedform.getXDFormPropertyByDBName("SDM_PLM_ITEM_ID").setStringValue(plmitemid);
            qualifiedform.getXDFormPropertyByDBName("SDM_PLM_REV").setStringValue(plmitemrevision);
            XDClass orgclass = _conn.getXDClassByDBName("CDM_ORGANIZATION");
            XDForm orgform = orgclass.getDefaultXDForm();
            XDItemSet orgitemset = orgform.getXDItemSet();
            XDFormProperty orgcodeproperty = orgform.getXDFormPropertyByDBName("CDM_ORGANIZATION_CODE");
            orgcodeproperty.setLiteralStringValue(consumerorgid);
            orgitemset.executeQuery();
            if (orgitemset.getNumberOfRows() == 0)
                throw new XDException("Organization can't be found");
            consumer = orgitemset.getXDItem(0);
            qualifiedform.getXDFormPropertyByDBName("CDM_CONSUMER_PTR").setPointerValue(consumer);

            XDItemSet qualifieditemset = qualifiedform.getXDItemSet();
            qualifieditemset.executeQuery();
            int m = qualifieditemset.getTotalItemCount();
            if (Output.Debug) Output.write("numbrerofitems in plm item:" + m);
            for (int k = 0; k < m; k++)
            {
                HashMap h = new HashMap();
                XDItem qualifieditem = qualifieditemset.getXDItem(k);
                XDForm rowform = qualifieditem.getXDForm();
                XDFormProperty rowproperties[] = rowform.getXDFormProperties();
                for (int l = 0; l < rowproperties.length; l++)
                {
                    // Same renaming as in getAMLInfo, except that the second CDM_NAME is
                    // recognised at position 4 instead of 13.
                    String prop = rowproperties[l].getDBName();
                    if (prop.equals("CDM_ITEM_ID") && rowproperties[l].getBaseXDClass().getDBName().equals("CDM_MANUFACTURER_ITEM"))
                        prop = "CDM_MANUFACTURER_ITEM_ID";
                    else if (prop.equals("CDM_ITEM_ID") && rowproperties[l].getBaseXDClass().getDBName().equals("CDM_SUPPLIER_ITEM"))
                        prop = "CDM_SUPPLIER_ITEM_ID";
                    else if (prop.equals("CDM_LEAD_TIME") && rowproperties[l].getBaseXDClass().getDBName().equals("CDM_MANUFACTURER_ITEM"))
                        prop = "CDM_MANUFACTURER_ITEM_LEAD_TIME";
                    else if (prop.equals("CDM_LEAD_TIME") && rowproperties[l].getBaseXDClass().getDBName().equals("CDM_SUPPLIER_ITEM"))
                        prop = "CDM_SUPPLIER_ITEM_LEAD_TIME";
                    else if (prop.equals("CDM_NAME") && l == 8)
                        prop = "CDM_MANUFACTURER_CREATOR_NAME";
                    else if (prop.equals("CDM_NAME") && l == 4)
                        prop = "CDM_SUPPLIER_CREATOR_NAME";
                    String value = qualifieditem.getStringValue(rowproperties[l]);
                    if (Output.Debug) Output.write(l + " label: " + prop + " value : " + value);
                    h.put(prop, value);

                }
                _plmitems.put("row_" + k, h);
            }


        }
        catch (XDException e)
        {
            e.printStackTrace();
        }
    }


}
