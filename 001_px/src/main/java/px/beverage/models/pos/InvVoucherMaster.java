/*
 * Holds one voucher header row, filled by Result through the @Column setters from
 * VIEW_INV_VOUCHER_MASTER. The loaders select these rows by VCH_GROUP and date range, by id, or by
 * a text search. Fields default to 0 or empty text and keep that value for a missing or NULL
 * column.
 */
package px.beverage.models.pos;

import app.db.schema.Column;

/**
 * One voucher master row, as VIEW_INV_VOUCHER_MASTER gives it with the party's name.
 */
public class InvVoucherMaster {

    /**
     * ChallanMaster__Loader.loadById returns a new instance when no row matches, so an id of 0
     * marks a voucher that was not found.
     */
    private long id = 0;
    private String vchGroup = "";
    private String vchType = "";
    private String voucherNo = "";
    /**
     * The loaders filter on LONGDATE with both ends included, and sort on it and then on ID,
     * oldest first.
     */
    private long longDate = 0;
    private long ledgerId = 0;
    /**
     * LEDGER_NAME is the party's name supplied by the view, and PurchaseMaster__Loader searches it
     * case-insensitively.
     */
    private String ledgerName = "";
    private String billNo = "";
    private String orderNo = "";
    private double itemTotal = 0;
    private double advLevy = 0;
    private double vat = 0;
    private double fees = 0;
    private double rlFee = 0;
    private double litFee = 0;
    private double tcs = 0;
    /**
     * GRAND_TOTAL is stored as read; nothing here adds the fee and tax fields into it.
     */
    private double grandTotal = 0;

    public long getId() { return id; }
    public String getVchGroup() { return vchGroup; }
    public String getVchType() { return vchType; }
    public String getVoucherNo() { return voucherNo; }
    public long getLongDate() { return longDate; }
    public long getLedgerId() { return ledgerId; }
    public String getLedgerName() { return ledgerName; }
    public String getBillNo() { return billNo; }
    public String getOrderNo() { return orderNo; }
    public double getItemTotal() { return itemTotal; }
    public double getAdvLevy() { return advLevy; }
    public double getVat() { return vat; }
    public double getFees() { return fees; }
    public double getRlFee() { return rlFee; }
    public double getLitFee() { return litFee; }
    public double getTcs() { return tcs; }
    public double getGrandTotal() { return grandTotal; }

    @Column(name = "ID")
    public void setId(long id) { this.id = id; }
    @Column(name = "VCH_GROUP")
    public void setVchGroup(String vchGroup) { this.vchGroup = vchGroup; }
    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) { this.vchType = vchType; }
    /**
     * The column VCH_NO fills voucherNo, and PurchaseMaster__Loader also matches search text
     * against it.
     */
    @Column(name = "VCH_NO")
    public void setVoucherNo(String voucherNo) { this.voucherNo = voucherNo; }
    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) { this.longDate = longDate; }
    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) { this.ledgerId = ledgerId; }
    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) { this.ledgerName = ledgerName; }
    @Column(name = "BILL_NO")
    public void setBillNo(String billNo) { this.billNo = billNo; }
    @Column(name = "ORDER_NO")
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    @Column(name = "ITEM_TOTAL")
    public void setItemTotal(double itemTotal) { this.itemTotal = itemTotal; }
    @Column(name = "ADV_LEVY")
    public void setAdvLevy(double advLevy) { this.advLevy = advLevy; }
    @Column(name = "VAT")
    public void setVat(double vat) { this.vat = vat; }
    @Column(name = "FEES")
    public void setFees(double fees) { this.fees = fees; }
    @Column(name = "RL_FEE")
    public void setRlFee(double rlFee) { this.rlFee = rlFee; }
    @Column(name = "LIT_FEE")
    public void setLitFee(double litFee) { this.litFee = litFee; }
    @Column(name = "TCS")
    public void setTcs(double tcs) { this.tcs = tcs; }
    @Column(name = "GRAND_TOTAL")
    public void setGrandTotal(double grandTotal) { this.grandTotal = grandTotal; }
}
