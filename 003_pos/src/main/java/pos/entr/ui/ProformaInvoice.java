package pos.entr.ui;

/**
 * One proforma invoice voucher with its lines.
 */
public class ProformaInvoice extends Voucher_View {

    public ProformaInvoice(long id) {
        super("PROFORMA INVOICE", id, INVOICE_COLUMNS, Voucher_View::invoiceRow);
    }
}
