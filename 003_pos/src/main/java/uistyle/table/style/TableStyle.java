/*
 * Helpers for the program's tables. A static factory makes models the user cannot edit. An
 * instance bound to one JTable restyles its header, hides or right-aligns columns by their index
 * in the column model, and clears its rows.
 */
package uistyle.table.style;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * The program's table look.
 */
public class TableStyle {

    public static final int CELL_ALIGN_RIGHT = SwingConstants.RIGHT;

    JTable table;

    /**
     * A table model of the columns whose cells cannot be edited.
     */
    public static DefaultTableModel readOnlyModel(String... columns) {
        // The model starts with zero rows; callers fill it with addRow.
        return new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                // This only blocks edits made in the table; setValueAt and addRow still change the
                // model.
                return false;
            }
        };
    }

    public TableStyle(JTable table) {
        this.table = table;
    }

    public void changeHeader() {
        JTableHeader header = table.getTableHeader();
        header.setFont(new Font("Tahoma", Font.BOLD, 13));
        header.setBackground(new Color(0, 102, 102));
        header.setForeground(Color.WHITE);
        table.setRowHeight(24);
    }

    /**
     * Hides the column from view; its values stay in the model.
     */
    public void HideColumn(int column) {
        TableColumn c = table.getColumnModel().getColumn(column);
        // The minimum goes to 0 first because TableColumn.setMaxWidth never lets the maximum fall
        // below the minimum, which is 15 by default.
        c.setMinWidth(0);
        c.setMaxWidth(0);
        c.setPreferredWidth(0);
    }

    public void cellAlign(int column, int align) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(align);
        // Replaces any renderer the column had, keeping the default look apart from the alignment.
        table.getColumnModel().getColumn(column).setCellRenderer(renderer);
    }

    public void autoResize() {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    }

    /**
     * The model must be a DefaultTableModel, as readOnlyModel gives; setRowCount(0) drops every
     * row but keeps the columns.
     */
    public void ClearRows() {
        ((DefaultTableModel) table.getModel()).setRowCount(0);
    }
}
