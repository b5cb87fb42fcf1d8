/*
 * Reads category data for inventory: a packing list for one category through a two-step builder,
 * and one category row through DbObject. Callers must run getPackingListByCategory before get,
 * because get uses the dbLoader that it builds.
 */
package inventory.db.master;

import app.db.query.DbLoader;
import app.db.query.DbObject;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.beverage.db.models.InvCategory;
import px.beverage.db.models.InvMaster;

public class CategoryLoader {

    DbLoader dbLoader;
    ArrayList<InvMaster> cList;

    /**
     * Returns this so the caller can chain .get(). DISTINCT over these four columns gives one row
     * per packing, largest packing first.
     */
    public CategoryLoader getPackingListByCategory(long categoryId) {
        String query = "SELECT DISTINCT CATEGORY_ID, CATEGORY_NAME, GROUP_NAME, PACKING FROM VIEW_INVENTORY WHERE CATEGORY_ID = ? ORDER BY PACKING DESC ";
        dbLoader = new DbLoader()
                .setQuery(query)
                .bindParam(1, categoryId);
        return this;
    }

    /**
     * Returns cList as the load callback left it. If no dbLoader was built first, the field is
     * still null and this call throws NullPointerException.
     */
    public ArrayList<InvMaster> get() {
        dbLoader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvMaster> result = new Result(InvMaster.class)
                        .setResult(rs)
                        .build();
                cList = result.getList();
            }
        });
        return cList;
    }
    
    public InvCategory getCategoryById(long categoryID){
        String query = "SELECT * FROM VIEW_INVENTORY_CATEGORY WHERE ID = ?";
        DbObject<InvCategory> db = new DbObject(InvCategory.class);
        db.setQuery(query);
        db.bindParam(categoryID);
        return db.get();
    }

}
