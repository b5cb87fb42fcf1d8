/*
 * Builds the single Vouchers menu. Each item pairs a caption with a supplier of its window and
 * puts the window on the desktop shared with the main frame, through WindowOpen.
 */
package px.beverage.pos;

import app.utils.xtra.Duration;

import globals.WindowOpen;

import java.awt.Font;
import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import pos.entr.ui.PrintMultiple;

import px.beverage.pos.purchase.Purchase_Datewise;

/**
 * The main window's menu; each item opens its window inside the desktop.
 */
public class MainMenu extends JMenuBar {

    JDesktopPane desktop;

    public MainMenu(JDesktopPane desktop) {
        this.desktop = desktop;
        JMenu vouchers = new JMenu("Vouchers");
        vouchers.setFont(new Font("Tahoma", Font.PLAIN, 14));
        item(vouchers, "Purchases", () -> new Purchase_Datewise());
        // "SALE" is the group key; Vouchers_Datewise titles it SALES, while any other key, such as
        // "PROFORMA", becomes the title as it stands.
        item(vouchers, "Sales", () -> new Vouchers_Datewise("SALE"));
        item(vouchers, "Proforma", () -> new Vouchers_Datewise("PROFORMA"));
        item(vouchers, "Print Challans", () -> new PrintMultiple(Duration.APP_DURATION, "challan"));
        add(vouchers);
    }

    /**
     * Every item gets the same font as the menu and the same way of opening its window.
     */
    private void item(JMenu menu, String text, Supplier<JInternalFrame> window) {
        JMenuItem item = new JMenuItem(text);
        item.setFont(new Font("Tahoma", Font.PLAIN, 14));
        // The supplier runs inside the click, so no window exists until its item is chosen, and
        // each click builds and opens a new one.
        item.addActionListener(e -> new WindowOpen().openDown(window.get(), desktop));
        menu.add(item);
    }
}
