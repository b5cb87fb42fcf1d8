package pos.reports.common.uiKey;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

import uiAction.table.TableKeysAction;

/**
 * Keys of a report window that move the focus: F2 to the period, F3 to the search field, F4 to
 * the table.
 */
public class WinKey {

    JInternalFrame frame;

    public WinKey(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setFocusDuration(JXDatePicker picker) {
        focusOnKey(KeyEvent.VK_F2, picker.getEditor());
    }

    public void setFocusOnSearch(JTextField tf) {
        focusOnKey(KeyEvent.VK_F3, tf);
    }

    public void setFocusOnTable(JTable table) {
        focusOnKey(KeyEvent.VK_F4, table);
    }

    private void focusOnKey(int keyCode, JComponent target) {
        TableKeysAction.bind(frame.getRootPane(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, keyCode,
                () -> target.requestFocusInWindow());
    }
}
