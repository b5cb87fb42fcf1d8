/*
 * Drives a date-wise purchase register: it fills a JTable with purchase voucher masters loaded for
 * a date range or a search text, and fills summary labels with totals. The three setupUI overloads
 * store the table and search field, the date pickers, and the labels; loadByDate, LoadSearch,
 * loadTotal and setupKeys read these fields, so the matching setupUI calls must come first. Each
 * load runs a SwingWorker whose background step replaces the shared list field and whose done step
 * rebuilds the rows, plus the totals after a date load. Table keys open the selected voucher by
 * the id in its hidden column.
 */
package px.beverage.pos.purchase.utils;

import app.utils.xtra.Duration;

import globals.DateSetter;

import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import pos.db.purchase.PurchaseMaster__Loader;
import pos.entr.ui.DeleteInvoice;
import pos.entr.ui.Purchase;
import pos.reports.common.uiKey.WinKey;
import pos.reports.common.util.Datewise__MasterTotal;

import px.beverage.models.pos.InvVoucherMaster;

import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils_Purchase_Datewise {

    JTable table;
    DefaultTableModel model;

    JXDatePicker dt_from;
    JXDatePicker dt_to;

    JInternalFrame frame;

    JLabel L_ItemTotal;
    JLabel L_GrandTotal;
    JLabel L_TaxTotal;
    JLabel L_InvoiceCount;
    JLabel L_PartyCount;

    JTextField tf_Search;

    TableStyle ts;

    public Utils_Purchase_Datewise(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setupUI(JTable table, JTextField tf_Search) {
        this.table = table;
        this.tf_Search = tf_Search;
        // The cast requires a DefaultTableModel, since loadTable adds rows through it.
        this.model = (DefaultTableModel) table.getModel();

        this.ts = new TableStyle(table);
        ts.changeHeader();
        // The id column is hidden from view but still holds the value getId reads.
        ts.HideColumn(_id);
        ts.cellAlign(_item_total, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(_tax_total, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(_grand_total, TableStyle.CELL_ALIGN_RIGHT);
        ts.autoResize();
    }

    public void setupUI(JXDatePicker dt_from, JXDatePicker dt_to) {
        this.dt_from = dt_from;
        this.dt_to = dt_to;

        // Element 0 of the duration sets the start picker and element 1 sets the end picker.
        long[] duration = Duration.APP_DURATION;
        dt_from.setDateInMillis(duration[0]);
        dt_to.setDateInMillis(duration[1]);
    }

    public void setupUI(JLabel L_ItemTotal, JLabel L_TaxTotal, JLabel L_GrandTotal, JLabel L_InvoiceCount, JLabel L_PartyCount) {
        this.L_ItemTotal = L_ItemTotal;
        this.L_TaxTotal = L_TaxTotal;
        this.L_GrandTotal = L_GrandTotal;
        this.L_InvoiceCount = L_InvoiceCount;
        this.L_PartyCount = L_PartyCount;
    }

    public void loadByDate() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // The range is widened from the first millisecond of the start day to the last
                // millisecond of the end day, so vouchers dated on the end day are included.
                long f = ds.getFirstMillisOfDay(dt_from);
                long t = ds.getLastMillisOfDay(dt_to);
                list = new PurchaseMaster__Loader().byDate(f, t);
                return null;
            }

            @Override
            protected void done() {
                // done runs on the event thread after the background step, even if the query
                // threw, in which case list keeps its previous contents.
                loadTable();
                loadTotal();
            }

        };
        worker.execute();
    }

    public void LoadSearch() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // The search text is upper-cased before the query; only the table is rebuilt, so
                // the total labels keep their earlier values.
                list = new PurchaseMaster__Loader().search(tf_Search.getText().toUpperCase());
                return null;
            }

            @Override
            protected void done() {
                loadTable();
            }

        };
        worker.execute();
    }

    public void loadTable() {
        // Old rows are always cleared first, so an empty result leaves an empty table.
        ts.ClearRows();
        if (list.isEmpty()) {
            return;
        }
        for (InvVoucherMaster item : list) {
            // Cell order must match the column indexes at the end of the class; amounts use the
            // "0.00" pattern, so 1234.5 shows as "1234.50".
            model.addRow(new Object[]{
                String.valueOf(item.getId()), // ID
                ds.LongToStrDate(item.getLongDate()), // Invoice-Date
                item.getVoucherNo(), // Voucher-No
                item.getVchType(), // Type
                item.getLedgerName(), // Party Ledger
                item.getBillNo(), // Bill-No
                item.getOrderNo(), // Order No
                df.format(item.getItemTotal()), // Sub Total
                df.format(getTaxAmount(item)), // Tax Total
                df.format(item.getGrandTotal()) // Grand Total
            });
        }
    }

    private double getTaxAmount(InvVoucherMaster item) {
        return Datewise__MasterTotal.getTaxAmount(item);
    }

    /**
     * Totals cover the whole current list, not only the rows visible after filtering.
     */
    public void loadTotal() {
        Datewise__MasterTotal t = new Datewise__MasterTotal(list);
        t.calculate();

        L_InvoiceCount.setText("" + t.getTotalRow());
        L_PartyCount.setText("" + t.getTotalLedger());
        L_ItemTotal.setText(t.getItemTotal());
        L_TaxTotal.setText(t.getTaxTotal());
        L_GrandTotal.setText(t.getGrandTotal());
    }

    // Keys
    public void setupKeys() {
        WinKey wKey = new WinKey(frame);
        wKey.setFocusDuration(dt_from);
        wKey.setFocusOnTable(table);
        wKey.setFocusOnSearch(tf_Search);
        // Key actions act on the table's selected row through getId.
        TableKeysAction tKey = new TableKeysAction(frame, table);

        tKey.runOnKey(KeyEvent.VK_ENTER, new OnTableKey() {
            @Override
            public void run() {
                // Enter opens the purchase entry window for the selected voucher.
                new WindowOpener(frame).OpenDown(new Purchase(getId()));
            }
        });

        tKey.runOnKey(KeyEvent.VK_L, new OnTableKey() {
            @Override
            public void run() {
            }
        });

        tKey.runOnKey(KeyEvent.VK_DELETE, new OnTableKey() {
            @Override
            public void run() {
                // The Delete key passes the selected id with the fixed second argument "I".
                new WindowOpener(frame).OpenDown(new DeleteInvoice(getId(), "I"));
            }
        });

    }

    private long getId() {
        // The id is parsed from the hidden column as text, so "105" gives 105L.
        return Long.parseLong(table.getValueAt(table.getSelectedRow(), _id).toString());
    }

    // Global
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * One DateSetter serves both range conversion and date display.
     */
    DateSetter ds = new DateSetter();

    /**
     * Shared between the worker and the table and total loaders, and replaced on each load.
     */
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    // Table Columns
    static int _id = 0;
    static int _item_total = 7;
    static int _tax_total = 8;
    static int _grand_total = 9;

}
