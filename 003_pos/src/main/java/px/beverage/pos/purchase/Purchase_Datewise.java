/*
 * Shows the purchase vouchers between two picked dates, with a search box and a two-row totals
 * panel. The layout is built here, while Utils_Purchase_Datewise styles the parts, binds the keys
 * and does the loading. Changing either date reloads by date, and Enter in the search field runs a
 * search. Removing a deletion window from the desktop also reloads by date.
 */
package px.beverage.pos.purchase;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

import px.beverage.pos.Vouchers_Datewise;
import px.beverage.pos.purchase.utils.Utils_Purchase_Datewise;

import uistyle.table.style.TableStyle;

/**
 * The purchase vouchers between two dates, with their totals. Enter on a row opens it, Delete
 * opens it for deletion; Enter in the search field searches.
 */
public class Purchase_Datewise extends JInternalFrame {

    JTable table = new JTable(TableStyle.readOnlyModel("ID", "Invoice-Date", "Voucher-No", "Type",
            "Party Ledger", "Bill-No", "Order No", "Sub Total", "Tax Total", "Grand Total"));
    JXDatePicker dt_from = new JXDatePicker();
    JXDatePicker dt_to = new JXDatePicker();
    /**
     * Eighteen columns wide; the desktop test picks out the search field by this width.
     */
    JTextField tf_Search = new JTextField(18);
    JLabel L_ItemTotal = new JLabel();
    JLabel L_TaxTotal = new JLabel();
    JLabel L_GrandTotal = new JLabel();
    JLabel L_InvoiceCount = new JLabel();
    JLabel L_PartyCount = new JLabel();

    /**
     * Created during field initialisation with this frame, after the fields above it have their
     * values but before the constructor body builds the layout.
     */
    Utils_Purchase_Datewise utils = new Utils_Purchase_Datewise(this);

    public Purchase_Datewise() {
        super("PURCHASES", true, true, true, true);
        initComponents();
        utils.setupUI(table, tf_Search);
        utils.setupUI(dt_from, dt_to);
        utils.setupUI(L_ItemTotal, L_TaxTotal, L_GrandTotal, L_InvoiceCount, L_PartyCount);
        utils.setupKeys();
        // Listeners go on after the pickers are set up, so the explicit load at the end is the
        // first one. After that, each date change reloads.
        dt_from.addPropertyChangeListener("date", e -> utils.loadByDate());
        dt_to.addPropertyChangeListener("date", e -> utils.loadByDate());
        tf_Search.addActionListener(e -> utils.LoadSearch());
        Vouchers_Datewise.reloadAfterDelete(this, utils::loadByDate);
        utils.loadByDate();
    }

    private void initComponents() {
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 6));
        top.add(new JLabel("From"));
        top.add(dt_from);
        top.add(new JLabel("To"));
        top.add(dt_to);
        top.add(new JLabel("  Search"));
        top.add(tf_Search);

        // Two rows of five: the captions on top and the value labels below in the same order, so
        // each figure sits under its caption, for example the invoice count under Invoices.
        JPanel totals = new JPanel(new GridLayout(2, 5, 10, 2));
        totals.setBorder(BorderFactory.createEmptyBorder(6, 10, 6, 10));
        for (String t : new String[]{"Invoices", "Parties", "Sub Total", "Tax Total", "Grand Total"}) {
            totals.add(new JLabel(t));
        }
        for (JLabel l : new JLabel[]{L_InvoiceCount, L_PartyCount, L_ItemTotal, L_TaxTotal, L_GrandTotal}) {
            l.setFont(new Font("Tahoma", Font.BOLD, 14));
            totals.add(l);
        }

        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        // The totals panel is added last; the desktop test reads the five totals as the frame's
        // last five labels.
        getContentPane().add(totals, BorderLayout.SOUTH);
        setSize(1000, 520);
    }
}
