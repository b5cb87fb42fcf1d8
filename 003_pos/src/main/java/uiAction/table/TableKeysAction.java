package uiAction.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Binds keys pressed on a table to actions.
 */
public class TableKeysAction {

    JInternalFrame frame;
    JTable table;

    public TableKeysAction(JInternalFrame frame, JTable table) {
        this.frame = frame;
        this.table = table;
    }

    /**
     * The key, pressed while the table has the focus, runs the action in place of the table's own.
     */
    public void runOnKey(int keyCode, OnTableKey action) {
        bind(table, JComponent.WHEN_FOCUSED, keyCode, action);
    }

    /**
     * Binds the key, without modifiers, under the input map's condition on the component.
     */
    public static void bind(JComponent on, int condition, int keyCode, OnTableKey action) {
        String name = "key-" + keyCode;
        on.getInputMap(condition).put(KeyStroke.getKeyStroke(keyCode, 0), name);
        on.getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }
}
