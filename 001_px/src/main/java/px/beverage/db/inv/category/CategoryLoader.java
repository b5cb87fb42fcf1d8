/*
 * Reads category and group rows through DbObject mapped to InvCategory, each method setting one
 * query constant from Q_InvCategory and binding its ? placeholders in order. Groups and categories
 * share one table; the queries tell them apart by PARENT_ID.
 */
package px.beverage.db.inv.category;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.db.models.InvCategory;

public class CategoryLoader implements Q_InvCategory{
    
    /** loads the groups from DB
     * 
     */
    public ArrayList<InvCategory> loadAllGroups(){
        // Group rows are those with PARENT_ID = 1, sorted by name.
        DbObject<InvCategory> db=new DbObject(InvCategory.class);
        db.setQuery(QUERY_SELECT_ALL_GROUPS);
        return db.getAll();
    }
    public ArrayList<InvCategory> loadAllCategories(){
        DbObject<InvCategory> db=new DbObject(InvCategory.class);
        // With no group filter, every row with PARENT_ID above 1 comes back, ordered by
        // DISPLAY_ORDER rather than by name.
        db.setQuery(QUERY_SELECT_CATEGORIES_NO_FILTER);
        return db.getAll();
    }
    public ArrayList<InvCategory> loadAllCategories(long groupId ){
        DbObject<InvCategory> db=new DbObject(InvCategory.class);
        db.setQuery(QUERY_SELECT_CATEGORIES);
        db.bindParam(groupId);
        return db.getAll();
    }
    
    
     /** search in DB
     * 
     */
    public ArrayList<InvCategory> loadSearchResult(String searchText,boolean isCategory){
        DbObject<InvCategory> db=new DbObject(InvCategory.class);
        db.setQuery(isCategory?QUERY_SEARCH_CATEGORY:QUERY_SEARCH_GROUP);
        // The text is wrapped in % for LIKE, so "ab" becomes "%ab%" and matches any name
        // containing ab; a % or _ typed by the user also acts as a wildcard.
        db.bindParam("%"+searchText+"%");
        return db.getAll();
    }
    public InvCategory loadById(long id){
        DbObject<InvCategory> db=new DbObject(InvCategory.class);
        // Reads the base table rather than the view.
        db.setQuery(QUERY_LOAD_BY_ID);
        db.bindParam(id);
        return db.get();
    }
    
    public boolean CategoryExists(String categoryName){
        DbObject<InvCategory> db=new DbObject(InvCategory.class);
        db.setQuery(QUERY_CHECK_IF_CATEGORY_EXISTS);
        db.bindParam(categoryName);
       InvCategory cat=db.get();
        // A name counts as existing only when the returned row has an id above zero, so a result
        // carrying id 0 reads as absent.
        return cat.getId()>0;
    }

    public InvCategory getCatByName(String catName) {
        DbObject<InvCategory> db=new DbObject(InvCategory.class);
        db.setQuery(QUERY_CATEGORY_BY_NAME);
        db.bindParam(catName);
       return db.get();
    }
    
}
