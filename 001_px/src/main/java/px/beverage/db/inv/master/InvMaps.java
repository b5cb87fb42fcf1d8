/*
 * Turns InvMaster and InvStock models into the two maps that DbUpdater takes: column names to
 * values, and key column to value. Both methods return a two-element array with the columns at
 * index 0 and the key at index 1, and Inventory_Save reads them by position. getInventory keys on
 * ID and getStock keys on INV_ID. Each call builds fresh HashMaps, so changing a returned map does
 * not affect later calls.
 */
package px.beverage.db.inv.master;

import java.util.HashMap;
import java.util.Map;

import px.beverage.db.models.InvMaster;
import px.beverage.db.models.InvStock;

public class InvMaps {

    public Map[] getInventory(InvMaster master) {
        this.master = master;

        Map cols = new HashMap();
        Map prms = new HashMap();

        // Getter values go in exactly as returned, and a null value is kept as an entry because
        // HashMap accepts nulls.
        cols.put("CODE", master.getItemCode());
        cols.put("NAME", master.getItemName());
        cols.put("SHORT_NAME", master.getItemShortName());
        cols.put("BRAND_NAME", master.getItemName());
        cols.put("INV_TYPE", master.getInvType());

        cols.put("GROUP_ID", master.getGroupId());
        cols.put("CATEGORY_ID", master.getCategoryId());
        cols.put("COMPANY_ID", master.getCompanyId());

        // The column name and the getter differ here: BTL_PER_CASE takes the model's sub-unit
        // value.
        cols.put("BTL_PER_CASE", master.getSubUnitValue());
        cols.put("PACKING", master.getPacking());
        cols.put("WEIGHT_IN_UNIT", master.getWeight());
        cols.put("L_PROOF", master.getLProff());

        cols.put("LPL_IN_UNIT", master.getLPLInUnit());
        cols.put("BL_IN_UNIT", master.getBLInUnit());
        cols.put("LPL_IN_SUB_UNIT", master.getLPLInSubUnit());
        cols.put("BL_IN_SUB_UNIT", master.getBLInSubUnit());

        cols.put("TRANSPORT_TYPE", master.getTransportType());
        cols.put("TRANSIT_BRKG_ALLOWANCE", master.getTrnsitBrkgAllowance());
        cols.put("GODOWN_BRKG_ALLOWANCE", master.getGodownBrkgAllowance());

        // Both the create and modify stamps are included, so any update built from this map also
        // rewrites CREATE_ON and CREATE_BY.
        cols.put("CREATE_ON", master.getCreateOn());
        cols.put("MODIFY_ON", master.getModifyOn());
        cols.put("CREATE_BY", master.getCreateBy());
        cols.put("MODIFY_BY", master.getModifyBy());
        cols.put("IS_ACTIVE", master.getIsActive());

        // The key is the master's own id. createNew passes only index 0, so for a new item this
        // map goes unused.
        prms.put("ID", master.getId());

        return new Map[]{cols, prms};
    }

    public Map[] getStock(InvStock stock) {
        Map cols = new HashMap();
        Map prms = new HashMap();

        // INV_ID appears in both maps. As a column it links an inserted row to its item, and as
        // the key it lets updates match on it.
        cols.put("INV_ID", stock.getInvId());
        cols.put("BATCH_NO", stock.getBatchNo());
        cols.put("MFG_DATE", stock.getMfgDate());
        cols.put("EXP_DATE", stock.getExpDate());

        cols.put("IS_INTER_STATE", stock.getIsInterState());
        cols.put("DUTY_BY_SELF", stock.getDutyBySelf());

        cols.put("MRP", stock.getMrp());

        cols.put("COST_WITH_TAX", stock.getCostInclTax());
        cols.put("COST_WITHOUT_TAX", stock.getCostExclTax());

        cols.put("PRICE_WITH_TAX", stock.getPriceInclTax());
        cols.put("PRICE_WITHOUT_TAX", stock.getPriceExclTax());

        cols.put("FIXED_DISCOUNT", stock.getFixedDiscount());

        cols.put("VAT_IN_UNIT", stock.getVatInUnit());
        cols.put("VAT_IN_SUB_UNIT", stock.getVatInSubUnit());

        cols.put("ADV_LAVY_IN_UNIT", stock.getAdvLavyInUnit());
        cols.put("ADV_LAVY_IN_SUB_UNIT", stock.getAdvLavyInSubUnit());

        cols.put("FEES_IN_UNIT", stock.getFeesInUnit());
        cols.put("FEES_IN_SUBUNIT", stock.getFeesInSubunit());

        cols.put("LIT_FEE_IN_UNIT", stock.getLitFeesInUnit());
        cols.put("LIT_FEES_IN_SUBUNIT", stock.getLitFeesInSubunit());

        cols.put("RLF_IN_UNIT", stock.getRlfInUnit());
        cols.put("RLF_IN_SUBUNIT", stock.getRlfInSubunit());

        // APPLY_FROM is always written as 0, whatever the model holds.
        cols.put("APPLY_FROM", 0);

        cols.put("CREATE_ON", stock.getCreateOn());
        cols.put("CREATE_BY", stock.getCreateBy());
        cols.put("MODIFY_ON", stock.getModifyOn());
        cols.put("MODIFY_BY", stock.getModifyBy());

        // OPENING_STOCK and the movement quantities are mapped, but their value columns are not;
        // Inventory_Save.updateStock writes those.
        cols.put("OPENING_STOCK", stock.getOpeningStock());

        cols.put("INWARD_STOCK", stock.getInwardStock());
        cols.put("LOST_STOCK", stock.getLostStock());
        cols.put("OUTWARD_STOCK", stock.getOutwardStock());
        cols.put("CLOSING_STOCK", stock.getClosingStock());
        // IS_ACTIVE is fixed to YES, so saving a stock row through this map marks it active again
        // even after a soft delete.
        cols.put("IS_ACTIVE", "YES");

        prms.put("INV_ID", stock.getInvId());

        return new Map[]{cols, prms};
    }

    /**
     * Starts as a fresh InvMaster and is replaced on each getInventory call.
     */
    InvMaster master = new InvMaster();

}
