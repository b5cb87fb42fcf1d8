/*
 * Holds SQL text and object names for stock lookups: the base price-and-stock table, the
 * VIEW_STOCK view, and parameterised filters on that view that are built by appending a WHERE
 * clause to Q_SELECT.
 */
package px.beverage.db.inv.queries;

public interface Q_InvStocks {

	String TBL_INVENTORY_STOCK = "INVENTORY_PRICE_N_STOCK";

	String V_VIEW_STOCK = "VIEW_STOCK";
	
	/**
	 * Picks the lowest-ID price/stock row of one inventory item, i.e. the row inserted first for
	 * that INV_ID.
	 */
	String Q_MODEL = "SELECT * FROM INVENTORY_PRICE_N_STOCK WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY";

	String Q_SELECT = "SELECT * FROM VIEW_STOCK";

	String Q_SELECT_BY_INV_ID = Q_SELECT + " WHERE INV_ID = ? ";

	String Q_SELECT_BY_GRP_ID = Q_SELECT + " WHERE GROUP_ID = ? ";

	String Q_SELECT_BY_CAT_ID = Q_SELECT + " WHERE CATEGORY_ID = ? ";

	String Q_SELECT_BY_PRICING_ID = Q_SELECT + " WHERE PRICING_ID = ? ";

	String Q_SELECT_BY_INV_ID_BATCH = Q_SELECT + " WHERE INV_ID = ? AND BATCH_NO = ? ";

}
