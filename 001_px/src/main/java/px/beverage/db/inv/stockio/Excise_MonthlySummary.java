/*
 * Reads category and group lists and their opening and period quantity totals for a monthly excise
 * summary, straight through JDBC. Every method opens a connection from Kanexon, runs one prepared
 * query, reads at most the rows it needs and closes everything in finally. The conn, stmt and rs
 * fields are shared by all methods and overwritten on each call. SQL errors are shown in a dialog,
 * and the method then returns what it had gathered: an empty list or zeros.
 */
package px.beverage.db.inv.stockio;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import px.beverage.db.models.InvCategory;

public class Excise_MonthlySummary {

    /**
     * Categories whose PARENT_ID is 4; the rows are read by getCategoryList.
     */
    String QUERY_LOAD_IFML_CATEGORIES = "SELECT * FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID = 4 ";
    /**
     * Groups under PARENT_ID 1, leaving out ids 4 and 2; the rows are read by getGroupList.
     */
    String QUERY_LOAD_NON_IFML_GROUPS = "SELECT * FROM VIEW_INVENTORY_CATEGORY WHERE PARENT_ID = 1 AND ( ID !=4 AND ID != 2 )";

    String QUERY_GROUP_OPENING = "SELECT SUM(OPENING_BL) AS OPENING_BL, "
            + "SUM(OPENING_LPL) AS OPENING_LPL "
            + " FROM VIEW_STOCK WHERE GROUP_ID = ? ";

    String QUERY_CATEGORY_OPENING = "SELECT SUM(OPENING_BL) AS OPENING_BL, "
            + "SUM(OPENING_LPL) AS OPENING_LPL "
            + " FROM VIEW_STOCK WHERE CATEGORY_ID = ? ";

    /**
     * The GROUP_ID and CATEGORY_ID variants differ only in the filter column, and getIO binds both
     * the same way: id, IO type, then from and to, inclusive.
     */
    String QUERY_CATEGORY_IO = "SELECT SUM(QNTY_BL) AS QNTY_BL, "
            + "SUM(QNTY_LPL) AS QNTY_LPL "
            + " FROM VIEW_STOCK_IO "
            + "WHERE CATEGORY_ID = ? AND IO_TYPE = ? AND (LONGDATE >=? AND LONGDATE <= ?) ";

    String QUERY_GROUP_IO = "SELECT SUM(QNTY_BL) AS QNTY_BL, "
            + "SUM(QNTY_LPL) AS QNTY_LPL "
            + " FROM VIEW_STOCK_IO "
            + "WHERE GROUP_ID = ? AND IO_TYPE = ? AND (LONGDATE >=? AND LONGDATE <= ?) ";

    /**
     * Shared by every method; each call reassigns them before use and releases them through
     * Kanexon.close.
     */
    Connection conn = null;
    ResultSet rs = null;
    PreparedStatement stmt = null;

    public ArrayList<InvCategory> getGroupList() {
        return runQuery(QUERY_LOAD_NON_IFML_GROUPS);
    }

    public ArrayList<InvCategory> getCategoryList() {
        return runQuery(QUERY_LOAD_IFML_CATEGORIES);
    }

    /**
     * Maps each row to an InvCategory that holds only ID and CATEGORY_NAME; other columns of the
     * view are ignored.
     */
    private ArrayList<InvCategory> runQuery(String query) {
        ArrayList<InvCategory> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            rs = stmt.executeQuery();
            while (rs.next()) {
                InvCategory ic = new InvCategory();

                ic.setId(rs.getLong("ID"));
                ic.setCategoryName(rs.getString("CATEGORY_NAME"));

                list.add(ic);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "" + ex);
        } finally {
            Kanexon.close(rs, stmt, conn);
        }

        return list;

    }

    /**
     * Returns {bl, lpl} opening totals for a category or a group id. When SUM yields NULL because
     * no stock rows match, getDouble reads 0, so the result is {0.0, 0.0}.
     */
    public double[] getOpening(long id, boolean isCategory) {
        double bl = 0.00;
        double lpl = 0.00;

        String query = isCategory ? QUERY_CATEGORY_OPENING : QUERY_GROUP_OPENING;

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, id);
            rs = stmt.executeQuery();
            if (rs.next()) {
                bl = rs.getDouble("OPENING_BL");
                lpl = rs.getDouble("OPENING_LPL");
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "" + ex);
        } finally {
            Kanexon.close(rs, stmt, conn);
        }
        return new double[]{bl, lpl};
    }

    /**
     *
     * @param catId type long, whether group id or category id
     * @param isCategory type boolean, when false catId is a group id,
     * otherwise a category id
     * @return double[] Total bl and lpl
     */
    public double[] getIO(long from, long to, long catId, String ioType, boolean isCategory) {

        // getIO returns {bl, lpl}, summed over rows of ioType whose LONGDATE lies within from..to
        // inclusive. As with getOpening, no matching rows or an SQL error give zeros.
        String query = isCategory ? QUERY_CATEGORY_IO : QUERY_GROUP_IO;

        double bl = 0.00;
        double lpl = 0.00;

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, catId);
            stmt.setString(2, ioType);
            stmt.setLong(3, from);
            stmt.setLong(4, to);
            rs = stmt.executeQuery();
            if (rs.next()) {
                bl = rs.getDouble("QNTY_BL");
                lpl = rs.getDouble("QNTY_LPL");
            }
        } catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null, "" + ex);
        } finally {
            Kanexon.close(rs, stmt, conn);
        }

        return new double[]{bl, lpl};
    }

}
