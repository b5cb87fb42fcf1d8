package app.utils.xtra;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimes {

    /**
     * The date of the epoch milliseconds as dd-MM-yyyy, in the machine's time zone.
     */
    public String getStrDate(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date(millis));
    }
}
