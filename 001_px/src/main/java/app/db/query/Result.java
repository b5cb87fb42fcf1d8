/*
 * Turns a result set into a list of models. build collects the upper-cased column labels and keeps
 * every public one-argument method whose @Column name is among them. For each row it then creates
 * a T with its no-argument constructor and calls those setters with values read according to the
 * parameter type. getModel returns the first built row, or a fresh T when none were built.
 */
package app.db.query;

import app.db.schema.Column;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maps each row of a result set onto a new T through the setters whose @Column name is a column
 * label of the row. A NULL value leaves the field's default.
 */
public class Result<T> {

    Class<T> type;
    ResultSet rs;
    ArrayList<T> list = new ArrayList<>();

    public Result(Class<T> type) {
        this.type = type;
    }

    public Result<T> setResult(ResultSet rs) {
        this.rs = rs;
        return this;
    }

    public Result<T> build() {
        list = new ArrayList<>();
        try {
            ResultSetMetaData md = rs.getMetaData();
            Set<String> labels = new HashSet<>();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                // Labels are upper-cased here, and so is each annotation name below, so matching
                // ignores case.
                labels.add(md.getColumnLabel(i).toUpperCase());
            }
            Map<Method, String> setters = new HashMap<>();
            for (Method m : type.getMethods()) {
                Column c = m.getAnnotation(Column.class);
                if (c != null && m.getParameterCount() == 1 && labels.contains(c.name().toUpperCase())) {
                    setters.put(m, c.name());
                }
            }
            while (rs.next()) {
                T model = newModel();
                for (Map.Entry<Method, String> setter : setters.entrySet()) {
                    Method m = setter.getKey();
                    Object value = read(m.getParameterTypes()[0], setter.getValue());
                    // wasNull refers to the value just read. A NULL comes back as 0 or null, and
                    // skipping the setter keeps the field's initial value, such as empty text.
                    if (!rs.wasNull()) {
                        m.invoke(model, value);
                    }
                }
                list.add(model);
            }
        } catch (SQLException | ReflectiveOperationException ex) {
            // On failure the list keeps the rows built so far, and no error reaches the caller.
            System.out.println("Result cannot be read: " + ex);
        }
        return this;
    }

    private Object read(Class<?> p, String column) throws SQLException {
        if (p == long.class) {
            return rs.getLong(column);
        }
        if (p == int.class) {
            return rs.getInt(column);
        }
        if (p == double.class) {
            return rs.getDouble(column);
        }
        // Any parameter type other than long, int or double is filled with getString.
        return rs.getString(column);
    }

    private T newModel() {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public ArrayList<T> getList() {
        return list;
    }

    /**
     * The first row, or a new T when there is none.
     */
    public T getModel() {
        return list.isEmpty() ? newModel() : list.get(0);
    }
}
