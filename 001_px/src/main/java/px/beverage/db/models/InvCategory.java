/*
 * Holds one inventory category row: its parent group, tax and levy rates, breakage percentages,
 * active flag, item count and display order. The @Column annotations sit on the setters and name
 * the database column each one fills, while the table and view names are kept as constants. Fields
 * start from defaults (zero, empty strings, "YES"), so a column that is never set leaves its field
 * at that value.
 */
package px.beverage.db.models;

import app.db.schema.Column;

public class InvCategory  {
	
	public static final String TABLE_NAME = "INVENTORY_CATEGORY";
	public static final String VIEW_NAME = "VIEW_INVENTORY_CATEGORY";
	public static final String VIEW_INVENTORY_GROUPS = "VIEW_INVENTORY_GROUPS";
	
	/**
	 * pId can be filled from either the PARENT_ID or the P_ID column, since both setters below
	 * write it.
	 */
	private long id = 0, pId = 0;
	private String groupName = "", categoryName = "";
	private double godownBrkgP = 0.0, transitBrkgP = 0.0,vatP = 0, vatA = 0, advLevy = 0, trnsFee = 0;
	/**
	 * Kept as text rather than a boolean, defaulting to "YES".
	 */
	private String isActive = "YES";
	private int itemCount = 0, displayOrder = 0;
	
	public long getId() { return id; }
	public long getpId() { return pId; }
	public String getGroupName() { return groupName; }
	public String getCategoryName() { return categoryName; }
	public double getVatP() { return vatP; }
	public double getVatA() { return vatA; }
	public double getAdvLevy() { return advLevy; }
	public double getTrnsFee() { return trnsFee; }
	public String getIsActive() { return isActive;}
	public int getItemCount() { return itemCount; }
	
	@Column (name = "ID")
	public void setId(long id) { this.id = id; }
	
	/**
	 * Two column names lead to the same field; if a row carries both, whichever setter runs last
	 * decides the value.
	 */
	@Column ( name = "PARENT_ID")
	public void setParentId(long pId) { this.pId = pId; }
	@Column ( name = "P_ID")
	public void setpId(long pId) { this.pId = pId; }
	
	/**
	 * The group name is filled from the PARENT_CATEGORY_NAME column, not from a column named
	 * GROUP_NAME.
	 */
	@Column (name = "PARENT_CATEGORY_NAME")
	public void setGroupName(String groupName) { this.groupName = groupName; }
	
	@Column (name = "CATEGORY_NAME")
	public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
	
	@Column (name = "VAT_P")
	public void setVatP(double vatP) { this.vatP = vatP; }
	
	@Column (name = "VAT_A")
	public void setVatA(double vatA) { this.vatA = vatA; }
	@Column (name = "ADV_LEVY")
	public void setAdvLevy(double advLevy) { this.advLevy = advLevy; }
	@Column (name = "TRNS_FEE")
	public void setTrnsFee(double trnsFee) { this.trnsFee = trnsFee; }
	
	@Column (name = "IS_ACTIVE")
	public void setIsActive(String isActive) {this.isActive = isActive; }
	@Column (name = "ITEM_COUNT")
	public void setItemCount(int itemCount) { this.itemCount = itemCount; }
	
	public double getGodownBrkgP() {
		return godownBrkgP;
	}
	@Column(name = "GODOWN_BRKG_P")
	public void setGodownBrkgP(double godownBrkgP) { this.godownBrkgP = godownBrkgP; }

	public double getTransitBrkgP() {
		return transitBrkgP;
	}
	
	@Column(name = "TRANSIT_BRKG_P")
	public void setTransitBrkgP(double transitBrkgP) {
		this.transitBrkgP = transitBrkgP;
	}
	public int getDisplayOrder() { return displayOrder; }
	
	@Column(name = "DISPLAY_ORDER")
	public void setDisplayOrder(int displayOrder) { this.displayOrder = displayOrder; }
}
