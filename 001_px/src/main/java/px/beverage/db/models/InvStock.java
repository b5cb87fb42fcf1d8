/*
 * Holds one inventory price-and-stock record: batch details, per-unit and per-sub-unit cost, price
 * and duty figures, opening, inward, lost, outward and closing quantities with their values and
 * BL/LPL figures, and item, group and category descriptors. Each setter except the two breakage
 * setters carries an @Column name, so code that maps result columns through that annotation can
 * fill an instance; getters are plain reads. Fields start at defaults and change only when a
 * setter runs, so a partly filled row keeps those defaults. The two getStockInString overloads
 * format a raw count into whole units and leftover sub-units without reading any field.
 */
package px.beverage.db.models;

import app.db.schema.Column;

import conf.Application;

public class InvStock {

	/**
	 * Public constants naming a view and a table for this record; nothing inside this class reads
	 * them.
	 */
	public static final String VIEW_NAME = "VIEW_STOCK";
	public static final String TABLE_NAME = "INVENTORY_PRICE_N_STOCK";
	/**
	 * Both ids default to 0 and keep that value unless the ID or INV_ID column sets them.
	 */
	private long id = 0,InvId = 0;
	/**
	 * A record whose BATCH_NO is never set keeps the placeholder "N/A" rather than null or an
	 * empty string.
	 */
	private String BatchNo = "N/A";
	/**
	 * Dates are held as long values and stay 0 until MFG_DATE and EXP_DATE set them.
	 */
	private long mfgDate = 0,expDate = 0;
	/**
	 * These flags are strings, not booleans: isInterState starts as "N" and dutyBySelf as "Y", so
	 * checks on them must compare text.
	 */
	private String isInterState = "N",dutyBySelf = "Y";
	/**
	 * Money figures are doubles, so sums built from them carry binary rounding; all start at 0.
	 */
	private double fixedDiscount =0,mrp = 0,costInclTax = 0,costExclTax = 0,priceInclTax = 0,priceExclTax = 0;
	private double vatInUnit=0,vatInSubUnit=0,advLavyInUnit=0,advLavyInSubUnit=0;
	/**
	 * Each duty figure comes in a unit and a sub-unit form, and their column names are not spelled
	 * alike (VAT_IN_SUB_UNIT but FEES_IN_SUBUNIT, LIT_FEE_IN_UNIT but LIT_FEES_IN_SUBUNIT), so a
	 * renamed column must be matched to the exact string on its setter.
	 */
	private double feesInUnit=0,feesInSubunit=0,litFeesInUnit=0,litFeesInSubunit=0,rlfInUnit=0,rlfInSubunit=0;
	/**
	 * Each movement quantity is an int paired with a double value, in the order opening, inward,
	 * lost, outward, closing; no method here derives one from another, and each is set directly
	 * from its own column.
	 */
	private int openingStock = 0;
	private double openingValue = 0;
	private int inwardStock = 0;
	private double inwardValue = 0;
	private int lostStock = 0;
	private double lostValue = 0;
	private int outwardStock = 0;
	private double outwardValue = 0;
	private int closingStock = 0;
	private double closingValue = 0;
	/**
	 * Declared without initializers, so Java starts them at 0.0.
	 */
	private double transitBrkg,godownBrkg;
	/**
	 * Both timestamps come from System.currentTimeMillis() when the object is built, so a new
	 * record is stamped even if CREATE_ON and MODIFY_ON are never set.
	 */
	private long createOn = System.currentTimeMillis(),ModifyOn = System.currentTimeMillis();
	/**
	 * Creator and modifier start as Application.PEASX_USER_ID turned into text by string
	 * concatenation, read when the object is built; isActive starts as the string "YES".
	 */
	private String createBy = ""+Application.PEASX_USER_ID,ModifyBy = ""+Application.PEASX_USER_ID,isActive="YES";
	private String itemCode = "",itemName = "",itemUnit = "",itemSubUnit = "";
	/**
	 * All three counts start at 0; itemUnitValue is bound to the SUB_UNIT_VALUE column, not to a
	 * column named after the field.
	 */
	private int itemUnitValue = 0,btlPerCase=0,packing = 0;
	private long itemGroupId = 0;
	private String itemGroupName = "";
	private long itemCategoryId = 0;
	private String itemCategoryName = "";
	/**
	 * Per-item value totals, each set from an ITEM_VALUE column with a matching suffix, such as
	 * vatValue from ITEM_VALUE_VAT and itemMRPValue from ITEM_VALUE_MRP.
	 */
	private double itemMRPValue = 0,itemValue = 0,itemValueWithTax = 0,vatValue = 0,advValue = 0,feesValue = 0,litFeeValue = 0,rlfValue = 0;
	/**
	 * The opening-to-closing BL and LPL figures follow the same movement order as the stock
	 * counts, beside per-unit and per-sub-unit versions; closingValueMRP is bound to
	 * MRP_CLOSING_VALUE.
	 */
	private double BLInUnit = 0,LPLInUnit=0,BLInSubUnit=0,LPLInSubUnit=0,openingBL=0,openingLPL=0,inwardBL=0,inwardLPL=0,lostBL=0,lostLPL=0,outwardBL=0,outwardLPL=0,closingBL=0,closingLPL=0,closingValueWithTax = 0,closingValueMRP = 0;
	private int itemCount = 0;
	/**
	 * Excise opening stock and its date are kept apart from openingStock and openingValue and come
	 * only from EXCISE_OPENING_STOCK and EXCISE_OPENING_DATE.
	 */
	private int exciseOpeningStock = 0;
	private long exciseOpeningDate=0;
	
