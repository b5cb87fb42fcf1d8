/*
 * Holds one row of stock movement from VIEW_STOCK_IO, with item, ledger, group and category
 * details and money totals. Each @Column annotation on a setter names the result column that
 * setter stores, so the annotation text, not the setter name, decides which column fills a field.
 * Getters only return stored fields and nothing is computed. The fields without an annotated
 * setter, qntyUnit and the six inward and outward quantities, keep their starting values until a
 * caller sets them directly.
 */
package inventory.model;

import app.db.schema.Column;

public class StockIO {
    /**
     * Public constant naming the view whose rows these fields describe.
     */
    public final static String VIEW_NAME="VIEW_STOCK_IO";
    /**
     * Every String field starts as "" and every number as 0, so a getter returns null only if a
     * setter was handed null.
     */
    private long id=0;private String vchGroup="",vchType="",vchNo="";private long masterId=0;
    /**
     * ioType starts as "O" and batchNo as "N/A" rather than empty, and those values remain
     * whenever the matching setters are not called.
     */
    private long itemId=0; private String ioType="O",batchNo="N/A",unit="";
    /**
     * qntyBilled and qntyShipped are whole counts, while the BL and LPL quantities below are
     * doubles with three-place starting values.
     */
    private int qntyBilled=0;private int qntyShipped=0;
    private double qntyBL=0.000,qntyLPL=0.000,shippedAmount=0.00,mrpTotal=0.00,itemTotal=0.00;
    private double vatAmount=0.00,advAmount=0.00,feesAmount=0.00;
    /**
     * qntyUnit has no annotated setter, so only a direct setQntyUnit call moves it off 0.
     */
    private int qntyUnit=0;private int qntySubUnit=0;
    private long longDate=0;private long ledgerId=0;
    private String ledgerName="",orderNo="",orderDate="";
    private int packing=0;private String code="";
    private String itemName="",shortName="";private long groupId=0,categoryId=0;
    private String invType="";
    private long companyId=0;
    private String groupName="",categoryName="";
    private String itemUnit="",itemSubUnit="";
    private int itemUnitValue=0;
    private int invoiceCount=0;
    
    private int inwardQntyShipped=0;
    private double inwardQntyBL=0.000;
    private double inwardQntyLPL=0.000;

    /**
     * Outward counterparts of the inward figures, likewise zero unless set directly.
     */
    private int outwardQntyShipped=0;
    private double outwardQntyBL=0.000;
    private double outwardQntyLPL=0.000;
    
    public int getInwardQntyShipped() {
        return inwardQntyShipped;
    }

    public double getInwardQntyBL() {
        return inwardQntyBL;
    }

    public double getInwardQntyLPL() {
        return inwardQntyLPL;
    }

    public int getOutwardQntyShipped() {
        return outwardQntyShipped;
    }

    public double getOutwardQntyBL() {
        return outwardQntyBL;
    }

    public double getOutwardQntyLPL() {
        return outwardQntyLPL;
    }

    /**
     * Stores the value as given with no range check, so negatives and zero are kept unchanged.
     */
    public void setInwardQntyShipped(int inwardQntyShipped) {
        this.inwardQntyShipped = inwardQntyShipped;
    }

    public void setInwardQntyBL(double inwardQntyBL) {
        this.inwardQntyBL = inwardQntyBL;
    }

    public void setInwardQntyLPL(double inwardQntyLPL) {
        this.inwardQntyLPL = inwardQntyLPL;
    }

    public void setOutwardQntyShipped(int outwardQntyShipped) {
        this.outwardQntyShipped = outwardQntyShipped;
    }

    public void setOutwardQntyBL(double outwardQntyBL) {
        this.outwardQntyBL = outwardQntyBL;
    }

