/*
 * Loads stock and stock-movement rows from VIEW_STOCK and VIEW_STOCK_IO, joining INVENTORY_CONFIG
 * for the BL and LPL figures. There are two paths. Some queries go to a DbObject typed with the
 * target class and are collected through getAll. The rest run through JDBC by hand and copy each
 * column into an InvStock or StockIO with setters. The hand-written paths share the conn, stmt and
 * rs fields: each assigns them, reads every row, releases them through Kanexon.close in finally,
 * and on SQLException prints the error and returns the rows read so far.
 */
package inventory.db.stock;

import app.db.query.DbObject;

import data.Kanexon;

import inventory.model.StockIO;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import px.beverage.db.models.InvStock;

public class StockIO_StatementLoader {
    
    /**
     * taxType codes for loadItems. Each code picks which item value column is exposed as
     * ITEM_VALUE.
     */
    public static final int WITHOUT_TAX = 0;
    public static final int WITH_TAX = 1;
    public static final int MRP_VALUE = 2;
    
    /**
     * Every branch aliases its value column to ITEM_VALUE, so the same InvStock mapping serves all
     * three codes. Only the WITHOUT_TAX query also selects CATEGORY_NAME and sorts by name; the
     * other two return rows in whatever order the database gives. COALESCE turns a group with no
     * stock values into 0.
     */
    public ArrayList<InvStock> loadItems(int taxType){// 0 for without tax, 1 for with tax, 2 for MRP item values...
        String QUERY = "";
        
        if(taxType == WITHOUT_TAX){
            QUERY = "SELECT "
                    + " INV_ID, NAME, CATEGORY_NAME, PACKING, "
                    + " BTL_PER_CASE , ITEM_VALUE, "
                    + " COALESCE(SUM(OPENING_STOCK), 0) AS OPENING_STOCK, "
                    + " COALESCE(SUM(INWARD_STOCK), 0) AS INWARD_STOCK, "
                    + " COALESCE(SUM(LOST_STOCK), 0) AS LOST_STOCK, "
                    + " COALESCE(SUM(OUTWARD_STOCK), 0) AS OUTWARD_STOCK, "
                    + " COALESCE(SUM(CLOSING_STOCK), 0) AS CLOSING_STOCK "
                    + " FROM VIEW_STOCK "
                    + " GROUP BY "
                    + " INV_ID, NAME, CATEGORY_NAME, PACKING, BTL_PER_CASE, ITEM_VALUE "
                    + "ORDER BY NAME ASC";
        }
        if(taxType == WITH_TAX){
            QUERY = "SELECT "
                    + " INV_ID, NAME, PACKING, "
                    + " BTL_PER_CASE , ITEM_VALUE_WITH_TAX AS ITEM_VALUE, "
                    + " SUM(OPENING_STOCK) AS OPENING_STOCK, "
                    + " COALESCE(SUM(INWARD_STOCK), 0) AS INWARD_STOCK, "
                    + " COALESCE(SUM(LOST_STOCK), 0) AS LOST_STOCK, "
                    + " COALESCE(SUM(OUTWARD_STOCK), 0) AS OUTWARD_STOCK, "
                    + " COALESCE(SUM(CLOSING_STOCK), 0) AS CLOSING_STOCK "
                    + " FROM VIEW_STOCK "
                    + " GROUP BY "
                    + " INV_ID, NAME, PACKING, BTL_PER_CASE, ITEM_VALUE_WITH_TAX ";
        }
        if(taxType == MRP_VALUE){
            QUERY = "SELECT "
                    + " INV_ID, NAME, PACKING, "
                    + " BTL_PER_CASE , ITEM_VALUE_MRP AS ITEM_VALUE, "
                    + " COALESCE(SUM(OPENING_STOCK), 0) AS OPENING_STOCK, "
                    + " COALESCE(SUM(INWARD_STOCK), 0) AS INWARD_STOCK, "
                    + " COALESCE(SUM(LOST_STOCK), 0) AS LOST_STOCK, "
                    + " COALESCE(SUM(OUTWARD_STOCK), 0) AS OUTWARD_STOCK, "
                    + " COALESCE(SUM(CLOSING_STOCK), 0) AS CLOSING_STOCK "
                    + " FROM VIEW_STOCK "
                    + " GROUP BY "
                    + " INV_ID, NAME, PACKING, BTL_PER_CASE, ITEM_VALUE_MRP ";
        }
        
        return loadItemList(QUERY);
    }
     