	public long getId() {
		return id;
	}
	public long getInvId() {
		return InvId;
	}

	public String getBatchNo() {
		return BatchNo;
	}
	public int getOpeningStock() {
		return openingStock;
	}
	public double getOpeningValue() {
		return openingValue;
	}
	public int getInwardStock() {
		return inwardStock;
	}
	public double getInwardValue() {
		return inwardValue;
	}
	public int getLostStock() {
		return lostStock;
	}
	public double getLostValue() {
		return lostValue;
	}
	public int getOutwardStock() {
		return outwardStock;
	}
	public double getOutwardValue() {
		return outwardValue;
	}
	public int getClosingStock() {
		return closingStock;
	}
	public double getClosingValue() {
		return closingValue;
	}
	public double getClosingValueWithTax() {
		return closingValueWithTax;
	}
	public long getCreateOn() {
		return createOn;
	}
	public String getCreateBy() {
		return createBy;
	}
	public long getModifyOn() {
		return ModifyOn;
	}
	public String getModifyBy() {
		return ModifyBy;
	}
	public String getIsActive() {
		return isActive;
	}
	public String getItemName() {
		return itemName;
	}
	public String getItemUnit() {
		return itemUnit;
	}
	public String getItemSubUnit() {
		return itemSubUnit;
	}
	public int getItemUnitValue() {
		return itemUnitValue;
	}
	public int getBtlPerCase() {
		return btlPerCase;
	}
	public int getPacking() {
		return packing;
	}
	public long getItemGroupId() {
		return itemGroupId;
	}
	public String getItemGroupName() {
		return itemGroupName;
	}
	
