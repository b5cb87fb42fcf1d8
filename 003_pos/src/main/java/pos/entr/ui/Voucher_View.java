/*
 * Shows one voucher in a read-only internal frame. It loads the voucher's master record and its
 * lines by id, then fills a six-label header from the master. Each line becomes a table row
 * through the function the caller passes. Subclasses choose only the title, the column names and
 * that row function, so the function must give one value per column, in column order.
 * Invoice-style windows pair INVOICE_COLUMNS with invoiceRow.
 */
package pos.entr.ui;

import globals.DateSetter;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import pos.reports.common.util.Datewise__MasterTotal;

import px.beverage.db.models.StrStocks;
import px.beverage.models.pos.InvVoucher;
import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.challans.ChallanMaster__Loader;

import uistyle.table.style.TableStyle;

/**
 * Shows one voucher, read only: its header (voucher no, date, party, totals) and its lines in
 * the columns that the window asks for. The voucher windows all build on it.
 */
public class Voucher_View extends JInternalFrame {

    /**
     * The line columns of an invoice.
     */
    static final String[] INVOICE_COLUMNS = {"Item", "Packing", "Quantity", "Amount", "Tax", "Total"};

    /**
     * Gives the six values of INVOICE_COLUMNS in order; the Tax cell adds the line's levy, VAT and
     * fees, so a line with 10.00, 5.00 and 1.50 shows 16.50.
     */
    static Object[] invoiceRow(InvVoucher l) {
        return new Object[]{l.getItemName(), l.getPacking(), StrStocks.getStrStock(l.getIO_QntySubUnit(), l.getItemUnitValue()),
            DF.format(l.getItemTotal()), DF.format(l.getAdvLavyAmount() + l.getVatAmount() + l.getFees()),
            DF.format(l.getBilledAmount())};
    }

    /**
     * Two fixed decimals with no grouping: 1234.5 prints as 1234.50 and 3303 as 3303.00.
     */
    static final DecimalFormat DF = new DecimalFormat("0.00");

    /**
     * Kept in protected fields so subclasses can read the loaded voucher and its lines after the
     * constructor has run.
     */
    protected InvVoucherMaster master;
    protected ArrayList<InvVoucher> lines;
    protected JTable table;

    public Voucher_View(String title, long id, String[] columns, Function<InvVoucher, Object[]> row) {
        super(title, true, true, true, true);
        // The master and lines are read before any component is built, since the header and the
        // rows are filled from them.
        master = new ChallanMaster__Loader().loadById(id);
        lines = new ChallanMaster__Loader().loadLines(id);

        // Two rows of three cells, filled row by row by the six labels below: voucher no, date and
        // party on top, the three totals beneath.
        JPanel header = new JPanel(new GridLayout(2, 3, 10, 4));
        header.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 10));
        header.add(label("Voucher No: " + master.getVoucherNo()));
        header.add(label("Date: " + new DateSetter().LongToStrDate(master.getLongDate())));
        header.add(label("Party: " + master.getLedgerName()));
        header.add(label("Sub Total: " + DF.format(master.getItemTotal())));
        // Sums the master's six charges, so it can differ from adding up the Tax column, which
        // counts only three charges per line.
        header.add(label("Tax Total: " + DF.format(Datewise__MasterTotal.getTaxAmount(master))));
        header.add(label("Grand Total: " + DF.format(master.getGrandTotal())));

        // The read-only model starts with no rows, and one row is added per loaded line, in the
        // order the loader gives them.
        DefaultTableModel model = TableStyle.readOnlyModel(columns);
        for (InvVoucher l : lines) {
            model.addRow(row.apply(l));
        }
        table = new JTable(model);
        new TableStyle(table).changeHeader();

        getContentPane().add(header, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        setSize(760, 420);
    }

    private static JLabel label(String text) {
        JLabel l = new JLabel(text);
        l.setFont(new Font("Tahoma", Font.PLAIN, 14));
        return l;
    }
}
