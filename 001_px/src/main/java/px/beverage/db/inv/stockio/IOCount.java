/*
 * Builds a readable text of the total units and sub-units on vouchers of one IO type within an
 * inclusive date range, via a DbLoader callback that writes into the total field. A total of 3
 * units and 5 sub-units becomes "3 CASE 5 BTLS". A zero part is left out, so both zero give an
 * empty string.
 */
package px.beverage.db.inv.stockio;

import app.db.query.DbLoader;
import app.db.query.OnLoad;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IOCount {

    /**
     * Kept across calls on one instance; it is set only when the query returns a row, so it starts
     * as "NILL" and otherwise holds the last text built.
     */
    String total = "NILL";

    DbLoader loader;

    public String getQntyCount(String ioType, long f, long t) {

        String query = "SELECT SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT "
                + "FROM VIEW_INV_VOUCHER WHERE IO_TYPE = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )";

        loader = new DbLoader()
                .setQuery(query)
                .bindParam(1, ioType)
                .bindParam(2, f)
                .bindParam(3, t);

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                try {
                    if (rs.next()) {
                        // A NULL sum reads as 0 through getInt, so it adds nothing to the text.
                        int unit = rs.getInt("QNTY_IN_UNIT");
                        int sunit = rs.getInt("QNTY_IN_SUBUNIT");
                        StringBuilder builder = new StringBuilder();
                        builder.append(unit > 0 ? unit + " CASE " : "");
                        builder.append(sunit > 0 ? sunit + " BTLS" : "");

                        total = builder.toString();

                    }
                } catch (SQLException ex) {
                    Logger.getLogger(IOCount.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        return total;
    }
}
