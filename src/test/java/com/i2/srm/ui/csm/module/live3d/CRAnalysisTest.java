/*
 * Checks the manufacturer and supplier views of CRAnalysisComponent for an item of the sample
 * data. It covers the datatypes of the listed properties, the grouping of rows into Manufacturer
 * or Supplier elements by organization name, and filtering by ORG. An unknown item still yields
 * the Properties block and nothing else.
 */
package com.i2.srm.ui.csm.module.live3d;

import static com.i2.srm.ui.csm.module.PageClient.all;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.i2.srm.ui.csm.module.PageClient;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class CRAnalysisTest
{
	private final PageClient page = new PageClient();

	CRAnalysisTest() throws Exception
	{
	}

	@Test
	void manufacturerViewGroupsAdjacentNamesOfRowsWithAManufacturerPart() throws Exception
	{
		Document doc = page.get("component=CRAnalysisComponent&event=ManufacturerView&ITEM_ID=P-100");
		// Five properties in column order: three strings, then a real and an integer.
		assertEquals(List.of("String", "String", "String", "Real", "Integer"), all(doc, "//Properties/Property/@datatype"));
		// Acme, Acme, Bolt, Acme: the row without a manufacturer part (!@) and item P-200 are left out
		assertEquals(List.of("Acme", "Bolt", "Acme"), all(doc, "//Manufacturer/@OrgName"));
		// Part values are read across all groups in document order, so the two Acme groups and the
		// Bolt group together give four.
		assertEquals(List.of("MP-1", "MP-2", "MP-3", "MP-4"), all(doc, "//Manufacturer/Row/Col[@name='Mfr Part']/@value"));
	}

	@Test
	void supplierViewListsSupplierElements() throws Exception
	{
		Document doc = page.get("component=CRAnalysisComponent&event=SupplierView&ITEM_ID=P-100");
		assertEquals(List.of("Bolt", "Cogs"), all(doc, "//Supplier/@OrgName"));
		assertEquals(List.of("SP-1", "SP-2"), all(doc, "//Supplier/Row/Col[@name='Supp Part']/@value"));
	}

	@Test
	void orgFiltersOnlyWhenGivenAndAnUnknownItemGivesOnlyProperties() throws Exception
	{
		Document doc = page.get("component=CRAnalysisComponent&event=ManufacturerView&ITEM_ID=P-100&ORG=Bolt");
		assertEquals(List.of("MP-3"), all(doc, "//Manufacturer[@OrgName='Bolt']/Row/Col[@name='Mfr Part']/@value"));
		// With ORG=Bolt only the Bolt group remains.
		assertEquals(1, all(doc, "//Manufacturer").size());

		doc = page.get("component=CRAnalysisComponent&event=SupplierView&ITEM_ID=P-100&ORG=");
		// An empty ORG filters nothing, so both supplier groups stay.
		assertEquals(2, all(doc, "//Supplier").size());

		doc = page.get("component=CRAnalysisComponent&event=ManufacturerView&ITEM_ID=NO-SUCH-ITEM");
		assertEquals(5, all(doc, "/component/Properties/Property").size());
		// Five Property elements under Properties, and Properties is the root's only child.
		assertEquals(1, all(doc, "/component/*").size());
	}
}
