package www.bjabhb.com.frame;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.mob.MobSDK;

import www.bjabhb.com.db.SQLFunction;

/**
 * The Application class named in the manifest. It keeps the application context for
 * getAppContext(), starts the SDKs that must be initialised once per process (Baidu map before
 * any MapView, MobSDK before SMSSDK) and prepares the local order database that OrderService and
 * MyDzDetailsActivity use (SQLFunction must be initialised before any of its other methods).
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);
        MobSDK.init(this);
        SQLFunction.initTable(this);
    }

    public static Context getAppContext() {
        return context;
    }
}
