/*
 * Reads KINGFISHER's voucher movements from the shop() fixture through the item, voucher,
 * category, count, statement and excise loaders. All ranges run from 0 to 5000, so sale S2 at 9000
 * is counted only where a later date is asked for. A final test points the program at a folder
 * that is no database and expects each excise call to reach its error dialog.
 */
package px.beverage.test;

import static org.junit.jupiter.api.Assertions.*;

import inventory.model.StockIO;

import java.awt.HeadlessException;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.beverage.db.inv.category.CategoryLoader;
import px.beverage.db.inv.stockio.CategoryIO;
import px.beverage.db.inv.stockio.Excise_MonthlySummary;
import px.beverage.db.inv.stockio.IOCount;
import px.beverage.db.inv.stockio.ItemIO;
import px.beverage.db.inv.stockio.ItemsIO;
import px.beverage.db.inv.stockio.Statement_OfCategory;
import px.beverage.models.pos.InvVoucher;

/** Movements over the vouchers dated from 0 to 5000. */
class MovementTest extends TestDb {

    @BeforeAll
    static void db() {
        // Adds WHISKY under IFML, a category the test expects in a fresh database; it becomes the
        // first entry of the excise category list.
        category("WHISKY", new CategoryLoader().getCatByName("IFML").getId());
        shop();
    }

    @Test
    void itemAndVoucherMovements() {
        ItemIO item = new ItemIO();
        List<InvVoucher> sums = item.getIOSum(kingfisher, 0, 5000);
        assertEquals(24, io(sums, "I").getQntyBilled());
        // P1's line is 2400 plus 10% VAT, giving a billed amount of 2640.
        assertEquals(2640, io(sums, "I").getBilledAmount(), 1e-9);
        assertEquals(6, io(sums, "O").getQntyBilled());
        // The proforma line F1 is 1 case of 12 bottles.
        assertEquals(12, io(sums, "N/A").getQntyBilled());
        // Two of the three KINGFISHER lines dated within 0–5000 are returned.
        assertEquals(2, item.LoadItemIOBy_Date(0, 5000, kingfisher).size());
        assertEquals("P1", item.lastPurchase(kingfisher).get().getVchNo());

        List<InvVoucher> sales = new ItemsIO().byPermit("SALE", 0, 5000);
        assertEquals(1, sales.size());
        assertEquals("S1", sales.get(0).getVchNo());
        // The 6 bottles of S1 at 0.75 BL each give 4.5 BL.
        assertEquals(4.5, sales.get(0).getQntyBL(), 1e-9);
        assertEquals(1, new ItemsIO().getItemsInPermits("PURCHASE", "PERMIT", 0, 5000).size());

        CategoryIO cat = new CategoryIO();
        InvVoucher p = cat.detailByPermit("PURCHASE", 0, 5000, true).get(0);
        assertEquals(24, p.getIO_QntySubUnit());
        assertEquals(650, p.getPacking());
        assertEquals(12, p.getItemUnitValue());
        assertEquals("LAGER", cat.detailByPermit("PURCHASE", 0, 5000, false).get(0).getCategoryName());
        assertEquals(2640, cat.summaryByPermit("PURCHASE", 0, 5000).get(0).getBilledAmount(), 1e-9);

        // 24 bottles in at 12 a case give exactly 2 cases; the empty bottle part leaves a trailing
        // space.
        assertEquals("2 CASE ", new IOCount().getQntyCount("I", 0, 5000));
        assertEquals("6 BTLS", new IOCount().getQntyCount("O", 0, 5000));
        // Only S2 falls in 6000–9000: one case out.
        assertEquals("1 CASE ", new IOCount().getQntyCount("O", 6000, 9000));
    }

    @Test
    void categoryStatementsAndExcise() {
        Statement_OfCategory st = new Statement_OfCategory();
        assertEquals(30, st.getCategories().stream().filter(s -> s.getPacking() == 650).findFirst().get().getOpeningStock());
        assertEquals(2, st.loadWithBLnLPL().size());
        assertEquals(30, st.loadStock(lager, 650, 12).getOpeningStock());
        List<StockIO> summary = st.statementSummary(0, 5000);
        // The purchase shows as 24 bottles (2 cases × 12).
        assertEquals(24, summary.stream().filter(s -> s.getVchGroup().equals("PURCHASE")).findFirst().get().getQntySubUnit());
        assertEquals(3, summary.size());
        assertEquals(3, st.stmtSummaryWithValue(0, 5000).size());
        assertEquals(3, st.statementSummary(lager, 650, 12, new long[]{0, 5000}).size());
        // This is the net movement up to the date, without the opening stock: 24 in - 6 out = 18.
        // The next line also counts S2's 12 bottles out at 9000, giving 6. The proforma line moves
        // nothing.
        assertEquals(18, st.getIOSum(lager, 650, 5000));
        assertEquals(6, st.getIOSum(lager, 650, 9000));
        assertEquals(1, st.getOpeningList(2000).size());

        Excise_MonthlySummary ex = new Excise_MonthlySummary();
        assertEquals("BEER,WINE", ex.getGroupList().stream().map(c -> c.getCategoryName()).sorted()
                .reduce((a, b) -> a + "," + b).get());
        assertEquals("WHISKY", ex.getCategoryList().get(0).getCategoryName());
        // The opening 30 bottles × 0.75 BL = 22.5 BL, and LPL is BL × 0.428.
        assertArrayEquals(new double[]{22.5, 22.5 * 0.428}, ex.getOpening(lager, true), 1e-9);
        // 24 bottles in × 0.75 = 18 BL.
        assertArrayEquals(new double[]{18, 18 * 0.428}, ex.getIO(0, 5000, lager, "I", true), 1e-9);
        // Taken by group BEER this time: 6 bottles out × 0.75 = 4.5 BL.
        assertArrayEquals(new double[]{4.5, 4.5 * 0.428}, ex.getIO(0, 5000, beer, "O", false), 1e-9);
    }

    /** The error reaches its dialog, which the headless tests cannot show. */
    @Test
    void exciseWithoutDatabaseShowsTheError() {
        withoutDb(() -> {
            // Each call is asserted on its own, so each of the three paths must reach the dialog.
            assertThrows(HeadlessException.class, () -> new Excise_MonthlySummary().getGroupList());
            assertThrows(HeadlessException.class, () -> new Excise_MonthlySummary().getOpening(lager, true));
            assertThrows(HeadlessException.class, () -> new Excise_MonthlySummary().getIO(0, 5000, beer, "O", false));
        });
    }

    /**
     * Returns the first entry with the ioType; Optional.get throws NoSuchElementException if none
     * matches.
     */
    static InvVoucher io(List<InvVoucher> list, String ioType) {
        return list.stream().filter(s -> s.getIoType().equals(ioType)).findFirst().get();
    }
}
