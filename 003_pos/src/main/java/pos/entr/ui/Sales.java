package pos.entr.ui;

/**
 * One sales voucher with its lines.
 */
public class Sales extends Voucher_View {

    public Sales(long id) {
        super("SALES", id, INVOICE_COLUMNS, Voucher_View::invoiceRow);
    }
}
