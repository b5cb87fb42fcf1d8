/*
 * Checks the conversion of stock counts to text and the tax arithmetic of the two price factories,
 * using fixed inputs, so each assertion doubles as a worked example of the expected format and
 * rounding.
 */
package inventory.db.pricing;

import static org.junit.jupiter.api.Assertions.*;

import inventory.db.stock.StockFactory;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import px.beverage.db.models.InvMaster;
import px.beverage.db.models.InvStock;
import px.beverage.db.models.StrStocks;
import px.beverage.models.pos.InvVoucher;

/** Stock figures as text and totals, and prices with and without tax. */
class FiguresTest {

    @Test
    void stockFigures() {
        StockFactory f = new StockFactory();
        // 30 bottles at 12 per case are 2.5 cases.
        assertEquals(2.5, f.getUnitStock(30, 12));
        // This overload takes bottles per case first: 30 bottles at 12 per case are 2 cases and 6
        // bottles.
        assertEquals("2 X 6 Y", f.getStockInString(12, 30.0, "X", "Y"));
        assertEquals("2 CASE 6 BTLS", f.getStockInString(30, 12));
        assertEquals("2 unit 6 btl", f.getStockInString(30, 12, "unit", "btl"));

        ArrayList<InvStock> stocks = new ArrayList<>();
        stocks.add(stock(30, 12, 100.10));
        stocks.add(stock(8, 6, 50.25));
        // Totals are added per line: 30 at 12 gives 2 cases 6 bottles and 8 at 6 gives 1 case 2
        // bottles, so the sum is 3 cases 8 bottles, not 38 bottles regrouped at one case size.
        assertEquals("3 CASE 8 BTLS", f.getTotalInwardStock(stocks));
        assertEquals("3 CASE 8 BTLS", f.getTotalClosingStock(stocks));
        assertEquals(150.35, f.getTotalClosingValue(stocks));

        ArrayList<InvVoucher> lines = new ArrayList<>();
        InvVoucher v = new InvVoucher();
        v.setItemUnitValue(12);
        v.setIO_QntySubUnit(25);
        v.setQntyInUnit(2);
        v.setQntyInSubUnit(1);
        lines.add(v);
        assertEquals("2 CASE 1 BTLS", f.getIOTotal_InvVch(lines));
        assertEquals("2 CASE 1 BTLS", StrStocks.getIOTotal(lines));
        assertEquals("2 CASE 1 BTLS", StrStocks.getStrStock(25, 12));

        InvMaster m = new InvMaster();
        m.setSubUnitValue(12);
        m.setCurrentStock(50);
        // 50 bottles at 12 per case are 4 cases 2 bottles; the expected text has two spaces before
        // BTLS.
        assertEquals("4 CASE 2  BTLS", m.getStrStock());
        assertEquals("2 CASE 1 BTLS", new InvStock().getStockInString(25, 12, "case", "btls"));
    }

    static InvStock stock(int btls, int perCase, double value) {
        InvStock s = new InvStock();
        s.setInwardStock(btls);
        s.setClosingStock(btls);
        s.setBtlPercase(perCase);
        s.setClosingValue(value);
        return s;
    }

    @Test
    void pricesWithAndWithoutTax() {
        PriceFactory p = new PriceFactory();
        // Exclusive pricing adds the rate: 100 plus 18 percent is 118, and 50 plus 10 percent is
        // 55.
        p.loadPrice(100, 18);
        p.loadCost(50, 10);
        assertEquals(118, p.getPrice_with_tax(), 1e-9);
        assertEquals(55, p.getCost_with_tax(), 1e-9);
        // With inclusiveTax set, the same rates are taken back out: 118 at 18 percent gives 100.
        p.inclusiveTax = true;
        p.loadPrice(118, 18);
        p.loadCost(55, 10);
        assertEquals(100, p.getPrice_without_tax(), 1e-9);
        assertEquals(50, p.getCost_without_tax(), 1e-9);

        Price_Factory b = new Price_Factory();
        b.loadPrice(new BigDecimal("100.00"), new BigDecimal("18"));
        b.loadCost(new BigDecimal("50.00"), new BigDecimal("10"));
        // compareTo ignores scale, so 118 also matches a result such as 118.00.
        assertEquals(0, new BigDecimal("118").compareTo(b.getPrice_with_tax()));
        assertEquals(0, new BigDecimal("55").compareTo(b.getCost_with_tax()));
        b.inclusiveTax = true;
        b.loadPrice(new BigDecimal("118"), new BigDecimal("18"));
        b.loadCost(new BigDecimal("110"), new BigDecimal("10"));
        assertEquals(0, new BigDecimal("100.000044").compareTo(b.getPrice_without_tax()));
        assertEquals(0, new BigDecimal("100.000010").compareTo(b.getCost_without_tax()));
    }
}
