/*
 * Holds one row of the VIEW_INVENTORY view, with item master data, volume figures, cost, price and
 * tax amounts, godown, stock and audit details together. Each setter that a view column fills
 * carries a @Column annotation naming that column, so column names and fields are tied together at
 * the setter rather than at the field. The getters hand back field values unchanged, except
 * getStrStock, which turns currentStock into a count of cases and bottles using subUnitValue. The
 * audit fields start with the construction time and Application.PEASX_USER_ID until a row
 * overwrites them.
 */
package px.beverage.db.models;

import app.db.schema.Column;

import conf.Application;

public class InvMaster {
    
    // DataBase View Name
    public static final String VIEW_NAME = "VIEW_INVENTORY";
    
    private long id = 0;
    private long itemId = 0;
    private String itemCode = "";
    private String itemName = "";
    private String itemShortName = "";
    private String invType = "";
    /**
     * companyId starts at 1 rather than 0, so an object that never received COMPANY_ID still
     * points at company 1.
     */
    private long companyId = 1;
    private String companyName = "";
    private long groupId = 0;
    private long categoryId = 0;
    private String description = "";
    private String groupName = "";
    private String categoryName = "";
    private int catOrder = 0;
    private int packing = 0;
    /**
     * unit and subUnit default to the same labels that getStrStock writes, but getStrStock uses
     * literals and never reads these two fields.
     */
    private String unit = "CASE";
    private String subUnit = "BTLS";
    /**
     * Bottles per case, filled from BTL_PER_CASE; getStrStock divides by it, so it starts at 1 to
     * keep an unfilled object from dividing by zero.
     */
    private int subUnitValue = 1;
    private double weight = 0;

    /**
     * Filled from L_PROOF and the LPL_IN_/BL_IN_ columns, per unit and per sub-unit; no method
     * here derives one of these from another.
     */
    private double LProff = 0;
    private double LPLInUnit = 0;
    private double BLInUnit = 0;
    private double LPLInSubUnit = 0;
    private double BLInSubUnit = 0;
    
    /**
     * batchNo defaults to "N/A" and the two dates to 0, so a row without batch data still yields
     * non-null values; the dates are plain long values.
     */
    private String batchNo = "N/A";
    private long mfgDate = 0;
    private long expDate = 0;
    /**
     * Yes/no flags kept as strings, "N" and "Y" by default, exactly as the view supplies them.
     */
    private String isInterState = "N";
    private String dutyBySelf = "Y";
    private double MRP = 0;
    private double standardCost  = 0;
    private double sellingPrice = 0;
    
    /**
     * The four cost and price amounts each come from their own column; nothing in this class
     * recomputes them from vatPercentage or the fee fields.
     */
    private double costWithTax = 0;
    private double costWithoutTax = 0;
    private double priceWithTax = 0;
    private double priceWithoutTax = 0;
    
    private double fixedDiscount = 0;
    private double vatPercentage = 0;
    private double vatInUnit = 0;
    private double vatInSubUnit = 0;
    private double advLavyInUnit = 0;
    private double advLavyInSubUnit = 0;
    private String feesType = "";
    private double feesInUnit = 0;
    private double feesInSubUnit = 0;
    /**
     * litFeesInUnit and litFeesInSubUnit are written by setgFeesInUnit and setgFeesInSubUnit, so
     * setter and getter names do not match for these two.
     */
    private double litFeesInUnit = 0;
    private double litFeesInSubUnit = 0;
    private double rlfInUnit = 0;
    private double rlfInSubUnit = 0;
    private int transportType = 0;
    private double godownBrkgAllowance = 0;
    private double trnsitBrkgAllowance = 0;
    private String currency = "Rs";
    private long apply_from = 0;
    private long pricingId = 0;
    private long godownId = 0;
    private String godownName = "";
    /**
     * Stock counted in sub-units (bottles), filled from CLOSING_STOCK; getStrStock splits it into
     * cases and bottles.
     */
    private int currentStock = 0;
    private int closingValue = 0;
    private int LPLTotal = 0;
    private int BLTotal = 0;
    private String strStock = "";
    private int stockInCase = 0;
    private int stockInBtls = 0;
    private int exciseOpeningStock = 0;
    private long exciseOpeningDate = 0;
    
