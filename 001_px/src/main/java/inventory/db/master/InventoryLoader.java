/*
 * Fetches single inventory rows from VIEW_INVENTORY, mapped to InvMaster through DbObject. It can
 * look up by inventory ID, by ID and batch number, or by item name and packing. Parameters bind in
 * the order bindParam is called, matching the placeholders from left to right.
 */
package inventory.db.master;

import app.db.query.DbObject;

import px.beverage.db.models.InvMaster;

public class InventoryLoader {

    /**
     * The query orders by ID and keeps the first row, so the result is the lowest-ID row for this
     * inventory ID.
     */
    public InvMaster getOpeningBatch(long inventoryId) {
        DbObject<InvMaster> db = new DbObject(InvMaster.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY ");
        db.bindParam(inventoryId);
        return db.get();
    }

    /**
     * This runs the same query as getOpeningBatch, so both return the same row.
     */
    public InvMaster getInventory(long inventoryId) {
        DbObject<InvMaster> db = new DbObject(InvMaster.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY ");
        db.bindParam(inventoryId);
        return db.get();
    }

    public InvMaster getInventory(long inventoryId, String BatchNo) {
        DbObject<InvMaster> db = new DbObject(InvMaster.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE INV_ID = ? AND BATCH_NO = ? ");
        db.bindParam(inventoryId);
        db.bindParam(BatchNo);
        return db.get();
    }

    public InvMaster getInventory(String itemName, int packing) {
        DbObject<InvMaster> db = new DbObject(InvMaster.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE NAME = ? AND PACKING = ?");
        db.bindParam(itemName);
        db.bindParam(packing);
        return db.get();
    }

}
