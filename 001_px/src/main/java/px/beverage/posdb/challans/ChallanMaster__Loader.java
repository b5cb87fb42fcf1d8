package px.beverage.posdb.challans;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucherMaster;

/**
 * Loads voucher masters; the sale vouchers are the challans.
 */
public class ChallanMaster__Loader {

    static final String Q_BY_GROUP_AND_DATE = "SELECT * FROM VIEW_INV_VOUCHER_MASTER "
            + "WHERE VCH_GROUP = ? AND LONGDATE >= ? AND LONGDATE <= ? ORDER BY LONGDATE ASC, ID ASC";

    /**
     * The sale vouchers dated from..to, both ends included, oldest first.
     */
    public ArrayList<InvVoucherMaster> loadByDate(long from, long to) {
        return loadByDate("SALE", from, to);
    }

    /**
     * The vouchers of the group ('PURCHASE', 'SALE', 'PROFORMA') dated from..to, oldest first.
     */
    public ArrayList<InvVoucherMaster> loadByDate(String vchGroup, long from, long to) {
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery(Q_BY_GROUP_AND_DATE).bindParam(vchGroup).bindParam(from).bindParam(to);
        return db.getAll();
    }
}
