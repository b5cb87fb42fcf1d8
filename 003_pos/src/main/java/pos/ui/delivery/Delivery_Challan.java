package pos.ui.delivery;

import pos.entr.ui.Voucher_View;

/**
 * The delivery challan of one voucher: its lines in cases and bottles.
 */
public class Delivery_Challan extends Voucher_View {

    public Delivery_Challan(long id) {
        super("DELIVERY CHALLAN", id, new String[]{"Item", "Packing", "Cases", "Bottles"},
                l -> new Object[]{l.getItemName(), l.getPacking(), l.getQntyInUnit(), l.getQntyInSubUnit()});
    }
}
