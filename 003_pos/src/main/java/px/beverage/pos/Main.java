/*
 * Starts the program: main builds the main frame on the Swing event thread. The frame hands its
 * desktop pane to the menu, so every menu window opens on that desktop, and closing the frame ends
 * the program.
 */
package px.beverage.pos;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The start: the main window, a desktop with the program's menu.
 */
public class Main extends JFrame {

    public Main() {
        super("Beverage Shop POS");
        JDesktopPane desktop = new JDesktopPane();
        // The desktop is the whole content pane, so the internal windows opened from the menu fill
        // the frame.
        setContentPane(desktop);
        setJMenuBar(new MainMenu(desktop));
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(1100, 720);
        setLocationRelativeTo(null);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new Main().setVisible(true));
    }
}
