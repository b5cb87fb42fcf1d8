/*
 * Checks two rules of the database layer on the temporary database that TestDb sets up for each
 * class. Updates queued in one DbUpdater take effect together or not at all, and loaders return
 * models that keep their defaults when a column is null or no row matches.
 */
package px.beverage.test;

import static org.junit.jupiter.api.Assertions.*;

import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import px.beverage.db.inv.category.CategoryLoader;

/** The rules of the database layer that the loaders rest on. */
class DataLayerTest extends TestDb {

    @Test
    void queuedUpdatesRollBackTogether() {
        long beer = TestDb.category("BEER", 1);
        Map cols = new HashMap();
        cols.put("CATEGORY_NAME", "ALE");
        Map key = new HashMap();
        key.put("ID", beer);
        Map bad = new HashMap();
        bad.put("NO_SUCH_COLUMN", 1);
        DbUpdater db = new DbUpdater();
        db.addQuery("INVENTORY_CATEGORY", cols, key);
        // This second update names a column the table lacks, so the batch fails.
        db.addQuery("INVENTORY_CATEGORY", bad, key);
        assertEquals(0, db.executeRows());
        // The valid rename queued first was rolled back with the failing one, so the name is still
        // BEER.
        assertEquals("BEER", new CategoryLoader().loadById(beer).getCategoryName());
    }

    @Test
    void nullColumnKeepsDefaultAndMissingRowGivesNewModel() {
        // The test expects a fresh database to hold PRIMARY with no group name, so the model keeps
        // its empty default.
        assertEquals("", new CategoryLoader().getCatByName("PRIMARY").getGroupName());
        // No row has id 999, yet the loader still returns a model, with id 0 and isActive "YES".
        assertEquals(0, new CategoryLoader().loadById(999).getId());
        assertEquals("YES", new CategoryLoader().loadById(999).getIsActive());
    }
}
