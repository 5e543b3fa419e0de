/*
 * Holds one Baidu BDLocation in a static field shared process-wide; it is null until assigned.
 */
package www.bjabhb.com.bean;

import com.baidu.location.BDLocation;

public class LocationBean {
    public static BDLocation bdLocation;
}