    /**
     * Hands the query to a DbObject typed with InvStock and returns its getAll list.
     */
    private ArrayList<InvStock> loadItemList(String QUERY){
        DbObject<InvStock> db = new DbObject<>(InvStock.class);
        db.setQuery(QUERY);
        return db.getAll();
       
    }
    //here you just need two values for BL and LPL so i will use inv_stock for sending
    public ArrayList<InvStock> loadItemWithBLnLPL(){
        ArrayList<InvStock> list = new ArrayList<>();
        
        String QUERY = "SELECT "
                    + " S.INV_ID, S.NAME, S.PACKING, "
                    + " S.UNIT, S.SUB_UNIT, S.SUB_UNIT_VALUE, C.BL_IN_UNIT, C.LPL_IN_UNIT, "
                    + " COALESCE(SUM(OPENING_STOCK), 0) AS OPENING_STOCK "
                    + " FROM VIEW_STOCK S "
                    + " INNER JOIN INVENTORY_CONFIG C ON C.INV_ID = S.INV_ID "
                    + " GROUP BY "
                    + " S.INV_ID, S.NAME, S.PACKING, S.UNIT, S.SUB_UNIT, S.SUB_UNIT_VALUE, C.BL_IN_UNIT, C.LPL_IN_UNIT ";
               

        
        try{
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(QUERY);
            rs = stmt.executeQuery();
            while (rs.next()) {
                InvStock stock = new InvStock();
                stock.setInvId(rs.getLong("INV_ID"));
                stock.setItemName(rs.getString("NAME"));
                stock.setPacking(rs.getInt("PACKING"));
                stock.setItemUnit(rs.getString("UNIT"));
                stock.setItemSubUnit(rs.getString("SUB_UNIT"));
                stock.setItemUnitValue(rs.getInt("SUB_UNIT_VALUE"));
                stock.setBLInUnit(rs.getDouble("BL_IN_UNIT"));
                stock.setLPLInUnit(rs.getDouble("LPL_IN_UNIT"));
                stock.setOpeningStock(rs.getInt("OPENING_STOCK"));
                list.add(stock);
            }
        }catch(SQLException ex){
            // The list is still returned, holding only the rows read before the error, possibly
            // none.
            System.out.println("VIEW STOCK cannot be loaded." + ex.toString());
        }finally{
             // Result set, statement and connection are closed in that order. Handles never
             // opened are skipped, and a close failure does not keep the others open.
             Kanexon.close(rs, stmt, conn);
        }
        
        return list;
    }
    
    
    /**
     * Same shape as loadItemWithBLnLPL, but grouped by category. Packing, units and the BL/LPL
     * figures are grouping columns too, so one category yields one row per distinct combination of
     * them. Only the category fields are set, not item ids or names.
     */
    public ArrayList<InvStock> loadCategoriesWithBLnLPL(){
        ArrayList<InvStock> list = new ArrayList<>();
        
        String QUERY = "SELECT "
                    + " S.CATEGORY_ID, S.CATEGORY_NAME, S.PACKING, "
                    + " S.UNIT, S.SUB_UNIT, S.SUB_UNIT_VALUE, C.BL_IN_UNIT, C.LPL_IN_UNIT, "
                    + " COALESCE(SUM(OPENING_STOCK), 0) AS OPENING_STOCK "
                    + " FROM VIEW_STOCK S "
                    + " INNER JOIN INVENTORY_CONFIG C ON C.INV_ID = S.INV_ID "
                    + " GROUP BY "
                    + " S.CATEGORY_ID, S.CATEGORY_NAME, S.PACKING, S.UNIT, S.SUB_UNIT, S.SUB_UNIT_VALUE, C.BL_IN_UNIT, C.LPL_IN_UNIT ";
               

        
        try{
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(QUERY);
            rs = stmt.executeQuery();
            while (rs.next()) {
                InvStock stock = new InvStock();
                stock.setItemCategoryId(rs.getLong("CATEGORY_ID"));
                stock.setItemCategoryName(rs.getString("CATEGORY_NAME"));
                stock.setPacking(rs.getInt("PACKING"));
                stock.setItemUnit(rs.getString("UNIT"));
                stock.setItemSubUnit(rs.getString("SUB_UNIT"));
                stock.setItemUnitValue(rs.getInt("SUB_UNIT_VALUE"));
                stock.setBLInUnit(rs.getDouble("BL_IN_UNIT"));
                stock.setLPLInUnit(rs.getDouble("LPL_IN_UNIT"));
                stock.setOpeningStock(rs.getInt("OPENING_STOCK"));
                list.add(stock);
            }
        }catch(SQLException ex){
            System.out.println("VIEW STOCK cannot be loaded." + ex.toString());
        }finally{
             Kanexon.close(rs, stmt, conn);
        }
        
        return list;
    }
    
