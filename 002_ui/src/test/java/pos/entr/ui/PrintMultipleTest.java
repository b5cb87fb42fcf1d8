/*
 * Runs PrintMultiple over January 2026 with PrintSilent writing one log line per printed report to
 * a file in the temporary folder. The setup inserts four sales and one purchase around the month's
 * edges. The tests then check which vouchers are found, what each log line holds, that the frame
 * closes, and that an empty period leaves no log.
 */
package pos.entr.ui;

import static org.junit.jupiter.api.Assertions.*;

import app.db.query.DbUpdater;

import com.peasx.desktop.print.preview.ui.PrintSilent;

import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.beverage.test.TestDb;

/** Printing the sale vouchers of a period through PrintMultiple. */
class PrintMultipleTest extends TestDb {

    /**
     * One day in milliseconds.
     */
    static final long DAY = 24L * 60 * 60 * 1000;
    static Path log;
    static long jan1, jan3, jan5, jan31;

    @BeforeAll
    static void data() {
        log = dir.resolve("print.log");
        System.setProperty(PrintSilent.PRINT_LOG, log.toString());
        jan1 = java.time.LocalDate.of(2026, 1, 1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The last millisecond of 31 January: 31 days after local midnight of the 1st, minus 1.
        jan31 = jan1 + 31 * DAY - 1;
        long party = ledger("CASH CUSTOMER");
        jan3 = voucher("SALE", "S1", jan1 + 2 * DAY, party, 100);
        jan5 = voucher("SALE", "S2", jan1 + 4 * DAY, party, 200);
        voucher("SALE", "S3", jan31, party, 300);
        // S4 lies one millisecond past the period and P1 is no sale, so 3 invoices are found: S1,
        // S2 and S3.
        voucher("SALE", "S4", jan31 + 1, party, 400);
        voucher("PURCHASE", "P1", jan1 + 2 * DAY, party, 500);
    }

    @Test
    void printsTheSalesOfThePeriodAndCloses() throws Exception {
        Map cols = new HashMap();
        cols.put("COMPANY_NAME", "CITY WINES");
        cols.put("ADDRESS", "1 MAIN ROAD");
        // A company row gives the print parameters a name and address.
        new DbUpdater().setQuery("COMPANY", cols).executeRow();

        PrintMultiple frame = new PrintMultiple(new long[]{jan1, jan31}, "challan");
        assertEquals("01-01-2026", find(frame, JTextField.class).get(0).getText());
        assertEquals("31-01-2026", find(frame, JTextField.class).get(1).getText());
        // Polls for up to ten seconds until the count shows.
        waitFor(() -> label(frame).equals("3 Invoice found"));

        button(frame, "START PRINTING").doClick();
        waitFor(frame::isClosed);
        List<String> records = Files.readAllLines(log);
        assertEquals(3, records.size());
        // Each log line holds the report path followed by the parameters in key order.
        assertEquals("info/print/challan.jasper | ADDRESS=1 MAIN ROAD | COMPANY_NAME=CITY WINES | ID=" + jan3, records.get(0));
        assertTrue(records.get(1).endsWith("ID=" + jan5));
    }

    @Test
    void emptyPeriodPrintsNothing() throws Exception {
        Files.deleteIfExists(log);
        // The period starts after S4, so it holds no voucher.
        PrintMultiple frame = new PrintMultiple(new long[]{jan31 + 2, jan31 + DAY}, "challan");
        waitFor(() -> label(frame).equals("0 Invoice found"));
        button(frame, "START PRINTING").doClick();
        waitFor(frame::isClosed);
        // The log was deleted first, so its absence shows that nothing was printed.
        assertFalse(Files.exists(log));
    }

    static String label(Container c) {
        return find(c, JLabel.class).stream().map(JLabel::getText).filter(t -> t.endsWith("found")).findFirst().get();
    }
}
