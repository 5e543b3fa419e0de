/*
 * Supplies the current epoch-millisecond time for requests and formats millisecond strings as
 * date-time or date-only text in the default time zone.
 */
package www.bjabhb.com.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static long getRequestTime() {

        return System.currentTimeMillis();
    }

    public static String stampToDate(String time) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Input that isn't a number throws NumberFormatException here.
        long lt = new Long(time);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDate2(String time) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(time);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
}