    /**
     * Totals each item's quantity per IO type over the half-open range fromDate <= LONGDATE <
     * toDate, so a movement at exactly toDate falls into the next range. The two bindParam calls
     * fill the placeholders in order, so swapping them reverses the bounds.
     */
    public ArrayList<StockIO> statementSummary(long fromDate, long toDate){
        
        String query = "SELECT ITEM_ID, CODE, ITEM_NAME, IO_TYPE, ITEM_UNIT, UNIT_VALUE, "
                + " COALESCE(SUM(IO_QNTY_SUB_UNIT), 0) AS IO_QNTY"
                + " FROM VIEW_STOCK_IO WHERE LONGDATE >= ? AND LONGDATE < ? "
                + " GROUP BY ITEM_ID, CODE, ITEM_NAME, IO_TYPE, ITEM_UNIT, UNIT_VALUE";
        System.out.println("query : " + query);
        
        DbObject<StockIO> db = new DbObject<>(StockIO.class);
        db.setQuery(query);
        db.bindParam(fromDate);
        db.bindParam(toDate);
        return db.getAll();
    }
    
    /**
     * Returns one ungrouped row per movement strictly before toDate, carrying only item id, IO
     * type and quantity. A movement at exactly toDate is excluded.
     */
    public ArrayList<StockIO> getOpeningList(long toDate){
        
         String query = "SELECT ITEM_ID, IO_QNTY_SUB_UNIT, IO_TYPE "
                 + " FROM VIEW_STOCK_IO WHERE LONGDATE < ? ";
         
         ArrayList<StockIO> list = new ArrayList<>();
         
         try{
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);            
            // JDBC numbers placeholders from 1, so this binds the single one.
            stmt.setLong(1, toDate);
            rs = stmt.executeQuery();
            while (rs.next()) {
                StockIO io = new StockIO();
                io.setItemId(rs.getLong("ITEM_ID"));
                io.setIoType(rs.getString("IO_TYPE"));
                io.setQntySubUnit(rs.getInt("IO_QNTY_SUB_UNIT"));
                list.add(io);
            }            
        }catch(SQLException ex){
            System.out.println("VIEW_STOCK_IO cannot be loaded." + ex.toString());
        }finally{ Kanexon.close(rs, stmt, conn); }      
        return list;
    }
    
    /**
     * Same as getOpeningList but with <=, so movements at exactly toDate are included. The same
     * toDate in both calls separates stock before that instant from stock up to and including it.
     */
    public ArrayList<StockIO> getclosingList(long toDate){
        
         String query = "SELECT ITEM_ID, IO_QNTY_SUB_UNIT, IO_TYPE "
                 + " FROM VIEW_STOCK_IO WHERE LONGDATE <= ? ";
         
         ArrayList<StockIO> list = new ArrayList<>();
         
         try{
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);            
            stmt.setLong(1, toDate);
            rs = stmt.executeQuery();
            while (rs.next()) {
                StockIO io = new StockIO();
                io.setItemId(rs.getLong("ITEM_ID"));
                io.setIoType(rs.getString("IO_TYPE"));
                io.setQntySubUnit(rs.getInt("IO_QNTY_SUB_UNIT"));
                list.add(io);
            }            
        }catch(SQLException ex){
            System.out.println("VIEW_STOCK_IO cannot be loaded." + ex.toString());
        }finally{ Kanexon.close(rs, stmt, conn); }      
        return list;
    }
    
    
    
    /**
     * Reassigned by each hand-written query method on every call and released through
     * Kanexon.close in its finally block.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null; 
    PreparedStatement stmt = null;
}
