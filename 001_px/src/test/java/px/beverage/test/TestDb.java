package px.beverage.test;

import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.query.DbUpdater;

import data.Kanexon;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import px.beverage.db.inv.category.CategoryLoader;
import px.beverage.db.inv.category.Category_Save;
import px.beverage.db.inv.entr.Inventory_Save;
import px.beverage.db.inv.master.InvModel_Loader;
import px.beverage.db.models.InvCategory;
import px.beverage.db.models.InvMaster;
import px.beverage.db.models.InvStock;

/**
 * Base of the database tests: points the program at a fresh Derby database in a temporary folder
 * for each test class, and inserts rows through the program's own classes.
 */
public abstract class TestDb {

    @TempDir
    protected static Path dir;

    @BeforeAll
    static void useTempDb() {
        System.setProperty(Kanexon.DB_DIR, dir.resolve("db").toString());
    }

    /**
     * Runs the code with the program pointed at a database that cannot be opened: the temporary
     * folder, which holds the test database's folder and is no database itself.
     */
    public static void withoutDb(Runnable code) {
        System.setProperty(Kanexon.DB_DIR, dir.toString());
        try {
            code.run();
        } finally {
            useTempDb();
        }
    }

    /** A group (parentId 1) or a category (parentId a group's id); returns its id. */
    public static long category(String name, long parentId) {
        InvCategory c = new InvCategory();
        c.setCategoryName(name);
        c.setpId(parentId);
        new Category_Save(c).insert();
        return new CategoryLoader().getCatByName(name).getId();
    }

    public static long ledger(String name) {
        Map cols = new HashMap();
        cols.put("LEDGER_NAME", name);
        DbUpdater db = new DbUpdater();
        db.setQuery("LEDGER_MASTER", cols, true);
        return db.executeAndGetId();
    }

    /** An item with its stock row: prices per bottle, stock in bottles, 0.75 BL a bottle at 42.8% proof. */
    public static long item(String name, long groupId, long categoryId, long companyId, int packing,
            int btlPerCase, double cost, int stock) {
        InvMaster m = new InvMaster();
        m.setItemName(name);
        m.setItemCode(name.substring(0, 3));
        m.setGroupId(groupId);
        m.setCategoryId(categoryId);
        m.setCompanyId(companyId);
        m.setPacking(packing);
        m.setSubUnitValue(btlPerCase);
        m.setBLInSubUnit(0.75);
        m.setLPLInSubUnit(0.75 * 0.428);
        m.setBLInUnit(0.75 * btlPerCase);
        m.setLPLInUnit(0.75 * 0.428 * btlPerCase);
        InvStock s = new InvStock();
        s.setCostExclTax(cost);
        s.setCostInclTax(cost * 1.1);
        s.setMrp(cost * 1.5);
        s.setOpeningStock(stock);
        s.setClosingStock(stock);
        return new Inventory_Save().createNew(m, s);
    }

    /** A voucher master of the group ('PURCHASE', 'SALE', 'PROFORMA'); returns its id. */
    public static long voucher(String group, String vchNo, long date, long ledgerId, double total) {
        Map cols = new HashMap();
        cols.put("VCH_GROUP", group);
        cols.put("VCH_TYPE", group.equals("PURCHASE") ? "PERMIT" : "CASH");
        cols.put("VCH_NO", vchNo);
        cols.put("BILL_NO", "B-" + vchNo);
        cols.put("ORDER_NO", "O-" + vchNo);
        cols.put("LONGDATE", date);
        cols.put("LEDGER_ID", ledgerId);
        cols.put("ITEM_TOTAL", total);
        cols.put("VAT", total / 10);
        cols.put("TCS", 1.5);
        cols.put("GRAND_TOTAL", total + total / 10 + 1.5);
        DbUpdater db = new DbUpdater();
        db.setQuery("INV_VOUCHER_MASTER", cols, true);
        return db.executeAndGetId();
    }

    /** A voucher line of cases and bottles, valued at amount. */
    public static void line(long masterId, long itemId, String ioType, int cases, int btls, double amount) {
        Map cols = new HashMap();
        cols.put("MASTER_ID", masterId);
        cols.put("ITEM_ID", itemId);
        cols.put("IO_TYPE", ioType);
        cols.put("QNTY_IN_UNIT", cases);
        cols.put("QNTY_IN_SUBUNIT", btls);
        cols.put("QNTY_BILLED", cases * new InvModel_Loader().getInvMaster(itemId).getSubUnitValue() + btls);
        cols.put("ITEM_TOTAL", amount);
        cols.put("VAT_AMOUNT", amount / 10);
        cols.put("BILLED_AMOUNT", amount + amount / 10);
        DbUpdater db = new DbUpdater();
        db.setQuery("INV_VOUCHER", cols);
        db.executeRow();
    }

    /** Ids of the rows that shop() inserts. */
    public static long beer, lager, kingfisher, tuborg;

    /**
     * Group BEER with category LAGER; KINGFISHER (650 ml, 12 a case, cost 100, 30 bottles) and
     * TUBORG (330 ml, 24 a case, cost 50, no stock). Vouchers of KINGFISHER between 0 and 5000:
     * purchase P1 at 1000 of 2 cases in, sale S1 at 2000 of 6 bottles out, proforma F1 at 2500 of
     * 1 case; and sale S2 at 9000 of 1 case out.
     */
    public static void shop() {
        beer = category("BEER", 1);
        lager = category("LAGER", beer);
        kingfisher = item("KINGFISHER", beer, lager, 0, 650, 12, 100, 30);
        tuborg = item("TUBORG", beer, lager, 0, 330, 24, 50, 0);
        line(voucher("PURCHASE", "P1", 1000, 0, 2400), kingfisher, "I", 2, 0, 2400);
        line(voucher("SALE", "S1", 2000, 0, 900), kingfisher, "O", 0, 6, 900);
        line(voucher("PROFORMA", "F1", 2500, 0, 1800), kingfisher, "N/A", 1, 0, 1800);
        line(voucher("SALE", "S2", 9000, 0, 1800), kingfisher, "O", 1, 0, 1800);
    }

    /** The components of the type inside the container, at any depth, in order. */
    public static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    /** The first button or menu item inside the container with the text. */
    public static AbstractButton button(Container c, String text) {
        return find(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
    }

    /** Waits up to ten seconds for the condition, which must then hold. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
