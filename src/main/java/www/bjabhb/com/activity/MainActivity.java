/*
 * Hosts the app's five-tab main screen, where a tab bar picks which of five fragments fills the
 * container. Every tab except home needs a saved enterprise type, and the middle three also need
 * their own authority bit. On start it logs in again with saved credentials, asks for the policy
 * links, checks GPS, and shows a privacy-agreement popup until the user accepts. Server replies
 * come back through the presenter as onSuccess or onFailed, keyed by request code: 1 for login and
 * 15 for policy links. The login reply writes the enterprise type and authority into the
 * "enter_type" preferences, which the tab listener reads again on every selection.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mob.MobSDK;

import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.mymessageactivity.RegisterFuWuActivity;
import www.bjabhb.com.activity.mymessageactivity.RegisterYinSiActivity;
import www.bjabhb.com.activity.mymessageactivity.ToolbarMessageActivity;
import www.bjabhb.com.activity.mymessageactivity.ToolbarSetingActivity;
import www.bjabhb.com.bean.databean.LoginBean;
import www.bjabhb.com.bean.databean.RegisterFuWuYinSiBean;
import www.bjabhb.com.fragment.mainfragment.MainFragment;
import www.bjabhb.com.fragment.mainfragment.MyFragment;
import www.bjabhb.com.fragment.mainfragment.OrderFragment;
import www.bjabhb.com.fragment.mainfragment.ReceiveFragment;
import www.bjabhb.com.fragment.mainfragment.SendFragment;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.Config;
import www.bjabhb.com.frame.TypeConfig;
import www.bjabhb.com.utils.CheckVersionUtils;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.GetCityUtis;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * Overrides the base activity's hooks for layout, views, data and listeners, and relies on the
 * inherited mPresenter for its requests.
 */
