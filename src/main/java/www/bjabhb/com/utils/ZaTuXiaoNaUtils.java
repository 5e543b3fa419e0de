package www.bjabhb.com.utils;

/**
 * Turns the type masks the server sends into names.
 * Waste type (constructionwaste_type, TypeConfig.GET_ZT_TYPE_*): 1 纯渣土, 2 开槽土, 4 级配石,
 * 8 废弃混凝土, 16 废弃物; 0 is 其他 (no bit).
 * Disposal-site type (absorptive_type, TypeConfig.GET_XN_*): 1 消纳填埋场, 2 园林绿化, 4 土地修复,
 * 8 道路维护, 16 工地回填, 32 资源化处置再利用, 64 尾矿治理, 128 临时分类堆场; 0 is 其他.
 * Several bits give the names in bit order, joined with "、" (e.g. 5 -> "纯渣土、级配石").
 */
public class ZaTuXiaoNaUtils {

    private static final String[] ZATU = {"纯渣土", "开槽土", "级配石", "废弃混凝土", "废弃物"};
    private static final String[] XIAONA = {"消纳填埋场", "园林绿化", "土地修复", "道路维护", "工地回填",
            "资源化处置再利用", "尾矿治理", "临时分类堆场"};

    /** Waste type names for a mask given as a number or as its text. */
    public static String getZatu(Object type) {
        return names(type, ZATU);
    }

    /** Waste type names for the mask of one e-waybill trip (text from the list/Excel rows). */
    public static String getZatuL(String type) {
        return names(type, ZATU);
    }

    /** Disposal-site type names. */
    public static String getXiaoNa(String type) {
        return names(type, XIAONA);
    }

    /**
     * "" for null or empty; a value that is not a number is returned as it is.
     */
    private static String names(Object type, String[] table) {
        if (type == null) {
            return "";
        }
        String text = String.valueOf(type).trim();
        if (text.isEmpty()) {
            return "";
        }
        int mask;
        try {
            mask = (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return text;
        }
        if (mask == 0) {
            return "其他";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < table.length; i++) {
            if ((mask & (1 << i)) != 0) {
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(table[i]);
            }
        }
        return builder.toString();
    }
}
