/*
 * Creates two items through Inventory_Save, changes their master and stock rows in steps, then
 * reads them back through InvModel_Loader, InventoryLoader, InventoryListLoader and
 * InventoryList__VendorAnalysis. Later asserts depend on the earlier steps, for example the
 * company moved to TUBORG and the stock figures set by hand, so the order of calls matters. It
 * ends by deleting TUBORG and checking that it is gone.
 */
package px.beverage.test;

import static org.junit.jupiter.api.Assertions.*;

import inventory.db.master.InventoryList__VendorAnalysis;
import inventory.db.master.InventoryLoader;

import java.util.List;

import org.junit.jupiter.api.Test;

import px.beverage.db.inv.entr.Inventory_Save;
import px.beverage.db.inv.master.InvModel_Loader;
import px.beverage.db.inv.master.InventoryListLoader;
import px.beverage.db.models.InvMaster;
import px.beverage.db.models.InvStock;

/** Items created, updated and deleted, and read back through every loader. */
class ItemTest extends TestDb {

    @Test
    void itemsSavedAndListed() {
        long beer = TestDb.category("BEER", 1);
        long lager = TestDb.category("LAGER", beer);
        long brewery = TestDb.ledger("UNITED BREWERIES");
        long kf = TestDb.item("KINGFISHER", beer, lager, brewery, 650, 12, 100, 30);
        // TUBORG starts with no company (0) and no stock.
        long tb = TestDb.item("TUBORG", beer, lager, 0, 330, 24, 50, 0);
        Inventory_Save save = new Inventory_Save();
        InvModel_Loader models = new InvModel_Loader();

        InvMaster m = models.getInvMaster(kf);
        assertEquals("KINGFISHER", m.getItemName());
        assertEquals(12, m.getSubUnitValue());
        m.setItemName("KINGFISHER PREMIUM");
        assertEquals(1, save.update(m));
        InvStock s = models.getInvStock(kf);
        assertEquals(30, s.getClosingStock());
        s.setMrp(160);
        m.setPacking(500);
        // Two rows change, one in the master table and one in the stock table.
        assertEquals(2, save.update(m, s));
        s.setCostExclTax(110);
        assertEquals(1, save.updatePrice(s));
        // Sets excise opening 6 at date 1000 for KINGFISHER, which getExciseOpeningStock reads
        // back as 6.
        assertEquals(1, save.updateExciseOpening(6, 1000L, kf));
        assertEquals(1, save.updateDisc(2.5, kf));
        // Moves TUBORG to the brewery, which is why LoadByCompany(brewery) later returns both
        // items.
        assertTrue(save.updateCompany(brewery, tb));
        s.setOpeningStock(40);
        s.setClosingStock(40);
        assertEquals(1, save.updateOpStock(s));
        s.setInwardStock(24);
        s.setOutwardStock(10);
        // The closing figure is set by hand to match the movements: 40 opening + 24 in - 10 out =
        // 54.
        s.setClosingStock(54);
        assertEquals(1, save.updateStock(s));
        assertFalse(models.hasTransaction(kf));
        // Adds one sale line of one bottle out, dated 5000, so hasTransaction turns true only
        // after this.
        TestDb.line(TestDb.voucher("SALE", "S1", 5000L, 0, 100), kf, "O", 0, 1, 100);
        assertTrue(models.hasTransaction(kf));

        InvMaster v = new InventoryLoader().getInventory(kf);
        assertEquals("KINGFISHER PREMIUM", v.getItemName());
        assertEquals(500, v.getPacking());
        assertEquals(160, v.getMRP());
        assertEquals(110, v.getCostWithoutTax());
        assertEquals(2.5, v.getFixedDiscount());
        assertEquals(6, v.getExciseOpeningStock());
        assertEquals(54, v.getCurrentStock());
        // The closing value is closing stock × cost excluding tax: 54 × 110 = 5940.
        assertEquals(54 * 110, v.getClosingValue());
        // 54 bottles at 12 a case give 4 cases and 6 bottles; the two spaces are part of the
        // expected text.
        assertEquals("4 CASE 6  BTLS", v.getStrStock());
        assertEquals("LAGER", v.getCategoryName());
        assertEquals("BEER", v.getGroupName());
        assertEquals(kf, new InventoryLoader().getOpeningBatch(kf).getItemId());
        assertEquals(kf, new InventoryLoader().getInventory(kf, "N/A").getItemId());
        // Finds TUBORG by name and packing 330.
        assertEquals(tb, new InventoryLoader().getInventory("TUBORG", 330).getItemId());
        assertEquals(40, models.getInvStock(kf).getOpeningStock());
        assertEquals(24, models.getInvStock(kf).getInwardStock());

        InventoryListLoader list = new InventoryListLoader();
        assertEquals("TUBORG,KINGFISHER PREMIUM", names(list.loadLatest()));
        assertEquals("KINGFISHER PREMIUM,TUBORG", names(list.LoadAll()));
        // Without the flag, TUBORG (stock 0) is left out; with true at the next line, both items
        // come back.
        assertEquals("KINGFISHER PREMIUM", names(list.LoadAll(false)));
        assertEquals(2, list.LoadAll(true).size());
        assertEquals("TUBORG,KINGFISHER PREMIUM", names(list.LoadByCompany(brewery)));
        assertEquals(2, list.LoadAllByGroup(beer).size());
        assertEquals(2, list.LoadAllByCategory(lager).size());
        assertEquals("TUBORG", names(list.LoadAllByInvId(tb)));
        // "BOR" matches the middle of TUBORG.
        assertEquals("TUBORG", names(list.LoadSearch("BOR")));
        assertEquals("KINGFISHER PREMIUM", names(list.LoadForSale("KIN", true)));
        // One row per packing (500 and 330), compared as text in descending order.
        assertEquals("500,330", list.GroupByCategory().stream().map(i -> "" + i.getPacking())
                .sorted((a, b) -> b.compareTo(a)).reduce((a, b) -> a + "," + b).get());

        InventoryList__VendorAnalysis vendors = new InventoryList__VendorAnalysis();
        assertEquals("UNITED BREWERIES", vendors.all().get(0).getCompanyName());
        assertEquals(2, vendors.all().size());
        assertEquals("TUBORG", names(vendors.search("TUB")));

        assertTrue(save.delete(tb));
        assertEquals("KINGFISHER PREMIUM", names(list.LoadAll()));
        // A deleted id gives back a model with id 0.
        assertEquals(0, new InventoryLoader().getInventory(tb).getItemId());
    }

    /**
     * Joins item names with commas; an empty list gives "".
     */
    static String names(List<InvMaster> list) {
        return list.stream().map(InvMaster::getItemName).reduce((a, b) -> a + "," + b).orElse("");
    }
}
