/*
 * Downloads one file into the app's download directory under a fixed name and wraps the download
 * in dialogs. checkType is the entry point: it creates the shared presenter and resolves the
 * target file. If a non-empty copy already exists, it offers a re-download dialog; otherwise it
 * opens the progress dialog and starts the download at once. downloadUpgrade passes the request to
 * NetManager through an interceptor whose progress callbacks update the updateDialog field on the
 * UI thread. The success, failure and offline paths each cancel that dialog if present and show a
 * toast. showUpdatePbDialog must run before downloadUpgrade so progress updates have a dialog to
 * write to.
 */
package www.bjabhb.com.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Response;

import www.bjabhb.com.frame.CommonPresenter;
import www.bjabhb.com.frame.Config;
import www.bjabhb.com.frame.ICommonView_Download;
import www.bjabhb.com.frame.NetManager;
import www.bjabhb.com.frame.network.NetInterceptor;
import www.bjabhb.com.frame.network.ProgressResponseBody;

/**
 * 文件下载
 */
public class DownFileUtils {

    private Context mContext;
    private Activity mActivity;

    private String TAG = DownFileUtils.class.getSimpleName();

    private File upgradeApkFile;
    private String upgradeApkName = "";

    private final SharedPreferences mSp;
    private boolean Flag;
    private long userId;

    private String type;

    private static CommonPresenter mPresenter;
    private String updateUrl;

    public DownFileUtils(Context context, Activity activity, String type) {
        mContext = context;
        mActivity = activity;
        // Every download in this class is saved and looked up under this one name in the download
        // directory.
        upgradeApkName = "ceshi";
        // The stored value is cast to long, with 0 as the default when nothing is saved;
        // requireNonNull on the next line makes a null context fail here rather than later.
        userId = (long) SharedPrefrenceUtils.getObject(context, "userId", 0L);
        mSp = Objects.requireNonNull(context).getSharedPreferences("enter_type", Context.MODE_PRIVATE);
    }

    /**
     * Both branches use the same fixed URL, so the existing-file check only decides whether the
     * user is asked first and the old copy cleared.
     */
    public void checkType(String type) {
        mPresenter = new CommonPresenter();
        // 在下载完成前，保存apk的具体路径
        upgradeApkFile = new File(FileUtils.getDownloadDir(mActivity), upgradeApkName);
        // 判断在包下的是否存在该文件
        if (upgradeApkFile.exists() && upgradeApkFile.length() > 0) {
            showDownLoadDialog(0, "重新下载", "文件已存在,重新下载", "http://download.sdk.mob.com/apkbus.apk");
        } else {
            // 展示下载框
            showUpdatePbDialog();
            // 通过路径去下载这个文件
            downloadUpgrade("http://download.sdk.mob.com/apkbus.apk");
        }
    }

    public void showDownLoadDialog(int type, String title, String version, String updateUrl) {
        // Returns without a dialog when there is no context or the activity is finishing;
        // mActivity itself must be non-null or this check throws.
        if (mContext == null || mActivity.isFinishing()) {
            Log.e(TAG, "when update Version Tip，mContent is null or mActivity is Finished");
            return;
        }
        mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(TextUtils.isEmpty(version) ? "重新下载" : version);
        // Only type 0, the existing-file case passed from checkType, gets the second button.
        if (type == 0) {
            mVerificationDialog.setNegativeButton("查看文件", v -> {

            });
        }
        mVerificationDialog.setPositiveButton("重新下载", v -> {
            upgradeApkFile = new File(FileUtils.getDownloadDir(mActivity), upgradeApkName);
            String filePath = FileUtils.getDownloadDir(mActivity) + upgradeApkName;
            // The whole download directory is handed to deleteAllFiles, not just the saved file,
            // before the progress dialog opens and the download restarts with the URL passed in.
            FileUtils.deleteAllFiles(new File(FileUtils.getDownloadDir(mActivity)));
            // 显示文件下载的进度跳
            showUpdatePbDialog();
            // 调用下载方法
            downloadUpgrade(updateUrl);
            mVerificationDialog.dismis();
        });
        mVerificationDialog.setCancelable(false);
        mVerificationDialog.show();
    }

    AlertDialog mVerificationDialog;

    private UpdateDialog updateDialog;

    /**
     * show() runs before the window attributes are read and rewritten, so the dialog has a window
     * to size.
     */
    private void showUpdatePbDialog() {
        updateDialog=new UpdateDialog(mContext);
        updateDialog.show();
        Display dis = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = updateDialog.getWindow().getAttributes();
        updateDialog.setPercentValue("11");
        // Sizes the dialog to 60% by 30% of the display; for example, a 1080 by 1920 screen gives
        // 648 by 576 pixels.
        params.width = (int) (dis.getWidth() * 0.6);//显示屏宽度的60%
        params.height = (int) (dis.getHeight() * 0.3);//显示屏高度的30%
        updateDialog.getWindow().setAttributes(params);
    }

    private int page = 1;

    private void downloadUpgrade(String updateUrl) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // The interceptor wraps each response body in a ProgressResponseBody so byte counts
            // are reported as the stream is read; the listener posts to the UI thread because it
            // touches dialog views.
            NetManager.getNetManager().download(NetManager.getNetManager().getDownNetService(NetInterceptor.getNetInterceptor().getDownLoad(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), new ProgressResponseBody.ProgressListener() {
                                @Override
                                public void onProgress(final long totalBytes, final long downBytes) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Percent from byte counts: for example, 512 of 2048
                                            // bytes gives 25, and the int cast drops any fraction.
                                            int progress = (int) ((float) downBytes * 1.0f / (float) totalBytes * 100f);
                                            Log.e("getDownLoad", "progress:" + progress);
                                            updateDialog.setPercentValue(progress + "%");
                                            updateDialog.setPbValue(progress, 100);
                                        }
                                    });
                                }
                            }))
                            .build();
                }
            }), Config.test).download(updateUrl), 150, FileUtils.getDownloadDir(mActivity), upgradeApkName, new ICommonView_Download() {
                @Override
                public void onSuccess(int type, Object o) {
                    Log.e(TAG, "下载成功：" + o);
                    Log.e(TAG, "下载完成！！！！！！！！！！！！");
                    if (updateDialog != null)
                        updateDialog.cancel();
                    // 在主线程中弹出提示
                    mActivity.runOnUiThread(() -> Toast.makeText(mContext, "文件地址：" + upgradeApkFile.getPath(), Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onFailed(int type, String msg) {
                    Log.e(TAG, "下载失败：" + msg);
                    if (updateDialog != null)
                        updateDialog.cancel();
                    // 在主线程中弹出提示
                    mActivity.runOnUiThread(() -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show());
                }
            });
        } else {
            // Offline, no request is made, and any progress dialog the caller opened just before
            // this call is closed.
            if (updateDialog != null)
                updateDialog.cancel();
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
}
