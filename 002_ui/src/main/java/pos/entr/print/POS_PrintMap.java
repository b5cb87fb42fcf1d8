package pos.entr.print;

import app.comp.db.CompanyData;

import java.util.HashMap;
import java.util.Map;

/**
 * The report parameters of one voucher: its ID and the shop's name and address.
 */
public class POS_PrintMap {

    long id;

    public POS_PrintMap(long id) {
        this.id = id;
    }

    public Map getMap() {
        CompanyData company = CompanyData.getCompany();
        Map map = new HashMap<>();
        map.put("ID", id);
        map.put("COMPANY_NAME", company.getCompanyName());
        map.put("ADDRESS", company.getAddress());
        return map;
    }
}
