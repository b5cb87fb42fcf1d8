/*
 * Writes inventory items to the INVENTORY_MASTER and INVENTORY_PRICE_N_STOCK tables through
 * DbUpdater. Whole-row saves take their column and key maps from InvMaps. The narrower updates
 * build small column maps by hand, so only the columns they name are sent. Each method creates its
 * own DbUpdater, and the two-table methods queue both statements with addQuery before running them
 * with one executeRows call. Stock rows are tied to a master row through INV_ID, so createNew must
 * save the master first and pass its id on.
 */
package px.beverage.db.inv.entr;

import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import px.beverage.db.inv.master.InvMaps;
import px.beverage.db.models.InvMaster;
import px.beverage.db.models.InvStock;

public class Inventory_Save {

    public long createNew(InvMaster master, InvStock stock) {
        long inventoryId = 0l;

        //Inventory_Master
        Map iMaster[] = new InvMaps().getInventory(master);
        DbUpdater dbIMaster = new DbUpdater();
        // Only index 0 is used here, so the ID key that InvMaps builds is ignored. The id that
        // executeAndGetId returns becomes the item's id.
        dbIMaster.setQuery("INVENTORY_MASTER", iMaster[0], true);
        inventoryId = dbIMaster.executeAndGetId();

        //INVENTORY_PRICE_N_STOCK
        stock.setInvId(inventoryId);
        Map iStock[] = new InvMaps().getStock(stock);
        DbUpdater dbIStock = new DbUpdater();
        dbIStock.setQuery("INVENTORY_PRICE_N_STOCK", iStock[0]);
        dbIStock.executeRow();

        return inventoryId;
    }

    public int update(InvMaster master) {
        Map iMaster[] = new InvMaps().getInventory(master);
        DbUpdater db = new DbUpdater();
        // iMaster[0] holds every mapped column and iMaster[1] holds only ID. The row matching
        // master.getId is rewritten in full, CREATE_ON and CREATE_BY included.
        db.setQuery("INVENTORY_MASTER", iMaster[0], iMaster[1]);
        return db.executeRow();
    }

    public int update(InvMaster master, InvStock stock) {
        Map iMaster[] = new InvMaps().getInventory(master);
        DbUpdater db = new DbUpdater();
        // Both statements are queued on one DbUpdater and run together by executeRows. The stock
        // statement is keyed by stock.getInvId, not by master.getId, so the caller must keep the
        // two in step.
        db.addQuery("INVENTORY_MASTER", iMaster[0], iMaster[1]);

        Map iStock[] = new InvMaps().getStock(stock);
        db.addQuery("INVENTORY_PRICE_N_STOCK", iStock[0], iStock[1]);
        return db.executeRows();
    }

    /**
     * Writes every column that getStock maps, not just prices, including the quantities,
     * APPLY_FROM as 0 and IS_ACTIVE as YES.
     */
    public int updatePrice(InvStock pricing) {
        Map iPricing[] = new InvMaps().getStock(pricing);
        DbUpdater db = new DbUpdater();
        db.setQuery("INVENTORY_PRICE_N_STOCK", iPricing[0], iPricing[1]);
        return db.executeRow();
    }

    /**
     * Only the two excise columns go into the column map, so all other stock fields are left as
     * stored. The row is matched on INV_ID = itemId.
     */
    public int updateExciseOpening(int stock, long date, long itemId) {
        Map maps = new HashMap();
        Map prms = new HashMap();

        maps.put("EXCISE_OPENING_STOCK", stock);
        maps.put("EXCISE_OPENING_DATE", date);

        prms.put("INV_ID", itemId);

        DbUpdater db = new DbUpdater();
        db.setQuery("INVENTORY_PRICE_N_STOCK", maps, prms);

        return db.executeRow();
    }

    public int updateDisc(double disc, long itemId) {
        Map maps = new HashMap();
        Map prms = new HashMap();

        maps.put("FIXED_DISCOUNT", disc);

        prms.put("INV_ID", itemId);

        DbUpdater db = new DbUpdater();
        db.setQuery("INVENTORY_PRICE_N_STOCK", maps, prms);

        return db.executeRow();
    }

    /**
     * Company is stored on the master row, so the key here is ID rather than INV_ID. Returns true
     * when executeRow reports at least one row.
     */
    public boolean updateCompany(long companyId, long itemid) {
        Map maps = new HashMap();
        Map prms = new HashMap();

        maps.put("COMPANY_ID", companyId);

        prms.put("ID", itemid);

        DbUpdater db = new DbUpdater();
        db.setQuery("INVENTORY_MASTER", maps, prms);

        int rows = db.executeRow();
        return rows > 0;
    }

    /**
     * Writes only the opening and closing quantities plus the modify stamp. The inward, outward
     * and lost figures and all values are left untouched.
     */
    public int updateOpStock(InvStock stock) {
        Map cols = new HashMap();
        Map prms = new HashMap();

        cols.put("OPENING_STOCK", stock.getOpeningStock());
        cols.put("CLOSING_STOCK", stock.getClosingStock());
        cols.put("MODIFY_ON", stock.getModifyOn());
        cols.put("MODIFY_BY", stock.getModifyBy());

        prms.put("INV_ID", stock.getInvId());

        DbUpdater dbIStock = new DbUpdater();
        dbIStock.setQuery("INVENTORY_PRICE_N_STOCK", cols, prms);
        return dbIStock.executeRow();
    }

    /**
     * Writes the movement quantities and values together with the closing figures, but not
     * OPENING_STOCK. The caller supplies closing figures already worked out; nothing is derived
     * here.
     */
    public int updateStock(InvStock stock) {
        Map cols = new HashMap();
        Map prms = new HashMap();

        cols.put("INWARD_STOCK", stock.getInwardStock());
        cols.put("INWARD_VALUE", stock.getInwardValue());
        cols.put("LOST_STOCK", stock.getLostStock());
        cols.put("LOST_VALUE", stock.getLostValue());
        cols.put("OUTWARD_STOCK", stock.getOutwardStock());
        cols.put("OUTWARD_VALUE", stock.getOutwardValue());
        cols.put("CLOSING_STOCK", stock.getClosingStock());
        cols.put("CLOSING_VALUE", stock.getClosingValue());
        cols.put("MODIFY_ON", stock.getModifyOn());
        cols.put("MODIFY_BY", stock.getModifyBy());

        prms.put("INV_ID", stock.getInvId());

        DbUpdater dbIStock = new DbUpdater();
        dbIStock.setQuery("INVENTORY_PRICE_N_STOCK", cols, prms);
        return dbIStock.executeRow();
    }

    /**
     * Soft delete: no rows are removed. IS_ACTIVE is set to NO on the master row (matched by ID)
     * and on its stock rows (matched by INV_ID).
     */
    public boolean delete(long invId) {
        Map cols = new HashMap();
        Map prms = new HashMap();

        cols.put("IS_ACTIVE", "NO");

        prms.put("ID", invId);

        DbUpdater db = new DbUpdater();
        db.addQuery("INVENTORY_MASTER", cols, prms);

        Map sPrms = new HashMap();
        sPrms.put("INV_ID", invId);
        // The same cols map serves both tables, and only the key map differs.
        db.addQuery("INVENTORY_PRICE_N_STOCK", cols, sPrms);

        int rows = db.executeRows();

        return rows > 0;
    }
}
