/*
 * Fetches a single VIEW_STOCK row as InvStock by item, item and batch, or pricing ID, and reads
 * the excise opening date from the price-and-stock table. Each lookup builds its own DbObject or
 * DbLoader.
 */
package px.beverage.db.inv.stock;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import px.beverage.db.inv.queries.Q_InvStocks;
import px.beverage.db.models.InvStock;

public class Stock_Loader implements Q_InvStocks {

    public InvStock getByInvId(long invId) {
        DbObject<InvStock> db = new DbObject<>(InvStock.class);
        db.setQuery("SELECT * FROM VIEW_STOCK WHERE INV_ID = ? ");
        db.bindParam(invId);
        return db.get();
    }

    public InvStock getByInvId(long invId, String batchNo) {
        DbObject<InvStock> db = new DbObject<>(InvStock.class);
        db.setQuery("SELECT * FROM VIEW_STOCK WHERE INV_ID = ? AND BATCH_NO = ? ");
        db.bindParam(invId);
        db.bindParam(batchNo);
        return db.get();
    }

    public InvStock getByPricingId(final long pricingId) {
        DbObject<InvStock> db = new DbObject<>(InvStock.class);
        db.setQuery("SELECT * FROM VIEW_STOCK WHERE PRICING_ID = ? ");
        db.bindParam(pricingId);
        return db.get();
    }

    public long getExciseOpDate() {
        // Any one row with a positive date is read; there is no ORDER BY, so if rows hold
        // different dates the database chooses which one is returned.
        final String q = "SELECT EXCISE_OPENING_DATE FROM INVENTORY_PRICE_N_STOCK "
                + " WHERE EXCISE_OPENING_DATE > 0 FETCH FIRST 1 ROW ONLY ";
        DbLoader db = new DbLoader().setQuery(q);
        // Reads the first column of the result as a long.
        return db.getLongValue(1);
    }

}
