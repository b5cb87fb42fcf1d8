package globals;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Opens internal frames on the program's desktop.
 */
public class WindowOpen {

    /**
     * Adds the window to the desktop, centred, shows it and selects it.
     */
    public void openDown(JInternalFrame window, JDesktopPane desktop) {
        desktop.add(window);
        window.setLocation(Math.max(0, (desktop.getWidth() - window.getWidth()) / 2),
                Math.max(0, (desktop.getHeight() - window.getHeight()) / 2));
        window.setVisible(true);
        try {
            window.setSelected(true);
        } catch (PropertyVetoException ex) {
            System.out.println("Window cannot be selected: " + ex);
        }
    }
}
