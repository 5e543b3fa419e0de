package www.bjabhb.com.utils.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The two date texts of the pickers: "yyyy-MM-dd HH:mm" with the time, "yyyy-MM-dd" without.
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD,
                Locale.CHINA).format(timestamp);
    }

    /**
     * Parses the leading date (and time, if isPreciseTime) of dateStr; -1 when it does not match.
     */
    static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return new SimpleDateFormat(isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD,
                    Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
