/*
 * Reads the shop's name and address from the lowest-ID row of COMPANY. DbObject fills each field
 * through its @Column setter, and both fields start as empty text, so a missing row or a NULL
 * column leaves them empty.
 */
package app.comp.db;

import app.db.query.DbObject;

import app.db.schema.Column;

/**
 * The shop, read from the one-row COMPANY table; empty text when it has no row.
 */
public class CompanyData {

    private String companyName = "";
    private String address = "";

    public static CompanyData getCompany() {
        DbObject<CompanyData> db = new DbObject<>(CompanyData.class);
        db.setQuery("SELECT * FROM COMPANY ORDER BY ID FETCH FIRST 1 ROW ONLY");
        return db.get();
    }

    public String getCompanyName() { return companyName; }
    public String getAddress() { return address; }

    @Column(name = "COMPANY_NAME")
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    @Column(name = "ADDRESS")
    public void setAddress(String address) { this.address = address; }
}
