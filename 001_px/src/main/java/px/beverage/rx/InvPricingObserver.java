/*
 * Nests a one-method callback interface; implementers supply the onUpdate hook.
 */
package px.beverage.rx;

public class InvPricingObserver {
    public interface OnChangePrice {
        public void onUpdate();
    }
}
