/*
 * Formats stock quantities held in the smaller unit as "CASE"/"BTLS" text, and totals stock and
 * money columns over lists of InvStock, StockIO or InvVoucher rows. Quantity totals divide by each
 * row's per-case value in one of two ways. Opening and closing totals split row by row. Inward,
 * outward and IO totals first group rows that share a per-case value, so bottles from several rows
 * of one pack size can regroup into whole cases. Money totals add each row's value, or a per-unit
 * value times closing stock, in BigDecimal and round once to two places with HALF_EVEN before
 * returning a double. No state is kept, so calls can come in any order.
 */
package inventory.db.stock;

import inventory.model.StockIO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import px.beverage.db.models.InvStock;
import px.beverage.models.pos.InvVoucher;

public class StockFactory {
    
    /**
     * The cast makes the division fractional, so 30 at 12 per case gives 2.5. A unitValue of zero
     * gives Infinity, or NaN for zero stock, rather than an exception.
     */
    public double getUnitStock( int stock, int unitValue){
        return (double) stock / unitValue;
    }
    
    /**
     * Splits a count held as a double in the smaller unit into whole units plus a remainder. With
     * unitValue 12, 24 gives "2 unit", 30 gives "2 unit 6 altUnit", and 5 gives "5 altUnit",
     * because a zero whole count drops the unit part. Here unit and altUnit stand for the passed
     * labels. Any fraction is cut off by the int casts.
     */
    @Deprecated()
    public String getStockInString( int unitValue, double altUnitStock, String unit, String altUnit){
       
        String str;
        double unitStock = altUnitStock / unitValue;
        
        if( altUnitStock % unitValue == 0){// If the alt unit stock is completely divisible by unit value...
            int _unitStock = (int)unitStock;
            str = _unitStock +" "+ unit ;
        }
        else{ // Alt unit stock needs to be further divided by alt unit...
            
            int _suStock = (int)(altUnitStock % unitValue);
            int _uStock = (int)unitStock;
            if( _uStock == 0) str = _suStock +" "+ altUnit;
            else str = _uStock +" "+ unit +" "+ _suStock+" "+ altUnit;
        }
        
        
        return str;
    }
    
    /**
     * Stock is in sub-units: q is whole units and r is the leftover. With unitValue 12, 26 gives
     * "2 unit 2 subUnit", and 5 gives " 5 subUnit" with a leading space, since the unit part is
     * empty. Java division truncates toward zero, so -14 gives "-1 unit -2 subUnit". A unitValue
     * of zero throws ArithmeticException unless stock is zero, which returns first.
     */
    public String getStockInString(int stock, int unitValue, String unit, String subUnit){
        
        if(stock == 0) return "0 " + unit;
        
        StringBuilder sb = new StringBuilder("");
        int q = stock / unitValue;
        int r = stock % unitValue;
        
        sb.append(((q > 0 || q < 0) ? q +" "+ unit : ""));
        sb.append(((r > 0 || r < 0) ? " "+ r +" "+ subUnit : ""));

        return sb.toString();
    }
    
     /**
      * The same split as the four-argument version, with the labels fixed to CASE and BTLS. For
      * example, 30 at 12 per case gives "2 CASE 6 BTLS".
      */
     public String getStockInString( int stock, int unitValue){
         
        StringBuilder sb = new StringBuilder("");
        if(stock == 0){return "0 CASE";}
        int a = stock / unitValue;
        int re = stock % unitValue;
        sb.append(((a > 0 || a < 0) ? a +" "+ "CASE" : ""));
        sb.append(((re >0 || re < 0) ? " "+re +" "+ "BTLS" : ""));
        return sb.toString();
    }
     
