/*
 * Returns lists of InvMaster rows from VIEW_INVENTORY, with one method per filter or sort order.
 * Each method builds its own DbObject, sets a fixed SQL string, binds any filter value as a
 * parameter and maps the rows with getAll. Recent and search lists are capped at 100 or 200 rows,
 * while the other lists have no row limit.
 */
package px.beverage.db.inv.master;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.db.inv.queries.Q_Inventory;
import px.beverage.db.models.InvMaster;

public class InventoryListLoader implements Q_Inventory {

    public ArrayList<InvMaster> loadLatest() {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        // Returns the 200 highest IDs, newest first.
        db.setQuery("SELECT * FROM VIEW_INVENTORY ORDER BY ID DESC FETCH FIRST 200 ROWS ONLY");
        return db.getAll();
    }

    public ArrayList<InvMaster> LoadAll() {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY ORDER BY NAME ASC");
        return db.getAll();
    }

    public ArrayList<InvMaster> LoadAll(boolean loadZeroStock) {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        // true gives the same name-ordered list as LoadAll(). false keeps only items with positive
        // closing stock and sorts them newest first instead.
        db.setQuery(loadZeroStock ? "SELECT * FROM VIEW_INVENTORY ORDER BY NAME ASC"
                : "SELECT * FROM VIEW_INVENTORY WHERE CLOSING_STOCK > 0 ORDER BY ID DESC");
        return db.getAll();
    }

    public ArrayList<InvMaster> LoadByCompany(long id) {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE COMPANY_ID = ? ORDER BY ID DESC").bindParam(id);
        return db.getAll();
    }

    public ArrayList<InvMaster> LoadAllByGroup(long GroupId) {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE GROUP_ID = ? ORDER BY ID DESC").bindParam(GroupId);
        return db.getAll();
    }

    public ArrayList<InvMaster> LoadAllByCategory(long CategoryId) {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE CATEGORY_ID = ? ORDER BY ID DESC").bindParam(CategoryId);
        return db.getAll();
    }

    public ArrayList<InvMaster> LoadAllByInvId(long InvId) {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        // Returns a list because more than one view row may carry the same INV_ID.
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE INV_ID = ?").bindParam(InvId);
        return db.getAll();
    }

    public ArrayList<InvMaster> LoadSearch(String str) {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        // The term is wrapped in % on both sides, so "rum" becomes "%rum%" and matches any name
        // containing it.
        db.setQuery("SELECT * FROM VIEW_INVENTORY WHERE NAME LIKE ? ORDER BY NAME ASC FETCH FIRST 200 ROWS ONLY")
                .bindParam("%" + str + "%");
        return db.getAll();
    }

    public ArrayList<InvMaster> LoadForSale(String str, boolean packingAsc) {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        // packingAsc changes only the order among rows that share a name: true puts the lowest
        // PACKING first.
        db.setQuery(packingAsc
                ? "SELECT * FROM VIEW_INVENTORY WHERE CODE LIKE ? OR NAME LIKE ? ORDER BY NAME ASC, PACKING ASC FETCH FIRST 100 ROWS ONLY"
                : "SELECT * FROM VIEW_INVENTORY WHERE CODE LIKE ? OR NAME LIKE ? ORDER BY NAME ASC, PACKING DESC FETCH FIRST 100 ROWS ONLY");
        // The same pattern is bound twice, once for each ?, so a term can match on either CODE or
        // NAME.
        db.bindParam("%" + str + "%").bindParam("%" + str + "%");
        return db.getAll();
    }

    public ArrayList<InvMaster> GroupByCategory() {
        DbObject<InvMaster> db = new DbObject<>(InvMaster.class);
        // Only three columns are selected and grouped, so each result is one distinct category and
        // packing pair. The other fields of each returned model are not filled from item data.
        db.setQuery(" SELECT CATEGORY_ID, CATEGORY_NAME, PACKING FROM VIEW_INVENTORY GROUP BY CATEGORY_ID, CATEGORY_NAME, PACKING ");
        return db.getAll();
    }

}
