package app.db.query;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Map;

/**
 * Builds INSERT and UPDATE statements from column maps; every value is a bound parameter.
 */
public class DbUpdater {

    /**
     * Each entry is the SQL text followed by its values in placeholder order.
     */
    ArrayList<Object[]> queries = new ArrayList<>();

    /**
     * An INSERT of the columns.
     */
    public DbUpdater setQuery(String table, Map cols) {
        queries.clear();
        queries.add(insert(table, cols));
        return this;
    }

    /**
     * An UPDATE of the rows matching every key.
     */
    public DbUpdater setQuery(String table, Map cols, Map keys) {
        queries.clear();
        return addQuery(table, cols, keys);
    }

    /**
     * An INSERT whose generated id executeAndGetId returns.
     */
    public DbUpdater setQuery(String table, Map cols, boolean returnId) {
        return setQuery(table, cols);
    }

    /**
     * Queues an UPDATE for executeRows.
     */
    public DbUpdater addQuery(String table, Map cols, Map keys) {
        ArrayList<Object> values = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE " + table + " SET ");
        String sep = "";
        for (Object c : cols.keySet()) {
            sql.append(sep).append(c).append(" = ?");
            values.add(cols.get(c));
            sep = ", ";
        }
        where(sql, values, keys);
        values.add(0, sql.toString());
        queries.add(values.toArray());
        return this;
    }

    /**
     * Queues a DELETE of the rows matching every key for executeRows.
     */
    public DbUpdater addDelete(String table, Map keys) {
        ArrayList<Object> values = new ArrayList<>();
        StringBuilder sql = new StringBuilder("DELETE FROM " + table);
        where(sql, values, keys);
        values.add(0, sql.toString());
        queries.add(values.toArray());
        return this;
    }

    private static void where(StringBuilder sql, ArrayList<Object> values, Map keys) {
        String sep = " WHERE ";
        for (Object k : keys.keySet()) {
            sql.append(sep).append(k).append(" = ?");
            values.add(keys.get(k));
            sep = " AND ";
        }
    }

    private Object[] insert(String table, Map cols) {
        ArrayList<Object> values = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Object c : cols.keySet()) {
            names.append(names.length() > 0 ? ", " : "").append(c);
            marks.append(marks.length() > 0 ? ", " : "").append("?");
            values.add(cols.get(c));
        }
        values.add(0, "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")");
        return values.toArray();
    }

    public int executeRow() {
        return executeRows();
    }

    /**
     * Runs every queued statement in one transaction and returns the rows changed, 0 when one
     * fails and all are rolled back.
     */
    public int executeRows() {
        int rows = 0;
        try (Connection conn = new Kanexon().db()) {
            conn.setAutoCommit(false);
            try {
                for (Object[] q : queries) {
                    try (PreparedStatement stmt = prepare(conn, q, Statement.NO_GENERATED_KEYS)) {
                        rows += stmt.executeUpdate();
                    }
                }
                conn.commit();
            } catch (SQLException ex) {
                conn.rollback();
                throw ex;
            }
        } catch (SQLException ex) {
            System.out.println("Update failed: " + ex);
            return 0;
        }
        return rows;
    }

    /**
     * Runs the INSERT and returns its generated id, 0 when it fails.
     */
    public long executeAndGetId() {
        try (Connection conn = new Kanexon().db();
                PreparedStatement stmt = prepare(conn, queries.get(0), Statement.RETURN_GENERATED_KEYS)) {
            stmt.executeUpdate();
            try (ResultSet rs = stmt.getGeneratedKeys()) {
                return rs.next() ? rs.getLong(1) : 0;
            }
        } catch (SQLException ex) {
            System.out.println("Insert failed: " + ex);
            return 0;
        }
    }

    private PreparedStatement prepare(Connection conn, Object[] q, int keys) throws SQLException {
        PreparedStatement stmt = conn.prepareStatement((String) q[0], keys);
        Object[] values = new Object[q.length - 1];
        System.arraycopy(q, 1, values, 0, values.length);
        DbLoader.bind(stmt, values);
        return stmt;
    }
}