    /**
     * Each row's opening stock is split by its own bottles-per-case, and case and bottle counts
     * are summed separately, so leftovers are not regrouped. Two 12-per-case rows of 18 give "2
     * CASE 12 BTLS". Only positive totals are printed, so an empty list returns an empty string. A
     * row with zero per case throws ArithmeticException.
     */
    public String getTotalOpeningStock(ArrayList<InvStock> invStock){
        int totalCase = 0, totalBtls = 0;
        for( InvStock stk: invStock){
            int suVal = stk.getBtlPerCase();
            int cas = stk.getOpeningStock() / suVal;
            int btl = stk.getOpeningStock() % suVal;
            totalCase = totalCase+cas;
            totalBtls = totalBtls+btl;
        }
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(((totalCase > 0) ? totalCase+" "+"CASE" : ""));
        sBuilder.append(((totalBtls > 0) ? " "+totalBtls+" "+"BTLS" : ""));
        return sBuilder.toString();
    }
    
    /**
     * Adds each row's opening value in BigDecimal and rounds once at the end to two decimals.
     * Under HALF_EVEN an exact tie goes to the even digit, so 10.125 becomes 10.12 and 10.135
     * becomes 10.14. An empty list returns 0.0.
     */
    public double getTotalOpeningValue(ArrayList<InvStock> invStock) {
        BigDecimal total = new BigDecimal("0");
        for (InvStock stk : invStock){
            total = total.add(new BigDecimal(stk.getOpeningValue()));
        }
        total = total.setScale(2, RoundingMode.HALF_EVEN);
        return total.doubleValue();
    }
    
    /**
     * Mirrors getTotalOpeningStock on closing stock, with the same per-row split and the same
     * empty string when no total is positive.
     */
    public String getTotalClosingStock(ArrayList<InvStock> invStock){
        int totalCase = 0, totalBtls = 0;
        for( InvStock stk: invStock){
            int suVal = stk.getBtlPerCase();
            int cas = stk.getClosingStock() / suVal;
            int btl = stk.getClosingStock() % suVal;
           
            totalCase = totalCase+cas;
            totalBtls = totalBtls+btl;
        }
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(((totalCase > 0) ? totalCase+" "+"CASE" : ""));
        sBuilder.append(((totalBtls > 0) ? " "+totalBtls+" "+"BTLS" : ""));
        return sBuilder.toString();
    }
    
    public double getTotalClosingValue(ArrayList<InvStock> invStock){
        BigDecimal total = new BigDecimal("0");
        for(InvStock stk : invStock){
            total = total.add(new BigDecimal(stk.getClosingValue()));
        }
        total = total.setScale(2, RoundingMode.HALF_EVEN);
        return total.doubleValue();
    }
    
    /**
     * Unlike the stored-value totals, this multiplies each row's per-unit item value by its
     * closing stock before adding. Rows of 2.50 x 10 and 1.25 x 4 give 30.00.
     */
    public double getTotalProductValue(ArrayList<InvStock> invStock){
        BigDecimal total = new BigDecimal("0");
        for(InvStock stk : invStock){
            total = total.add(new BigDecimal(stk.getItemValue()).multiply(new BigDecimal(stk.getClosingStock())));
        }
        total = total.setScale(2, RoundingMode.HALF_EVEN);
        return total.doubleValue();
    }
    public double getTotalValueWithTax(ArrayList<InvStock> invStock){
        BigDecimal total = new BigDecimal("0");
        for(InvStock stk : invStock){
            total = total.add(new BigDecimal(stk.getClosingValueWithTax()));
        }
        total = total.setScale(2, RoundingMode.HALF_EVEN);
        return total.doubleValue();
    }
    
