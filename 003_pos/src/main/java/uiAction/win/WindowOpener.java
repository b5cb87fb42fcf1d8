package uiAction.win;

import globals.WindowOpen;

import javax.swing.JInternalFrame;

/**
 * Opens windows on the desktop of the frame it is given.
 */
public class WindowOpener {

    JInternalFrame frame;

    public WindowOpener(JInternalFrame frame) {
        this.frame = frame;
    }

    public void OpenDown(JInternalFrame window) {
        new WindowOpen().openDown(window, frame.getDesktopPane());
    }

    public void OpenUp(JInternalFrame window) {
        OpenDown(window);
    }
}