	public long getItemCategoryId() {
		return itemCategoryId;
	}
	public String getItemCategoryName() {
		return itemCategoryName;
	}
	@Column(name="ID")
	public void setId(long id) {this.id = id;	}
	@Column(name="INV_ID")
		public void setInvId(long InvId) {		this.InvId = InvId;		}
	@Column(name="BATCH_NO")
		public void setBatchNo(String BatchNo) {		this.BatchNo = BatchNo;		}
		@Column(name="OPENING_STOCK")
			public void setOpeningStock(int openingStock) {		this.openingStock = openingStock;		}
		@Column(name="OPENING_VALUE")
			public void setOpeningValue(double openingValue) {		this.openingValue = openingValue;		}
		@Column(name="INWARD_STOCK")
			public void setInwardStock(int inwardStock) {		this.inwardStock = inwardStock;		}
		@Column(name="INWARD_VALUE")
			public void setInwardValue(double inwardValue) {		this.inwardValue = inwardValue;		}
		@Column(name="LOST_STOCK")
			public void setLostStock(int lostStock) {		this.lostStock = lostStock;		}
		@Column(name="LOST_VALUE")
			public void setLostValue(double lostValue) {		this.lostValue = lostValue;		}
		@Column(name="OUTWARD_STOCK")
			public void setOutwardStock(int outwardStock) {		this.outwardStock = outwardStock;		}
		@Column(name="OUTWARD_VALUE")
			public void setOutwardValue(double outwardValue) {		this.outwardValue = outwardValue;		}
		@Column(name="CLOSING_STOCK")
			public void setClosingStock(int closingStock) {		this.closingStock = closingStock;		}
		@Column(name="CLOSING_VALUE")
			public void setClosingValue(double closingValue) {		this.closingValue = closingValue;		}
		/**
		 * Setting CREATE_ON or MODIFY_ON replaces the timestamp taken when the object was built.
		 */
		@Column(name="CREATE_ON")
			public void setCreateOn(long createOn) {		this.createOn = createOn;		}
		@Column(name="CREATE_BY")
			public void setCreateBy(String createBy) {		this.createBy = createBy;		}
		@Column(name="MODIFY_ON")
			public void setModifyOn(long ModifyOn) {		this.ModifyOn = ModifyOn;		}
		@Column(name="MODIFY_BY")
			public void setModifyBy(String ModifyBy) {		this.ModifyBy = ModifyBy;		}
		@Column(name="IS_ACTIVE")
			public void setIsActive(String isActive) {		this.isActive = isActive;		}
		@Column(name="NAME")
			public void setItemName(String itemName) {		this.itemName = itemName;		}
		@Column(name="UNIT")
			public void setItemUnit(String itemUnit) {		this.itemUnit = itemUnit;		}
		@Column(name="SUB_UNIT")
			public void setItemSubUnit(String itemSubUnit) {		this.itemSubUnit = itemSubUnit;		}
		/**
		 * Although the field is itemUnitValue, this setter is bound to SUB_UNIT_VALUE.
		 */
		@Column(name="SUB_UNIT_VALUE")
			public void setItemUnitValue(int itemUnitValue) {		this.itemUnitValue = itemUnitValue;		}
		/**
		 * The setter is spelled setBtlPercase, unlike the getter getBtlPerCase, so code calling it
		 * must use this exact spelling; its column is BTL_PER_CASE.
		 */
		@Column(name="BTL_PER_CASE")
			public void setBtlPercase(int btlPerCase) {		this.btlPerCase = btlPerCase;		}
		@Column(name="PACKING")
			public void setPacking(int packing) {		this.packing = packing;		}
		@Column(name="GROUP_ID")
			public void setItemGroupId(long itemGroupId) {		this.itemGroupId = itemGroupId;		}
		@Column(name="GROUP_NAME")
			public void setItemGroupName(String itemGroupName) {		this.itemGroupName = itemGroupName;		}
		@Column(name="CATEGORY_ID")
			public void setItemCategoryId(long itemCategoryId) {		this.itemCategoryId = itemCategoryId;		}
		@Column(name="CATEGORY_NAME")
			public void setItemCategoryName(String itemCategoryName) {		this.itemCategoryName = itemCategoryName;		}
		public String getItemCode() {
			return itemCode;
		}
			@Column(name="CODE")
				public void setItemCode(String itemCode) {		this.itemCode = itemCode;		}
		public double getItemValue() {
					return itemValue;
				}
		public double getItemValueWithTax() {
			return itemValueWithTax;
		}
			@Column(name="ITEM_VALUE")
				public void setItemValue(double itemValue) {		this.itemValue = itemValue;		}
			/**
			 * The parameter is named itemValue but it fills itemValueWithTax, from
			 * ITEM_VALUE_WITH_TAX.
			 */
			@Column(name="ITEM_VALUE_WITH_TAX")
				public void setItemValueWithTax(double itemValue) {		this.itemValueWithTax = itemValue;		}
			
