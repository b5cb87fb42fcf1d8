/*
 * Reads stock figures for inventory categories from the VIEW_STOCK and VIEW_STOCK_IO database
 * views and returns them as InvStock, StockIO or InvVoucher objects. Each method builds one SQL
 * string and hands it to a new DbObject or DbLoader. Parameters are bound in the order of the ?
 * marks, and the loaded rows are returned. Every sum is wrapped in COALESCE, so a filter that
 * matches nothing yields 0 rather than null. Dates are long values compared against the LONGDATE
 * column.
 */
package px.beverage.db.inv.stockio;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import inventory.model.StockIO;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import px.beverage.db.models.InvStock;
import px.beverage.models.pos.InvVoucher;

public class Statement_OfCategory {
	
	/**
	 * Replaced with a new InvStock on each loadStock call; no other method here reads or writes
	 * it.
	 */
	InvStock stock;
	
	public ArrayList<InvStock> getCategories() {
		// Returns one row per category, group, packing and sub-unit value, with the opening stock
		// of all matching view rows added together, ordered by group, then category, then packing.
		String QUERY = "SELECT "
				+ " CATEGORY_ID, CATEGORY_NAME, GROUP_NAME, PACKING, SUB_UNIT_VALUE,"
				+ " COALESCE(SUM(OPENING_STOCK), 0) AS OPENING_STOCK"
				+ " FROM VIEW_STOCK"
				+ " GROUP BY "
				+ " CATEGORY_ID, CATEGORY_NAME, GROUP_NAME, PACKING, SUB_UNIT_VALUE "
				+ " ORDER BY GROUP_NAME ASC, CATEGORY_NAME ASC, PACKING ASC";
		DbObject<InvStock> db = new DbObject(InvStock.class);
		db.setQuery(QUERY);
		
		return db.getAll();
	}
	
	public ArrayList<InvStock> loadWithBLnLPL() {
		// Works like getCategories but also selects and groups by the LPL and BL sub-unit columns,
		// so a category whose rows differ in those values comes back as more than one row.
		String QUERY = "SELECT "
				+ " CATEGORY_ID, CATEGORY_NAME, GROUP_NAME, PACKING, SUB_UNIT_VALUE, "
				+ " LPL_IN_SUB_UNIT, BL_IN_SUB_UNIT, "
				+ " COALESCE(SUM(OPENING_STOCK), 0) AS OPENING_STOCK"
				+ " FROM VIEW_STOCK"
				+ " GROUP BY "
				+ " CATEGORY_ID, CATEGORY_NAME, GROUP_NAME, PACKING, SUB_UNIT_VALUE, "
				+ "LPL_IN_SUB_UNIT, BL_IN_SUB_UNIT "
				+ " ORDER BY GROUP_NAME ASC, CATEGORY_NAME ASC, PACKING ASC";
		DbObject<InvStock> db = new DbObject(InvStock.class);
		db.setQuery(QUERY);
		
		return db.getAll();
	}
	
	
	public InvStock loadStock(long catId, int packing, int unitValue) {
		stock = new InvStock();
		// The three keys are written into the SQL text. Only rows with exactly this category,
		// packing and sub-unit value are summed, and get() returns a single InvStock.
		String query = "SELECT CATEGORY_ID, CATEGORY_NAME, PACKING, SUB_UNIT_VALUE, LPL_IN_SUB_UNIT, BL_IN_SUB_UNIT, "
				+ "COALESCE(SUM(OPENING_STOCK), 0) AS OPENING_STOCK FROM APP.VIEW_STOCK "
				+ " WHERE CATEGORY_ID = " + catId + ""
				+ " AND PACKING = " + packing + "" 
				+ " AND SUB_UNIT_VALUE = "+ unitValue + ""
				+ " GROUP BY CATEGORY_ID, CATEGORY_NAME, PACKING, SUB_UNIT_VALUE, LPL_IN_SUB_UNIT,"
				+ " BL_IN_SUB_UNIT ";
		DbObject<InvStock> loader = new DbObject(InvStock.class);
		loader.setQuery(query);
		return loader.get();
	}
	
	public ArrayList<StockIO> statementSummary(long fromDate, long toDate) {
			
		// Both date bounds are inclusive, and quantities are totalled per category, packing,
		// voucher group and unit value over the range.
		String query = "SELECT CATEGORY_ID, PACKING, VCH_GROUP, UNIT_VALUE, "
					+ " COALESCE(SUM(IO_QNTY_SUB_UNIT), 0) AS IO_QNTY"
					+ " FROM VIEW_STOCK_IO"
					+ " WHERE LONGDATE >= ? AND LONGDATE <= ? "
					+ " GROUP BY CATEGORY_ID, PACKING, VCH_GROUP, UNIT_VALUE ";
		
		DbObject<StockIO> db = new DbObject(StockIO.class);
		db.setQuery(query);
		// Binding order must match the ? marks: fromDate first, then toDate.
		db.bindParam(fromDate);
		db.bindParam(toDate);
		
		return db.getAll();
		
	}
	
