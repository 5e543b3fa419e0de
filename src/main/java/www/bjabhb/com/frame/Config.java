/*
 * The static block picks base URLs from type once, at class load. With type 1, BASEURL1 stays
 * null, and changing type later does not alter any URL.
 */
package www.bjabhb.com.frame;

public class Config {

    public static String BASEURL;
    public static String BASEURL1;

    public static String test;

    /**
     * App 环境配置
     */
    public static int type = 1;

    static {
        if (type == 1) {
            BASEURL = "https://www.service.example"; //正式
            test = "";
        } else if (type == 2) {
            BASEURL = "https://www.service.example";
            BASEURL1 = "https://aip.baidubce.com/oauth/2.0/";
        } else {
            BASEURL = "http://sina.com/";
        }
    }
}