			/**
			 * Splits a count held in sub-units into whole units and a leftover by integer division
			 * and remainder against unitValue: stock 27, unitValue 12, unit "case", subUnit "btl"
			 * gives q=2, r=3 and "2 CASE 3 BTL". Names are upper-cased except in the zero case,
			 * which returns the unit as passed, such as "0 case". A non-zero stock with unitValue
			 * 0 throws ArithmeticException.
			 */
			public String getStockInString(int stock,int unitValue,String unit,String subUnit){
				if (stock==0){
					return "0 "+unit;
				}
				StringBuilder sb = new StringBuilder("");
				// Java integer division truncates toward zero, so stock -27 with unitValue 12
				// gives q=-2 and r=-3, printed as "-2 CASE -3 BTL" with the sign on both parts.
				int q = stock/unitValue;
				int r = stock%unitValue;
				// A part equal to zero is left out, and when q is 0 the result starts with the
				// space meant to separate the parts: stock 5 with unitValue 12 gives " 5 BTL".
				sb.append((q>0||q<0)?q + " "+unit.toUpperCase():"");
				sb.append((r>0||r<0)?" "+ r +" "+subUnit.toUpperCase():"");
				return sb.toString();
			}
			/**
			 * Same split with fixed labels: 30 with unitValue 12 gives "2 CASE 6 BTLS", 24 gives
			 * "2 CASE", and 0 returns "0 CASE" before dividing, so unitValue 0 throws only for a
			 * non-zero stock.
			 */
			public String getStockInString(int stock,int unitValue){
				if (stock==0){
					return "0 CASE";
				}
				StringBuilder sb = new StringBuilder("");
				int q = stock/unitValue;
				int r = stock%unitValue;
				sb.append((q>0||q<0)?q + " CASE":"");
				sb.append((r>0||r<0)?" "+ r +" BTLS":"");
				return sb.toString();
			}
			public double getBLInUnit() {
				return BLInUnit;
			}
			public double getLPLInUnit() {
				return LPLInUnit;
			}
			@Column(name="BL_IN_UNIT")
				public  void setBLInUnit(double BLInUnit) {
					this.BLInUnit = BLInUnit;
				}
			@Column(name="LPL_IN_UNIT")
			public void setLPLInUnit(double LPLInUnit) {
				this.LPLInUnit = LPLInUnit;
			}
			public double getBLInSubUnit() {
				return BLInSubUnit;
			}
			public double getLPLInSubUnit() {
				return LPLInSubUnit;
			}
			public double getOpeningBL() {
				return openingBL;
			}
			public double getOpeningLPL() {
				return openingLPL;
			}
			public double getInwardBL() {
				return inwardBL;
			}
			public double getInwardLPL() {
				return inwardLPL;
			}
			public double getLostBL() {
				return lostBL;
			}
			public double getLostLPL() {
				return lostLPL;
			}
			public double getOutwardBL() {
				return outwardBL;
			}
			public double getOutwardLPL() {
				return outwardLPL;
			}
			public double getClosingBL() {
				return closingBL;
			}
			public double getClosingLPL() {
				return closingLPL;
			}
			@Column(name="BL_IN_SUB_UNIT")
				public void setBLInSubUnit(double BLInSubUnit) {
					this.BLInSubUnit = BLInSubUnit;
				}
			@Column(name="LPL_IN_SUB_UNIT")
			public void setLPLInSubUnit(double LPLInSubUnit) {
				this.LPLInSubUnit = LPLInSubUnit;
			}
			@Column(name="OPENING_BL")
			public void setOpeningBL(double openingBL) {
				this.openingBL = openingBL;
			}
			@Column(name="OPENING_LPL")
			public void setOpeningLPL(double openingLPL) {
				this.openingLPL = openingLPL;
			}
			@Column(name="INWARD_BL")
			public void setInwardBL(double inwardBL) {
				this.inwardBL = inwardBL;
			}
			@Column(name="INWARD_LPL")
			public void setInwardLPL(double inwardLPL) {
				this.inwardLPL = inwardLPL;
			}
			@Column(name="LOST_BL")
			public void setLostBL(double lostBL) {
				this.lostBL = lostBL;
			}
			@Column(name="LOST_LPL")
			public void setLostLPL(double lostLPL) {
				this.lostLPL = lostLPL;
			}
			@Column(name="OUTWARD_BL")
			public void setOutwardBL(double outwardBL) {
				this.outwardBL = outwardBL;
			}
			@Column(name="OUTWARD_LPL")
			public void setOutwardLPL(double outwardLPL) {
				this.outwardLPL = outwardLPL;
			}
			@Column(name="CLOSING_BL")
			public void setClosingBL(double closingBL) {
				this.closingBL = closingBL;
			}
			@Column(name="CLOSING_LPL")
			public void setClosingLPL(double closingLPL) {
				this.closingLPL = closingLPL;
			}
			public double getVatValue() {
				return vatValue;
			}
			public double getAdvValue() {
				return advValue;
			}
			public double getFeesValue() {
				return feesValue;
			}
			@Column(name="ITEM_VALUE_VAT")
			public void setVatValue(double vatValue) {
				this.vatValue = vatValue;
			}
			@Column(name="ITEM_VALUE_ADV")
			public void setAdvValue(double advValue) {
				this.advValue = advValue;
			}
			@Column(name="ITEM_VALUE_FEES")
			public void setFeesValue(double feesValue) {
				this.feesValue = feesValue;
			}
			public double getItemMRPValue() {
				return itemMRPValue;
			}
			@Column(name="ITEM_VALUE_MRP")
			public void setItemMRPValue(double itemMRPValue) {
				this.itemMRPValue = itemMRPValue;
			}
			public double getClosingValueMRP() {
				return closingValueMRP;
			}
			@Column(name="MRP_CLOSING_VALUE")
			public void setClosingValueMRP(double closingValueMRP) {
				this.closingValueMRP = closingValueMRP;
			}
			@Column(name="CLOSING_VALUE_WITH_TAX")
			public  void setClosingValueWithTax(double closingValueWithTax) {
				this.closingValueWithTax = closingValueWithTax;
			}
			@Column(name="ITEM_COUNT")
			public void setItemCount(int itemCount) {
				this.itemCount = itemCount;
			}
			public int getItemCount() {
				return itemCount;
			}
			
