/*
 * Collects the SQL used to read VIEW_INVENTORY: full and capped listings, filters by group,
 * category, company or item, packing and category groupings, name or code searches, and single-row
 * lookups by item and batch. Most strings are built from VIEW_NAME and Q_SELECT, so renaming the
 * view changes all of them.
 */
package px.beverage.db.inv.queries;

public interface Q_Inventory {

	String VIEW_NAME = "VIEW_INVENTORY";

	String Q_SELECT = "SELECT * FROM " + VIEW_NAME;

	/**
	 * Caps the result at the 200 highest IDs, so the newest rows come first.
	 */
	String Q_SELECT_LATEST = "SELECT * FROM " + VIEW_NAME + " ORDER BY ID DESC FETCH FIRST 200 ROWS ONLY";

	String Q_SELECT_ALL = "SELECT * FROM " + VIEW_NAME + " ORDER BY NAME ASC";

	/**
	 * Leaves out rows whose CLOSING_STOCK is zero or negative.
	 */
	String Q_SELECT_ALL_BUT_ZERO = "SELECT * FROM " + VIEW_NAME + " WHERE CLOSING_STOCK > 0 ORDER BY ID DESC";

	// by group
	String Q_SELECT_BY_GROUP_ID = Q_SELECT + " WHERE GROUP_ID = ? ORDER BY ID DESC";

	String Q_SELECT_BY_CAT_ID = Q_SELECT + " WHERE CATEGORY_ID = ? ORDER BY ID DESC";

	String Q_SELECT_BY_COMP_ID = Q_SELECT + " WHERE COMPANY_ID = ? ORDER BY ID DESC";

	String Q_SELECT_BY_INV_ID = Q_SELECT + " WHERE INV_ID = ?";

	/**
	 * Returns each distinct PACKING value once, largest first, for use as a pick list.
	 */
	String Q_SELECT_BY_PACKING = "SELECT PACKING FROM " + VIEW_NAME + " GROUP BY PACKING ORDER BY PACKING DESC";

	String Q_SEARCH = Q_SELECT + " WHERE NAME LIKE ? ORDER BY NAME ASC FETCH FIRST 200 ROWS ONLY";

	/**
	 * Both placeholders take the same search pattern so a match on either CODE or NAME counts; the
	 * ASC variant differs only in packing order.
	 */
	String Q_SEARCH_POS = Q_SELECT + " WHERE CODE LIKE ? OR NAME LIKE ? ORDER BY NAME ASC, PACKING DESC FETCH FIRST 100 ROWS ONLY";

	String Q_SEARCH_POS_ASC = Q_SELECT + " WHERE CODE LIKE ? OR NAME LIKE ? ORDER BY NAME ASC, PACKING ASC FETCH FIRST 100 ROWS ONLY";

	String Q_SELECT_CATEGORY = " SELECT CATEGORY_ID, CATEGORY_NAME, PACKING FROM " + VIEW_NAME + " GROUP BY CATEGORY_ID, CATEGORY_NAME, PACKING ";

	/**
	 * The first row by ID for an item stands as its opening batch.
	 */
	String Q_GET_OPENING_BATCH = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY ";

	String Q_GET_BY_INV_ID_BATCH_NO = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ? AND BATCH_NO = ? ";
	
	String Q_GET_BY_INV_NAME = "SELECT * FROM "+VIEW_NAME+" WHERE NAME = ? AND PACKING = ?";
	
	String Q_GET_BY_INV_ID = "SELECT * FROM "+VIEW_NAME+" WHERE INV_ID = ? ";

}
