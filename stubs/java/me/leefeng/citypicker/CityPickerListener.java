// Stand-in for CityPicker (me.leefeng.citypicker, not available here): receives the picked place as
// "province city district", separated by single spaces.
package me.leefeng.citypicker;

public interface CityPickerListener {
    void getCity(String name);
}
