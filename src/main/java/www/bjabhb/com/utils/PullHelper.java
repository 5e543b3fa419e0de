package www.bjabhb.com.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import www.bjabhb.com.bean.Person;

/**
 * Parses the vehicle page behind a scanned vehicle QR code (the getH5 replies, actions 153 / 156)
 * into Person records.
 *
 * Page format (well-formed XHTML, UTF-8, read with XmlPullParser):
 * <pre>
 * &lt;html&gt;&lt;body&gt;
 *   &lt;table&gt;
 *     &lt;tr&gt;
 *       &lt;td class="passNum"&gt;准运证类型及编号&lt;/td&gt;
 *       &lt;td class="passDat"&gt;准运证期限&lt;/td&gt;
 *       &lt;td class="carNum"&gt;车牌号&lt;/td&gt;
 *       &lt;td class="carCom"&gt;运输公司名称&lt;/td&gt;
 *       &lt;td class="carProName"&gt;工程名称&lt;/td&gt;
 *       &lt;td class="carProAddress"&gt;工程地址&lt;/td&gt;
 *       &lt;td class="carAbsName"&gt;消纳场名称&lt;/td&gt;
 *       &lt;td class="carAdr"&gt;消纳场地址&lt;/td&gt;
 *       &lt;td class="carDat"&gt;消纳卡期限&lt;/td&gt;
 *     &lt;/tr&gt;
 *   &lt;/table&gt;
 * &lt;/body&gt;&lt;/html&gt;
 * </pre>
 * Rules:
 * - Each &lt;tr&gt; that holds at least one &lt;td&gt; with one of the nine class names above gives one
 *   Person, in page order; the class name is the Person field. Other rows (e.g. a header row of
 *   &lt;th&gt;), other elements (head, title, div...) and attributes are ignored. Missing fields stay null.
 * - A &lt;td&gt; with one of those class names holds text only (no child elements); the text is trimmed.
 * - No DOCTYPE and no HTML entities such as &amp;nbsp;: only the five XML entities and numeric
 *   character references. An optional &lt;?xml ...?&gt; declaration and an xmlns on &lt;html&gt; are fine.
 * - A page without such a row gives an empty list; a page that is not well-formed throws.
 */
public class PullHelper {

    private static final List<String> FIELDS = Arrays.asList("passNum", "passDat", "carNum", "carCom",
            "carProName", "carProAddress", "carAbsName", "carAdr", "carDat");

    public static List<Person> getPersons(InputStream inputStream) throws Exception {
        List<Person> persons = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inputStream, "UTF-8");
        Person person = null;
        boolean hasField = false;
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("tr".equalsIgnoreCase(name)) {
                    person = new Person();
                    hasField = false;
                } else if ("td".equalsIgnoreCase(name) && person != null) {
                    String field = parser.getAttributeValue(null, "class");
                    if (FIELDS.contains(field)) {
                        setField(person, field, parser.nextText().trim());
                        hasField = true;
                    }
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if ("tr".equalsIgnoreCase(parser.getName()) && person != null) {
                    if (hasField) {
                        persons.add(person);
                    }
                    person = null;
                }
            }
            eventType = parser.next();
        }
        inputStream.close();
        return persons;
    }

    private static void setField(Person person, String field, String text) {
        switch (field) {
            case "passNum":
                person.setPassNum(text);
                break;
            case "passDat":
                person.setPassDat(text);
                break;
            case "carNum":
                person.setCarNum(text);
                break;
            case "carCom":
                person.setCarCom(text);
                break;
            case "carProName":
                person.setCarProName(text);
                break;
            case "carProAddress":
                person.setCarProAddress(text);
                break;
            case "carAbsName":
                person.setCarAbsName(text);
                break;
            case "carAdr":
                person.setCarAdr(text);
                break;
            case "carDat":
                person.setCarDat(text);
                break;
        }
    }
}
