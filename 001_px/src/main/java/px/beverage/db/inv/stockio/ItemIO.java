/*
 * Reads one item's movements from VIEW_STOCK_IO: totals per IO type, the lines within a date
 * range, and its newest purchase line. The last is a two-step chain: lastPurchase prepares a
 * DbLoader on this instance, and get runs it and returns the mapped InvVoucher. get therefore
 * depends on lastPurchase having set the loader first.
 */
package px.beverage.db.inv.stockio;

import app.db.query.DbLoader;
import app.db.query.DbObject;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class ItemIO {

    String VIEW_STOCK_IO = "VIEW_STOCK_IO";
    
    /**
     * Newest PURCHASE line of an item by LONGDATE, limited to one row.
     */
    String LAST_PURCHASE = "SELECT * FROM " + VIEW_STOCK_IO + " WHERE ITEM_ID = ? "
            + "AND VCH_GROUP = 'PURCHASE' ORDER BY LONGDATE DESC FETCH FIRST 1 ROW ONLY";
    DbLoader loader;
    
    InvVoucher voucher;
    

    /**
     * One row per IO type for the item within the inclusive date range. COALESCE turns NULL sums
     * into 0 for quantity and amount.
     */
    public ArrayList<InvVoucher> getIOSum(long itemId, long dtFrom, long dtTo) {

        String query = "SELECT ITEM_ID, IO_TYPE, "
                + " COALESCE(SUM(QNTY_BILLED), 0) AS QNTY_BILLED,"
                + " COALESCE(SUM(BILLED_AMOUNT), 0) AS BILLED_AMOUNT "
                + " FROM VIEW_STOCK_IO "
                + " WHERE ITEM_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) "
                + " GROUP BY ITEM_ID, IO_TYPE ";

        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(query);
        db.bindParam(itemId);
        db.bindParam(dtFrom);
        db.bindParam(dtTo);

        return db.getAll();
    }

    /**
     * All lines of item invId within the date range, except those whose IO_TYPE is "N/A". Note the
     * parameter order, dates first then item, differs from the bind order, item first.
     */
    public ArrayList<InvVoucher> LoadItemIOBy_Date(long dateFrom, long dateTo, long invId) {

        String QUERY = "SELECT * FROM VIEW_STOCK_IO WHERE ITEM_ID = ? AND "
                + "IO_TYPE != ? AND(LONGDATE >= ? AND LONGDATE <= ? )";

        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(QUERY);
        db.bindParam(invId);
        db.bindParam("N/A");
        db.bindParam(dateFrom);
        db.bindParam(dateTo);

        return db.getAll();

    }
    
    /**
     * Only stores the prepared loader and returns this so that get can be chained; no query runs
     * here.
     */
    public ItemIO lastPurchase(long itemId){
        loader = new DbLoader().setQuery(LAST_PURCHASE)
                    .bindParam(1, itemId);
        return this;
    }
    
    /**
     * Runs the loader set by lastPurchase and stores the mapped model in the voucher field, which
     * is what is returned.
     */
    public InvVoucher get(){
            
            loader.load(new OnLoad(){
                @Override
                public void result(ResultSet rs){
                    Result<InvVoucher> result = new Result(InvVoucher.class).setResult(rs).build();
                    voucher = result.getModel();        
                }
            });
        return voucher;
    }

}
