/*
 * Checks text input for EditText fields. It can strip spaces as the user types, and it rejects
 * strings that contain certain characters or don't match a regex, naming the field in a Toast. The
 * check methods return true when the input passes and false after showing the Toast. EditListener
 * wires stringFilter into a TextWatcher so spaces are removed after each edit.
 */
package www.bjabhb.com.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FilterUtils {

    //过滤空格
    public void stringFilter(EditText editText, CharSequence s) {
        // Besides choosing when to act, the contains check ends the re-entry: setText fires the
        // watcher again, but the new text has no spaces, so the second pass does nothing.
        if (s.toString().contains(" ")) {
            String[] str = s.toString().split(" ");
            StringBuilder stringBuilder = new StringBuilder();
            // Text made only of spaces, e.g. "   ", splits into an empty array, so it is left
            // unchanged.
            if (str.length > 0) {
                for (String s1 : str) {
                    stringBuilder.append(s1);
                }
                editText.setText(stringBuilder.toString());
                // Moves the cursor to the end of the rewritten text.
                editText.setSelection(stringBuilder.toString().length());
            }
        }
    }

    //过滤特殊字符
    public boolean isFilters(Context context, String editText, String cnText) {
        // Matches a space (\x20), single quote, double quote or backslash (\x5c). find() fails the
        // check if any one of them appears anywhere.
        String reg = "[\\x20\'\"\\x5c]+";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(editText);

        if (matcher.find()) {
            Toast.makeText(context, cnText + "包含非法字符", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    //正则判断
    public boolean isReg(Context context, String editText, String cnText, String reg) {

        Log.e("TAG", "reg==" + reg + "====" + editText + "=====" + !editText.matches(reg));
        // matches() requires the whole string to fit reg, not just part of it.
        if (!editText.matches(reg)) {
            Toast.makeText(context, "请输入正确的" + cnText, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 监听输入并过滤空格
     */
    public void EditListener(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                stringFilter(et, s.toString());
            }
        });
    }

    public boolean compileExChar(String content, String str, Context context) {
        // A character class of ASCII and full-width punctuation. The text checked is str, and
        // content is only the field name shown in the Toast.
        String all = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";

        Pattern p = Pattern.compile(all);

        Matcher m = p.matcher(str);
        if (m.find()) {

            Toast.makeText(context, content + "不允许输入特殊符号！", Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rejects backslash, single quote and double quote without a Toast. Unlike isFilters, spaces
     * pass. An empty string returns true.
     */
    public boolean isFilter(String str) {
        char[] charStr = str.toCharArray();
        for (int i = 0; i < charStr.length; i++) {
            if (String.valueOf(charStr[i]).equals("\\") || String.valueOf(charStr[i]).equals("\'")
                    || String.valueOf(charStr[i]).equals("\"")) {
                return false;
            }
        }
        return true;
    }
}
