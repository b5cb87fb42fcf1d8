/*
 * Writes one InvCategory to INVENTORY_CATEGORY through DbUpdater, reporting success as at least
 * one affected row. insert and update both build their column maps from the wrapped category, so
 * they need the one-argument constructor. delete needs only an id and sets IS_ACTIVE instead of
 * removing the row.
 */
package px.beverage.db.inv.category;

import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import px.beverage.db.models.InvCategory;

public class Category_Save extends InvCategory{
   /**
    * The wrapped category is what getMaps reads; the inherited InvCategory fields are not used for
    * writing.
    */
   InvCategory invCategory;
    public Category_Save(InvCategory invCategory) {
        this.invCategory=invCategory;
    }
    /**
     * Leaves invCategory null, so insert and update would throw NullPointerException in getMaps;
     * delete still works.
     */
    public Category_Save() {
    }

    /** inserts a category into DB
     */
    public boolean insert(){
        Map[] cols=getMaps();
        DbUpdater updater=new DbUpdater();
        // Insert uses only the column map, so any ID map is ignored here.
        updater.setQuery("INVENTORY_CATEGORY", cols[0]);
        int rows=updater.executeRow();
        return rows>0;
    }
    
    /** updates the category based on id
     */
    public boolean update(){
       Map[] cols=getMaps();
       DbUpdater updater=new DbUpdater();
       // Passes the ID map as the second map, which the method comment ties to updating by id.
       updater.setQuery("INVENTORY_CATEGORY",cols[0],cols[1]);
       int rows=updater.executeRow();
       return rows>0;
    }
    
    private Map[] getMaps(){
       Map cols=new HashMap() ;
       Map prms=new HashMap();
       
       // Both insert and update write the same four columns.
       cols.put("P_ID", invCategory.getpId());
       cols.put("CATEGORY_NAME", invCategory.getCategoryName());
       cols.put("DISPLAY_ORDER", invCategory.getDisplayOrder());
       cols.put("IS_ACTIVE", invCategory.getIsActive());
       
       prms.put("ID",invCategory.getId());
       return new Map[]{cols,prms};
    }
    
    /** marks the category inactive instead of removing the row
     */
    public boolean delete(long id){
       Map cols=new HashMap() ;
       // Soft delete: the row stays, with IS_ACTIVE set to "NO".
       cols.put("IS_ACTIVE", "NO");
       Map prms=new HashMap();
       prms.put("ID",id);
       DbUpdater updater=new DbUpdater();
       updater.setQuery("INVENTORY_CATEGORY", cols, prms);
       int rows=updater.executeRow();
       return rows>0;
    }
    
    
}
