/*
 * Builds category-level stock reports from the stock views by grouping and summing per category
 * and packing. Each method runs one query through DbObject and maps the rows to InvStock or
 * StockIO.
 */
package px.beverage.db.inv.stock;

import app.db.query.DbObject;

import inventory.model.StockIO;

import java.util.ArrayList;

import px.beverage.db.models.InvStock;

public class ClStock_CatSummary {

    public ArrayList<InvStock> getCatSummary() {

        // One row per category, group, packing and bottles-per-case combination; ITEM_COUNT counts
        // item rows, and the SUM aliases keep the InvStock column names so the mapper fills the
        // same fields.
        String query = "SELECT CATEGORY_ID, CATEGORY_NAME, GROUP_ID, GROUP_NAME, PACKING, BTL_PER_CASE, "
                + " COUNT(INV_ID) AS ITEM_COUNT, "
                + " SUM(CLOSING_LPL) AS CLOSING_LPL, "
                + " SUM(CLOSING_BL) AS CLOSING_BL, "
                + " SUM(CLOSING_STOCK) AS CLOSING_STOCK, "
                + " SUM(CLOSING_VALUE) AS CLOSING_VALUE, "
                + " SUM(MRP_CLOSING_VALUE) AS MRP_CLOSING_VALUE, "
                + " SUM(CLOSING_VALUE_WITH_TAX) AS CLOSING_VALUE_WITH_TAX "
                + " FROM VIEW_STOCK "
                + " GROUP BY CATEGORY_ID, CATEGORY_NAME, "
                + " GROUP_ID, GROUP_NAME, PACKING, BTL_PER_CASE";

        DbObject<InvStock> db = new DbObject<>(InvStock.class);

        db.setQuery(query);
        return db.getAll();
    }

    public ArrayList<InvStock> getCatOpening() {

        // Like getCatSummary but only opening stock, and grouped without the group columns, so
        // items of one category and packing in different groups sum together.
        String query = "SELECT CATEGORY_ID, CATEGORY_NAME, PACKING, BTL_PER_CASE, "
                + " COUNT(INV_ID) AS ITEM_COUNT, "
                + " SUM(OPENING_STOCK) AS OPENING_STOCK "
                + " FROM VIEW_STOCK "
                + " GROUP BY CATEGORY_ID, CATEGORY_NAME, PACKING, BTL_PER_CASE ORDER BY CATEGORY_NAME ASC";

        DbObject<InvStock> db = new DbObject<>(InvStock.class);

        db.setQuery(query);
        return db.getAll();
    }

    /**
     * date is compared with the LONGDATE column, so it must be in the same long encoding; all
     * movements on or before it are summed per IO type and category.
     */
    public ArrayList<StockIO> getCatIoList(long date) {
        System.out.println("Long Date :" + date);
        String query = "SELECT IO_TYPE, PACKING, CATEGORY_ID, CATEGORY_NAME, UNIT_VALUE, "
                + " SUM(IO_QNTY_SUB_UNIT) AS IO_QNTY_SUB_UNIT "
                + " FROM VIEW_STOCK_IO "
                + " WHERE LONGDATE <= ? "
                + " GROUP BY IO_TYPE, PACKING, CATEGORY_ID, CATEGORY_NAME, UNIT_VALUE";

        DbObject<StockIO> db = new DbObject<>(StockIO.class);

        db.setQuery(query);
        // Binds date to the single LONGDATE placeholder.
        db.bindParam(date);
        return db.getAll();
    }

}
