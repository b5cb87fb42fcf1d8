/*
 * Drives the desktop screens end to end on the database TestDb provides. Each test builds a
 * desktop, clicks a MainMenu item, then works the opened window through its table, key bindings,
 * row menu and buttons. data() writes one shared set of vouchers, lines and stock figures before
 * all tests, and the tests change it: one deletes P1, one deletes a sale and one deletes F1.
 * Prints are checked through a print log whose path is set here.
 */
package px.beverage.pos;

import static org.junit.jupiter.api.Assertions.*;

import app.utils.xtra.Duration;

import com.peasx.desktop.print.preview.ui.PrintSilent;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pos.entr.ui.Annexture;
import pos.entr.ui.DeleteInvoice;
import pos.entr.ui.PrintMultiple;
import pos.entr.ui.ProformaInvoice;
import pos.entr.ui.Purchase;
import pos.entr.ui.Sales;
import pos.ui.delivery.Delivery_Challan;

import px.beverage.db.inv.entr.Inventory_Save;
import px.beverage.db.inv.stock.Stock_Loader;
import px.beverage.db.models.InvStock;
import px.beverage.pos.purchase.Purchase_Datewise;
import px.beverage.test.TestDb;

/** The desktop screens, each opened from the main window's menu on a desktop. */
class DesktopTest extends TestDb {

    /**
     * One day in milliseconds, 86,400,000, used to place vouchers whole days from START.
     */
    static final long DAY = 24L * 60 * 60 * 1000;
    static final long START = Duration.APP_DURATION[0];
    /**
     * Item and voucher ids kept for the stock lookups and for matching the print records.
     */
    static long kf, tb, p1, s1, f1;
    static Path log;

    @BeforeAll
    static void data() {
        log = dir.resolve("print.log");
        // Set before anything prints, so every print record goes to the log file under dir.
        System.setProperty(PrintSilent.PRINT_LOG, log.toString());
        long beer = category("BEER", 1);
        long ub = ledger("UNITED BREWERIES");
        long som = ledger("SOM DISTILLERIES");
        kf = item("KINGFISHER", beer, beer, ub, 650, 12, 100, 30);
        tb = item("TUBORG", beer, beer, ub, 330, 24, 50, 30);
        p1 = voucher("PURCHASE", "P1", START + DAY, ub, 2400);
        line(p1, kf, "I", 2, 0, 2400);
        line(voucher("PURCHASE", "P2", START + 3 * DAY, som, 600), kf, "I", 0, 6, 600);
        // P0 lies a day before START, and the first purchase list is expected to leave it out.
        voucher("PURCHASE", "P0", START - DAY, som, 100);
        s1 = voucher("SALE", "S1", START + DAY, 0, 900);
        line(s1, tb, "O", 0, 6, 900);
        voucher("SALE", "S2", START + 2 * DAY, 0, 100);
        f1 = voucher("PROFORMA", "F1", START + DAY, 0, 1200);
        line(f1, tb, "N/A", 1, 0, 1200);
        // Overwrites the stock figures so the deletions can be checked against known numbers.
        stock(kf, 30, 0, 60);
        stock(tb, 0, 6, 24);
    }

    static void stock(long item, int inward, int outward, int closing) {
        InvStock s = new Stock_Loader().getByInvId(item);
        s.setInwardStock(inward);
        s.setOutwardStock(outward);
        s.setClosingStock(closing);
        new Inventory_Save().updateStock(s);
    }

