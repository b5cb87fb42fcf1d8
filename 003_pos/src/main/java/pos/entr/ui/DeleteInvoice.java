package pos.entr.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;

import px.beverage.db.inv.entr.Inventory_Save;
import px.beverage.db.inv.stock.Stock_Loader;
import px.beverage.db.models.InvStock;
import px.beverage.models.pos.InvVoucher;
import px.beverage.posdb.challans.ChallanMaster__Loader;

/**
 * Shows one voucher and a button that deletes it. ioType says how its lines moved the stock: "I"
 * (purchase) and "O" (sale) are taken back out of the items' stock first; "N/A" (proforma) left
 * the stock alone.
 */
public class DeleteInvoice extends Voucher_View {

    String ioType;
    JButton Btn_Delete = new JButton("DELETE INVOICE");

    public DeleteInvoice(long id, String ioType) {
        super("DELETE INVOICE", id, INVOICE_COLUMNS, Voucher_View::invoiceRow);
        this.ioType = ioType;
        Btn_Delete.setFont(new Font("Tahoma", Font.BOLD, 14));
        Btn_Delete.setBorder(BorderFactory.createLineBorder(new Color(153, 0, 0)));
        Btn_Delete.addActionListener(e -> delete());
        getContentPane().add(Btn_Delete, BorderLayout.SOUTH);
    }

    private void delete() {
        for (InvVoucher line : lines) {
            if (ioType.equals("N/A")) {
                break;
            }
            InvStock stock = new Stock_Loader().getByInvId(line.getItemId());
            int q = line.getIO_QntySubUnit();
            if (ioType.equals("I")) {
                stock.setInwardStock(stock.getInwardStock() - q);
                stock.setClosingStock(stock.getClosingStock() - q);
            } else {
                stock.setOutwardStock(stock.getOutwardStock() - q);
                stock.setClosingStock(stock.getClosingStock() + q);
            }
            stock.setModifyOn(System.currentTimeMillis());
            new Inventory_Save().updateStock(stock);
        }
        new ChallanMaster__Loader().delete(master.getId());
        dispose();
    }
}
