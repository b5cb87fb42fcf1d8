package pos.entr.print;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import px.beverage.test.TestDb;

/** With no company row, the print parameters carry empty text. */
class CompanyMissingTest extends TestDb {

    @Test
    void missingCompanyRowGivesEmptyText() {
        Map map = new POS_PrintMap(7).getMap();
        assertEquals(7L, map.get("ID"));
        assertEquals("", map.get("COMPANY_NAME"));
        assertEquals("", map.get("ADDRESS"));
    }
}
