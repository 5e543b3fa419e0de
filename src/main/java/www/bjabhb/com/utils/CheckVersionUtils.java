/*
 * Checks the server for a newer app release, caches the policy and contact fields that arrive in
 * the same response, and runs the upgrade prompt, APK download and install. checkType posts a
 * one-record query through CommonPresenter under tag 149. Its success callback compares dotted
 * versions via getVersionName and calls showDownLoadDialog when the server's version is higher.
 * The update button asks for storage permission, clears the download folder, opens the progress
 * dialog and calls downloadUpgrade. That download's interceptor feeds progress to updateDialog on
 * the UI thread, and its success callback launches the package installer on upgradeApkFile. The
 * click handler assigns upgradeApkFile and updateDialog before downloadUpgrade needs them, so that
 * order must be kept.
 */
package www.bjabhb.com.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import www.bjabhb.com.bean.checkversionBean;
import www.bjabhb.com.frame.CommonPresenter;
import www.bjabhb.com.frame.Config;
import www.bjabhb.com.frame.ICommonView;
import www.bjabhb.com.frame.ICommonView_Download;
import www.bjabhb.com.frame.NetManager;
import www.bjabhb.com.frame.network.NetInterceptor;
import www.bjabhb.com.frame.network.ProgressResponseBody;
import www.bjabhb.com.model.CommonModel;

public class CheckVersionUtils {
    private String TAG = CheckVersionUtils.class.getSimpleName();
    private Context mContext;
    public static final int TIMEOUT = 3 * 1000;
    private static final int BACK_NUMBER = 2;
    private String updateUrl;
    private UpdateDialog updateDialog;
    private File upgradeApkFile;
    /**
     * Fixed file name inside the download directory; the download call and the install intent both
     * use this name, so changing it here keeps them in step.
     */
    private String upgradeApkName = "cwss.apk";
    private static final int GPS_CODE = 3;
    /**
     * Static, so each checkType call replaces the presenter for every instance of this class.
     */
    private static CommonPresenter mPresenter;
    private long userId;
    /**
     * Sent as page_no and never changed here, so every check requests page 1.
     */
    private int page = 1;
    private Activity mActivity;
    private String type;
    /**
     * Set by the caller: true shows the "already latest" toast, and false keeps a check silent
     * when no newer version exists.
     */
    private boolean Flag;
    /**
     * Written only by permissionsResult and read by the update button handler.
     */
    private boolean permissFlag;
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Preferences file named by CommontUtils.User.name, read here only for session_id.
     */
    private final SharedPreferences mSp;

    /**
     * 动态权限结果回调
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
            Toast.makeText(mContext, "权限通过，可以继续操作!", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void forbitPermissons() {
            permissFlag = false;
            Toast.makeText(mContext, "权限不通过!", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * context supplies preferences and toasts, and mActivity hosts the dialogs and installer
     * launch. userId falls back to 0 when nothing is stored, and a null context fails at
     * requireNonNull.
     */
    public CheckVersionUtils(Context context, Activity mActivity, boolean flag) {
        this.mContext = context;
        this.mActivity = mActivity;
        this.Flag = flag;
        userId = (long) SharedPrefrenceUtils.getObject(context, CommontUtils.User.user_id, 0L);
        mSp = Objects.requireNonNull(mContext).getSharedPreferences(CommontUtils.User.name, Context.MODE_PRIVATE);
    }

