/*
 * Runs the category loaders and Category_Save against the TestDb database. It creates two groups,
 * a category under each, and two items, then checks listing, search, lookup, packing lists, an
 * update and a delete in one sequence. Each step relies on the data left by the steps before it.
 */
package px.beverage.test;

import static org.junit.jupiter.api.Assertions.*;


import org.junit.jupiter.api.Test;

import px.beverage.db.inv.category.CategoryLoader;
import px.beverage.db.inv.category.Category_Save;
import px.beverage.db.inv.category.GroupLoader;
import px.beverage.db.models.InvCategory;

/** Groups and categories saved, listed, searched, updated and deleted. */
class CategoryTest extends TestDb {

    @Test
    void groupsAndCategories() {
        long beer = TestDb.category("BEER", 1);
        long spirit = TestDb.category("SPIRIT", 1);
        long strong = TestDb.category("STRONG BEER", beer);
        long whisky = TestDb.category("WHISKY", spirit);
        // Two items with the same name but packings of 650 and 330 produce the packing list
        // checked below.
        TestDb.item("KINGFISHER STRONG", beer, strong, 0, 650, 12, 100, 24);
        TestDb.item("KINGFISHER STRONG", beer, strong, 0, 330, 24, 60, 48);

        CategoryLoader loader = new CategoryLoader();
        // Five groups are expected, listed by name, three of them not created in this test;
        // GroupLoader below returns them in a different order.
        assertEquals("BEER,COUNTRY LIQUOR,IFML,SPIRIT,WINE", names(loader.loadAllGroups()));
        assertEquals("COUNTRY LIQUOR,WINE,IFML,BEER,SPIRIT", names(new GroupLoader().getGroups()));
        assertEquals(2, loader.loadAllCategories().size());
        assertEquals("STRONG BEER", names(loader.loadAllCategories(beer)));
        assertEquals("WHISKY", names(loader.loadSearchResult("HIS", true)));
        assertEquals("SPIRIT", names(loader.loadSearchResult("PIR", false)));
        assertEquals(beer, loader.loadById(strong).getpId());
        assertEquals("BEER", loader.getCatByName("STRONG BEER").getGroupName());
        assertTrue(loader.CategoryExists("WHISKY"));
        assertFalse(loader.CategoryExists("RUM"));

        // A second class named CategoryLoader, from another package, hence the full name.
        inventory.db.master.CategoryLoader packings = new inventory.db.master.CategoryLoader();
        assertEquals("650,330", packings.getPackingListByCategory(strong).get().stream()
                .map(m -> "" + m.getPacking()).reduce((a, b) -> a + "," + b).get());
        assertEquals("STRONG BEER", packings.getCategoryById(strong).getCategoryName());

        InvCategory c = loader.loadById(whisky);
        c.setCategoryName("MALT WHISKY");
        c.setDisplayOrder(3);
        assertTrue(new Category_Save(c).update());
        assertEquals(3, loader.getCatByName("MALT WHISKY").getDisplayOrder());
        assertTrue(new Category_Save().delete(whisky));
        assertFalse(loader.CategoryExists("MALT WHISKY"));
        // After the delete, only STRONG BEER is left of the two categories.
        assertEquals("STRONG BEER", names(loader.loadAllCategories()));
    }

    static String names(java.util.List<InvCategory> list) {
        return list.stream().map(InvCategory::getCategoryName).reduce((a, b) -> a + "," + b).orElse("");
    }
}
