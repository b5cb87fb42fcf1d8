/*
 * Holds one voucher line as read from a view row. Result calls each @Column setter whose column
 * the row has, and the getters hand the values back. Every field starts at 0 or empty text and
 * keeps that value when the view lacks the column or holds NULL there, so a view that omits some
 * of these columns still fills the rest. Setter names need not match column names; only the
 * annotation decides the mapping.
 */
package px.beverage.models.pos;

import app.db.schema.Column;

/**
 * One voucher line, as VIEW_INV_VOUCHER and VIEW_STOCK_IO give it. Quantities are in cases
 * (QNTY_IN_UNIT) and bottles (QNTY_IN_SUBUNIT); IO_QNTY_SUB_UNIT is the whole line in bottles.
 */
public class InvVoucher {

    private long itemId = 0;
    private String itemName = "";
    private String ioType = "";
    private int qntyBilled = 0;
    private double billedAmount = 0;
    /**
     * MASTER_ID links the line to its voucher master. ChallanMaster__Loader selects lines by it,
     * and deletes them by it before deleting the master.
     */
    private long masterId = 0;
    private String vchNo = "";
    private String vchGroup = "";
    private long longDate = 0;
    private String orderNo = "";
    /**
     * ORDER_DATE is read as text through getString, unlike LONGDATE, which is read with getLong.
     */
    private String orderDate = "";
    private int totalItem = 0;
    private double qntyBL = 0;
    private double qntyLPL = 0;
    private double itemTotal = 0;
    private double advLavyAmount = 0;
    private double vatAmount = 0;
    private double fees = 0;
    private long categoryId = 0;
    private String categoryName = "";
    private int packing = 0;
    /**
     * Mapped from the column UNIT_VALUE, so a view must use that label for this field to be
     * filled.
     */
    private int itemUnitValue = 0;
    /**
     * The whole line in bottles. FiguresTest sets it to 25 with UNIT_VALUE 12, QNTY_IN_UNIT 2 and
     * QNTY_IN_SUBUNIT 1, and expects the line total to read 2 CASE 1 BTLS: 25 = 2 × 12 + 1.
     */
    private int ioQntySubUnit = 0;
    private int qntyInUnit = 0;
    private int qntyInSubUnit = 0;

    /**
     * Getters only return the fields and nothing is computed here, so totals such as ITEM_TOTAL
     * are exactly as the view gives them.
     */
    public long getItemId() { return itemId; }
    public String getItemName() { return itemName; }
    public String getIoType() { return ioType; }
    public int getQntyBilled() { return qntyBilled; }
    public double getBilledAmount() { return billedAmount; }
    public long getMasterId() { return masterId; }
    public String getVchNo() { return vchNo; }
    public String getVchGroup() { return vchGroup; }
    public long getLongDate() { return longDate; }
    public String getOrderNo() { return orderNo; }
    public String getOrderDate() { return orderDate; }
    public int getTotalItem() { return totalItem; }
    public double getQntyBL() { return qntyBL; }
    public double getQntyLPL() { return qntyLPL; }
    public double getItemTotal() { return itemTotal; }
    public double getAdvLavyAmount() { return advLavyAmount; }
    public double getVatAmount() { return vatAmount; }
    public double getFees() { return fees; }
    public long getCategoryId() { return categoryId; }
    public String getCategoryName() { return categoryName; }
    public int getPacking() { return packing; }
    public int getItemUnitValue() { return itemUnitValue; }
    public int getIO_QntySubUnit() { return ioQntySubUnit; }
    public int getQntyInUnit() { return qntyInUnit; }
    public int getQntyInSubUnit() { return qntyInSubUnit; }

    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) { this.itemId = itemId; }
    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) { this.itemName = itemName; }
    @Column(name = "IO_TYPE")
    public void setIoType(String ioType) { this.ioType = ioType; }
    @Column(name = "QNTY_BILLED")
    public void setQntyBilled(int qntyBilled) { this.qntyBilled = qntyBilled; }
    @Column(name = "BILLED_AMOUNT")
    public void setBilledAmount(double billedAmount) { this.billedAmount = billedAmount; }
    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) { this.masterId = masterId; }
    @Column(name = "VCH_NO")
    public void setVchNo(String vchNo) { this.vchNo = vchNo; }
    @Column(name = "VCH_GROUP")
    public void setVchGroup(String vchGroup) { this.vchGroup = vchGroup; }
    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) { this.longDate = longDate; }
    @Column(name = "ORDER_NO")
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    @Column(name = "ORDER_DATE")
    public void setOrderDate(String orderDate) { this.orderDate = orderDate; }
    @Column(name = "TOTAL_ITEM")
    public void setTotalItem(int totalItem) { this.totalItem = totalItem; }
    @Column(name = "QNTY_BL")
    public void setQntyBL(double qntyBL) { this.qntyBL = qntyBL; }
    @Column(name = "QNTY_LPL")
    public void setQntyLPL(double qntyLPL) { this.qntyLPL = qntyLPL; }
    @Column(name = "ITEM_TOTAL")
    public void setItemTotal(double itemTotal) { this.itemTotal = itemTotal; }
    /**
     * The column here is ADV_LAVY_AMOUNT, while InvVoucherMaster reads ADV_LEVY; each label must
     * match its own view exactly, apart from case.
     */
    @Column(name = "ADV_LAVY_AMOUNT")
    public void setAdvLavyAmount(double advLavyAmount) { this.advLavyAmount = advLavyAmount; }
    @Column(name = "VAT_AMOUNT")
    public void setVatAmount(double vatAmount) { this.vatAmount = vatAmount; }
    @Column(name = "FEES")
    public void setFees(double fees) { this.fees = fees; }
    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    @Column(name = "PACKING")
    public void setPacking(int packing) { this.packing = packing; }
    @Column(name = "UNIT_VALUE")
    public void setItemUnitValue(int itemUnitValue) { this.itemUnitValue = itemUnitValue; }
    @Column(name = "IO_QNTY_SUB_UNIT")
    public void setIO_QntySubUnit(int ioQntySubUnit) { this.ioQntySubUnit = ioQntySubUnit; }
    @Column(name = "QNTY_IN_UNIT")
    public void setQntyInUnit(int qntyInUnit) { this.qntyInUnit = qntyInUnit; }
    /**
     * QNTY_IN_SUBUNIT has no underscore between SUB and UNIT, unlike IO_QNTY_SUB_UNIT above.
     */
    @Column(name = "QNTY_IN_SUBUNIT")
    public void setQntyInSubUnit(int qntyInSubUnit) { this.qntyInSubUnit = qntyInSubUnit; }
}