    /**
     * Builds a fresh presenter, binds the result handler and then sends the query; with no network
     * it only shows a toast and sends nothing.
     */
    public void checkType() {
        mPresenter = new CommonPresenter();
        mPresenter.bind(new ICommonView() {
            @Override
            public void onSuccess(int tag, Object info) {
                Log.e(TAG, "成功==" + info);
                Gson gson = new Gson();

                ResponseBody responseBody = (ResponseBody) info;
                // Only tag 149 is handled, matching the getData call below, so other tags are
                // ignored.
                if (tag == 149) {
                    String responStr = NetWorkRequestUtils.getJsonObject(responseBody.byteStream());
                    Log.e(TAG, "成功==" + responStr);
                    // A blank body counts as a failed check and is toasted whatever Flag is.
                    if (!TextUtils.isEmpty(responStr.trim())) {
                        checkversionBean objectResult = gson.fromJson(responStr,
                                checkversionBean.class);
                        // records stays null when the parse or the response wrapper is null, so
                        // the size test below covers every missing case.
                        List<checkversionBean.ResponseBean.RecordsBean> records = objectResult != null && objectResult.getResponse() != null ? objectResult.getResponse().getRecords() : null;
                        if (objectResult != null && records != null && records.size() > 0) {
                            // Only the first record is used: its policy, contact and support
                            // fields are cached under the same keys CommontUtils.User defines,
                            // before the versions are compared.
                            SharedPrefrenceUtils.put_Object(mContext, "service_policy", ((checkversionBean.ResponseBean.RecordsBean) objectResult.getResponse().getRecords().get(0)).getService_policy());
                            SharedPrefrenceUtils.put_Object(mContext, "privacy_policy", ((checkversionBean.ResponseBean.RecordsBean) objectResult.getResponse().getRecords().get(0)).getPrivacy_policy());
                            SharedPrefrenceUtils.put_Object(mContext, "service_tel", ((checkversionBean.ResponseBean.RecordsBean) objectResult.getResponse().getRecords().get(0)).getService_tel());
                            SharedPrefrenceUtils.put_Object(mContext, "service_weixin", ((checkversionBean.ResponseBean.RecordsBean) objectResult.getResponse().getRecords().get(0)).getService_weixin());
                            SharedPrefrenceUtils.put_Object(mContext, "support", ((checkversionBean.ResponseBean.RecordsBean) objectResult.getResponse().getRecords().get(0)).getSupport());
                            SharedPrefrenceUtils.put_Object(mContext, "rights", ((checkversionBean.ResponseBean.RecordsBean) objectResult.getResponse().getRecords().get(0)).getRights());
                            SharedPrefrenceUtils.put_Object(mContext, "service_supervise_tel", ((checkversionBean.ResponseBean.RecordsBean) objectResult.getResponse().getRecords().get(0)).getService_supervise_tel());
                            // Both sides pass through getVersionName, so an unparsable string
                            // counts as 0. For example, server 1.3.0 gives 100300000000 against
                            // installed 1.2.9 at 100200000009, so the dialog opens.
                            long newCode = getVersionName(records.get(0).getVersion_name());
                            long oldCode = getVersionName(SystemUtil.getVersionName(mContext));
                            Log.e(TAG, "newCode==" + newCode + "==" + oldCode + "===" + (newCode > oldCode));
                            if (newCode > oldCode) {
                                showDownLoadDialog(records.get(0).getType(), records.get(0).getTitle(), records.get(0).getDesc(), records.get(0).getUrl());
                            } else {
                                if (Flag) {
                                    Toast.makeText(mContext,"当前已是最新版本",Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            if (Flag) {
                                Toast.makeText(mContext,"当前已是最新版本",Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Log.e(TAG, "版本检测更新失败：" + responStr);
                        Toast.makeText(mContext,"检测更新失败："+ responStr,Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailed(int tag, Throwable throwable) {
                Log.e(TAG, "版本检测更新失败：" + throwable.getMessage());
            }
        }, new CommonModel());

        // The body has the shape {"req": {...}} with number_per_page 1, so only one record is
        // asked for; session_id falls back to 0 when none is stored.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("type", 88L);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("number_per_page", 1);
        jsonObject1.addProperty("user_id", userId);
        jsonObject.add("req", jsonObject1);

        NetWorkRequestUtils mRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "检测jsonObject1:" + jsonObject + "----" + NetworkUtils.isNetworkConnected(mContext));
        RequestBody requestBody = mRequestUtils.getRequestBodyObject(0, "",
                jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(149, requestBody);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 把 x.y.z 形式的版本号转换成可比较的数字，不匹配时返回 0
     */
    private Long getVersionName(String version_name) {
        Log.e(TAG, "version=" + version_name);
        Long code = 0L;
        if (!TextUtils.isEmpty(version_name)) {
            Pattern PATTERN_Vesion = Pattern.compile(CommontUtils.REGEX.VERION_NAME);
            if (PATTERN_Vesion.matches(CommontUtils.REGEX.VERION_NAME, version_name)) {
                if (version_name.length() > 0) {
                    String[] parts = version_name.split("\\.");
                    Log.e(TAG, "name=" + version_name + "--" + parts.length);
                    // With fewer than three parts, code stays 0. split drops trailing empty
                    // strings, so "1.2." matches the pattern yet ends here with 0.
                    if (parts.length >= 3) {
                        Log.e(TAG, "one==" + parts[0].toString());
                        //把版本号转换成纯数字，方便对比大小
                        long one = Long.valueOf(parts[0].toString()) * 100000000000L;
                        // Major is scaled by 10^11 and minor by 10^8, while patch is added as it
                        // is; 2.10.5 gives 200000000000 + 1000000000 + 5 = 201000000005.
                        long second = Long.valueOf(parts[1].toString()) * 100000000L;
                        long three = Long.valueOf(parts[2].toString());
                        String threeStr = "", secondStr = "", oneStr = "";
                        // Both branches build the same string, so the string round trip leaves
                        // each value unchanged and code is simply the sum of the three.
                        if (three > 0) {
                            threeStr = three + "";
                            Log.e(TAG, "three==" + threeStr);
                        } else {
                            threeStr = three + "";
                        }
                        if (second > 0) {
                            secondStr = second + "";
                            Log.e(TAG, "second==" + secondStr);
                            Log.e(TAG, "second==" + secondStr);
                        } else {
                            secondStr = second + "";
                        }
                        if (one > 0) {
                            oneStr = one + "";
                            Log.e(TAG, "one==" + oneStr);
                            Log.e(TAG, "one==" + oneStr);
                        } else {
                            oneStr = one + "";
                        }
                        Log.e(TAG, "截取后：=" + oneStr + "=" + secondStr + "=" + threeStr);
                        code = Long.valueOf(oneStr) + Long.valueOf(secondStr) + Long.valueOf(threeStr);
                    }
                }
            }
        }
        return code;
    }

    /**
     * Kept as a field so the update button handler can dismiss it after starting the download.
     */
    AlertDialog mVerificationDialog;

    /**
     * 展示升级弹框
     */
    public void showDownLoadDialog(int type, String title, String msg, String code) {

        // When context is null or the activity is finishing, it only logs, so no dialog is
        // attached to a finishing activity.
        if (mContext != null && !mActivity.isFinishing()) {
            mVerificationDialog = new AlertDialog(mContext).builder();
            mVerificationDialog.setTitle(title);
            mVerificationDialog.setMsg(TextUtils.isEmpty(msg) ? "新版本上线啦！" : msg);
            // Type 0 adds a "later" button whose listener does nothing itself. Other types offer
            // only the update button, and the dialog is made non-cancelable below.
            if (type == 0) {
                mVerificationDialog.setNegativeButton("下次再说", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            mVerificationDialog.setPositiveButton("立刻更新", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // permissFlag holds whatever permissionsResult last reported. While it is
                    // false the request is repeated, and the download waits for another tap.
                    PermissionsUtils.getInstance().chekPermissions(mActivity, permissions, permissionsResult);
                    if (permissFlag) {
                        // upgradeApkFile must be set before downloadUpgrade, because the install
                        // step in its success callback opens this file.
                        upgradeApkFile = new File(FileUtils.getDownloadDir(mActivity),
                                upgradeApkName);
                        String filePath = FileUtils.getDownloadDir(mActivity) + upgradeApkName;

                        // Clearing the whole download directory removes any earlier cwss.apk, and
                        // anything else there, before the new file is written under the same name.
                        FileUtils.deleteAllFiles(new File(FileUtils.getDownloadDir(mActivity)));
                        // The progress dialog is created before the download starts, so progress
                        // callbacks find updateDialog set.
                        showUpdatePbDialog();
                        downloadUpgrade(code);
                        mVerificationDialog.dismis();
                    } else {
                        PermissionsUtils.getInstance().chekPermissions(mActivity, permissions, permissionsResult);
                    }
                }
            });
            mVerificationDialog.setCancelable(false);
            mVerificationDialog.show();
        } else {
            Log.e(TAG, "when update Version Tip，mContent is null or mActivity is Finished");
        }
    }

    private void showUpdatePbDialog() {
        updateDialog = new UpdateDialog(mActivity);
        updateDialog.show();
        // After show(), the dialog is sized to 60% of the display width and 30% of its height; a
        // 1080x1920 display gives 648x576.
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = updateDialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.6);
        lp.height = (int) (display.getHeight() * 0.30);
        updateDialog.getWindow().setAttributes(lp);
    }


    private void downloadUpgrade(String code) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            NetManager mManager = NetManager.getNetManager();
            // download(code) builds the request from the record's url; the file is saved in the
            // download directory as upgradeApkName and results arrive with tag 150.
            mManager.download(mManager.getDownNetService(
                    NetInterceptor.getNetInterceptor().getDownLoad(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Response originalResponse = chain.proceed(chain.request());
                            return originalResponse.newBuilder()
                                    .body(new ProgressResponseBody(originalResponse.body(),
                                            new ProgressResponseBody.ProgressListener() {
                                                @Override
                                                public void onProgress(final long totalSize, final long downSize) {
                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Percentage from bytes: 512 of 2048 gives
                                                            // 512/2048*100 = 25. The float cast keeps the
                                                            // division from truncating to 0 before scaling.
                                                            int s = (int) ((float) downSize / totalSize * 100);
                                                            Log.e("getDownLoad", "progress:" + s);
                                                            updateDialog.setPercentValue(s + "%");
                                                            updateDialog.setPbValue(s, 100);
                                                        }
                                                    });

                                                }
                                            }))
                                    .build();
                        }
                    }), Config.test)
                            .download(code), 150, FileUtils.getDownloadDir(mActivity),
                    upgradeApkName, new ICommonView_Download() {
                        @Override
                        public void onSuccess(int tag, Object info) {
                            Log.e(TAG, "下载成功：" + info);
                            Log.e(TAG, "下载完成！！！！！！！！！！！！");
                            if (updateDialog != null) {
                                updateDialog.cancel();
                            }
                            // From API 24 the installer gets a FileProvider content URI with a
                            // read grant, because file URIs can't be shared across apps there;
                            // older versions pass the file URI directly.
                            if (Build.VERSION.SDK_INT >= 24) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = FileProvider7Utils.getUriForFile(mContext, upgradeApkFile);
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                //兼容8.0
                                boolean hasInstallPermission = true;
                                // On API 26+ the app needs the unknown-sources permission. If it
                                // is missing, the settings screen opens, and the install intent is
                                // still started right after.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    //先获取是否有安装未知来源应用的权限
                                    hasInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
                                    if (!hasInstallPermission) {
                                        startInstallPermissionSettingActivity();
                                    }
                                }

                                mActivity.startActivity(intent);
                            } else {
                                Uri uri = Uri.fromFile(upgradeApkFile);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                mActivity.startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailed(int tag, String throwable) {
                            Log.e(TAG, "下载失败：" + throwable);
                            if (updateDialog != null) {
                                updateDialog.cancel();
                            }
                            // The toast goes through runOnUiThread, so it can be shown even if
                            // this callback arrives off the UI thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mContext, throwable, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
        } else {
            // Cancels the progress dialog the click handler opened, since no download will update
            // it.
            if (updateDialog != null) {
                updateDialog.cancel();
            }
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开启权限
     */
    private void startInstallPermissionSettingActivity() {
        // Opens the per-app unknown-sources settings for the package name written here, which must
        // match the app's package to reach the right screen.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:www.bjabhb.com"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
