/*
 * Requests AML and ASL reports from CMCReportsComponent and checks the XML against the sample
 * data. PLMITEMS is a pipe-separated list of entries of the form bomlevel:itemid:revision:type.
 * Each entry becomes a PLMITEM element with those attributes and the consumer organization's
 * qualified rows. The checks cover column values per report type, the renaming of creator columns
 * by index, unknown consumers, short entries and empty input.
 */
package com.i2.srm.ui.csm.module.reports;

import static com.i2.srm.ui.csm.module.PageClient.all;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.i2.srm.ui.csm.module.PageClient;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class CMCReportsTest
{
	/**
	 * All report tests use this event; any other event gives an empty component.
	 */
	private static final String REPORT = "component=CMCReportsComponent&event=generateAVLReport";

	private final PageClient page = new PageClient();

	CMCReportsTest() throws Exception
	{
	}

	/**
	 * Joins with commas the values of one column over the rows of one PLM item, in row order,
	 * matching the column on its dbnane attribute.
	 */
	private static String col(Document doc, String plmItem, String dbName) throws Exception
	{
		return String.join(",", all(doc, "//PLMITEM[@plmitemid='" + plmItem + "']/ROW/col[@dbnane='" + dbName + "']/@value"));
	}

	@Test
	void amlReportsTheQualifiedRowsOfEachPlmItemRevisionForTheConsumer() throws Exception
	{
		Document doc = page.get(REPORT + "&REPORT_TYPE=AML&CONSUMER_ORG_ID=CONS&PLMITEMS=1:PLM-1:A:Part|2:PLM-2:A:Assy|1:PLM-3:C:Part");
		// One PLMITEM per entry, in list order.
		assertEquals(List.of("PLM-1", "PLM-2", "PLM-3"), all(doc, "//PLMITEM/@plmitemid"));
		assertEquals(List.of("PLM-2"), all(doc, "//PLMITEM[@bomlevel='2' and @plmitemrevision='A' and @plmitemtype='Assy']/@plmitemid"));
		// PLM-1 has two rows, PLM-2 one, and PLM-3 at revision C none.
		assertEquals(List.of(2, 1, 0), List.of(all(doc, "//PLMITEM[1]/ROW").size(),
				all(doc, "//PLMITEM[2]/ROW").size(), all(doc, "//PLMITEM[3]/ROW").size()));
		assertEquals("MP-1,MP-3", col(doc, "PLM-1", "CDM_MANUFACTURER_ITEM_ID"));
		assertEquals("SP-1,SP-2", col(doc, "PLM-1", "CDM_SUPPLIER_ITEM_ID"));
		assertEquals("10,5", col(doc, "PLM-1", "CDM_MANUFACTURER_ITEM_LEAD_TIME"));
		// The two PLM-1 rows pair MP-1 with SP-1 and MP-3 with SP-2, with manufacturer and
		// supplier lead times 10 and 3, then 5 and 4.
		assertEquals("3,4", col(doc, "PLM-1", "CDM_SUPPLIER_ITEM_LEAD_TIME"));
		// CDM_NAME is renamed by index: 8 manufacturer creator, 13 supplier creator, 9 keeps its name
		assertEquals("ann,cid", col(doc, "PLM-1", "CDM_MANUFACTURER_CREATOR_NAME"));
		assertEquals("bob,dan", col(doc, "PLM-1", "CDM_SUPPLIER_CREATOR_NAME"));
		// In AML the column left as CDM_NAME holds the manufacturer names.
		assertEquals("Acme,Bolt", col(doc, "PLM-1", "CDM_NAME"));
	}

	@Test
	void aslTakesTheSupplierCreatorFromIndexFour() throws Exception
	{
		Document doc = page.get(REPORT + "&REPORT_TYPE=ASL&CONSUMER_ORG_ID=CONS&PLMITEMS=1:PLM-1:A:Part|2:PLM-2:A:Assy");
		assertEquals("SP-1,SP-2", col(doc, "PLM-1", "CDM_SUPPLIER_ITEM_ID"));
		assertEquals("bob,dan", col(doc, "PLM-1", "CDM_SUPPLIER_CREATOR_NAME"));
		assertEquals("ann,cid", col(doc, "PLM-1", "CDM_MANUFACTURER_CREATOR_NAME"));
		// ASL gives the same creators as AML, but CDM_NAME now holds the supplier names.
		assertEquals("Bolt,Cogs", col(doc, "PLM-1", "CDM_NAME"));
		// PLM-2 has a single supplier part in ASL.
		assertEquals("SP-4", col(doc, "PLM-2", "CDM_SUPPLIER_ITEM_ID"));
	}

	@Test
	void anUnknownConsumerGivesPlmItemsWithoutRows() throws Exception
	{
		Document doc = page.get(REPORT + "&REPORT_TYPE=AML&CONSUMER_ORG_ID=NOBODY&PLMITEMS=1:PLM-1:A:Part|2:PLM-2:A:Assy");
		assertEquals(2, all(doc, "//PLMITEM").size());
		// An unknown consumer still gives one PLMITEM per entry, but no ROW anywhere.
		assertEquals(0, all(doc, "//ROW").size());
	}

	@Test
	void entriesWithFewerThanFourFieldsAreSkipped() throws Exception
	{
		Document doc = page.get(REPORT + "&REPORT_TYPE=AML&CONSUMER_ORG_ID=CONS&PLMITEMS=1:PLM-1:A:Part|2:PLM-2|3:PLM-2:A");
		// The two-field and three-field entries for PLM-2 are dropped, leaving only PLM-1.
		assertEquals(List.of("PLM-1"), all(doc, "//PLMITEM/@plmitemid"));
	}

	@Test
	void noParsedEntryOrAnotherEventGivesAnEmptyReport() throws Exception
	{
		// An empty PLMITEMS gives no entries, so the root has no children; an event other than
		// generateAVLReport gives the same.
		assertEquals(0, all(page.get(REPORT + "&REPORT_TYPE=ASL&CONSUMER_ORG_ID=CONS&PLMITEMS="), "/component/*").size());
		assertEquals(0, all(page.get("component=CMCReportsComponent&event=other&REPORT_TYPE=AML&CONSUMER_ORG_ID=CONS&PLMITEMS=1:PLM-1:A:Part"),
				"/component/*").size());
	}
}
