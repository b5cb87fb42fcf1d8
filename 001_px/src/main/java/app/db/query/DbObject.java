package app.db.query;

import java.util.ArrayList;

/**
 * Loads rows of a query as models of type T; parameters are bound in call order.
 */
public class DbObject<T> {

    Class<T> type;
    DbLoader loader = new DbLoader();
    Result<T> result;

    public DbObject(Class<T> type) {
        this.type = type;
    }

    public DbObject<T> setQuery(String query) {
        loader.setQuery(query);
        return this;
    }

    public DbObject<T> bindParam(Object value) {
        loader.bindParam(value);
        return this;
    }

    public ArrayList<T> getAll() {
        result = new Result<>(type);
        loader.load(rs -> result.setResult(rs).build());
        return result.getList();
    }

    /**
     * The first row, or a new T when there is none.
     */
    public T get() {
        getAll();
        return result.getModel();
    }
}
