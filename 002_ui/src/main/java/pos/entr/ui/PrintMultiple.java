/*
 * An internal frame that loads the voucher masters for a date range and prints each one through a
 * compiled report. The constructor stores the range and report name, builds the form, fills the
 * read-only date fields and starts a delayed background load. That load replaces the shared list
 * field and shows the count. The print button hides nothing of that work: it starts a separate
 * thread that walks whatever list the field holds at that moment, prints one report per voucher
 * id, then closes the frame, so the loader thread writes the list and the print thread reads it.
 */
package pos.entr.ui;

import app.utils.xtra.DateTimes;

import com.peasx.desktop.print.preview.ui.PrintSilent;

import conf.Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import pos.entr.print.POS_PrintMap;

import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.challans.ChallanMaster__Loader;

import styles.TF;

public class PrintMultiple extends JInternalFrame {

    /**
     * Report name used to build the path info/print/<fileType>.jasper; for example "challan" gives
     * info/print/challan.jasper. The constructor always overwrites this default.
     */
    String fileType = "challan";
    /**
     * Index 0 is the start and index 1 the end of the range, passed to both the loader and
     * DateTimes.getStrDate. The constructor stores the caller's array itself, so it must hold at
     * least two elements or loadData throws ArrayIndexOutOfBoundsException.
     */
    long[] period = {0, 0};
    /**
     * Starts empty, so a print started before loading finishes iterates nothing. The background
     * load replaces it as a whole rather than adding to it.
     */
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    /**
     * initComponents must run before loadData, because loadData writes to tf_DateFrom and
     * tf_DateTo, which stay null until initComponents creates them.
     */
    public PrintMultiple(long[] period, String fileType) {
        this.period = period;
        this.fileType = fileType;
        initComponents();
        loadData();
    }

    /**
     * Returns right after scheduling the load, so the frame is built and shown before any vouchers
     * are known.
     */
    private void loadData() {
        setBackground(Application.FRAME_TRANSPARENT);
        DateTimes dTime = new DateTimes();
        // Both ends of the range are formatted the same way; only their display is set here, and
        // the loader still uses the raw longs from period.
        tf_DateFrom.setText(dTime.getStrDate(period[0]));
        tf_DateTo.setText(dTime.getStrDate(period[1]));
        loadInvoices();
    }

    private void loadInvoices() {
        // The second type argument is the chunk type for publish, which this worker never calls;
        // only doInBackground's return value reaches done().
        SwingWorker<ArrayList<InvVoucherMaster>, ArrayList<InvVoucherMaster>> worker;
        worker = new SwingWorker<ArrayList<InvVoucherMaster>, ArrayList<InvVoucherMaster>>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                // Runs on the executor's thread. If loadByDate throws, the field keeps its
                // previous value, which is the empty initial list when this is the first load.
                list = new ChallanMaster__Loader().loadByDate(period[0] , period[1]);
                return list;
            }

