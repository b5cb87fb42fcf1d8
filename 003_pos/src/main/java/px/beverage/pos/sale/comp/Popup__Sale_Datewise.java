/*
 * Builds a right-click menu for a date-wise sales table whose actions act on the invoice id read
 * from column 0 of the row selected at click time. Edit and Delivery Challan create their windows
 * with the id and open them through WindowOpen on the frame's desktop pane. Annexure and Delete
 * open windows through WindowOpener. Transport Pass and Print Invoice build a parameter map with
 * POS_PrintMap for the id and hand it, with a report template path, to PrintSilent.
 */
package px.beverage.pos.sale.comp;

import com.peasx.desktop.print.preview.ui.PrintSilent;

import globals.WindowOpen;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import pos.entr.print.POS_PrintMap;
import pos.entr.ui.Annexture;
import pos.entr.ui.DeleteInvoice;
import pos.entr.ui.Sales;
import pos.ui.delivery.Delivery_Challan;

import uiAction.win.WindowOpener;

public class Popup__Sale_Datewise extends JPopupMenu {

    JMenuItem Edit;
    JMenuItem Annexure;
    JMenuItem Transport_Pass;
    JMenuItem TaxDetail;
    JMenuItem LedgerDetail;
    JMenuItem LedgerStatement;
    JMenuItem DeliveryChallan;
    JMenuItem Print;
    JMenuItem Delete;

    JInternalFrame frame;
    JTable table;

    /**
     * init must run before actions, because the listeners are attached to items that init creates.
     */
    public Popup__Sale_Datewise(JInternalFrame frame, JTable table) {
        this.frame = frame;
        this.table = table;

        init();
        actions();
    }

    private void init() {
        Edit = new JMenuItem("Edit");
        Annexure = new JMenuItem("Annexure");
        Transport_Pass = new JMenuItem("Transport Pass");
        TaxDetail = new JMenuItem("Tax Detail");
        LedgerDetail = new JMenuItem("Ledger Detail");
        LedgerStatement = new JMenuItem("Ledger Statement");
        DeliveryChallan = new JMenuItem("Delivery Challan");
        Print = new JMenuItem("Print Invoice");
        Delete = new JMenuItem("Delete");

        // One Font and one Insets object are shared by every menu item.
        Font f = new Font("Tahoma", Font.PLAIN, 14);
        Insets i = new Insets(5, 5, 5, 5);

        Edit.setFont(f);
        Annexure.setFont(f);
        Transport_Pass.setFont(f);
        TaxDetail.setFont(f);
        LedgerDetail.setFont(f);
        LedgerStatement.setFont(f);
        DeliveryChallan.setFont(f);
        Print.setFont(f);
        Delete.setFont(f);

        Edit.setMargin(i);
        Annexure.setMargin(i);
        Transport_Pass.setMargin(i);
        TaxDetail.setMargin(i);
        LedgerDetail.setMargin(i);
        LedgerStatement.setMargin(i);
        DeliveryChallan.setMargin(i);
        Print.setMargin(i);
        Delete.setMargin(i);

        // The order of these add calls sets the order of items from top to bottom in the menu.
        add(Edit);
        add(Annexure);
        add(Transport_Pass);
        add(TaxDetail);
        add(LedgerDetail);
        add(LedgerStatement);
        add(DeliveryChallan);
        add(Print);
        add(Delete);

    }

    private void actions() {
        Edit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Windows Opener
                WindowOpen win = new WindowOpen();
                // The id cell is read as text and parsed, so "58" opens the sales entry for id
                // 58L.
                Sales add = new Sales(Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString()));
                win.openDown(add, frame.getDesktopPane());
            }
        });

        Annexure.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                long id = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
                new WindowOpener(frame).OpenDown(new Annexture(id));
            }
        });

        Transport_Pass.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                long id = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
                // The transport pass template is printed with the map built for this id and true
                // as the third argument.
                new PrintSilent().print("info/print/transport_pass.jasper", new POS_PrintMap(id).getMap(), true);
            }
        });

        Print.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                long id = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
                // The invoice template is printed through the same call, with a map built for the
                // selected id.
                new PrintSilent().print("info/print/invoice.jasper", new POS_PrintMap(id).getMap(), true);
            }
        });

        DeliveryChallan.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Windows Opener
                WindowOpen win = new WindowOpen();
                // The challan window is built for the parsed id of the selected row.
                Delivery_Challan add = new Delivery_Challan(Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString()));
                win.openDown(add, frame.getDesktopPane());
            }
        });

        Delete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                long id = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
                // The delete window gets the id with the fixed second argument "O".
                new WindowOpener(frame).OpenUp(new DeleteInvoice(id, "O"));
            }
        });
    }

}
