package app.db.query;

import java.sql.ResultSet;

/**
 * Called by DbLoader with the open result set of its query.
 */
public interface OnLoad {

    void result(ResultSet rs);
}
