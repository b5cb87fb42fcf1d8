package pos.entr.ui;

/**
 * The annexure of one voucher: its lines in bottles with their BL and LPL.
 */
public class Annexture extends Voucher_View {

    public Annexture(long id) {
        super("ANNEXURE", id, new String[]{"Item", "Packing", "Bottles", "BL", "LPL"},
                l -> new Object[]{l.getItemName(), l.getPacking(), l.getIO_QntySubUnit(),
                    DF.format(l.getQntyBL()), DF.format(l.getQntyLPL())});
    }
}
