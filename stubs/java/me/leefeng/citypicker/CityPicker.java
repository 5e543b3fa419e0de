// Stand-in for CityPicker (me.leefeng.citypicker, not available here): the app only creates it with
// its activity and listener and never opens it, so it just keeps both.
package me.leefeng.citypicker;

import android.app.Activity;

public class CityPicker {

    private final Activity activity;
    private final CityPickerListener listener;

    public CityPicker(Activity activity, CityPickerListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
