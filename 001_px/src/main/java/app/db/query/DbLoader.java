/*
 * Wraps one parameterized query. setQuery and bindParam collect the SQL and its values; load then
 * opens a connection, binds the values in index order, runs the query and passes the open result
 * set to an OnLoad callback. getLongValue and getCount build on load to read a single number, and
 * DbUpdater reuses bind for its own statements.
 */
package app.db.query;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs one query with its bound parameters and hands the result set to a callback before load
 * returns.
 */
public class DbLoader {

    String query = "";
    /**
     * A TreeMap keeps the values sorted by index, so values() yields them in ascending index
     * order.
     */
    Map<Integer, Object> params = new TreeMap<>();
    long longValue = 0;

    public DbLoader setQuery(String query) {
        this.query = query;
        return this;
    }

    public DbLoader bindParam(int index, Object value) {
        params.put(index, value);
        return this;
    }

    /**
     * Binds the next parameter, in call order.
     */
    public DbLoader bindParam(Object value) {
        return bindParam(params.size() + 1, value);
    }

    public void load(OnLoad onLoad) {
        try (Connection conn = new Kanexon().db();
                PreparedStatement stmt = conn.prepareStatement(query)) {
            bind(stmt, params.values().toArray());
            try (ResultSet rs = stmt.executeQuery()) {
                // The result set is closed as soon as the callback returns, so the callback must
                // read everything it needs inside result.
                onLoad.result(rs);
            }
        } catch (SQLException ex) {
            System.out.println("Query failed: " + ex + " : " + query);
        }
    }

    /**
     * The given column of the first row, 0 when there is none.
     */
    public long getLongValue(int column) {
        // Reset first: if the query fails or returns no row, the callback leaves this field
        // untouched and the method returns 0 instead of an earlier value.
        longValue = 0;
        load(rs -> {
            try {
                if (rs.next()) {
                    longValue = rs.getLong(column);
                }
            } catch (SQLException ex) {
                System.out.println("Value cannot be read: " + ex);
            }
        });
        return longValue;
    }

    public int getCount() {
        return (int) getLongValue(1);
    }

    static void bind(PreparedStatement stmt, Object[] values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                stmt.setNull(i + 1, stmt.getParameterMetaData().getParameterType(i + 1));
            } else {
                stmt.setObject(i + 1, values[i]);
            }
        }
    }
}
