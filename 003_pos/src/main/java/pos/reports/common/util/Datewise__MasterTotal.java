/*
 * Sums a list of voucher masters in one pass. calculate counts the vouchers and the distinct party
 * ledger ids and adds up sub, tax and grand totals. The getters then return those figures, with
 * the sums as two-decimal text. Until calculate runs, they give 0 and "0.00".
 */
package pos.reports.common.util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import px.beverage.models.pos.InvVoucherMaster;

/**
 * Totals of a list of vouchers: how many, how many parties, and the sums as text with two
 * decimals.
 */
public class Datewise__MasterTotal {

    ArrayList<InvVoucherMaster> list;
    int totalRow = 0;
    int totalLedger = 0;
    double itemTotal = 0;
    double taxTotal = 0;
    double grandTotal = 0;
    DecimalFormat df = new DecimalFormat("0.00");

    public Datewise__MasterTotal(ArrayList<InvVoucherMaster> list) {
        this.list = list;
    }

    public void calculate() {
        // A set keeps each ledger id once, so three vouchers for two parties give totalLedger 2.
        Set<Long> ledgers = new HashSet<>();
        totalRow = list.size();
        // The sums are reset first, so calling calculate again recounts the list instead of adding
        // on top of the last result.
        itemTotal = taxTotal = grandTotal = 0;
        for (InvVoucherMaster m : list) {
            ledgers.add(m.getLedgerId());
            itemTotal += m.getItemTotal();
            taxTotal += getTaxAmount(m);
            grandTotal += m.getGrandTotal();
        }
        totalLedger = ledgers.size();
    }

    /**
     * The voucher's six charges added up.
     */
    public static double getTaxAmount(InvVoucherMaster m) {
        return m.getAdvLevy() + m.getVat() + m.getFees() + m.getRlFee() + m.getLitFee() + m.getTcs();
    }

    public int getTotalRow() { return totalRow; }
    public int getTotalLedger() { return totalLedger; }
    public String getItemTotal() { return df.format(itemTotal); }
    public String getTaxTotal() { return df.format(taxTotal); }
    public String getGrandTotal() { return df.format(grandTotal); }
}
