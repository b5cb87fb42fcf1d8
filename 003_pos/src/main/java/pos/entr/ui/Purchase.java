package pos.entr.ui;

/**
 * One purchase voucher with its lines.
 */
public class Purchase extends Voucher_View {

    public Purchase(long id) {
        super("PURCHASE", id, INVOICE_COLUMNS, Voucher_View::invoiceRow);
    }
}