    /**
     * As in getTotalProductValue, each row's per-unit figure is multiplied by its closing stock.
     * getTotalAdvValue and getTotalFeesValue below follow the same pattern.
     */
    public double getTotalVATValue(ArrayList<InvStock> invStock){
        BigDecimal total = new BigDecimal("0");
        for(InvStock stk : invStock){
            total = total.add(new BigDecimal(stk.getVatValue()).multiply(new BigDecimal(stk.getClosingStock())));
        }
        total = total.setScale(2, RoundingMode.HALF_EVEN);
        return total.doubleValue();
    }
    public double getTotalAdvValue(ArrayList<InvStock> invStock){
        BigDecimal total = new BigDecimal("0");
        for(InvStock stk : invStock){
            total = total.add(new BigDecimal(stk.getAdvValue()).multiply(new BigDecimal(stk.getClosingStock())));
        }
        total = total.setScale(2, RoundingMode.HALF_EVEN);
        return total.doubleValue();
    }
    public double getTotalFeesValue(ArrayList<InvStock> invStock){
        BigDecimal total = new BigDecimal("0");
        for(InvStock stk : invStock){
            total = total.add(new BigDecimal(stk.getFeesValue()).multiply(new BigDecimal(stk.getClosingStock())));
        }
        total = total.setScale(2, RoundingMode.HALF_EVEN);
        return total.doubleValue();
    }
    /* INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD
       INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD INWARD */ 
    public String getTotalInwardStock( ArrayList<InvStock> invStock ){
       
        List<Integer> unitValueList = new ArrayList<>(); //fetch the number of different unit values...
        
        for(int i=0; i<invStock.size(); i++){
           unitValueList.add(invStock.get(i).getBtlPerCase());
        }
        // The HashSet removes duplicate per-case values. Its order does not matter, because the
        // per-group results are only summed.
        Set<Integer> itemList = new HashSet<>(unitValueList);  
        unitValueList = new ArrayList<>(itemList);  
        int listSize = unitValueList.size();
        
        int[] stock = new int[unitValueList.size()];
        for(int index=0; index < listSize; index++){// initialize every stock to 0
            stock[index] = 0;
        }
       
        for( InvStock stk: invStock){
           int q = stk.getInwardStock();
           int su = stk.getBtlPerCase();
           for(int index=0; index < listSize; index++){
               // The Integer from the list is unboxed for ==, so values are compared. Each row
               // lands in exactly one slot because the list holds no duplicates.
               if( unitValueList.get(index) == su){
                   stock[index] = stock[index] + q;
               }
           }
        }
        
        int stkCase = 0, stkBtls = 0;
        for(int index=0; index < listSize; index++){// split each unit value's total into cases and bottles
            stkCase = stkCase + (stock[index] / unitValueList.get(index));
            stkBtls = stkBtls + (stock[index] % unitValueList.get(index));
        }
        
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(((stkCase > 0) ? stkCase+" "+"CASE" : ""));
        sBuilder.append(((stkBtls > 0) ? " "+stkBtls+" "+"BTLS" : ""));
        return sBuilder.toString();
    }
    
    public double getTotalInwardValue(ArrayList<InvStock> invStock) {
        BigDecimal total = new BigDecimal("0");
        for (InvStock stk : invStock){
            total = total.add(new BigDecimal(stk.getInwardValue()));
        }
        total = total.setScale(2, RoundingMode.HALF_EVEN);
        return total.doubleValue();
    }
    /* OUTWARD STOCK OUTWARD STOCK OUTWARD STOCK OUTWARD STOCK OUTWARD STOCK OUTWARD STOCK */
    public String getTotalOutwardStock( ArrayList<InvStock> invStock ){
        List<Integer> unitValueList = new ArrayList<>();
        for(int i=0; i<invStock.size(); i++){// fetch the number of different unit values...
           unitValueList.add(invStock.get(i).getBtlPerCase());
        }
        Set<Integer> itemList = new HashSet<>(unitValueList);  
        unitValueList = new ArrayList<>(itemList);  
        int listSize = unitValueList.size();
        
        int[] stock = new int[unitValueList.size()];
        for(int index=0; index < listSize; index++){// initialize every stock to 0
            stock[index] = 0;
        }
       
        for( InvStock stk: invStock){
           int q = stk.getOutwardStock();
           int su = stk.getBtlPerCase();

            for(int index=0; index < listSize; index++){
                if( unitValueList.get(index) == su){
                    stock[index] = stock[index] + q;
                }
            }
        } 
        
        int stkCase = 0, stkBtls = 0;
        for(int index=0; index < listSize; index++){// split each unit value's total into cases and bottles
            stkCase = stkCase + (stock[index] / unitValueList.get(index));
            stkBtls = stkBtls + (stock[index] % unitValueList.get(index));
        }
        
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(((stkCase > 0) ? stkCase+" "+"CASE" : ""));
        sBuilder.append(((stkBtls > 0) ? " "+stkBtls+" "+"BTLS" : ""));
        return  sBuilder.toString();

    }
    public double getTotalOutwardValue(ArrayList<InvStock> invStock) {
        BigDecimal total = new BigDecimal("0");
        for (InvStock stk : invStock){
            total = total.add(new BigDecimal(stk.getOutwardValue()));
        }
        total = total.setScale(2, RoundingMode.HALF_EVEN);
        return total.doubleValue();
    }
    
