/*
 * Request model of the reports component, built on the connection, state and page given to
 * ExcaliburComponentModel. It carries the entry set that CMCReportsEventHandler builds and
 * CMCReportsXMLData reads. It also has item, item-set and form slots and a commited string, each
 * with plain accessors.
 */
package com.i2.srm.ui.csm.module.reports;

import com.i2.explore.xdapi.XDConnection;
import com.i2.explore.xdapi.XDForm;
import com.i2.explore.xdapi.XDItem;
import com.i2.explore.xdapi.XDItemSet;
import com.i2.ui.excalibur.ExcaliburComponentModel;

import java.util.LinkedHashSet;

public class CMCReportsModel extends ExcaliburComponentModel
{
    private XDItemSet _suppleinfo;
    private XDItem _itemtoPLMItem;
    private XDForm _suppleinfoForm;
    private String commited;
    private LinkedHashSet _bomlist = null;

    public String isCommited()
    {
        return commited;
    }

    public void setCommited(String commited)
    {
        this.commited = commited;
    }

    public CMCReportsModel(XDConnection connection, String state, String page)
    {
        super(connection, state, page);
    }

    public XDItem getItemtoPLMItem()
    {
        return _itemtoPLMItem;
    }

    public void setItemtoPLMItem(XDItem item)
    {
        this._itemtoPLMItem = item;
    }

    public XDItemSet getSuppleinfo()
    {
        return _suppleinfo;
    }

    public void setSuppleinfo(XDItemSet itemSet)
    {
        this._suppleinfo = itemSet;
    }

    public XDForm getSuppleinfoForm()
    {
        return _suppleinfoForm;
    }

    public void setSuppleinfoForm(XDForm form)
    {
        this._suppleinfoForm = form;
    }

    /**
     * May be null. Each element is a LinkedHashMap with four header values and rows under "row_k"
     * keys.
     */
    public LinkedHashSet getbomlist()
    {
        return _bomlist;
    }

    /**
     * The set is stored by reference, so the handler and the XML writer share one instance.
     */
    public void setbomlist(LinkedHashSet _bomlist)
    {
        this._bomlist = _bomlist;
    }



}
