/*
 * Looks up the VIEW_STOCK row that carries price data for an item, optionally narrowed to one
 * batch, and returns it as an InvStock.
 */
package px.beverage.db.inv.stock;

import app.db.query.DbObject;

import px.beverage.db.inv.queries.Q_InvStocks;
import px.beverage.db.models.InvStock;

public class PriceLoader implements Q_InvStocks {

    public InvStock getPrice(long invId) {
        DbObject<InvStock> db = new DbObject<>(InvStock.class);
        db.setQuery("SELECT * FROM VIEW_STOCK WHERE INV_ID = ? ");
        db.bindParam(invId);
        // DbObject.get returns one mapped row; when an item has several batches the first-argument
        // form does not pick among them.
        return db.get();
    }

    public InvStock getPrice(long invId, String batchNo) {
        DbObject<InvStock> db = new DbObject<>(InvStock.class);
        db.setQuery("SELECT * FROM VIEW_STOCK WHERE INV_ID = ? AND BATCH_NO = ? ");
        db.bindParam(invId);
        db.bindParam(batchNo);
        return db.get();
    }

}
