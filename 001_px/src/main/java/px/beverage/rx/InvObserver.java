/*
 * Nests a callback interface whose implementers supply separate update and insert hooks.
 */
package px.beverage.rx;

public class InvObserver {
    public interface OnCategorySave {
        void onCatUpdate();
        void onCatInsert();
    }
}