    /**
     * Same grouping over StockIO rows, with getItemUnitValue as the per-case value and
     * getQntySubUnit as the quantity. Unlike the inward and outward totals, an empty result,
     * including one from an empty list, becomes "0 CASE".
     */
    public String getIOTotal( ArrayList<StockIO> invStock ){
       
        List<Integer> unitValueList = new ArrayList<>(); //fetch the number of different unit values...
        
        for(int i=0; i<invStock.size(); i++){
           unitValueList.add(invStock.get(i).getItemUnitValue());
        }
        Set<Integer> itemList = new HashSet<>(unitValueList);  
        unitValueList = new ArrayList<>(itemList);  
        int listSize = unitValueList.size();
        
        int[] stock = new int[unitValueList.size()];
        for(int index=0; index < listSize; index++){// initialize every stock to 0
            stock[index] = 0;
        }
       
        for( StockIO stk: invStock){
           int q = stk.getQntySubUnit();
           int su = stk.getItemUnitValue();
           for(int index=0; index < listSize; index++){
               if( unitValueList.get(index) == su){
                   stock[index] = stock[index] + q;
               }
           }
        }
        
        int stkCase = 0, stkBtls = 0;
        for(int index=0; index < listSize; index++){// split each unit value's total into cases and bottles
            stkCase = stkCase + (stock[index] / unitValueList.get(index));
            stkBtls = stkBtls + (stock[index] % unitValueList.get(index));
        }
        
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(((stkCase > 0) ? stkCase+" "+"CASE" : ""));
        sBuilder.append(((stkBtls > 0) ? " "+stkBtls+" "+"BTLS" : ""));
        return (sBuilder.toString().isEmpty()) ? "0 CASE" : sBuilder.toString();
    }
    
    /**
     * Identical to getIOTotal, but reads InvVoucher rows through getItemUnitValue and
     * getIO_QntySubUnit.
     */
    public String getIOTotal_InvVch( ArrayList<InvVoucher> invStock ){
       
        List<Integer> unitValueList = new ArrayList<>(); //fetch the number of different unit values...
        
        for(int i=0; i<invStock.size(); i++){
           unitValueList.add(invStock.get(i).getItemUnitValue());
        }
        Set<Integer> itemList = new HashSet<>(unitValueList);  
        unitValueList = new ArrayList<>(itemList);  
        int listSize = unitValueList.size();
        
        int[] stock = new int[unitValueList.size()];
        for(int index=0; index < listSize; index++){// initialize every stock to 0
            stock[index] = 0;
        }
       
        for( InvVoucher stk: invStock){
           int q = stk.getIO_QntySubUnit();
           int su = stk.getItemUnitValue();
           for(int index=0; index < listSize; index++){
               if( unitValueList.get(index) == su){
                   stock[index] = stock[index] + q;
               }
           }
        }
        
        int stkCase = 0, stkBtls = 0;
        for(int index=0; index < listSize; index++){// split each unit value's total into cases and bottles
            stkCase = stkCase + (stock[index] / unitValueList.get(index));
            stkBtls = stkBtls + (stock[index] % unitValueList.get(index));
        }
        
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(((stkCase > 0) ? stkCase+" "+"CASE" : ""));
        sBuilder.append(((stkBtls > 0) ? " "+stkBtls+" "+"BTLS" : ""));
        return (sBuilder.toString().isEmpty()) ? "0 CASE" : sBuilder.toString();
    }
}
