/*
 * Lists the vouchers of one group dated within Duration.APP_DURATION in a read-only table whose
 * first column, the voucher id, is hidden. The group key picks the title and the row menu: "SALE"
 * gets the sale popup, any other key the proforma one. load clears and refills the rows.
 * reloadAfterDelete calls load again whenever a DeleteInvoice window leaves the desktop, and
 * Purchase_Datewise uses the same hook.
 */
package px.beverage.pos;

import app.utils.xtra.Duration;

import globals.DateSetter;

import java.awt.Point;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import pos.entr.ui.DeleteInvoice;

import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.pos.proforma.comp.Popup__Prof_Datewise;
import px.beverage.pos.sale.comp.Popup__Sale_Datewise;
import px.beverage.posdb.challans.ChallanMaster__Loader;

import uistyle.table.style.TableStyle;

/**
 * The sale ('SALE') or proforma ('PROFORMA') vouchers of the program's period, with the group's
 * menu on a right-click of a row.
 */
public class Vouchers_Datewise extends JInternalFrame {

    String vchGroup;
    DefaultTableModel model = TableStyle.readOnlyModel("ID", "Date", "Voucher No", "Party", "Grand Total");
    JTable table = new JTable(model) {
        /**
         * Swing asks this on a right-click, before it shows the row menu: the row under the mouse
         * is selected first.
         */
        @Override
        public Point getPopupLocation(MouseEvent e) {
            // A null event means the menu was asked for without a mouse event, and then the
            // selection is left as it is.
            int row = e == null ? -1 : rowAtPoint(e.getPoint());
            if (row >= 0) {
                setRowSelectionInterval(row, row);
            }
            return super.getPopupLocation(e);
        }
    };
    /**
     * Declared after table because field initializers run in order, so the table already exists
     * when it is styled.
     */
    TableStyle ts = new TableStyle(table);

    public Vouchers_Datewise(String vchGroup) {
        super(vchGroup.equals("SALE") ? "SALES" : vchGroup, true, true, true, true);
        this.vchGroup = vchGroup;
        ts.changeHeader();
        // Hidden, not removed: the id stays in the model at column 0, and Grand Total keeps view
        // index 4 for the alignment below.
        ts.HideColumn(0);
        ts.cellAlign(4, TableStyle.CELL_ALIGN_RIGHT);
        table.setComponentPopupMenu(vchGroup.equals("SALE") ? new Popup__Sale_Datewise(this, table)
                : new Popup__Prof_Datewise(this, table));
        getContentPane().add(new JScrollPane(table));
        setSize(760, 460);
        // Registered before the first load; it only hooks the desktop once this frame is opened on
        // one.
        reloadAfterDelete(this, this::load);
        load();
    }

    public void load() {
        // Clearing first keeps a reload from appending a second copy of every row.
        ts.ClearRows();
        DateSetter ds = new DateSetter();
        DecimalFormat df = new DecimalFormat("0.00");
        for (InvVoucherMaster m : new ChallanMaster__Loader().loadByDate(vchGroup, Duration.APP_DURATION[0], Duration.APP_DURATION[1])) {
            // The id goes in as text, so 42 is stored as "42".
            model.addRow(new Object[]{String.valueOf(m.getId()), ds.LongToStrDate(m.getLongDate()),
                m.getVoucherNo(), m.getLedgerName(), df.format(m.getGrandTotal())});
        }
    }

    /**
     * Once the list is open, runs reload each time a DeleteInvoice window leaves its desktop.
     */
    public static void reloadAfterDelete(JInternalFrame list, Runnable reload) {
        list.addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                // A frame has no desktop until it is on one, so the hook waits for opening. Each
                // opening adds one more container listener, and that listener stays on the desktop
                // after the list closes.
                list.getDesktopPane().addContainerListener(new ContainerAdapter() {
                    @Override
                    public void componentRemoved(ContainerEvent ev) {
                        // Any child leaving the desktop fires this, so the check lets only
                        // DeleteInvoice windows reload, and never a list that is already closed.
                        if (ev.getChild() instanceof DeleteInvoice && !list.isClosed()) {
                            reload.run();
                        }
                    }
                });
            }
        });
    }
}
