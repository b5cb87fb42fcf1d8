/*
 * Holds the SQL for inventory categories, all implicitly public static final. Group rows have
 * PARENT_ID = 1 and category rows PARENT_ID above 1, all in one table and its view.
 */
package px.beverage.db.inv.category;

/**preloaded with available queries
 */
public interface Q_InvCategory {
    final String TABLE_NAME="INVENTORY_CATEGORY";
    /**
     * Evaluates to "VIEW_INVENTORY_CATEGORY", the same view the queries below spell out literally.
     */
    final String VIEW_NAME="VIEW_"+TABLE_NAME;
    final String QUERY_SELECT_ALL_GROUPS="SELECT * FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID = 1 ORDER BY CATEGORY_NAME ASC";
    final String QUERY_SELECT_CATEGORIES="SELECT * FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID = ? ORDER BY CATEGORY_NAME ASC";
    /**
     * Unlike the per-group query, this one orders by DISPLAY_ORDER.
     */
    final String QUERY_SELECT_CATEGORIES_NO_FILTER="SELECT * FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID > 1 ORDER BY DISPLAY_ORDER ASC";
    final String QUERY_SEARCH_GROUP="SELECT * FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID = 1 AND CATEGORY_NAME LIKE ? ";
    final String QUERY_SEARCH_CATEGORY="SELECT * FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID >1 AND CATEGORY_NAME LIKE ? ";
    /**
     * The only query here that reads the base table instead of the view.
     */
    final String QUERY_LOAD_BY_ID="SELECT * FROM INVENTORY_CATEGORY WHERE ID = ? ";
    /**
     * Exact, case-dependent match on the name, binding one parameter.
     */
    String QUERY_CHECK_IF_CATEGORY_EXISTS="SELECT ID FROM VIEW_INVENTORY_CATEGORY WHERE CATEGORY_NAME = ? ";
    String QUERY_CATEGORY_BY_NAME="SELECT * FROM VIEW_INVENTORY_CATEGORY WHERE CATEGORY_NAME = ? ";
    final String QUERY_COUNT_TOTAL_GROUP="SELECT COUNT(*) FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID = 1 ";
    final String QUERY_COUNT_TOTAL_CATEGORY="SELECT COUNT(*) FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID > 1 ";
    final String QUERY_COUNT_TOTAL_CATEGORY_IN_GROUP="SELECT COUNT(*) FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID = ? ";
}
