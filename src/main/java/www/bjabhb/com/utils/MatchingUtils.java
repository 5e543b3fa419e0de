package www.bjabhb.com.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* Description: 过滤特殊字符
*/


/**
 * 防止sql注入 常规检验标准
 */ 
public class MatchingUtils {
    /**
     * reg and regs both require a word boundary (\b) before and after a keyword, so only whole
     * words are caught and "color" is not matched through its trailing "or".
     */
    static String reg = "(?:')|(?:--)|(/\\*(?:.|[\\n\\r])*?\\*/)|" +
            "(\\b(select|update|and|or|delete|insert|alter|from|trancate|char|into|add|substr|ascii|declare|exec|count|master|into|where|drop|execute)\\b)";
    static String regs = "(?:')|(?:--)|(/\\*(?:.|[\\n\\r])*?\\*/)|" +
            "(\\b(select|\'|update|and|or|delete|insert|alter|from|trancate|char|into|add|substr|ascii|declare|exec|count|master|into|where|drop|execute)\\b)";

    static Pattern sqlPattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);

    static Pattern sqlPatterns = Pattern.compile(regs, Pattern.CASE_INSENSITIVE);

    /**
     * str must not be null. Returns false and shows a toast with the first hit when either pattern
     * matches, and true otherwise.
     */
    public boolean isMatch(String str, Context ctx) {
        Matcher matcher = sqlPattern.matcher(str.toLowerCase());
        Matcher matchers = sqlPatterns.matcher(str.toLowerCase());
        if(matcher.find()){
            Toast.makeText(ctx,"参数存在非法字符，请确认："+matcher.group(),Toast.LENGTH_SHORT).show();
            System.out.println("参数存在非法字符，请确认：" + matcher.group());
            return false;
        }else if(matchers.find()){
            Toast.makeText(ctx,"参数存在非法字符，请确认："+matchers.group(),Toast.LENGTH_SHORT).show();
            System.out.println("参数存在非法字符，请确认：" + matchers.group());
            return false;
        }
        return true;
    }
}
