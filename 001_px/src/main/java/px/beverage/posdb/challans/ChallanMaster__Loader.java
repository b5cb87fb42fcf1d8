package px.beverage.posdb.challans;

import app.db.query.DbObject;
import app.db.query.DbUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import px.beverage.models.pos.InvVoucher;
import px.beverage.models.pos.InvVoucherMaster;

/**
 * Loads and deletes vouchers; the sale vouchers are the challans.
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

    /**
     * The voucher master with this id, or a new one when there is none.
     */
    public InvVoucherMaster loadById(long id) {
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER_MASTER WHERE ID = ? ").bindParam(id);
        return db.get();
    }

    /**
     * The lines of the voucher, in the order they were written.
     */
    public ArrayList<InvVoucher> loadLines(long masterId) {
        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? ORDER BY ID ASC").bindParam(masterId);
        return db.getAll();
    }

    /**
     * Deletes the voucher, lines and master, in one transaction; returns the rows deleted.
     */
    public int delete(long id) {
        Map lines = new HashMap();
        lines.put("MASTER_ID", id);
        Map master = new HashMap();
        master.put("ID", id);
        return new DbUpdater().addDelete("INV_VOUCHER", lines).addDelete("INV_VOUCHER_MASTER", master).executeRows();
    }
}
