/*
 * Loads a province/city/district tree from the asset province2.json into static lists and shows a
 * three-level options picker over it, returning the chosen names through CityCallBack. getInstance
 * is what fills the lists, so it must run before showPickerView reads them. The three lists are
 * parallel: options2Items.get(p) holds the cities of province p, and options3Items.get(p).get(c)
 * holds the districts of city c in that province.
 */
package www.bjabhb.com.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import www.bjabhb.com.bean.JsonBean;

public class GetCityUtis {

    private static GetCityUtis getCityUtis;
    private static ArrayList<String> options1Items = new ArrayList<>();

    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Reused for every selection: it is cleared and refilled each time, so a caller that keeps the
     * reference sees it change on the next pick.
     */
    private List<String> list = new ArrayList<>();

    public interface CityCallBack {
        void call(List list);
    }

    /**
     * initJsonData fills the static lists once, when the instance is first created.
     */
    public static GetCityUtis getInstance(Context content) {

        // The context is only used on the first call; later calls return the existing instance and
        // ignore it.
        if (getCityUtis == null) {
            getCityUtis = new GetCityUtis();
            //  获取json数据
            initJsonData(content);
        }

        return getCityUtis;
    }

    public void showPickerView(Context context, final CityCallBack cityCallBack) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (list != null) {
                    list.clear();
                }

                // Selected positions (0, 1, 2) give province 0's name, that province's city 1, and
                // that city's district 2. The district is "" when the city had no area data.
                list.add("" + options1Items.get(options1));
                list.add(options2Items.get(options1).get(option2));
                list.add(options3Items.get(options1).get(option2).get(options3));


                cityCallBack.call(list);


            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setItemVisibleCount(5)
                .build();

        // The picker reads the three parallel lists, so their nesting must match.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }

    private static void initJsonData(Context context) {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(context, "province2.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /*
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> area_AreaList = new ArrayList<>();//该省所有的县的列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市

                cityList.add(jsonBean.get(i).getCityList().get(c).getName());//添加城市

                ArrayList<String> cityName = new ArrayList<>();

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃

                if (
                        jsonBean.get(i).getCityList().get(c).getArea() == null
                                ||
                                jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {

                    cityName.add("");

                } else {
                    cityName.addAll(jsonBean.get(i).getCityList().get(c).getArea());//该城市的所有地区列表

                }
                // The district list is added once per city, in the same order as cityList, which
                // keeps the city and district indices aligned.
                area_AreaList.add(cityName);//添加该省所有地区数据

            }
            /**
             * 添加城市数据
             */
            options1Items.add(jsonBean.get(i).getName());
            options2Items.add(cityList);
            options3Items.add(area_AreaList);
        }


    }

    public static ArrayList<JsonBean> parseData(String result) {//Gson 解析

        ArrayList<JsonBean> detail = new ArrayList<>();

        try {

            JSONArray data = new JSONArray(result);

            Gson gson = new Gson();

            for (int i = 0; i < data.length(); i++) {

                // Each array element is parsed by Gson into a JsonBean. An element that isn't an
                // object makes optJSONObject return null, and the toString call then throws,
                // ending the loop.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);

                detail.add(entity);

            }

        } catch (Exception e) {

            // Any exception is printed and the beans parsed so far are returned. Bad JSON
            // therefore yields a partial or empty list, and initJsonData then adds fewer provinces
            // or none.
            e.printStackTrace();

        }


        return detail;

    }
}
