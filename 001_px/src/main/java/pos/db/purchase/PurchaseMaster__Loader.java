package pos.db.purchase;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.challans.ChallanMaster__Loader;

/**
 * Loads the purchase vouchers.
 */
public class PurchaseMaster__Loader {

    /**
     * The purchase vouchers dated from..to, both ends included, oldest first.
     */
    public ArrayList<InvVoucherMaster> byDate(long from, long to) {
        return new ChallanMaster__Loader().loadByDate("PURCHASE", from, to);
    }

    /**
     * The purchase vouchers whose voucher no, bill no or party name contains the text, in any
     * case, oldest first.
     */
    public ArrayList<InvVoucherMaster> search(String text) {
        String like = "%" + text.toUpperCase() + "%";
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER_MASTER WHERE VCH_GROUP = ? AND (UPPER(VCH_NO) LIKE ? "
                + "OR UPPER(BILL_NO) LIKE ? OR UPPER(LEDGER_NAME) LIKE ?) ORDER BY LONGDATE ASC, ID ASC")
                .bindParam("PURCHASE").bindParam(like).bindParam(like).bindParam(like);
        return db.getAll();
    }
}