public class MainActivity extends BaseMvpActivity {
    private FrameLayout mFl;
    private XTabLayout mTab;
    private TextView mToolbarTv;
    private ImageView mToolbarImg;
    private FragmentManager manager;
    private Toolbar mToolbar;
    /**
     * Both are copied from the "enter_type" preferences on each tab selection. An enterprise_type
     * of 0 means no login is saved, and user_authority is a bit set tested for each tab.
     */
    private long enterprise_type, user_authority;
    private static final String TAG = "MainActivity";
    private ArrayList<Fragment> fragments;
    /**
     * Holds the last tab whose fragment was shown, and is written only after that tab's access
     * checks pass.
     */
    private int mPosition;
    /**
     * Request code for the login screen that a gated tab opens; its result codes 10 and 5 are
     * handled in onActivityResult.
     */
    private static final int BACK_NUMBER = 2;
    /**
     * Request code for the system location settings screen opened from the GPS dialog.
     */
    private static final int GPS_CODE = 3;
    /**
     * mSp is the "enter_type" store holding login results and the session id; mSp1 is the "xieyi"
     * store that the agreement popup's accept button writes to.
     */
    private SharedPreferences mSp, mSp1;
    private String userName, password;
    private MyAlertUtils alertUtils;
    /**
     * agreen holds the stored agreement flag, which equals "agreen" once accepted. servicePolicy
     * stays null until the policy reply brings a record.
     */
    private String agreen, servicePolicy;
    private View mToolbarRed;
    private Context mContext;
    /**
     * Set by the permission callbacks below and false until a check passes. It decides whether
     * returning from location settings checks GPS again or asks for permissions.
     */
    private boolean permissFlag;
    /**
     * Created on the first focus gain without a stored agreement; once it is non-null,
     * onWindowFocusChanged never builds another popup.
     */
    PopupWindow mPopWindow;
    /**
     * Requested only when the user returns from location settings before any permission check has
     * passed.
     */
    private
    String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
    };
    /**
     * Default privacy link, replaced by the first record of the policy reply when one exists.
     */
    private String privacyPolicy = Config.BASEURL + "/policy/privacy.html";

    @Override
    public int getLayoutId() {
        // Assigned here and again in initView, so either hook leaves mContext set.
        mContext = this;
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mContext = this;
        // Read first so that the MobSDK grant at the end of this method can depend on it.
        agreen = (String) SharedPrefrenceUtils.getObjectXieYi(mContext, "agreen", "");
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        mSp1 = getSharedPreferences("xieyi", MODE_PRIVATE);
        userName = (String) SharedPrefrenceUtils.getObject(mContext, "user_name", "");
        password = (String) SharedPrefrenceUtils.getObject(mContext, "possword", "");
        Log.e(TAG, "userName====" + userName);
        // Re-login runs only when both a user name and a password are saved, and its reply is
        // handled as request code 1.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            initRegister(userName, password);
        }
        CheckVersionUtils updateUtils = new CheckVersionUtils(mContext, this,false);
        updateUtils.checkType();
        manager = getSupportFragmentManager();
        mToolbarTv = (TextView) findViewById(R.id.toolbar_tv);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarImg = (ImageView) findViewById(R.id.toolbar_img);
        mFl = (FrameLayout) findViewById(R.id.fl);
        mTab = (XTabLayout) findViewById(R.id.tab);
        mToolbarRed = findViewById(R.id.toolbar_red);
        // Clears the built-in title so that only the custom mToolbarTv text shows as the heading.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //初始化Fragment
        initFragment();
        //初始化TabLayout
        initTab();
        //初始化红点
        initShowBadge();

        //检查GPS是否开启

        initCity();

        // Reads the per-app heap limit in megabytes, used only for the log line.
        ActivityManager manager1 = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        int memory = manager1.getMemoryClass();
        Log.e(TAG, "memorySize==" + memory);
        GetCityUtis.getInstance(mContext);
        Log.e(TAG, "CommontUtils.User.agreen.equals(agreen):" + "agreen".equals(agreen));
        // Users who accepted earlier are reported to MobSDK here; first-time users are reported
        // from the popup's accept button instead.
        if ("agreen".equals(agreen)) {
            Log.e(TAG, "这里走几次:" + logCount++);
            MobSDK.submitPolicyGrantResult(true, null);
        }
    }

    /**
     * Runs one encrypt and decrypt round trip through Crypt on "abc012". The to1 and to2 outputs
     * of encryption become from1 and from2 of the decryption call, with lengths taken from the
     * strings, and the return codes are printed.
     */
    private void so_test() {
        CryptInterface si = new CryptInterface();
        si.from2 = new String("abc012");
        si.from2Length = si.from2.length();
        int ret1;
        ret1 = Crypt.encrypt(si);
        System.out.println("ret1=" + ret1 + ",to1=" + si.to1 + ",to2=" + si.to2);
        CryptInterface sj = new CryptInterface();
        sj.from1 = new String(si.to1);
        sj.from1Length = sj.from1.length();
        sj.from2 = new String(si.to2);
        sj.from2Length = sj.from2.length();
        int ret2;
        ret2 = Crypt.decrypt(sj);
        System.out.println("ret2=" + ret2 + ",to2=" + si.to2);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results on to PermissionsUtils, where the check started from
        // onActivityResult is completed.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }



    private void initTab() {

        // Labels are in tab order, so index i here, fragments index i and tab position i all mean
        // the same page.
        final ArrayList<String> tabList = new ArrayList<>();
        tabList.add("首页");
        tabList.add("发包");
        tabList.add("接包");
        tabList.add("订单");
        tabList.add("我的");

        // Each tab gets a custom view with its label and a selector drawable, added in the same
        // order as the labels.
        mTab.addTab(mTab.newTab().setCustomView(getTabView(tabList.get(0), R.drawable.selecte1)));
        mTab.addTab(mTab.newTab().setCustomView(getTabView(tabList.get(1), R.drawable.selecte2)));
        mTab.addTab(mTab.newTab().setCustomView(getTabView(tabList.get(2), R.drawable.selecte3)));
        mTab.addTab(mTab.newTab().setCustomView(getTabView(tabList.get(3), R.drawable.selecte4)));
        mTab.addTab(mTab.newTab().setCustomView(getTabView(tabList.get(4), R.drawable.selecte5)));
        mTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                Log.e(TAG, "position:-------" + position);
                //保存的企业的状态和权限
                SharedPreferences sp = getSharedPreferences("enter_type", MODE_PRIVATE);
                enterprise_type = sp.getLong("enterprise_type", 0);
                user_authority = sp.getLong("authority", 0);
                // Any tab but home needs a saved enterprise type. With none, tapping tab 2 for
                // example opens the login screen, and its answer returns to onActivityResult under
                // BACK_NUMBER.
                if (position != 0 && enterprise_type == 0) {
                    //跳转到登陆页面
                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), BACK_NUMBER);
                } else {
                    if (position != 0) {
                        if (position == 1) {
                            // Tabs 1 to 3 each need their own bit. If user_authority AND
                            // TypeConfig.user_authority[position] is zero, the selection is sent
                            // back to home and the no-permission popup appears.
                            if ((user_authority & TypeConfig.user_authority[1]) != 0) {
                                mToolbarTv.setText(tabList.get(position));
                                showFragment(position);
                                mPosition = position;
                            } else {
                                // Selecting home re-enters this listener with position 0, which
                                // shows the home fragment and its title.
                                mTab.getTabAt(0).select();
                                initPopu();
                            }
                            return;
                        } else if (position == 2) {
                            if ((user_authority & TypeConfig.user_authority[2]) != 0) {
                                mToolbarTv.setText(tabList.get(position));
                                showFragment(position);
                                mPosition = position;
                            } else {
                                mTab.getTabAt(0).select();
                                initPopu();
                            }
                            return;
                        } else if (position == 3) {
                            if ((user_authority & TypeConfig.user_authority[3]) != 0) {
                                mToolbarTv.setText(tabList.get(position));
                                showFragment(position);
                                mPosition = position;
                            } else {
                                mTab.getTabAt(0).select();
                                initPopu();
                            }
                            return;
                        } else if (position != 4) {
                            return;
                        }
                    }
                    // Reached for home and, when an enterprise type is saved, for tab 4; neither
                    // checks authority bits.
                    mToolbarTv.setText(tabList.get(position));
                    showFragment(position);
                    mPosition = position;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shows the pooup_login_show layout centred over a window dimmed to 0.3 alpha. The dismiss
     * listener sets alpha back to 1.
     */
    private void initPopu() {
        View view = View.inflate(this, R.layout.pooup_login_show, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
        attributes1.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes1);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupBottomStyle);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
                attributes1.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(attributes1);
            }
        });
        // A background plus outside touchability lets a tap outside close the popup, which runs
        // the dismiss listener and restores the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Inflates tab_item_view and fills in its label and icon. The icon resource is one of the
     * selecte drawables, so its look can follow the tab's selected state.
     */
    public View getTabView(String text, int imageResId) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View itemView = inflater.inflate(R.layout.tab_item_view, null);
        TextView textView = (TextView) itemView.findViewById(R.id.textview);
        textView.setText(text);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageview);
        imageView.setImageResource(imageResId);
        return itemView;
    }


    /**
     * Swaps the container to the given tab's fragment and sets the toolbar icon: the message image
     * on home, the settings image on tab 4, and hidden on all others.
     */
    private void showFragment(int position) {

        FragmentTransaction transaction = manager.beginTransaction();
        if (!fragments.get(position).isAdded()) {
            transaction.add(R.id.fl, fragments.get(position));
        }
        // replace removes every fragment in the container and adds this one, so only the chosen
        // page stays.
        transaction.replace(R.id.fl, fragments.get(position));
        transaction.commit();

        //切换toolbar右侧图标和红点
        if (position != 0) {
            // Leaving home also hides the red dot next to the icon.
            mToolbarImg.setVisibility(View.GONE);
            mToolbarRed.setVisibility(View.GONE);
        } else {
            mToolbarImg.setVisibility(View.VISIBLE);
            mToolbarImg.setImageResource(R.mipmap.main_xiaoxi);
        }
        // Runs after the branch above, so tab 4 replaces the hidden icon with the visible settings
        // image.
        if (position == 4) {
            mToolbarImg.setVisibility(View.VISIBLE);
            mToolbarImg.setImageResource(R.mipmap.my_seting);
        }
    }

    /**
     * Builds the five page fragments in tab order and puts only the home fragment into the
     * container. The other fragments go in later through showFragment.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(MainFragment.setInstance("flag"));
        fragments.add(SendFragment.setInstance());
        fragments.add(ReceiveFragment.setInstance());
        fragments.add(OrderFragment.setInstance());
        fragments.add(MyFragment.setInstance());
        FragmentTransaction transaction = manager.beginTransaction();
        // If the home fragment is already attached it is removed instead, which leaves the
        // container empty until a tab is selected.
        if (fragments.get(0).isAdded()) {
            transaction.remove(fragments.get(0));
            transaction.commit();
        } else {
            transaction.add(R.id.fl, fragments.get(0));
            transaction.commit();
        }
    }

    @Override
    protected void initData() {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject2 = new JsonObject();
        // Uses the session id saved by the last login, or 0 when none is stored yet.
        jsonObject2.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject2.addProperty("type", 88);
        jsonObject2.addProperty("user_id", "");
        jsonObject2.addProperty("time", System.currentTimeMillis());
        jsonObject.add("req", jsonObject2);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e("TAG", "jsonObject1:" + jsonObject);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(15, requestBody);

    }

    @Override
    protected void initListener() {
        // The icon's action follows the current title text set by the tab listener: 首页 opens
        // messages and 我的 opens settings. Other titles do nothing, and showFragment hides the icon
        // on those tabs.
        mToolbarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mToolbarTv.getText().toString();
                if (s.equals("首页")) {
                    //进入消息界面
                    startActivity(new Intent(MainActivity.this, ToolbarMessageActivity.class));

                } else if (s.equals("我的")) {
                    startActivity(new Intent(MainActivity.this, ToolbarSetingActivity.class));
                }
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        // The progress dialog exists only after initRegister sent a login, and it is closed before
        // any reply is handled.
        if (alertUtils != null)
            alertUtils.dismiss();
        switch (requestCode) {
            case 1:
                // Login reply: the body is read into a JSON string and parsed into a LoginBean.
                InputStream inputStream = ((ResponseBody) response).byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "服务器返回登录值解析：" + jsonObject);
                if (!TextUtils.isEmpty(jsonObject)) {
                    Gson gson = new Gson();
                    LoginBean loginBean = gson.fromJson(jsonObject, LoginBean.class);
                    long enterprise_type = loginBean.getResponse().getEnterprise_type();
                    String tel = loginBean.getResponse().getTel();
                    long status = loginBean.getResponse().getStatus();
                    long ret = loginBean.getResponse().getRet();
                    // A ret of 0 means success, and the fields are saved into "enter_type" for the
                    // tab listener and later requests. commit writes synchronously, so the values
                    // are in place before the next tab tap.
                    if (ret == 0) {
                        SharedPreferences.Editor edit = mSp.edit();
                        edit.putString("tel", tel);
                        Log.e(TAG, "tel:" + tel);
                        edit.putString("user_name", userName);
                        edit.putString("possword", password);
                        edit.putLong("enterprise_type", enterprise_type);
                        edit.putLong("status", status);
                        edit.putLong("userId", loginBean.getResponse().getUser_id());
                        edit.putLong("authority", loginBean.getResponse().getAuthority());
                        edit.putLong("unit_id", loginBean.getResponse().getUnit_id());
                        edit.putLong("authority2", loginBean.getResponse().getAuthority2());
                        edit.putLong("session_id", loginBean.getResponse().getSession_id());
                        edit.putString("portrait_url", loginBean.getResponse().getPortrait_url());
                        edit.commit();
                        Log.e("session:", "首页：" + loginBean.getResponse().getSession_id());
                    } else {
                        // Any other ret, and an empty body below, wipe saved data through
                        // SharedPrefrenceUtils.clearAll and show a failure toast.
                        SharedPrefrenceUtils.clearAll(mContext);
                        Toast.makeText(this, "账号密码有误", 0).show();
                    }
                } else {
                    SharedPrefrenceUtils.clearAll(mContext);
                    Toast.makeText(this, "登陆失败", 0).show();
                }
                break;
            case 15:
                InputStream inputStream1 = ((ResponseBody) response).byteStream();
                Log.e(TAG, "inputStream1:" + inputStream1);
                String jsonObject1 = NetWorkRequestUtils.getJsonObject(inputStream1);
                Log.e(TAG, "服务器返回隐私服务值解析：" + jsonObject1);
                if (!TextUtils.isEmpty(jsonObject1)) {
                    Gson gson = new Gson();
                    RegisterFuWuYinSiBean registerFuWuYinSiBean = gson.fromJson(jsonObject1, RegisterFuWuYinSiBean.class);
                    // Only the first record is used; with no records the default privacy link
                    // stays and servicePolicy stays null.
                    if (registerFuWuYinSiBean.getResponse().getRecords() != null && registerFuWuYinSiBean.getResponse().getRecords().size() > 0) {
                        privacyPolicy = registerFuWuYinSiBean.getResponse().getRecords().get(0).getPrivacy_policy();
                        servicePolicy = registerFuWuYinSiBean.getResponse().getRecords().get(0).getService_policy();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 检查GPS是否开启，未开启时提示用户去设置
     */
    private void initCity() {
        // If the GPS provider is off, a dialog offers to open location settings or to cancel. If
        // GPS is on, nothing is shown.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请打开GPS连接");
            builder.setMessage("为方便定位您当前的位置");
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The result comes back under GPS_CODE, where GPS or permissions are checked
                    // again.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    //Activity跳Activity时回传数据标识

                    startActivityForResult(intent, GPS_CODE);
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    //不调用super，不保存实例状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onFailed(int requestCode, Throwable t) {
        // A failed login clears saved data like a rejected one; other request codes only close the
        // progress dialog after the base handling.
        super.onFailed(requestCode, t);
        if (alertUtils != null)
            alertUtils.dismiss();
        switch (requestCode) {
            case 1:
                SharedPrefrenceUtils.clearAll(mContext);
                Toast.makeText(this, "登陆失败", 0).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case BACK_NUMBER:
                // Result code 10 sends the user back to home.
                if (resultCode == 10) {
                    mTab.getTabAt(0).select();
                }if (resultCode == 5) {
                    MyFragment myFragment = new MyFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl, myFragment).addToBackStack(null).commit();
                    mTab.getTabAt(4).select();
                }
                break;
            case GPS_CODE:
                // If permissions passed before, GPS is checked again, so the dialog returns while
                // GPS is still off; otherwise permissions are requested with permissionsResult as
                // the callback.
                if (permissFlag) {
                    initCity();
                } else {
                    PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the login request, type 5, with name as tel and code as passwd.
     */
    private void initRegister(String name, String code) {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject2 = new JsonObject();
        // user_id comes from an earlier login and is 0 when none was saved.
        jsonObject2.addProperty("user_id", mSp.getLong("userId", 0));
        jsonObject2.addProperty("type", 5);
        jsonObject2.addProperty("time", DateUtils.getRequestTime());
        jsonObject2.addProperty("tel", name);
        jsonObject2.addProperty("passwd", code);
        jsonObject.add("req", jsonObject2);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "login:" + name);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject);
        // The request is sent only when a network connection is reported. The progress dialog kept
        // in alertUtils is closed by onSuccess or onFailed.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            alertUtils = ProgressUtil.showAlertDialog(mContext, "");
            mPresenter.getData(1, requestBody);
        } else {
            Toast.makeText(mContext, "请检查网络状态", 0).show();
        }

    }

    /**
     * 弹出提示框
     */
    private void initShowPop() {
        //获取屏幕的宽高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Screen size sets the popup size: full width and two thirds of the height, divided first.
        // For example, a height of 1920 gives 1920 / 3 * 2 = 1280.
        WindowManager systemService = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        systemService.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;


        View view = View.inflate(mContext, R.layout.main_pop, null);
        TextView yinsi = view.findViewById(R.id.tv_yinsi);
        TextView fuwu = view.findViewById(R.id.tv_fuwu);
        TextView no = view.findViewById(R.id.tv_no);
        TextView ok = view.findViewById(R.id.tv_ok);
        final WebView web = view.findViewById(R.id.web);
        // The WebView shows the bundled index.html asset inside the popup.
        web.loadUrl("file:///android_asset/index.html");
        // The service and privacy links open their pages with the URLs from the policy reply.
        // servicePolicy is null if that reply has not arrived or had no records.
        fuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, RegisterFuWuActivity.class)
                        .putExtra("servicePolicy", servicePolicy);
                startActivity(intent);
            }
        });
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, RegisterYinSiActivity.class)
                        .putExtra("privacyPolicy", privacyPolicy);
                startActivity(intent);
            }
        });
        mPopWindow = new PopupWindow(mContext);
        // Measured only so the natural size can be logged; the popup uses the screen-based size
        // set next.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mPopWindow.setWidth(width);
        mPopWindow.setHeight(height / 3 * 2);
        Log.e(TAG, "w==" + view.getMeasuredWidth() + "==h==" + view.getMeasuredHeight());
        mPopWindow.setContentView(view);

        // The popup is neither focusable nor closed by outside touches, so it closes only through
        // its two buttons.
        mPopWindow.setTouchable(true);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setFocusable(false);
        mPopWindow.setBackgroundDrawable(null);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Restores full opacity and clears the dim flag once the popup goes away.
                WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
                params.alpha = 1f;
                ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) mContext).getWindow().setAttributes(params);
            }
        });
        // Dims the activity to half opacity while the popup is up.
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 0.5f;
        ((Activity) mContext).getWindow().setAttributes(params);
        if (mPopWindow != null && !mPopWindow.isShowing()) {
            // Anchored to the toolbar and placed at the bottom of the screen; the isShowing check
            // keeps an open popup from being shown twice.
            mPopWindow.showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0); //显示位置
        }

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the popup and finishes this activity.
                mPopWindow.dismiss();
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting stores the flag in the "xieyi" preferences, closes the popup and
                // reports the grant to MobSDK.
                SharedPreferences.Editor edit = mSp1.edit();
                edit.putString("agreen", "agreen");
                edit.apply();
                mPopWindow.dismiss();
                MobSDK.submitPolicyGrantResult(true, null);
            }
        });
        // Styles the notice text inside the popup.
        initpoptv(view);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The agreement is read again on every focus change. The popup is built only when no
        // agreement is stored, the window has just gained focus and no popup exists yet. Waiting
        // for focus means the toolbar anchor is attached to a showing window.
        agreen = (String) SharedPrefrenceUtils.getObjectXieYi(mContext, "agreen", "");
        if (!"agreen".equals(agreen))
            if (hasFocus) {
                if (mPopWindow == null) {
                    Log.e("TAG", "privacyPolicy:" + privacyPolicy);
                    initShowPop();
                }
            }
    }

    private void initpoptv(View view) {
        showyisi((TextView) view.findViewById(R.id.tv1));
    }

    /**
     * Colours and links the two 《隐私政策》 titles in the notice: characters 54 to 59 and 81 to 86 of
     * msg, since the ends 60 and 87 are exclusive. Changing the wording means these offsets must
     * be worked out again.
     */
    private void showyisi(TextView tv) {
        String msg = "　　感谢您信任并使用建筑垃圾综合处置监管与服务平台的产品和服务。我们依据最新的法律法规、监管政策要求，更新了《隐私政策》，特向您推送本提示。请您仔细阅读并充分理解《隐私政策》的有所条款.";
        SpannableStringBuilder style = new SpannableStringBuilder(msg);
        //设置指定位置文字的颜色
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#22AC38"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#22AC38"));
        style.setSpan(foregroundColorSpan1, 54, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(foregroundColorSpan2, 81, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Sets the whole text to 40 pixels, whatever the TextView's own text size is.
        style.setSpan(new AbsoluteSizeSpan(40), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both clickable spans open the privacy page with the current privacyPolicy link, and
        // neither underlines its text.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, RegisterYinSiActivity.class)
                        .putExtra("privacyPolicy", privacyPolicy);
                startActivity(intent);
            }

            //去除下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 81, 87, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, RegisterYinSiActivity.class)
                        .putExtra("privacyPolicy", privacyPolicy);
                startActivity(intent);
            }

            //去除下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 54, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the clickable spans receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(style);
    }

    private static void doNothing() {
    }

    /**
     * Records whether the last permission check passed, which the GPS_CODE branch of
     * onActivityResult reads, and shows a toast for each outcome.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
            Toast.makeText(mContext, "权限通过，可以做其他事情!", 0).show();
        }

        @Override
        public void forbitPermissons() {
            permissFlag = false;
            Toast.makeText(mContext, "权限不通过!", 0).show();
        }

    };

    private void initShowBadge() {
    }

    /**
     * Counts how often initView reports the stored agreement, used only for its log line.
     */
    private int logCount=0;
}
