/*
 * Turns a JXDatePicker's date into the first and last epoch millisecond of that day, in the
 * machine's time zone, and formats millis as dd-MM-yyyy through DateTimes. The picker must hold a
 * date.
 */
package globals;

import app.utils.xtra.DateTimes;

import java.time.LocalDate;
import java.time.ZoneId;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Day bounds of a date picker's date, in the machine's time zone.
 */
public class DateSetter {

    public long getFirstMillisOfDay(JXDatePicker picker) {
        return startOf(day(picker));
    }

    public long getLastMillisOfDay(JXDatePicker picker) {
        // The next day's start minus 1 ms ends the day even on days that are not 24 hours long.
        return startOf(day(picker).plusDays(1)) - 1;
    }

    /**
     * The date as dd-MM-yyyy.
     */
    public String LongToStrDate(long millis) {
        return new DateTimes().getStrDate(millis);
    }

    private static LocalDate day(JXDatePicker picker) {
        return picker.getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