			public long getMfgDate() {
				return mfgDate;
			}
			public long getExpDate() {
				return expDate;
			}
			public String getIsInterState() {
				return isInterState;
			}
			public String getDutyBySelf() {
				return dutyBySelf;
			}
			
			public double getFixedDiscount() {
				return fixedDiscount;
			}
			
			public double getMrp() {
				return mrp;
			}
			public double getCostInclTax() {
				return costInclTax;
			}
			public double getCostExclTax() {
				return costExclTax;
			}
			public double getPriceInclTax() {
				return priceInclTax;
			}
			public double getPriceExclTax() {
				return priceExclTax;
			}
			public double getVatInUnit() {
				return vatInUnit;
			}
			public double getVatInSubUnit() {
				return vatInSubUnit;
			}
			public double getAdvLavyInUnit() {
				return advLavyInUnit;
			}
			public double getAdvLavyInSubUnit() {
				return advLavyInSubUnit;
			}
			public double getFeesInUnit() {
				return feesInUnit;
			}
			public double getFeesInSubunit() {
				return feesInSubunit;
			}
			public double getLitFeesInUnit() {
				return litFeesInUnit;
			}
			public double getLitFeesInSubunit() {
				return litFeesInSubunit;
			}
/**
 * MFG_DATE and EXP_DATE are stored as given; nothing here compares the two dates.
 */
@Column(name="MFG_DATE")
				public void setMfgDate(long mfgDate) {
					this.mfgDate = mfgDate;
				}
			@Column(name="EXP_DATE")
				public void setExpDate(long expDate) {
					this.expDate = expDate;
				}
			/**
			 * Flag setters store the text as given, so values other than the "N" and "Y" defaults
			 * are kept unchanged.
			 */
			@Column(name="IS_INTER_STATE")
				public void setIsInterState(String isInterState) {
					this.isInterState = isInterState;
				}
			@Column(name="DUTY_BY_SELF")
				public void setDutyBySelf(String dutyBySelf) {
					this.dutyBySelf = dutyBySelf;
				}
			
			/**
			 * The discount is stored as given, with no range check.
			 */
			@Column(name="FIXED_DISCOUNT")
				public void setFixedDiscount(double fixedDiscount) {
					this.fixedDiscount = fixedDiscount;
				}
			
