package app.utils.xtra;

import java.time.LocalDate;
import java.time.ZoneId;

public class Duration {

    /**
     * The program's working period, {first millisecond, last millisecond}: the current calendar
     * year.
     */
    public static long[] APP_DURATION = {
        LocalDate.now().withDayOfYear(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        LocalDate.now().withDayOfYear(1).plusYears(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1
    };
}
