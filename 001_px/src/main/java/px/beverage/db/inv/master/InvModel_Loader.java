/*
 * Loads single inventory records by id with DbObject, which maps result rows onto InvMaster or
 * InvStock. It also uses DbLoader to check whether an item appears in any voucher row. The id is
 * always bound as a parameter and never joined into the SQL text.
 */
package px.beverage.db.inv.master;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import px.beverage.db.inv.queries.Q_InvModels;
import px.beverage.db.models.InvMaster;
import px.beverage.db.models.InvStock;

public class InvModel_Loader implements Q_InvModels {

    public InvMaster getInvMaster(long id) {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        db.setQuery("SELECT * FROM INVENTORY_MASTER WHERE ID = ? ");
        db.bindParam(id);
        return db.get();
    }

    public InvStock getInvStock(long id) {
        DbObject<InvStock> db = new DbObject<>(InvStock.class);
        // An item can have several stock rows; ordering by ID and taking the first row returns the
        // one with the lowest ID.
        db.setQuery("SELECT * FROM INVENTORY_PRICE_N_STOCK WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY");
        db.bindParam(id);
        return db.get();
    }

    public boolean hasTransaction(long id) {
        String Q = "SELECT ID FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? "
                + "FETCH FIRST 1 ROW ONLY";

        DbLoader loader = new DbLoader();
        loader.setQuery(Q);
        loader.bindParam(id);
        // Reads column 1, the voucher ID. The item counts as having a transaction only when that
        // value is above zero.
        long rowId = loader.getLongValue(1);
        return rowId > 0;
    }

}
