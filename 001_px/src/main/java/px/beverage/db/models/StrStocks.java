/*
 * Static helpers turn a bottle count into case-and-bottle text by integer division and remainder
 * against bottles per case, in several label styles, and total case and bottle quantities over a
 * list of vouchers.
 */
package px.beverage.db.models;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class StrStocks {

	/**
	 * For 27 bottles at 12 per case, a=2 and re=3, giving "2 CASE 3 BTLS"; 5 bottles give " 5
	 * BTLS" with a leading space.
	 */
	public static String getStrStock(int qntyInBtls,int btlInCase){
		if (qntyInBtls == 0 ) return "0 CASE";
		int a = qntyInBtls/btlInCase;
		int re = qntyInBtls%btlInCase;
		String strCase = (a > 0 || a < 0) ?a + " CASE" : "";
		String strBtls = (re > 0 || re < 0) ? " "+ re +" BTLS" : "";
		return strCase + strBtls;
	}
	public static String getStrStk(int qntyInBtls,int btlInCase){
		if (qntyInBtls == 0 ) return "0 CASE";
		int a = qntyInBtls/btlInCase;
		int re = qntyInBtls%btlInCase;
		String strCase = (a > 0 || a < 0) ?a + " CS" : "";
		String strBtls = (re > 0 || re < 0) ? " "+ re +" BTLS" : "";
		return strCase + strBtls;
	}
	/**
	 * Both parts always print: 24 at 12 per case gives "2-0".
	 */
	public static String getStrStk0(int qntyInBtls,int btlInCase){
		if (qntyInBtls == 0 ) return "0-0";
		int a = qntyInBtls/btlInCase;
		int re = qntyInBtls%btlInCase;
		String strCase = a + "-";
		String strBtls = re+"";
		return strCase + strBtls;
	}
	public static String getStrStk(int qntyInBtls,int btlInCase,boolean blankWhenZero){
		if (qntyInBtls == 0 ) return "";
		int a = qntyInBtls/btlInCase;
		int re = qntyInBtls%btlInCase;
		String strCase = (a > 0 || a < 0) ?a + " CS" : "";
		String strBtls = (re > 0 || re < 0) ? " "+ re +" BTLS" : "";
		return strCase + strBtls;
	}
	
	/**
	 * Cases and bottles are summed separately with no carry: (1,5) and (2,10) give "3 CASE 15
	 * BTLS"; an empty list gives "".
	 */
	public static  String getIOTotal(ArrayList<InvVoucher> list){
		int qntyInCase = 0,qntyInBtl = 0;
		for (InvVoucher vch:list){
			qntyInCase = qntyInCase + vch.getQntyInUnit();
			qntyInBtl = qntyInBtl + vch.getQntyInSubUnit();
		}
		String qC = qntyInCase>0?qntyInCase + " CASE ":"";
		String qB = qntyInBtl>0?qntyInBtl + " BTLS":"";
		return qC + qB;
	}
	
}