    public void setOutwardQntyLPL(double outwardQntyLPL) {
        this.outwardQntyLPL = outwardQntyLPL;
    }
    
    
    public int getInvoiceCount() {
        return invoiceCount;
    }

    
    /**
     * Money totals come back as stored doubles with no rounding, starting at 0.00.
     */
    public double getItemTotal() {
        return itemTotal;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public double getAdvAmount() {
        return advAmount;
    }

    public double getFeesAmount() {
        return feesAmount;
    }
    

    public double getMrpTotal() {
        return mrpTotal;
    }
    
    
    

    public long getId() {
        return id;
    }

    public String getVchType() {
        return vchType;
    }

    public String getVchGroup() {
        return vchGroup;
    }

    public String getVchNo() {
        return vchNo;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getItemId() {
        return itemId;
    }

    public String getIoType() {
        return ioType;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Returns the value filled from column IO_QNTY_SUB_UNIT, per the annotation on setQntyShipped.
     */
    public int getQntyShipped() {
        return qntyShipped;
    }

    public double getQntyBL() {
        return qntyBL;
    }

    public double getQntyLPL() {
        return qntyLPL;
    }

    public double getShippedAmount() {
        return shippedAmount;
    }

    /**
     * Returns whatever was last passed to setQntyUnit, since no column fills it.
     */
    public int getQntyUnit() {
        return qntyUnit;
    }

    /**
     * Returns the value filled from column IO_QNTY, per the annotation on setQntySubUnit.
     */
    public int getQntySubUnit() {
        return qntySubUnit;
    }

    /**
     * The date is kept as a long and returned unchanged; orderDate, by contrast, is a String.
     */
    public long getLongDate() {
        return longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

   

    public int getPacking() {
        return packing;
    }

    public String getCode() {
        return code;
    }

    public String getItemName() {
        return itemName;
    }

    public String getShortName() {
        return shortName;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getInvType() {
        return invType;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCategoryName() {
        return categoryName;
    }
    
    
    /**
     * From here on, each annotated setter is bound to one result column name, and that name must
     * match the column exactly for the field to be filled.
     */
    @Column(name="ID")
    public void setId(long id) {
        this.id = id;
    }
    @Column(name="VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }
    @Column(name="VCH_GROUP")
    public void setVchGroup(String vchGroup) {
        this.vchGroup = vchGroup;
    }
    @Column(name="VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }
    @Column(name="MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }
    @Column(name="ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
    @Column(name="IO_TYPE")
    public void setIoType(String ioType) {
        this.ioType = ioType;
    }
    @Column(name="BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
    @Column(name="UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }
    /**
     * Column IO_QNTY_SUB_UNIT feeds qntyShipped, not qntySubUnit, so changing either annotation
     * swaps which field receives which value.
     */
    @Column(name="IO_QNTY_SUB_UNIT")
    public void setQntyShipped(int qntyShipped) {
        this.qntyShipped = qntyShipped;
    }
    @Column(name="QNTY_BL")
    public void setQntyBL(double qntyBL) {
        this.qntyBL = qntyBL;
    }
    @Column(name="QNTY_LPL")
    public void setQntyLPL(double qntyLPL) {
        this.qntyLPL = qntyLPL;
    }
    /**
     * Column BILLED_AMOUNT feeds shippedAmount.
     */
    @Column(name="BILLED_AMOUNT")
    public void setShippedAmount(double shippedAmount) {
        this.shippedAmount = shippedAmount;
    }
    
    public void setQntyUnit(int qntyUnit) {
        this.qntyUnit = qntyUnit;
    }
    /**
     * Column IO_QNTY feeds qntySubUnit.
     */
    @Column(name="IO_QNTY")
    public void setQntySubUnit(int qntySubUnit) {
        this.qntySubUnit = qntySubUnit;
    }
    @Column(name="LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }
    @Column(name="LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }
    @Column(name="LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }
   
    @Column(name="PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }
    @Column(name="CODE")
    public void setCode(String code) {
        this.code = code;
    }
    @Column(name="ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    @Column(name="SHORT_NAME")
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
    @Column(name="GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
    @Column(name="CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
    @Column(name="INV_TYPE")
    public void setInvType(String invType) {
        this.invType = invType;
    }
    @Column(name="COMPANY_ID")
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
    @Column(name="GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    @Column(name="CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    
    
    
    public String getItemUnit() {
        return itemUnit;
    }

    public String getItemSubUnit() {
        return itemSubUnit;
    }

    public int getItemUnitValue() {
        return itemUnitValue;
    }

    /**
     * The item unit fields are filled from ITEM_UNIT, ITEM_SUB_UNIT and UNIT_VALUE.
     */
    @Column(name="ITEM_UNIT")
    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }
    @Column(name="ITEM_SUB_UNIT")
    public void setItemSubUnit(String itemSubUnit) {
        this.itemSubUnit = itemSubUnit;
    }
    @Column(name="UNIT_VALUE")
    public void setItemUnitValue(int itemUnitValue) {
        this.itemUnitValue = itemUnitValue;
    }

    @Column(name="INVOICE_COUNT")
    public void setInvoiceCount(int invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    @Column(name="ITEM_TOTAL")
    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }
    @Column(name="VAT_AMOUNT")
    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }
    /**
     * Column ADV_LAVY_AMOUNT feeds advAmount.
     */
    @Column(name="ADV_LAVY_AMOUNT")
    public void setAdvAmount(double advAmount) {
        this.advAmount = advAmount;
    }
    @Column(name="FEES")
    public void setFeesAmount(double feesAmount) {
        this.feesAmount = feesAmount;
    }

    @Column(name="MRP_TOTAL")
    public void setMrpTotal(double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    @Column(name="ORDER_NO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Stores the order date as text, unparsed.
     */
    @Column(name="ORDER_DATE")
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getQntyBilled() {
        return qntyBilled;
    }

    /**
     * The annotation reads QNTY_BIILED, and qntyBilled is filled only if the result column carries
     * that exact spelling.
     */
    @Column(name="QNTY_BIILED")
    public void setQntyBilled(int qntyBilled) {
        this.qntyBilled = qntyBilled;
    }
    
    
    
}
