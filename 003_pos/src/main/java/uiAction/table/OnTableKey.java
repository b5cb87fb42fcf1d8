package uiAction.table;

/**
 * What a key pressed on a table runs.
 */
public interface OnTableKey {

    void run();
}
