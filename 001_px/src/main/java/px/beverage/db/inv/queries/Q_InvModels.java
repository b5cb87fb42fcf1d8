package px.beverage.db.inv.queries;

/**
 * Queries used by Models.
 */
public interface Q_InvModels {

	//application queries;
	String Q_INV_MASTER = "SELECT * FROM INVENTORY_MASTER WHERE ID = ? ";
	/**
	 * Earliest stock row by ID for the item, taken as its model record.
	 */
	String Q_INV_STOCK = "SELECT * FROM INVENTORY_PRICE_N_STOCK WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY";

}