	public ArrayList<InvVoucher> stmtSummaryWithValue(long fromDate, long toDate) {
		
		// Totals billed quantity and billed amount per category, packing and voucher group over
		// the inclusive range; unit value is not part of the grouping here.
		String query = "SELECT CATEGORY_ID, PACKING, VCH_GROUP, "
					+ " COALESCE(SUM(QNTY_BILLED), 0) AS QNTY_BILLED, "
					+ " COALESCE(SUM(BILLED_AMOUNT), 0) AS BILLED_AMOUNT "
					+ " FROM VIEW_STOCK_IO"
					+ " WHERE LONGDATE >= ? AND LONGDATE <= ? "
					+ " GROUP BY CATEGORY_ID, PACKING, VCH_GROUP ";
		
		DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
		db.setQuery(query);
		db.bindParam(fromDate);
		db.bindParam(toDate);
		
		return db.getAll();
		
	}
	
	
	/**
	 * duration must hold at least two entries: duration[0] is the start and duration[1] the end of
	 * an inclusive LONGDATE range. A shorter array throws ArrayIndexOutOfBoundsException at the
	 * bind.
	 */
	public ArrayList<InvVoucher> statementSummary(long catId, int packing, int unitValue, long duration[]) {
		
		// Yields one row per voucher line, each with its summed sub-unit quantity, ordered by
		// LONGDATE ascending.
		String query = "SELECT MASTER_ID, LONGDATE, VCH_GROUP, VCH_NO, ORDER_NO, ORDER_DATE,"
				+ " CATEGORY_ID, PACKING, IO_TYPE, UNIT_VALUE, "
				+ " COALESCE(SUM(IO_QNTY_SUB_UNIT), 0) AS IO_QNTY_SUB_UNIT"
				+ " FROM VIEW_STOCK_IO"
				+ " WHERE CATEGORY_ID = ? AND PACKING = ? AND UNIT_VALUE = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )"
				+ " GROUP BY MASTER_ID, LONGDATE, VCH_GROUP, VCH_NO, ORDER_NO, ORDER_DATE, CATEGORY_ID, "
				+ " PACKING, IO_TYPE, UNIT_VALUE"
				+ " ORDER BY LONGDATE ASC ";
		
		DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
		db.setQuery(query);
		db.bindParam(catId);
		db.bindParam(packing);
		db.bindParam(unitValue);
		db.bindParam(duration[0]);
		db.bindParam(duration[1]);
		
		return db.getAll();
	}
	
	/**
	 * Stock up to and including dateTill is inward minus outward minus TL quantity, each taken by
	 * running the same query with a different IO_TYPE; unit value is not filtered. For example, in
	 * 120, out 30 and TL 5 gives 85.
	 */
	public int getIOSum(long categoryId, int packing, long dateTill) {
		
		String query = "SELECT COALESCE(SUM(IO_QNTY_SUB_UNIT), 0) AS IO_QNTY"
				+ " FROM VIEW_STOCK_IO WHERE CATEGORY_ID  = ? "
				+ "AND PACKING = ? AND LONGDATE <= ? AND IO_TYPE = ? ";
	
		DbLoader loader = new DbLoader();
		
		loader.setQuery(query)
				.bindParam(1, categoryId)
				.bindParam(2, packing)
				.bindParam(3, dateTill)
				.bindParam(4, "I");
		int in = loader.getCount();
		
		// A fresh loader is built for each IO_TYPE, and only the fourth bound value changes.
		loader = new DbLoader();
		loader.setQuery(query)
				.bindParam(1, categoryId)
				.bindParam(2, packing)
				.bindParam(3, dateTill)
				.bindParam(4, "O");
		
		int out = loader.getCount();
		
		loader = new DbLoader();
		loader.setQuery(query)
				.bindParam(1, categoryId)
				.bindParam(2, packing)
				.bindParam(3, dateTill)
				.bindParam(4, "TL");
		
		int tl = loader.getCount();
		
		return in - out - tl;
	}
	
	
	public ArrayList<InvVoucher> getOpeningList(long toDate) {
		// The date bound is strictly earlier than toDate, so movements dated toDate itself are
		// left out of these opening figures.
		String query = "SELECT CATEGORY_ID, VCH_GROUP, PACKING, UNIT_VALUE, COALESCE(SUM(IO_QNTY_SUB_UNIT), 0) AS IO_QNTY_SUB_UNIT "
				+ " FROM VIEW_STOCK_IO WHERE LONGDATE < ? "
				+ " GROUP BY CATEGORY_ID, VCH_GROUP, PACKING, UNIT_VALUE ";
		
		DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
		db.setQuery(query);
		db.bindParam(toDate);
		 
		return db.getAll();
	}
	
	ArrayList<StockIO> stkList = new ArrayList<StockIO>();
	Connection conn = null;
	DatabaseMetaData md = null;
	ResultSet rs = null;
	Statement stmtt = null;
	PreparedStatement stmt = null;
}