    @Test
    void purchasesBetweenTwoDates() throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        // The purchases window is expected as frame 0 of the new desktop.
        Purchase_Datewise f = (Purchase_Datewise) open(desktop, "Purchases");
        JTable table = find(f, JTable.class).get(0);
        // Rows arrive through the loading code, so the test waits. The expected totals are 2
        // invoices, 2 parties (UNITED BREWERIES and SOM DISTILLERIES), then the sub, tax and grand
        // totals over P1 and P2.
        waitFor(() -> table.getRowCount() == 2 && totals(f).equals(Arrays.asList("2", "2", "3000.00", "303.00", "3303.00")));
        assertEquals("P1", table.getValueAt(0, 2));
        assertEquals("UNITED BREWERIES", table.getValueAt(0, 4));
        JXDatePicker from = find(f, JXDatePicker.class).get(0);
        // Moving the start date past P1 leaves only P2; moving it back to START restores both.
        from.setDate(new Date(START + 2 * DAY));
        waitFor(() -> table.getRowCount() == 1 && totals(f).get(0).equals("1"));
        from.setDate(new Date(START));
        waitFor(() -> table.getRowCount() == 2);

        // The date pickers' editors are text fields too, so the search field is picked out by its
        // 18 columns.
        JTextField search = find(f, JTextField.class).stream().filter(t -> t.getColumns() == 18).findFirst().get();
        search.setText("som");
        search.postActionEvent();
        // The search for "som" is expected to list P0 and P2, including P0 even though it lies
        // before the period.
        waitFor(() -> table.getRowCount() == 2 && "P0".equals(table.getValueAt(0, 2)) && "P2".equals(table.getValueAt(1, 2)));

        table.setRowSelectionInterval(1, 1);
        // Enter on the selected P2 row is expected to open its Purchase window, which shows one
        // line.
        press(table, KeyEvent.VK_ENTER);
        assertTrue(desktop.getAllFrames()[0] instanceof Purchase);
        assertEquals(1, find(desktop.getAllFrames()[0], JTable.class).get(0).getRowCount());