    /**
     * createOn and modifyOn take the clock time in milliseconds when the object is built; createBy
     * and modifyBy take the string form of Application.PEASX_USER_ID through the "" +
     * concatenation.
     */
    private long createOn = System.currentTimeMillis();
    private String createBy = "" + Application.PEASX_USER_ID;
    private long modifyOn = System.currentTimeMillis();
    private String modifyBy = "" + Application.PEASX_USER_ID;
    /**
     * isActive is the string "YES" by default, not a boolean.
     */
    private String isActive = "YES";
    
    /**
     * Leaves every field at its declared default; view values arrive only through the setters
     * afterwards.
     */
    public InvMaster() {}
    
    public long getId() { return id; }
    public long getItemId() { return itemId; }
    public String getItemCode() { return itemCode; }
    public String getItemName() { return itemName; }
    public String getItemShortName() { return itemShortName; }
    public String getInvType() { return invType; }
    public long getCompanyId() { return companyId; }
    public long getGroupId() { return groupId; }
    public long getCategoryId() { return categoryId; }
    public String getDescription() { return description; }
    public String getGroupName() { return groupName; }
    public String getCategoryName() { return categoryName; }
    public int getPacking() { return packing; }
    public String getUnit() { return unit; }
    public String getSubUnit() { return subUnit; }
    public int getSubUnitValue() { return subUnitValue; }
    public double getWeight() { return weight; }

    public double getLProff() { return LProff; }
    public double getLPLInUnit() { return LPLInUnit; }
    public double getBLInUnit() { return BLInUnit; }
    public double getLPLInSubUnit() { return LPLInSubUnit; }
    public double getBLInSubUnit() { return BLInSubUnit; }
    
    public String getBatchNo() { return batchNo; }
    public long getMfgDate() { return mfgDate; }
    public long getExpDate() { return expDate; }
    public String getIsInterState() { return isInterState; }
    public String getDutyBySelf() { return dutyBySelf; }
    
    public double getMRP() { return this.MRP; }
    public double getStandardCost() { return standardCost; }
    public double getSellingPrice() { return this.sellingPrice; }
    
    public double getCostWithTax() { return costWithTax; }
    public double getCostWithoutTax() { return costWithoutTax; }
    public double getPriceWithTax() { return priceWithTax; }
    public double getPriceWithoutTax() { return priceWithoutTax; }
    
    public double getFixedDiscount() { return fixedDiscount; }
    public double getVatPercentage() { return vatPercentage; }
    public double getVatInUnit() { return vatInUnit; }
    public double getVatInSubUnit() { return vatInSubUnit; }
    public double getAdvLavyInUnit() { return advLavyInUnit; }
    public double getAdvLavyInSubUnit() { return advLavyInSubUnit; }
    public String getFeesType() { return feesType; }
    public double getFeesInUnit() { return feesInUnit; }
    public double getFeesInSubUnit() { return feesInSubUnit; }
    public double getLitFeesInUnit() { return litFeesInUnit; }
    public double getLitFeesInSubUnit() { return litFeesInSubUnit; }
    public String getCurrency() { return currency; }
    public long getApply_from() { return apply_from; }
    public long getPricingId() { return pricingId; }
    public long getGodownId() { return godownId; }
    public String getGodownName() { return godownName; }
    public int getCurrentStock() { return currentStock; }
    public int getClosingValue() { return closingValue; }
    public int getLPLTotal() { return LPLTotal; }
    public int getBLTotal() { return BLTotal; }
    public String getCompanyName() { return companyName; }
    
