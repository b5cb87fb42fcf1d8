/*
 * Loads voucher lines from VIEW_STOCK_IO for one voucher group and an inclusive LONGDATE range,
 * summed per voucher and category, as InvVoucher rows. Each method builds its SQL text, binds the
 * group and the two dates in placeholder order through a fresh DbObject, and returns getAll().
 * detailByPermit can also split the sums by packing and unit value, while summaryByPermit always
 * uses the query without packing.
 */
package px.beverage.db.inv.stockio;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class CategoryIO {
    
    
    /**
     * View name joined into every query string, so changing it changes the source of all three
     * queries.
     */
    String VIEW_STOCK_IO = "VIEW_STOCK_IO";
    DbLoader loader;
    ArrayList<InvVoucher> sList;
    
    /**
     * Returns summed voucher lines for vchGroup with LONGDATE between from and to, both ends
     * included; pkg picks how finely the rows are grouped.
     */
    public ArrayList<InvVoucher> detailByPermit(String vchGroup, long from, long to, boolean pkg ) {
        
        // Adds PACKING and UNIT_VALUE to both the select list and the GROUP BY. A voucher holding
        // one category in two packings therefore gives two rows here, each with its own sums.
        String withPacking = "SELECT  MASTER_ID,  VCH_NO,  LONGDATE, ORDER_NO, ORDER_DATE,   "
                + "CATEGORY_ID, CATEGORY_NAME, PACKING, UNIT_VALUE,  "
                + "SUM(IO_QNTY_SUB_UNIT) AS IO_QNTY_SUB_UNIT,  "
                + "SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL, "
                
                + "SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
                + "SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "
                + "SUM(VAT_AMOUNT) AS VAT_AMOUNT, "
                + "SUM(FEES) AS FEES, "
                + "SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "
                
                + " FROM " + VIEW_STOCK_IO + " "
                + "WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <=? ) " 
                + " GROUP BY  MASTER_ID, VCH_NO, LONGDATE, ORDER_NO, ORDER_DATE, "
                + " CATEGORY_ID, CATEGORY_NAME, PACKING, UNIT_VALUE "
                + " ORDER BY LONGDATE ASC, MASTER_ID ASC ";
        
                // Without the packing columns, all packings of a category in one voucher fold into
                // a single row of sums.
                String withoutPacking = "SELECT  MASTER_ID,  VCH_NO,  LONGDATE, ORDER_NO, ORDER_DATE,   "
                + "CATEGORY_ID, CATEGORY_NAME, "
                + "SUM(IO_QNTY_SUB_UNIT) AS IO_QNTY_SUB_UNIT,  "
                + "SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL, "
                
                + "SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
                + "SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "
                + "SUM(VAT_AMOUNT) AS VAT_AMOUNT, "
                + "SUM(FEES) AS FEES, "
                + "SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "
                
                + " FROM " + VIEW_STOCK_IO + " "
                + "WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <=? ) " 
                + " GROUP BY  MASTER_ID, VCH_NO, LONGDATE, ORDER_NO, ORDER_DATE, "
                + " CATEGORY_ID, CATEGORY_NAME "
                + " ORDER BY LONGDATE ASC, MASTER_ID ASC ";

                
                
        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(pkg ? withPacking : withoutPacking);
        
        // Binding order must match the placeholders: group first, then the lower and upper
        // LONGDATE bounds.
        db.bindParam(vchGroup);
        db.bindParam(from);
        db.bindParam(to);
        
        return db.getAll();
    }
    
    /**
     * Same grouping as the no-packing branch of detailByPermit: one summed row per voucher and
     * category, oldest LONGDATE first, with ties ordered by MASTER_ID.
     */
    public ArrayList<InvVoucher> summaryByPermit(String vchGroup, long from, long to ) {
        
        String pkg = "SELECT  MASTER_ID,  VCH_NO,  LONGDATE, ORDER_NO, ORDER_DATE,   "
                + "CATEGORY_ID, CATEGORY_NAME, "
                + "SUM(IO_QNTY_SUB_UNIT) AS IO_QNTY_SUB_UNIT,  "
                + "SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL, "
                
                + "SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
                + "SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "
                + "SUM(VAT_AMOUNT) AS VAT_AMOUNT, "
                + "SUM(FEES) AS FEES, "
                + "SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "
                
                + " FROM " + VIEW_STOCK_IO + " "
                + "WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <=? ) " 
                + " GROUP BY  MASTER_ID, VCH_NO, LONGDATE, ORDER_NO, ORDER_DATE, "
                + " CATEGORY_ID, CATEGORY_NAME "
                + " ORDER BY LONGDATE ASC, MASTER_ID ASC ";
                

        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(pkg);
        
        db.bindParam(vchGroup);
        db.bindParam(from);
        db.bindParam(to);
        
        return db.getAll();
    }
    
}
