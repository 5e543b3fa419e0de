/*
 * Holds app-wide constants grouped in nested interfaces: preference key names, validation
 * patterns, paging sizes and service keys, plus mutable static fields that all callers share for
 * the life of the process. The User values name SharedPreferences entries; CheckVersionUtils opens
 * the file named by name to read session_id and writes the policy keys.
 */
package www.bjabhb.com.utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import www.bjabhb.com.bean.SuperviseBean;

public class CommontUtils {
    /**
     * Mutable statics: any class can change them and every reader sees the change, and the values
     * last only while the process runs.
     */
    public static int outsource_id = 0;
    public static List<SuperviseBean.ResponseBean.RecordsBean> list = new ArrayList<>();

    public static String fileName = "_20200408";


    public static String version = "20200416";

    public static JSONObject jsonObject = new JSONObject();


    public interface Page {
        /**
         * Default page size for list requests; number_per_page_max is the larger single-page size.
         */
        int number_per_page = 20;
        int number_per_page_max = 500;
    }
    public interface REGEX {
        //版本号匹配
        String VERION_NAME = "^[0-9]*[.][0-9]*[.][0-9]*$";
        /**
         * Matches 0, a digit 1-9 and then 8 to 10 digits (for example 0101234567), or 7-8 digits
         * not starting with 0, or 11 digits not starting with 0.
         */
        String TELL = "(^[0][1-9][0-9]{8,10})|(^[1-9][0-9]{6,7})|(^[1-9][0-9]{10})$";//电话
        String TEL_PHONE = "^(^[1-9][0-9]{10})$";//手机
        /**
         * 身份证号
         */
        String CARD_ID = "^\\d{15}$|^\\d{17}[0-9Xx]$";
        /**
         * 车牌号（新能源）
         */
        String PLATE_NEW = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}(([0-9]{5}[DF])|([DF][A-HJ-NP-Z0-9][0-9]{4}))";
        /**
         * 车牌号（非新能源）
         */
        String PLATE = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]{1}";
    }

    public interface Order {
        String ORGER_PAGE = "order_page";
        String ORDER_FINISH = "order_finish";
        String RECORD_TOTAL = "record_total";
        String STATUS_TV = "tv_status";
    }

    public interface User {
        public static int LOGIN_WIN = 5;
        public static int LOGIN_BACK = 10;
        /**
         * Used as the SharedPreferences file name rather than as a key.
         */
        public static final String name = "enter_type";
        public static final String enterprise_type = "enterprise_type";
        public static final String user_id = "userId";
        public static final boolean isTest = true;
        public static final String user_session_id = "session_id";
        public static final String user_authority = "authority";
        public static final String user_authority2 = "authority2";
        public static final String password = "possword";
        public static final String unit_id = "unit_id";
        public static final String nameofenterprise = "nameofenterprise";
        public static final String agreen = "agreen";//是否同意隐私政策
        /**
         * These policy and contact keys equal the literal keys CheckVersionUtils writes from the
         * version response.
         */
        public static final String privacy_policy = "privacy_policy";//隐私政策的链接
        public static final String service_policy = "service_policy";//服务条款
        public static final String service_tel = "service_tel";//隐私政策的客服电话
        public static final String service_weixin = "service_weixin";//隐私政策的微信公众号
        public static final String service_supervise_tel = "service_supervise_tel";//隐私政策的监督电话
        public static final String support = "support";//隐私政策的出资方
        public static final String rights = "rights";
        public static String verify_msg = "verify_msg";//审核信息
        public static final String status = "status";
        public static final String transport_id = "transport_id";
        public static final String transport_license = "TRANSPORT_LICENSE";
        public static int dataTwoType = 1;


        public static final String user_name = "user_name";
        public static final String xieyi = "xieyi";
        public static final String portrait_url = "portrait_url";
        public final static String userPresent = "user_present";
        public final static String tel = "tel";
        public final static String license = "license";
    }

    public interface BaiDu_OCR {
        public static final String CLINT_ID = "YOUR_BAIDU_OCR_CLIENT_ID";
        public static final String CLINT_SECRET = "YOUR_BAIDU_OCR_CLIENT_SECRET";
        public static final String TOKEN = "token";
        public static final String GRANT_TYPE = "client_credentials";
    }

    public interface Mob {
        public static final String Mob_Model = "5700109";

    }
}
