/*
 * Loads every row of VIEW_INVENTORY_GROUPS as InvCategory objects and keeps the latest result in
 * grpList.
 */
package px.beverage.db.inv.category;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.db.models.InvCategory;

/**gets inventory groups
 * 
 */
public class GroupLoader {
    public GroupLoader() {
    }
    
    
    
    public ArrayList<InvCategory> getGroups(){
        DbObject<InvCategory> db =new DbObject(InvCategory.class);
        db.setQuery(Q_LOAD_GROUPS);
        // Each call replaces grpList with the fresh list and returns that same list object.
        grpList=db.getAll();
        return grpList;
    }
    String Q_LOAD_GROUPS="SELECT * FROM VIEW_INVENTORY_GROUPS";
    ArrayList<InvCategory>grpList =new ArrayList<>();
    
}