			@Column(name="MRP")
				public void setMrp(double mrp) {
					this.mrp = mrp;
				}
			@Column(name="COST_WITH_TAX")
				public void setCostInclTax(double costInclTax) {
					this.costInclTax = costInclTax;
				}
			@Column(name="COST_WITHOUT_TAX")
				public void setCostExclTax(double costExclTax) {
					this.costExclTax = costExclTax;
				}
			@Column(name="PRICE_WITH_TAX")
				public void setPriceInclTax(double priceInclTax) {
					this.priceInclTax = priceInclTax;
				}
			@Column(name="PRICE_WITHOUT_TAX")
				public void setPriceExclTax(double priceExclTax) {
					this.priceExclTax = priceExclTax;
				}
			@Column(name="VAT_IN_UNIT")
				public void setVatInUnit(double vatInUnit) {
					this.vatInUnit = vatInUnit;
				}
			@Column(name="VAT_IN_SUB_UNIT")
				public void setVatInSubUnit(double vatInSubUnit) {
					this.vatInSubUnit = vatInSubUnit;
				}
			@Column(name="ADV_LAVY_IN_UNIT")
				public void setAdvLavyInUnit(double advLavyInUnit) {
					this.advLavyInUnit = advLavyInUnit;
				}
			@Column(name="ADV_LAVY_IN_SUB_UNIT")
				public void setAdvLavyInSubUnit(double advLavyInSubUnit) {
					this.advLavyInSubUnit = advLavyInSubUnit;
				}
			@Column(name="FEES_IN_UNIT")
				public void setFeesInUnit(double feesInUnit) {
					this.feesInUnit = feesInUnit;
				}
			@Column(name="FEES_IN_SUBUNIT")
				public void setFeesInSubunit(double feesInSubunit) {
					this.feesInSubunit = feesInSubunit;
				}
			@Column(name="LIT_FEE_IN_UNIT")
				public void setLitFeesInUnit(double litFeesInUnit) {
					this.litFeesInUnit = litFeesInUnit;
				}
			@Column(name="LIT_FEES_IN_SUBUNIT")
				public void setLitFeesInSubunit(double litFeesInSubunit) {
					this.litFeesInSubunit = litFeesInSubunit;
				}
			@Column(name="RLF_IN_UNIT")
				public void setRlfInUnit(double rlfInUnit) {
					this.rlfInUnit = rlfInUnit;
				}
			@Column(name="RLF_IN_SUBUNIT")
				public void setRlfInSubunit(double rlfInSubunit) {
					this.rlfInSubunit = rlfInSubunit;
				}
			public double getRlfInUnit() {
				return rlfInUnit;
			}
			public double getRlfInSubunit() {
				return rlfInSubunit;
			}
			public int getExciseOpeningStock() {
				return exciseOpeningStock;
			}
			@Column(name="EXCISE_OPENING_STOCK")
				public void setExciseOpeningStock(int exciseOpeningStock) {
					this.exciseOpeningStock = exciseOpeningStock;
				}
			public long getExciseOpeningDate() {
				return exciseOpeningDate;
			}
			@Column(name="EXCISE_OPENING_DATE")
				public void setExciseOpeningDate(long exciseOpeningDate) {
					this.exciseOpeningDate = exciseOpeningDate;
				}
			public void setGodownBrkg(double godownBrkg) {
				this.godownBrkg = godownBrkg;
			}
			public void setTransitBrkg(double transitBrkg) {
				this.transitBrkg = transitBrkg;
			}
			public double getGodownBrkg() {
				return godownBrkg;
			}
			public double getTransitBrkg() {
				return transitBrkg;
			}
			public double getLitFeeValue() {
				return litFeeValue;
			}
			/**
			 * litFeeValue and rlfValue come from ITEM_VALUE_LIT and ITEM_VALUE_RLF, completing the
			 * per-item value set begun with ITEM_VALUE_VAT, ITEM_VALUE_ADV and ITEM_VALUE_FEES.
			 */
			@Column(name="ITEM_VALUE_LIT")
				public void setLitFeeValue(double litFeeValue) {
					this.litFeeValue = litFeeValue;
				}
			public double getRlfValue() {
				return rlfValue;
			}
			@Column(name="ITEM_VALUE_RLF")
				public void setRlfValue(double rlfValue) {
					this.rlfValue = rlfValue;
				}
}
