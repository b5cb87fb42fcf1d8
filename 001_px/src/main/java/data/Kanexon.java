package data;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Connections to the embedded Derby database, schema APP. The database lives in the folder named
 * by the system property px.db.dir (default: px-beverage-db in the user's home). The first
 * connection creates it and runs the schema script db/schema.sql.
 */
public class Kanexon {

    public static final String DB_DIR = "px.db.dir";

    private static String readyDir = null;

    public static String dbDir() {
        return System.getProperty(DB_DIR, System.getProperty("user.home") + File.separator + "px-beverage-db");
    }

    public Connection db() throws SQLException {
        String dir = dbDir();
        Connection conn = DriverManager.getConnection("jdbc:derby:" + dir + ";create=true");
        synchronized (Kanexon.class) {
            if (!dir.equals(readyDir)) {
                createSchema(conn);
                readyDir = dir;
            }
        }
        return conn;
    }

    /**
     * Closes each handle that is open, in the order given. A handle that is null is skipped, and
     * one that fails to close does not keep the others open.
     */
    public static void close(AutoCloseable... handles) {
        for (AutoCloseable handle : handles) {
            try {
                if (handle != null) {
                    handle.close();
                }
            } catch (Exception ex) {
            }
        }
    }

    private static void createSchema(Connection conn) throws SQLException {
        try (ResultSet rs = conn.getMetaData().getTables(null, "APP", "INVENTORY_CATEGORY", null)) {
            if (rs.next()) {
                return;
            }
        }
        String script;
        try (InputStream in = Kanexon.class.getResourceAsStream("/db/schema.sql")) {
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new SQLException("schema script cannot be read", ex);
        }
        try (Statement stmt = conn.createStatement()) {
            for (String sql : script.replaceAll("(?m)^--.*$", "").split(";")) {
                if (!sql.isBlank()) {
                    stmt.execute(sql);
                }
            }
        }
    }
}
