package styles;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * The program's text field styles.
 */
public class TF {

    /**
     * A field with a thin teal border and a little inner margin.
     */
    public JTextField TF2() {
        JTextField tf = new JTextField();
        tf.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(new Color(0, 102, 102)),
                BorderFactory.createEmptyBorder(2, 5, 2, 5)));
        return tf;
    }
}
