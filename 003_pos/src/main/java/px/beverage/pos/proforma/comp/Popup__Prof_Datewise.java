/*
 * Builds a right-click menu for a table of proforma invoices with Edit and Delete items, each
 * reading the invoice id from column 0 of whichever row is selected at click time. Edit opens a
 * ProformaInvoice window for that id on the frame's desktop pane. Delete opens a DeleteInvoice
 * window through WindowOpener.
 */
package px.beverage.pos.proforma.comp;

import globals.WindowOpen;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import pos.entr.ui.DeleteInvoice;
import pos.entr.ui.ProformaInvoice;

import uiAction.win.WindowOpener;

public class Popup__Prof_Datewise extends JPopupMenu {

    JMenuItem Edit;
    JMenuItem Delete;

    JInternalFrame frame;
    JTable table;

    /**
     * init must run before actions, because actions attaches listeners to the menu items that init
     * creates.
     */
    public Popup__Prof_Datewise(JInternalFrame frame, JTable table) {
        this.frame = frame;
        this.table = table;

        init();
        actions();
    }

    private void init() {
        Edit = new JMenuItem("Edit");
        Delete = new JMenuItem("Delete");

        // One Font and one Insets object are shared by both items.
        Font f = new Font("Tahoma", Font.PLAIN, 14);
        Insets i = new Insets(5, 5, 5, 5);

        Edit.setFont(f);
        Delete.setFont(f);

        Edit.setMargin(i);
        Delete.setMargin(i);

        add(Edit);
        add(Delete);
    }

    private void actions() {
        Edit.addActionListener((ActionEvent e) -> {
            // Windows Opener
            WindowOpen win = new WindowOpen();
            // The id cell is read as text and parsed, so a cell holding "42" opens the proforma
            // with id 42L.
            ProformaInvoice add = new ProformaInvoice(Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString()));
            win.openDown(add, frame.getDesktopPane());
        });

        Delete.addActionListener((ActionEvent e) -> {
            long id = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
            // The same column 0 id is passed with the fixed second argument "N/A".
            new WindowOpener(frame).OpenUp(new DeleteInvoice(id, "N/A"));
        });
    }

}