        search.setText("P1");
        search.postActionEvent();
        waitFor(() -> table.getRowCount() == 1 && "P1".equals(table.getValueAt(0, 2)));
        table.setRowSelectionInterval(0, 0);
        // Delete opens the deletion window. Clicking its button removes P1 and fires the list's
        // reload, which leaves P2.
        press(table, KeyEvent.VK_DELETE);
        button(desktop.getAllFrames()[0], "DELETE INVOICE").doClick();
        waitFor(() -> table.getRowCount() == 1 && "P2".equals(table.getValueAt(0, 2)));
        InvStock stock = new Stock_Loader().getByInvId(kf);
        // Deleting P1 is expected to take 24 off the figures set in data(): inward goes from 30 to
        // 6 and closing from 60 to 36.
        assertEquals(6, stock.getInwardStock());
        assertEquals(36, stock.getClosingStock());
    }

    @Test
    void salesMenuOfARow() throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        JInternalFrame list = open(desktop, "Sales");
        JTable table = find(list, JTable.class).get(0);
        // The sales list loads in its constructor, so both sales in the period are there at once,
        // with no waiting.
        assertEquals(2, table.getRowCount());
        // The right-click on row 0 is expected to select S1, so the menu items below act on it.
        rightClick(table, 0);
        assertEquals("S1", table.getValueAt(table.getSelectedRow(), 2));

        menu(table, "Edit");
        assertTrue(desktop.getAllFrames()[0] instanceof Sales);
        menu(table, "Annexure");
        assertTrue(desktop.getAllFrames()[0] instanceof Annexture);
        assertEquals(4.5, Double.parseDouble(find(desktop.getAllFrames()[0], JTable.class).get(0).getValueAt(0, 3).toString()));
        menu(table, "Delivery Challan");
        assertTrue(desktop.getAllFrames()[0] instanceof Delivery_Challan);
        // Removing the log first makes the invoice print the first record and the transport pass
        // the second.
        Files.deleteIfExists(log);
        menu(table, "Print Invoice");
        menu(table, "Transport Pass");
        List<String> records = Files.readAllLines(log);
        // Each record is expected to start with its template path and end with S1's id.
        assertTrue(records.get(0).startsWith("info/print/invoice.jasper") && records.get(0).endsWith("ID=" + s1));
        assertTrue(records.get(1).startsWith("info/print/transport_pass.jasper") && records.get(1).endsWith("ID=" + s1));

        menu(table, "Delete");
        button(desktop.getAllFrames()[0], "DELETE INVOICE").doClick();
        // The reload is expected to have run by the time doClick returns, leaving S2. S1's 6 come
        // off the outward stock, which lifts closing from 24 to 30.
        assertEquals(1, table.getRowCount());
        assertEquals(0, new Stock_Loader().getByInvId(tb).getOutwardStock());
        assertEquals(30, new Stock_Loader().getByInvId(tb).getClosingStock());
    }

    @Test
    void proformaMenuOfARow() {
        JDesktopPane desktop = new JDesktopPane();
        JInternalFrame list = open(desktop, "Proforma");
        JTable table = find(list, JTable.class).get(0);
        // Closing stock is read before the delete, because deleting the proforma is expected to
        // leave it unchanged.
        int closing = new Stock_Loader().getByInvId(tb).getClosingStock();
        rightClick(table, 0);
        menu(table, "Edit");
        assertTrue(desktop.getAllFrames()[0] instanceof ProformaInvoice);
        assertEquals("1 CASE", find(desktop.getAllFrames()[0], JTable.class).get(0).getValueAt(0, 2));
        menu(table, "Delete");
        assertTrue(desktop.getAllFrames()[0] instanceof DeleteInvoice);
        button(desktop.getAllFrames()[0], "DELETE INVOICE").doClick();
        assertEquals(0, table.getRowCount());
        assertEquals(closing, new Stock_Loader().getByInvId(tb).getClosingStock());
    }

    @Test
    void printChallansOverTheProgramsPeriod() {
        JDesktopPane desktop = new JDesktopPane();
        JInternalFrame f = open(desktop, "Print Challans");
        assertTrue(f instanceof PrintMultiple);
        assertTrue(f.isVisible());
        String year = "" + java.time.LocalDate.now().getYear();
        // The two date fields are expected to show the first and last day of the current year.
        assertEquals(Arrays.asList("01-01-" + year, "31-12-" + year),
                Arrays.asList(find(f, JTextField.class).get(0).getText(), find(f, JTextField.class).get(1).getText()));
    }

    static JInternalFrame open(JDesktopPane desktop, String item) {
        // The desktop is given a size so opened windows have room. The opened window is expected
        // as frame 0.
        desktop.setSize(1200, 800);
        // MainMenu holds one menu, and its popup holds the items to click.
        button(new MainMenu(desktop).getMenu(0).getPopupMenu(), item).doClick();
        return desktop.getAllFrames()[0];
    }

    static void menu(JTable table, String item) {
        button(table.getComponentPopupMenu(), item).doClick();
    }

    /** What Swing asks the table on a right-click on the row, before it shows the row menu. */
    static void rightClick(JTable table, int row) {
        // Two pixels inside the row's cell in column 1, so rowAtPoint lands on that row and not on
        // a border.
        Rectangle r = table.getCellRect(row, 1, true);
        table.getPopupLocation(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                InputEvent.BUTTON3_DOWN_MASK, r.x + 2, r.y + 2, 1, true, MouseEvent.BUTTON3));
    }

    /** Runs what the key is bound to while the table has the focus. */
    static void press(JTable table, int key) {
        // The key is looked up as TableKeysAction.runOnKey stores it, bare under WHEN_FOCUSED, and
        // its action runs directly, so the table needs no real focus.
        Object name = table.getInputMap(JComponent.WHEN_FOCUSED).get(KeyStroke.getKeyStroke(key, 0));
        table.getActionMap().get(name).actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
    }

    /** The texts of the five total labels: invoices, parties, sub, tax and grand total. */
    static List<String> totals(Purchase_Datewise f) {
        List<JLabel> labels = find(f, JLabel.class);
        // The totals panel is added last, so its five value labels are the last five found, in
        // display order.
        return labels.subList(labels.size() - 5, labels.size()).stream().map(JLabel::getText).toList();
    }

}
