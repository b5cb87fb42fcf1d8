/*
 * Lists vouchers of one voucher group within an inclusive LONGDATE range from VIEW_STOCK_IO,
 * either summed per voucher or as raw item lines filtered further by voucher type. Both methods
 * bind their parameters in placeholder order into a new DbObject and return getAll().
 */
package px.beverage.db.inv.stockio;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class ItemsIO {

    String VIEW_STOCK_IO = "VIEW_STOCK_IO";

    /**
     * TOTAL_QNTY is in the GROUP BY and is taken as is, not summed, so each voucher keeps a single
     * stored total. If two lines of one voucher differed in TOTAL_QNTY, that voucher would split
     * into two rows.
     */
    String LIST_BY_PERMIT = "SELECT  MASTER_ID,  VCH_NO,  LONGDATE, ORDER_NO, ORDER_DATE, "
            + "TOTAL_QNTY AS TOTAL_ITEM,  "
            + "SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL, "
            + "SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
            + "SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "
            + "SUM(VAT_AMOUNT) AS VAT_AMOUNT, "
            + "SUM(FEES) AS FEES, "
            + "SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "
            + " FROM " + VIEW_STOCK_IO + " "
            + "WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <=? ) "
            + " GROUP BY  MASTER_ID, VCH_NO, LONGDATE, ORDER_NO, ORDER_DATE, TOTAL_QNTY "
            + " ORDER BY LONGDATE ASC ";

    DbLoader loader;
    ArrayList<InvVoucher> sList;


    /**
     * One summed row per voucher of vchGroup within from..to, both inclusive, ordered by LONGDATE.
     */
    public ArrayList<InvVoucher> byPermit(String vchGroup, long from, long to) {

        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(LIST_BY_PERMIT);

        db.bindParam(vchGroup);
        db.bindParam(from);
        db.bindParam(to);

        return db.getAll();

    }

    /**
     * Unsummed lines, sorted by category, item, packing and then date, so that lines of the same
     * item and packing lie next to each other.
     */
    public ArrayList<InvVoucher> getItemsInPermits(String vchGroup, String vchType, long from, long to) {

        String QUERY = "SELECT * "
                + " FROM " + VIEW_STOCK_IO + " "
                + "WHERE VCH_GROUP = ? AND VCH_TYPE = ? "
                + "AND ( LONGDATE >= ? AND LONGDATE <=? ) "
                + " ORDER BY CATEGORY_ID ASC, ITEM_ID ASC, PACKING ASC, LONGDATE ASC";

        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(QUERY);

        db.bindParam(vchGroup);
        db.bindParam(vchType);
        db.bindParam(from);
        db.bindParam(to);

        return db.getAll();
    }

}