            @Override
            protected void done() {
                try {
                    // get() returns the list from doInBackground or throws ExecutionException
                    // wrapping the loader's exception, so the catch below covers a failed load.
                    list = get();
                    // For a loaded list of 12 this shows "12 Invoice found", replacing the initial
                    // "0 invoice found".
                    l_msg.setText(list.size() + " Invoice found");
                } catch (InterruptedException | ExecutionException ex) {
                    System.out.println("Error in loading data" + ex.toString());
                    // Runs on the event thread because done() is posted there; the null parent
                    // makes JOptionPane use its default frame.
                    JOptionPane.showMessageDialog(null, "Error in loading data : " + ex.toString());
                }
            }
        };
        // A SwingWorker is a Runnable, so the executor calls its run(). That runs doInBackground
        // on the executor's thread after a one-second delay, and done() is then posted to the
        // event thread. Shutting the executor down still runs the scheduled worker, then ends its
        // thread.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, 1, TimeUnit.SECONDS);
        executor.shutdown();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel10 = new JPanel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();
        jPanel3 = new JPanel();
        jLabel3 = new JLabel();
        // TF2 builds the field that the declarations below hold as a JTextField, so whatever it
        // returns must be assignable to that type.
        tf_DateFrom = new TF().TF2();
        jLabel7 = new JLabel();
        tf_DateTo = new TF().TF2();
        progress = new JProgressBar();
        l_msg = new JLabel();
        jPanel4 = new JPanel();
        Btn_Print = new JButton();

        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setBackground(new Color(0, 102, 102));
        jPanel1.setMinimumSize(new Dimension(500, 250));
        jPanel1.setPreferredSize(new Dimension(500, 250));
        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        jPanel10.setLayout(new GridBagLayout());

        jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 24)); // NOI18N
        jLabel2.setForeground(new Color(0, 102, 102));
        jLabel2.setText("PRINT INVOICES");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel10.add(jLabel2, gridBagConstraints);

        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 12)); // NOI18N
        jLabel1.setText("[X]");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The [X] label acts as the close control; clicks reach jLabel1MouseClicked.
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        jPanel10.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel10.add(jSeparator1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(jPanel10, gridBagConstraints);

        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new GridBagLayout());

        jLabel3.setBackground(new Color(204, 204, 204));
        jLabel3.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel3.setText(" Date From");
        jLabel3.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 10, 1, 1);
        jPanel3.add(jLabel3, gridBagConstraints);

        tf_DateFrom.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // Disabled because the range is fixed by the constructor; these fields only display it.
        tf_DateFrom.setEnabled(false);
        tf_DateFrom.setMinimumSize(new Dimension(100, 26));
        tf_DateFrom.setPreferredSize(new Dimension(100, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel3.add(tf_DateFrom, gridBagConstraints);

        jLabel7.setBackground(new Color(204, 204, 204));
        jLabel7.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel7.setText(" Date To");
        jLabel7.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel3.add(jLabel7, gridBagConstraints);

        tf_DateTo.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        tf_DateTo.setEnabled(false);
        tf_DateTo.setMinimumSize(new Dimension(100, 26));
        tf_DateTo.setPreferredSize(new Dimension(100, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 10);
        jPanel3.add(tf_DateTo, gridBagConstraints);

        // Kept hidden until printing starts; Btn_PrintActionPerformed shows it in indeterminate
        // mode.
        progress.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 10, 5, 10);
        jPanel3.add(progress, gridBagConstraints);

        l_msg.setBackground(new Color(204, 204, 204));
        l_msg.setFont(new Font("Tahoma", Font.BOLD, 16)); // NOI18N
        l_msg.setForeground(new Color(0, 102, 102));
        l_msg.setHorizontalAlignment(SwingConstants.CENTER);
        l_msg.setText("0 invoice found");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(10, 5, 5, 5);
        jPanel3.add(l_msg, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(jPanel3, gridBagConstraints);

        jPanel4.setLayout(new GridBagLayout());

        Btn_Print.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
        // Alt+D activates this button under look-and-feels that support mnemonics.
        Btn_Print.setMnemonic('D');
        Btn_Print.setText("START PRINTING");
        Btn_Print.setBorder(BorderFactory.createLineBorder(new Color(153, 0, 0)));
        Btn_Print.setContentAreaFilled(false);
        Btn_Print.setOpaque(true);
        Btn_Print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Btn_PrintActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 30;
        gridBagConstraints.ipady = 15;
        gridBagConstraints.weightx = 1.0;
        jPanel4.add(Btn_Print, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        jPanel2.add(jPanel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 15, 15);
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(100, 0, 0, 0);
        // The top inset of 100 with a NORTH anchor and weighty 1 pins the panel near the top and
        // leaves the extra height below it.
        getContentPane().add(jPanel1, gridBagConstraints);

        // pack sizes the frame from the preferred sizes, giving the 500 by 250 panel plus its
        // insets.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only hides the frame; it is not disposed and the default close operation is not applied,
     * unlike the close at the end of printing.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void Btn_PrintActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Btn_PrintActionPerformed
        // The button is never re-enabled in this class, which prevents a second print run from
        // starting over the same list while one is running.
        Btn_Print.setEnabled(false);
        progress.setIndeterminate(true);
        progress.setVisible(true);
        // Printing runs on its own thread so the event thread stays free to repaint the progress
        // bar.
        new Thread(this::startPrint).start();

    }//GEN-LAST:event_Btn_PrintActionPerformed

    /**
     * Runs on the thread started by the print button. It handles the vouchers one after another in
     * list order, each getting its own parameter map built from its id. A runtime exception from
     * any print call ends the loop and the thread, so later vouchers are skipped and the frame
     * stays open.
     */
    private void startPrint() {
        for (InvVoucherMaster master : list) {
            // Raw Map because the parameter types from getMap are not declared here; a new
            // POS_PrintMap is built for each voucher.
            Map params = new POS_PrintMap(master.getId()).getMap();
            // The same path results on every pass, since fileType does not change after
            // construction.
            String fileName = "info/print/" + fileType + ".jasper";
            // Each voucher is a separate print call with the same report file; the third argument
            // is passed as true on every call.
            new PrintSilent().print(fileName, params, true);
        }
        // Applies the frame's default close operation, on the event thread, once every voucher has
        // been sent.
        SwingUtilities.invokeLater(this::doDefaultCloseAction);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton Btn_Print;
    /**
     * The [X] label at the top right that hides the frame.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JSeparator jSeparator1;
    /**
     * Shows the number of vouchers found by the last completed load.
     */
    private JLabel l_msg;
    /**
     * The bar shown in indeterminate mode while printing is running.
     */
    private JProgressBar progress;
    /**
     * Shows the start of the range as formatted by DateTimes.
     */
    private JTextField tf_DateFrom;
    private JTextField tf_DateTo;
    // End of variables declaration//GEN-END:variables
}