    /**
     * Builds a stock label from currentStock and subUnitValue alone, with the literal words "CASE"
     * and "BTLS". Example with 27 bottles and 12 per case: 27 / 12 = 2 and 27 % 12 = 3, giving "2
     * CASE 3  BTLS" with two spaces before BTLS. With 5 bottles only the remainder part appears,
     * giving " 5  BTLS" with a leading space. Zero stock gives an empty string. A subUnitValue of
     * 0 throws ArithmeticException.
     */
    public String getStrStock() {
        StringBuilder builder = new StringBuilder("");
        // Integer division truncates toward zero, so -27 bottles at 12 per case gives -2 here and
        // -3 as the remainder, and the label reads "-2 CASE -3  BTLS".
        int us = (getCurrentStock() / getSubUnitValue());
        int re = (getCurrentStock() % getSubUnitValue());
        
        // The two comparisons together mean "not zero", so negative stock is printed as well as
        // positive stock.
        if (us > 0 || us < 0) {
            builder.append(us).append(" ").append("CASE");
        }
        
        // The remainder is added even when no case part was written, which is why the result can
        // start with a space.
        if (re > 0 || re < 0) {
            builder.append(" ").append(re).append("  ").append("BTLS");
        }
        return builder.toString();
    }
    
    @Column(name = "ID")
    public void setId(long id) { this.id = id; }
    @Column(name = "INV_ID")
    public void setItemId(long itemId) { this.itemId = itemId; }
    @Column(name = "CODE")
    public void setItemCode(String itemCode) { this.itemCode = itemCode; }
    @Column(name = "NAME")
    public void setItemName(String itemName) { this.itemName = itemName; }
    @Column(name = "SHORT_NAME")
    public void setItemShortName(String itemShortName) { this.itemShortName = itemShortName; }
    @Column(name = "INV_TYPE")
    public void setInvType(String invType) { this.invType = invType; }
    @Column(name = "COMPANY_ID")
    public void setCompanyId(long companyId) { this.companyId = companyId; }
    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) { this.groupId = groupId; }
    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
    @Column(name = "DESCRIPTION")
    public void setDescription(String description) { this.description = description; }
    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) { this.groupName = groupName; }
    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    @Column(name = "PACKING") 
    public void setPacking(int packing) { this.packing = packing; }
    @Column(name = "UNIT")
    public void setUnit(String unit) { this.unit = unit; }
    @Column(name = "SUB_UNIT")
    public void setSubUnit(String subUnit) { this.subUnit = subUnit; }
    /**
     * Fills subUnitValue from BTL_PER_CASE; a row holding 0 here makes getStrStock fail.
     */
    @Column(name = "BTL_PER_CASE")
    public void setSubUnitValue(int subUnitvalue) { this.subUnitValue = subUnitvalue; }
    @Column(name = "WEIGHT_IN_UNIT")
    public void setWeight(double weight) { this.weight = weight; }
    
    @Column(name = "L_PROOF")
    public void setLProff(double LProff) { this.LProff = LProff; }
    @Column(name = "LPL_IN_UNIT")
    public void setLPLInUnit(double lpl) { this.LPLInUnit = lpl; }
    @Column(name = "BL_IN_UNIT")
    public void setBLInUnit(double bl) { this.BLInUnit = bl; }
    @Column(name = "LPL_IN_SUB_UNIT")
    public void setLPLInSubUnit(double lpl) { this.LPLInSubUnit = lpl; }
    @Column(name = "BL_IN_SUB_UNIT")
    public void setBLInSubUnit(double bl) { this.BLInSubUnit = bl; }
    
    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) { this.batchNo = batchNo; }
    @Column(name = "MFG_DATE")
    public void setMfgDate(long mfgDate) { this.mfgDate = mfgDate; }
    @Column(name = "EXP_DATE")
    public void setExpDate(long expDate) { this.expDate = expDate; }
    @Column(name = "IS_INTER_STATE")
    public void setIsInterState(String isInterState) { this.isInterState = isInterState; }
    @Column(name = "DUTY_BY_SELF")
    public void setDutyBySelf(String dutyByself) { this.dutyBySelf = dutyByself; }
    
    
    @Column(name = "MRP")
    public void setMRP(double mrp) { this.MRP = mrp; }
    @Column(name = "STANDARD_COST")
    public void setStandardCost(double standardCost) { this.standardCost = standardCost; }
    @Column(name = "SELLING_PRICE")
    public void setSellingPrice(double sellingPrice) { this.sellingPrice = sellingPrice; }
    
    @Column(name = "COST_WITH_TAX")
    public void setCostWithTax(double costWithTax) { this.costWithTax = costWithTax; }
    @Column(name = "COST_WITHOUT_TAX")
    public void setCostWithoutTax(double costWithoutTax) { this.costWithoutTax = costWithoutTax; }
    @Column(name = "PRICE_WITH_TAX") 
    public void setPriceWithTax(double price) { this.priceWithTax = price; }
    @Column(name = "PRICE_WITHOUT_TAX")
    public void setPriceWithoutTax(double price) { this.priceWithoutTax = price; }
    
    @Column(name = "FIXED_DISCOUNT")
    public void setFixedDiscount(double fixDisc) { this.fixedDiscount = fixDisc; }
    @Column(name = "VAT_PERCENTAGE") 
    public void setVatPercentage(double vatPercent) { this.vatPercentage = vatPercent; }
    @Column(name = "VAT_IN_UNIT")
    public void setVatInUnit(double vatInUnit) { this.vatInUnit = vatInUnit; }
    @Column(name = "VAT_IN_SUB_UNIT")
    public void setVatInSubUnit(double vatInSubUnit) { this.vatInSubUnit = vatInSubUnit; }
    @Column(name = "ADV_LAVY_IN_UNIT") 
    public void setAdvLavyInUnit(double advLavyInUnit) { this.advLavyInUnit = advLavyInUnit; }
    @Column(name = "ADV_LAVY_IN_SUB_UNIT")
    public void setAdvLavyInSubUnit(double advLavyInSubUnit) { this.advLavyInSubUnit = advLavyInSubUnit; }
    @Column(name = "FEES_TYPE")
    public void setFeesType(String feesType) { this.feesType = feesType; }
    @Column(name = "FEES_IN_UNIT") 
    public void setFeesInUnit(double feesInUnit) { this.feesInUnit = feesInUnit; }
    @Column(name = "FEES_IN_SUBUNIT")
    public void setFeesInSubUnit(double feesInSubUnit) { this.feesInSubUnit = feesInSubUnit; }
    /**
     * Writes litFeesInUnit from LIT_FEE_IN_UNIT, whose spelling differs from LIT_FEES_IN_SUBUNIT
     * on the next setter; both strings must match the view as written.
     */
    @Column(name = "LIT_FEE_IN_UNIT") 
    public void setgFeesInUnit(double gFeesInUnit) { this.litFeesInUnit = gFeesInUnit; }
    @Column(name = "LIT_FEES_IN_SUBUNIT")
    public void setgFeesInSubUnit(double gFeesInSubUnit) { this.litFeesInSubUnit = gFeesInSubUnit; }
    @Column(name = "CURRENCY")
    public void setCurrency(String currency) { this.currency = currency; }
    @Column(name = "APPLY_FROM") 
    public void setApply_from(long apply_from) { this.apply_from = apply_from; }
    @Column(name = "PRICING_ID") 
    public void setPricingId(long pricingId) { this.pricingId = pricingId; }
    /**
     * The column names DODOWN_ID and DODOWN_NAME are spelled as shown, and that spelling is what
     * ties them to godownId and godownName.
     */
    @Column(name = "DODOWN_ID") 
    public void setGodownId(long godownId) { this.godownId = godownId; }
    @Column(name = "DODOWN_NAME")
    public void setGodownName(String godownName) { this.godownName = godownName; }
    /**
     * CLOSING_STOCK fills currentStock, and getStrStock formats that value.
     */
    @Column(name = "CLOSING_STOCK") 
    public void setCurrentStock(int currentStock) { this.currentStock = currentStock; }
    /**
     * CLOSING_VALUE, TOTAL_LPL and TOTAL_BL are stored as int fields, so any fractional value
     * cannot be held here.
     */
    @Column(name = "CLOSING_VALUE") 
    public void setClosingValue(int closingValue) { this.closingValue = closingValue; }
    @Column(name = "TOTAL_LPL") 
    public void setLPLTotal(int LPLTotal) { this.LPLTotal = LPLTotal; }
    @Column(name = "TOTAL_BL") 
    public void setBLTotal(int BLTotal) { this.BLTotal = BLTotal; }
    @Column(name = "COMPANY_NAME") 
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    
    /**
     * Plain accessors with no column mapping; these values stay 0 unless a caller sets them.
     */
    public int getStockInCase() { return stockInCase; }
    public int getStockInBtls() { return stockInBtls; }
    public void setStockInCase(int stkInCase) { this.stockInCase = stkInCase; }
    public void setStockInBtls(int stkInBtls) { this.stockInBtls = stkInBtls; }
    
    public long getCreateOn() { return createOn; }
    /**
     * Overwrites the construction-time default with the stored creation time when the view
     * supplies it.
     */
    @Column(name = "CREATE_ON") 
    public void setCreateOn(long createOn) { this.createOn = createOn; }
    public String getCreateBy() { return createBy; }
    /**
     * createBy and modifyBy are strings here even though their defaults come from a user id.
     */
    @Column(name = "CREATE_BY") 
    public void setCreateBy(String createBy) { this.createBy = createBy; }
    public long getModifyOn() { return modifyOn; }
    @Column(name = "MODIFY_ON") 
    public void setModifyOn(long modifyOn) { this.modifyOn = modifyOn; }
    public String getModifyBy() { return modifyBy; }
    @Column(name = "MODIFY_BY") 
    public void setModifyBy(String modifyBy) { this.modifyBy = modifyBy; }
    public String getIsActive() { return isActive; }
    /**
     * Stores the view's active flag as the string it arrives as.
     */
    @Column(name = "IS_ACTIVE") 
    public void setIsActive(String isActive) { this.isActive = isActive; }

    public double getRlfInSubUnit() { return rlfInSubUnit; }
    public double getRlfInUnit() { return rlfInUnit; }
    /**
     * The two RLF values are mapped per unit and per sub-unit, like the fee and tax pairs above.
     */
    @Column(name = "RLF_IN_UNIT") 
    public void setRlfInUnit(double RlfInUnit) { this.rlfInUnit = RlfInUnit; }
    @Column(name = "RLF_IN_SUBUNIT") 
    public void setRlfInSubUnit(double rlfInSubUnit) { this.rlfInSubUnit = rlfInSubUnit; }
    /**
     * Breakage allowances for godown and transit, mapped from their own columns and not used in
     * any calculation in this class.
     */
    @Column(name = "GODOWN_BRKG_ALLOWANCE") 
    public void setGodownBrkgAllowance(double godownBrkgAllowance) { this.godownBrkgAllowance = godownBrkgAllowance; }
    @Column(name = "TRANSIT_BRKG_ALLOWANCE") 
    public void setTrnsitBrkgAllowance(double trnsitBrkgAllowance) { this.trnsitBrkgAllowance = trnsitBrkgAllowance; }
    public double getGodownBrkgAllowance() { return godownBrkgAllowance; }
    public double getTrnsitBrkgAllowance() { return trnsitBrkgAllowance; }
    public int getTransportType() { return transportType; }
    /**
     * transportType is an int code taken as the view delivers it; its values are not checked here.
     */
    @Column(name = "TRANSPORT_TYPE")
    public void setTransportType(int transportType) { this.transportType = transportType; }
    
    public int getExciseOpeningStock() { return exciseOpeningStock; }
    /**
     * Opening stock and its date as separate fields; the date is a long like mfgDate and expDate.
     */
    @Column(name = "EXCISE_OPENING_STOCK")
    public void setExciseOpeningStock(int exciseOpeningStock) { this.exciseOpeningStock = exciseOpeningStock; }

    public long getExciseOpeningDate() { return exciseOpeningDate; }
    @Column(name = "EXCISE_OPENING_DATE")
    public void setExciseOpeningDate(long exciseOpeningDate) { this.exciseOpeningDate = exciseOpeningDate; }

    public int getCatOrder() { return catOrder; }
    /**
     * catOrder comes from CAT_ORDER.
     */
    @Column(name = "CAT_ORDER")
    public void setCatOrder(int catOrder) { this.catOrder = catOrder; }
}
