/*
 * Drives the item details header and the related items tab through HTTP requests over the sample
 * data and checks the XML they return. Most tests first load header items into numbered states.
 * They then query SDMMSIInfoComponent for one of those states with a tab code and an IS_ORG value,
 * and read one named column back. The checks pin which rows and duplicates each tab code and
 * filter keeps, that a non-load event reuses the saved tab model, and that an unknown tab code
 * fails with status 500.
 */
package com.i2.srm.ui.csm.module.itemdetails;

import static com.i2.srm.ui.csm.module.PageClient.all;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.i2.srm.ui.csm.module.PageClient;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class ItemDetailsTest
{
	/**
	 * Each fragment sets only the ids its item type uses, so the header writes two or three
	 * attributes for it.
	 */
	private static final String MI_ITEM = "itemType=MI&mfrPartObjID=MI-1";
	private static final String SI_ITEM = "itemType=SI&suppPartObjID=SI-1";
	private static final String II_ITEM = "itemType=II&intPartObjID=II-100&IICOObjId=IICO-100";

	/**
	 * JUnit makes a new instance for each test, so each test gets its own cookie and session,
	 * while the server is shared.
	 */
	private final PageClient page = new PageClient();

	ItemDetailsTest() throws Exception
	{
	}

	/**
	 * Every tab query in these tests follows a header load for the same state.
	 */
	private void header(String state, String item) throws Exception
	{
		page.get("component=SDMItemDetailsHeaderComponent&event=load&state=" + state + "&" + item);
	}

	/** The values of the named column, one per row of the tab. */
	private List<String> tab(String query, String column) throws Exception
	{
		Document doc = page.get("component=SDMMSIInfoComponent&" + query);
		// Selects the value attribute of each Col with that name across all rows, in row order.
		return all(doc, "//Row/Col[@name='" + column + "']/@value");
	}

	@Test
	void headerKeepsTheItemOfTheState() throws Exception
	{
		header("1", II_ITEM);
		// Loading state 2 after state 1 and then showing state 1 checks that a later load does not
		// replace another state's item.
		header("2", MI_ITEM);
		Document doc = page.get("component=SDMItemDetailsHeaderComponent&event=show&state=1");
		assertEquals(1, all(doc, "//Item[@itemType='II' and @intPartObjID='II-100' and @IICOObjId='IICO-100']").size());
		// The II item has three non-null values, so exactly three attributes appear.
		assertEquals(3, all(doc, "//Item/@*").size());
	}

	@Test
	void relatedSupplierAndManufacturerItems() throws Exception
	{
		// State 1 holds a manufacturer item and state 2 a supplier item; each is queried for
		// related items of the other kind.
		header("1", MI_ITEM);
		header("2", SI_ITEM);
		// the row whose visible values are all empty is dropped
		assertEquals(List.of("SP-1", "SP-2"), tab("event=load&state=1&tabCode=SI", "Supp Part"));
		// IS_ORG=Y: a second row of organization BOLT is dropped; the code is hidden from display
		Document doc = page.get("component=SDMMSIInfoComponent&event=load&state=1&tabCode=SI&IS_ORG=Y");
		assertEquals(List.of("Bolt", "Cogs"), all(doc, "//Row/Col[@name='Supplier']/@value"));
		// Only one Property is listed because the organization code column is hidden from display.
		assertEquals(List.of("Supplier"), all(doc, "//Property/@name"));
		assertEquals(List.of("MP-1", "MP-3"), tab("event=load&state=2&tabCode=MI", "Mfr Part"));
		assertEquals(List.of("Acme", "Bolt"), tab("event=load&state=2&tabCode=MI&IS_ORG=Y", "Manufacturer"));
	}

	@Test
	void internalItemsFollowActionProjectAndApprovalStates() throws Exception
	{
		header("1", MI_ITEM);
		header("2", SI_ITEM);
		// approval status Pre-Approved|Approved: the rejected row is left out
		assertEquals(List.of("P-100", "P-100", "P-200"), tab("event=load&state=1&tabCode=II&IS_ORG=APAR", "Item"));
		assertEquals(List.of("P-100", "P-200"), tab("event=load&state=1&tabCode=II&IS_ORG=APCR", "Item"));
		// PageClient encodes the pipe; with the Alpha suffix, CPCR gives one revision and CPAR
		// gives two.
		assertEquals(List.of("B"), tab("event=load&state=1&tabCode=II&IS_ORG=CPCR|Alpha", "Revision"));
		assertEquals(List.of("B", "A"), tab("event=load&state=1&tabCode=II&IS_ORG=CPAR|Alpha", "Revision"));
		assertEquals(List.of("P-100", "P-200"), tab("event=load&state=2&tabCode=II&IS_ORG=APAR", "Item"));
		// With the user-defined configuration CSM_MI_SI the II tab answers with Supp Part values
		// instead of items.
		assertEquals(List.of("SP-1", "SP-2"), tab("event=load&state=1&tabCode=II&IS_ORG=APAR"
				+ "&IS_CONFIG_USER_DEFIEND=yes&USER_DEFIEND_CONFIG=CSM_MI_SI", "Supp Part"));
	}

	@Test
	void alternatesOfTheRequestedType() throws Exception
	{
		header("1", MI_ITEM);
		header("2", SI_ITEM);
		header("3", II_ITEM);
		assertEquals(List.of("MP-7"), tab("event=load&state=1&tabCode=ALTERNATES&IS_ORG=FFF", "Alternate"));
		// For the MI item IS_ORG=FFF keeps one alternate, while an empty IS_ORG keeps both.
		assertEquals(List.of("MP-7", "MP-8"), tab("event=load&state=1&tabCode=ALTERNATES&IS_ORG=", "Alternate"));
		assertEquals(List.of("SP-7", "SP-8"), tab("event=load&state=2&tabCode=ALTERNATES&IS_ORG=FFF", "Alternate"));
		assertEquals(List.of("P-900", "P-901"), tab("event=load&state=3&tabCode=ALTERNATES&IS_ORG=FFF", "Alternate"));
	}

	@Test
	void accessoriesOfTheSupplierItem() throws Exception
	{
		header("2", SI_ITEM);
		assertEquals(List.of("AC-1", "AC-2"), tab("event=load&state=2&tabCode=ACCESSORY", "Accessory"));
	}

	@Test
	void manufacturersAndSuppliersOfAnInternalItem() throws Exception
	{
		header("3", II_ITEM);
		// duplicate organization codes are dropped for AM, QM, AS and QS only
		assertEquals(List.of("Acme", "Bolt"), tab("event=load&state=3&tabCode=MI&IS_ORG=AM", "Manufacturer"));
		// The AMI and ASI variants list parts rather than organizations, and their rows are not
		// deduplicated.
		assertEquals(List.of("MP-1", "MP-2"), tab("event=load&state=3&tabCode=MI&IS_ORG=AMI", "Mfr Part"));
		assertEquals(List.of("Acme", "Bolt"), tab("event=load&state=3&tabCode=MI&IS_ORG=QM", "Manufacturer"));
		assertEquals(List.of("MP-1", "MP-2"), tab("event=load&state=3&tabCode=MI", "Mfr Part"));
		assertEquals(List.of("Bolt", "Cogs"), tab("event=load&state=3&tabCode=SI&IS_ORG=AS", "Supplier"));
		assertEquals(List.of("SP-1", "SP-2"), tab("event=load&state=3&tabCode=SI&IS_ORG=ASI", "Supp Part"));
		assertEquals(List.of("Bolt", "Cogs"), tab("event=load&state=3&tabCode=SI&IS_ORG=QS", "Supplier"));
		// An IS_ORG value that matches none of the codes still gives the supplier parts.
		assertEquals(List.of("SP-1", "SP-2"), tab("event=load&state=3&tabCode=SI&IS_ORG=other", "Supp Part"));
	}

	@Test
	void noopReusesTheSavedModelAndAnUnknownTabCodeFails() throws Exception
	{
		header("1", MI_ITEM);
		// This load saves an SI tab model for state 1.
		tab("event=load&state=1&tabCode=SI", "Supp Part");
		// The noop event's own tabCode and IS_ORG are not applied: it returns the rows saved by
		// the load, and show does the same.
		assertEquals(List.of("SP-1", "SP-2"), tab("event=noop&state=1&tabCode=ALTERNATES&IS_ORG=FFF", "Supp Part"));
		assertEquals(List.of("SP-1", "SP-2"), tab("event=show&state=1", "Supp Part"));
		// send is used instead of get, because get asserts status 200.
		HttpResponse<String> response = page.send("component=SDMMSIInfoComponent&event=load&state=1&tabCode=BOGUS");
		assertEquals(500, response.statusCode());
		// The body is the failure's message with the eXcalibur prefix.
		assertEquals("eXcalibur: Desired Form on Item classes is missing", response.body());
	}
}
