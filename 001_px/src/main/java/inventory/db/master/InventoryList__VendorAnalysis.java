/*
 * Lists inventory rows joined to the ledger entry that COMPANY_ID points to, with that ledger name
 * exposed as COMPANY_NAME. all returns every row and search returns only rows whose NAME matches.
 * Both methods replace the shared dbLoader and fill the shared list from the load callback, then
 * return list, so each call overwrites the last result.
 */
package inventory.db.master;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.beverage.db.models.InvMaster;

public class InventoryList__VendorAnalysis {

    public ArrayList<InvMaster> all() {
        // The INNER JOIN drops inventory rows whose COMPANY_ID has no matching ledger entry.
        String LIST_OF_ITEM_VENDORS = "SELECT VIEW_INVENTORY.*, LEDGER_MASTER.LEDGER_NAME AS COMPANY_NAME FROM VIEW_INVENTORY "
                + " INNER JOIN LEDGER_MASTER ON LEDGER_MASTER.ID = VIEW_INVENTORY.COMPANY_ID ";
        dbLoader = new DbLoader().setQuery(LIST_OF_ITEM_VENDORS);

        dbLoader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvMaster> result = new Result(InvMaster.class)
                        .setResult(rs)
                        .build();
                list = result.getList();
            }
        });

        return list;
    }

    public ArrayList<InvMaster> search(String searchText) {

        String SEARCH_LIST_OF_ITEM_VENDORS = "SELECT VIEW_INVENTORY.*, LEDGER_MASTER.LEDGER_NAME AS COMPANY_NAME FROM VIEW_INVENTORY "
                + " INNER JOIN LEDGER_MASTER ON LEDGER_MASTER.ID = VIEW_INVENTORY.COMPANY_ID "
                + " WHERE NAME LIKE ? ";

        dbLoader = new DbLoader()
                .setQuery(SEARCH_LIST_OF_ITEM_VENDORS)
                .bindParam(1, "%" + searchText + "%");

        dbLoader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvMaster> result = new Result(InvMaster.class)
                        .setResult(rs)
                        .build();
                list = result.getList();
            }
        });

        return list;

    }

    /**
     * Both methods replace these initial values before they return.
     */
    DbLoader dbLoader = new DbLoader();
    ArrayList<InvMaster> list = new ArrayList<>();
}
