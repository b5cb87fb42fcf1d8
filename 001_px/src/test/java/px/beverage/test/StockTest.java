/*
 * Reads the stock rows of the shop() fixture through Stock_Loader, PriceLoader, Stock_ListLoader,
 * ClStock_CatSummary and StockIO_StatementLoader. The figures follow from KINGFISHER's 30 bottles
 * at cost 100, 12 bottles a case and 0.75 BL a bottle. The last test expects the statement loader
 * to return empty lists, not throw, when the database cannot be opened.
 */
package px.beverage.test;

import static org.junit.jupiter.api.Assertions.*;

import inventory.db.stock.StockIO_StatementLoader;
import inventory.model.StockIO;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.beverage.db.inv.entr.Inventory_Save;
import px.beverage.db.inv.stock.ClStock_CatSummary;
import px.beverage.db.inv.stock.PriceLoader;
import px.beverage.db.inv.stock.Stock_ListLoader;
import px.beverage.db.inv.stock.Stock_Loader;
import px.beverage.db.models.InvStock;

/** Stock rows, lists, summaries and statements. */
class StockTest extends TestDb {

    @BeforeAll
    static void db() {
        shop();
        // Sets an excise opening of 30 bottles at date 700, which getExciseOpDate reads back.
        new Inventory_Save().updateExciseOpening(30, 700L, kingfisher);
    }

    @Test
    void stockRowsAndLists() {
        InvStock kf = new Stock_Loader().getByInvId(kingfisher);
        assertEquals(30, kf.getClosingStock());
        // 30 bottles × cost 100 = 3000.
        assertEquals(3000, kf.getClosingValue(), 1e-9);
        // 30 × 0.75 BL = 22.5. LPL multiplies that by 0.428, and the opening LPL matches because
        // the opening stock is also 30.
        assertEquals(22.5, kf.getClosingBL(), 1e-9);
        assertEquals(22.5 * 0.428, kf.getClosingLPL(), 1e-9);
        assertEquals(30 * 0.75 * 0.428, kf.getOpeningLPL(), 1e-9);
        // The MRP is cost × 1.5 = 150, and 30 × 150 = 4500.
        assertEquals(4500, kf.getClosingValueMRP(), 1e-9);
        assertEquals(kingfisher, new Stock_Loader().getByInvId(kingfisher, "N/A").getInvId());
        assertEquals(kingfisher, new Stock_Loader().getByPricingId(kf.getId()).getInvId());
        assertEquals(700L, new Stock_Loader().getExciseOpDate());
        assertEquals(150, new PriceLoader().getPrice(kingfisher).getMrp(), 1e-9);
        // The item value is TUBORG's cost excluding tax, 50.
        assertEquals(50, new PriceLoader().getPrice(tuborg, "N/A").getItemValue(), 1e-9);

        Stock_ListLoader list = new Stock_ListLoader();
        assertEquals("KINGFISHER,TUBORG", names(list.loadAll()));
        // With false, TUBORG, whose stock is 0, is left out.
        assertEquals("KINGFISHER", names(list.loadAll(false)));
        assertEquals("TUBORG", names(list.loadSearch("UBO")));
        assertEquals(2, list.loadSummary().size());
        // The comparison operator may carry spaces; the next line expects any other text to throw
        // IllegalArgumentException.
        assertEquals("TUBORG", names(list.loadZeroStock(" = ", 0)));
        assertEquals("KINGFISHER", names(list.loadZeroStock(">", 0)));
        assertThrows(IllegalArgumentException.class, () -> list.loadZeroStock("; DROP", 0));
        assertEquals(2, list.getByGroupId(beer).size());
        assertEquals(2, list.getByCategoryId(lager).size());
        assertEquals("TUBORG", names(list.getByInvId(tuborg)));

        ClStock_CatSummary cat = new ClStock_CatSummary();
        InvStock kfSummary = cat.getCatSummary().stream().filter(s -> s.getPacking() == 650).findFirst().get();
        assertEquals(22.5, kfSummary.getClosingBL(), 1e-9);
        // The 650 ml row sums only KINGFISHER, so it holds 22.5 BL and one item.
        assertEquals(1, kfSummary.getItemCount());
        assertEquals(2, cat.getCatOpening().size());
        // Up to date 5000: P1 brings 24 bottles in, and S1 takes 6 out on the next line.
        assertEquals(24, io(cat.getCatIoList(5000), "I").getQntyShipped());
        assertEquals(6, io(cat.getCatIoList(5000), "O").getQntyShipped());
    }

    @Test
    void stockStatements() {
        StockIO_StatementLoader st = new StockIO_StatementLoader();
        assertEquals(100, value(st.loadItems(StockIO_StatementLoader.WITHOUT_TAX)), 1e-9);
        // WITH_TAX uses cost × 1.1 = 110, and MRP_VALUE uses 150.
        assertEquals(110, value(st.loadItems(StockIO_StatementLoader.WITH_TAX)), 1e-9);
        assertEquals(150, value(st.loadItems(StockIO_StatementLoader.MRP_VALUE)), 1e-9);
        // BL per case is 0.75 × 12 = 9.
        assertEquals(9.0, st.loadItemWithBLnLPL().stream().filter(s -> s.getInvId() == kingfisher)
                .findFirst().get().getBLInUnit(), 1e-9);
        List<InvStock> cats = st.loadCategoriesWithBLnLPL();
        assertEquals(2, cats.size());
        assertEquals("LAGER", cats.get(0).getItemCategoryName());
        assertEquals(lager, cats.get(0).getItemCategoryId());
        assertEquals(24, io(st.statementSummary(0, 5000), "I").getQntySubUnit());
        assertEquals(1, st.getOpeningList(2000).size());
        assertEquals(2, st.getclosingList(2000).size());
    }

    @Test
    void statementsWithoutDatabaseAreEmpty() {
        // Unlike the excise loader, these calls yield empty lists when the database folder is not
        // a database.
        withoutDb(() -> {
            assertTrue(new StockIO_StatementLoader().loadItemWithBLnLPL().isEmpty());
            assertTrue(new StockIO_StatementLoader().loadCategoriesWithBLnLPL().isEmpty());
            assertTrue(new StockIO_StatementLoader().getOpeningList(2000).isEmpty());
            assertTrue(new StockIO_StatementLoader().getclosingList(2000).isEmpty());
        });
    }

    static double value(List<InvStock> items) {
        // KINGFISHER's value; get throws if KINGFISHER is missing from the list.
        return items.stream().filter(s -> s.getInvId() == kingfisher).findFirst().get().getItemValue();
    }

    static StockIO io(List<StockIO> list, String ioType) {
        return list.stream().filter(s -> s.getIoType().equals(ioType)).findFirst().get();
    }

    /**
     * Joins item names with commas; an empty list gives "".
     */
    static String names(List<InvStock> list) {
        return list.stream().map(InvStock::getItemName).reduce((a, b) -> a + "," + b).orElse("");
    }
}
