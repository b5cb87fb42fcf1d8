/*
 * Reads VIEW_STOCK into lists of InvStock, either as whole rows filtered by name, item, group or
 * category, or as per-item sums of opening, inward, lost, outward and closing stock. Simple
 * filters go through DbObject.getAll; search and summary queries go through DbLoader with an
 * OnLoad callback that builds a Result and stores its list in the invList field, which the method
 * then returns. Those callback methods reset invList first, so calls on one instance share and
 * overwrite that field.
 */
package px.beverage.db.inv.stock;

import app.db.query.DbLoader;
import app.db.query.DbObject;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import px.beverage.db.models.InvStock;

/**
 * Loads stock lists from VIEW_STOCK using raw SQL queries.
 */
public class Stock_ListLoader {

    /**
     * Includes items whose closing stock is zero.
     */
    public ArrayList<InvStock> loadAll() {
        return this.loadAll(true);
    }

    public ArrayList<InvStock> loadAll(boolean showZeroStock) {

        final String QUERY_LOAD_ALL = "SELECT * FROM VIEW_STOCK ORDER BY NAME ASC, PACKING ASC ";
        final String QUERY_LOAD_ALL_BUT_ZERO = "SELECT * FROM VIEW_STOCK WHERE CLOSING_STOCK > 0 ORDER BY NAME ASC, PACKING ASC ";

        DbObject<InvStock> db = new DbObject<>(InvStock.class);
        // With showZeroStock false, rows with CLOSING_STOCK of zero or below are dropped; ordering
        // by name then packing is the same in both queries.
        db.setQuery(showZeroStock ? QUERY_LOAD_ALL : QUERY_LOAD_ALL_BUT_ZERO);
        return db.getAll();

    }

    public ArrayList<InvStock> loadSearch(String str) {

        // Reset so that a load whose callback does not run returns an empty list, not an earlier
        // result.
        invList = new ArrayList();

        final String QUERY_LOAD_ALL = "SELECT * FROM VIEW_STOCK WHERE NAME LIKE ? ORDER BY NAME ASC, PACKING ASC ";

        // The term is wrapped in % so it matches anywhere in NAME; "rum" becomes "%rum%".
        DbLoader loader = new DbLoader().setQuery(QUERY_LOAD_ALL).bindParam(1, "%" + str + "%");
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvStock> result = new Result<>(InvStock.class).setResult(rs).build();
                // Replaces the field with the mapped rows; the method returns whatever the field
                // holds once load returns.
                invList = result.getList();
            }
        });

        return invList;
    }

    /* Summary Of Table */
    public ArrayList<InvStock> loadSummary() {
        // Sums every batch row of an item into one row per INV_ID and its descriptive columns.
        invList = new ArrayList();

        final String QUERY_LOAD_ALL_SUMMARY = "SELECT "
                + " INV_ID, NAME, PACKING, "
                + " UNIT, SUB_UNIT, SUB_UNIT_VALUE, ITEM_VALUE, "
                + " SUM(OPENING_STOCK) AS OPENING_STOCK, "
                + " SUM(INWARD_STOCK) AS INWARD_STOCK, "
                + " SUM(LOST_STOCK) AS LOST_STOCK, "
                + " SUM(OUTWARD_STOCK) AS OUTWARD_STOCK, "
                + " SUM(CLOSING_STOCK) AS CLOSING_STOCK "
                + " FROM VIEW_STOCK "
                + " GROUP BY "
                + " INV_ID, NAME, PACKING, UNIT, SUB_UNIT, SUB_UNIT_VALUE, ITEM_VALUE ";

        DbLoader loader = new DbLoader().setQuery(QUERY_LOAD_ALL_SUMMARY);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvStock> result = new Result<>(InvStock.class).setResult(rs).build();
                invList = result.getList();
            }
        });

        return invList;
    }

    /**
     * Filters rows by closing stock against a caller-chosen comparison before summing per item.
     */
    public ArrayList<InvStock> loadZeroStock(final String symbol, final int stock) {
        invList = new ArrayList();

        final String QUERY_LOAD_ALL_SUMMARY = "SELECT "
                + " INV_ID, NAME, PACKING, "
                + " UNIT, SUB_UNIT, SUB_UNIT_VALUE, ITEM_VALUE, "
                + " SUM(OPENING_STOCK) AS OPENING_STOCK, "
                + " SUM(INWARD_STOCK) AS INWARD_STOCK, "
                + " SUM(LOST_STOCK) AS LOST_STOCK, "
                + " SUM(OUTWARD_STOCK) AS OUTWARD_STOCK, "
                + " SUM(CLOSING_STOCK) AS CLOSING_STOCK "
                + " FROM VIEW_STOCK "
                + " WHERE CLOSING_STOCK " + comparisonOperator(symbol) + " " + stock
                + " GROUP BY "
                + " INV_ID, NAME, PACKING, UNIT, SUB_UNIT, SUB_UNIT_VALUE, ITEM_VALUE ";

        DbLoader loader = new DbLoader().setQuery(QUERY_LOAD_ALL_SUMMARY);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvStock> result = new Result<>(InvStock.class).setResult(rs).build();
                invList = result.getList();
            }
        });

        return invList;
    }

    public ArrayList<InvStock> getByInvId(final long invId) {
        final String QUERY = "SELECT * FROM VIEW_STOCK WHERE INV_ID = ? ";
        return runQuery(QUERY, invId);
    }

    public ArrayList<InvStock> getByGroupId(final long id) {
        final String QUERY = "SELECT * FROM VIEW_STOCK WHERE GROUP_ID = ? ";
        return runQuery(QUERY, id);
    }

    public ArrayList<InvStock> getByCategoryId(final long id) {
        final String QUERY = "SELECT * FROM VIEW_STOCK WHERE CATEGORY_ID = ? ";
        return runQuery(QUERY, id);
    }

    /**
     * Shared by the id lookups: binds one long to the single placeholder and returns all matching
     * rows.
     */
    private ArrayList<InvStock> runQuery(final String QUERY, final long param) {
        DbObject<InvStock> db = new DbObject<>(InvStock.class);
        db.setQuery(QUERY);
        db.bindParam(param);
        return db.getAll();
    }

    /**
     * Returns the trimmed symbol when it is one of seven SQL comparison operators, so " > " yields
     * ">". Null becomes an empty string and, like any other unlisted text, throws
     * IllegalArgumentException.
     */
    private static String comparisonOperator(final String symbol) {
        final String op = symbol == null ? "" : symbol.trim();
        switch (op) {
            case "=":
            case "<":
            case ">":
            case "<=":
            case ">=":
            case "<>":
            case "!=":
                return op;
            default:
                throw new IllegalArgumentException("Unsupported comparison operator: " + symbol);
        }
    }

    /**
     * Written by the OnLoad callbacks and returned by loadSearch, loadSummary and loadZeroStock.
     */
    ArrayList<InvStock> invList = new ArrayList<>();
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

}
