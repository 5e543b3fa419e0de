/*
 * Runs image recognition for identity cards, business licences and vehicle licences through a
 * token-based OCR service and reports results to an OCRCallBack. getOCRData stores the path,
 * request code and callback. It then calls getPicData with the cached token, or requests a new
 * token under code 134 when the cached expiry has passed. The success handler for 134 caches the
 * token and expiry and resumes with getPicData. The presenter and Context are static, so all calls
 * share them, and each getOCRData call rebinds the presenter.
 */
package www.bjabhb.com.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import www.bjabhb.com.bean.BusinessLicenseBean;
import www.bjabhb.com.bean.CardIdBackBean;
import www.bjabhb.com.bean.CardIdFrontBean;
import www.bjabhb.com.bean.DriverLicenseBean;
import www.bjabhb.com.bean.OCRErrorBean;
import www.bjabhb.com.bean.OCRTokenBean;
import www.bjabhb.com.frame.CommonPresenter;
import www.bjabhb.com.frame.ICommonView;
import www.bjabhb.com.frame.NetManager;
import www.bjabhb.com.model.CommonModel;

public class OCRHttpUtils {
    private  static  CommonPresenter mPresenter;
    private static Context context;
    private static String TAG = OCRHttpUtils.class.getName();
    private String path;
    private int requestCode;
    private OCRCallBack ocrCallBack;
    // 单例对象
    private static volatile OCRHttpUtils ocrHttpUtils;

    public OCRHttpUtils() {
        getPresenter();

    }

    /**
     * The volatile field lets the unsynchronized first check see a fully built instance. The lock
     * is taken on NetManager.class, so it is shared with any code that synchronizes on that class.
     */
    public static OCRHttpUtils getOCRHttpUtils() {
        if (ocrHttpUtils == null) {
            synchronized (NetManager.class) {
                if (ocrHttpUtils == null) {
                    ocrHttpUtils = new OCRHttpUtils();
                }
            }
        }
        return ocrHttpUtils;
    }

    private void getPresenter() {
        mPresenter = new CommonPresenter();
        mPresenter.bind(new ICommonView() {
            @Override
            public void onSuccess(int requestCode, Object data) {
                // The presenter hands over the OkHttp ResponseBody; string() reads it once and
                // closes it.
                ResponseBody body = (ResponseBody) data;
                try {
                    String result = body.string();
                    Log.e(TAG, "成功==" + result);
                    Gson gson = new Gson();
                    // An empty body or one carrying error_code goes to the failure branch. Codes
                    // not listed below are ignored.
                    if (!TextUtils.isEmpty(result) && !result.contains("\"error_code\"")) {
                        // This requestCode is the code the presenter passes back, and it shadows
                        // the field of the same name.
                        switch (requestCode) {
                            case 137:
                                // 营业执照
                                BusinessLicenseBean businessLicenseBean = gson.fromJson(result, BusinessLicenseBean.class);
                                ocrCallBack.ocr_success(requestCode, businessLicenseBean);
                                break;
                            case 135:
                                // 身份证正面
                                CardIdFrontBean cardIdFrontBean = gson.fromJson(result, CardIdFrontBean.class);
                                Log.e(TAG, "姓名==" + cardIdFrontBean.getWords_result().get姓名().getWords());
                                ocrCallBack.ocr_success(requestCode, cardIdFrontBean);
                                break;
                            case 136:
                                // 身份证背面
                                CardIdBackBean cardIdBackBean = gson.fromJson(result, CardIdBackBean.class);
                                ocrCallBack.ocr_success(requestCode, cardIdBackBean);
                                break;
                            case 138:
                                // 行驶证
                                DriverLicenseBean driverLicenseBean = gson.fromJson(result, DriverLicenseBean.class);
                                ocrCallBack.ocr_success(requestCode, driverLicenseBean);
                                break;
                            case 134:
                                // access_token
                                OCRTokenBean ocrTokenBean = gson.fromJson(result, OCRTokenBean.class);
                                // Expiry is stored as an absolute time in milliseconds: expires_in
                                // seconds times 1000L plus now. The multiplication is done in
                                // long, so 2592000 s becomes 2592000000 ms without int overflow.
                                long currentTin = System.currentTimeMillis();
                                long newTime = ocrTokenBean.getExpires_in() * 1000L + currentTin;
                                SharedPrefrenceUtils.put_Object(context, "allTime", newTime);
                                SharedPrefrenceUtils.put_Object(context, "token", ocrTokenBean.getAccess_token());
                                Log.e(TAG, "allTime==currentTime" + currentTin + "===" + newTime+"==="+ocrTokenBean.getExpires_in()*1000L);
                                Log.e(TAG, "使用期限" + ocrTokenBean.getExpires_in() + "===-1702967296");
                                // OCRHttpUtils.this.requestCode is the image request saved by
                                // getOCRData, not 134, so the token fetch resumes the original
                                // recognition with the saved path.
                                getPicData(ocrTokenBean.getAccess_token(),OCRHttpUtils.this.requestCode,path);
                                break;

                        }
                    } else {
                        // Error bodies reach ocr_fail as an OCRErrorBean, while the IOException
                        // and onFailed paths pass a String, so callers receive either type.
                        OCRErrorBean ocrErrorBean = gson.fromJson(result, OCRErrorBean.class);
                        ocrCallBack.ocr_fail(requestCode, ocrErrorBean);
                        Log.e(TAG, "识别结果失败：" + result);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    ocrCallBack.ocr_fail(requestCode, e.getMessage());
                }
            }

            @Override
            public void onFailed(int requestCode, Throwable error) {
                Log.e(TAG, "失败==" + error.getMessage());
                // Falls back to toString when the Throwable has no message, so this path never
                // passes a null message.
                ocrCallBack.ocr_fail(requestCode, error.getMessage() != null ? error.getMessage() : error.toString());
            }
        }, new CommonModel());
    }


    /**
     * @Discription 获取access_token
     */
    private void getToken(Context context) {

        Log.e(TAG, "请求token");
        // The static context is set here so the 134 handler can store the token through
        // SharedPrefrenceUtils.
        OCRHttpUtils.context = context;
        if (NetworkUtils.isNetworkConnected(context)) {
            mPresenter.getData(134, "");
        } else {
            // Without a connection only a toast is shown; neither callback method fires.
            Toast.makeText(context, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 交互最外层调用的方法
     * @param context
     * @param requestCode
     * @param path
     * @param callBack
     */
    public void getOCRData(Context context, int requestCode, String path, OCRCallBack callBack) {
        getPresenter();
        this.path = path;
        this.requestCode=requestCode;
        this.ocrCallBack=callBack;
        OCRHttpUtils.context = context;
        String token = (String) SharedPrefrenceUtils.getObject(context, "token", "");
        // The defaults make a first run count as expired: an empty token and allTime 0 give a
        // negative remainder and lead to getToken.
        long newTime = (Long) SharedPrefrenceUtils.getObject(context, "allTime", Long.valueOf(0L));
        long currentTin = System.currentTimeMillis();
        long allTime=newTime-currentTin;
        Log.e("TAG", "初次时间：" + (newTime) + "==" + currentTin+"====="+allTime );
        // A positive remainder means the cached token is still in date; zero counts as expired.
        if (allTime>0) {
            getPicData(token,requestCode,path);
        } else {
            getToken(context);
        }
    }

    /**
     * @param token
     * @param requestCode
     * @param path
     * @Discription OCR识别
     */
    private void getPicData(String token, int requestCode, String path) {

        String accessToken = token;

        try {
            final byte[] bytes = OCRFileUtil.readFileByBytes(path);
            // The Base64 text may contain + and /, so it is URL-encoded before being placed in the
            // form body.
            String imgStr = OCRBase64Util.encode(bytes);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            JSONObject params = new JSONObject();
            String httpUrl = "";
            String bodyStr = "";
            // Codes 135 and 136 share the idcard endpoint and differ only in id_card_side. Any
            // other code leaves both the endpoint and the body empty.
            switch (requestCode) {
                case 137:
                    //营业执照
                    httpUrl = "business_license";
                    bodyStr = "&image=" + imgParam;
                    break;
                case 135:
                    //身份证
                    httpUrl = "idcard";
                    bodyStr = "&id_card_side=front&image=" + imgParam;
                    break;
                case 136:
                    httpUrl = "idcard";
                    bodyStr = "&id_card_side=back&image=" + imgParam;
                    break;
                case 138:
                    httpUrl = "vehicle_license";
                    bodyStr = "&image=" + imgParam;
                    break;
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), bodyStr);
            Log.e(TAG, "body:" + body.toString() + "\n" + bodyStr);
            if (NetworkUtils.isNetworkConnected(context)) {
                mPresenter.getData(requestCode, body, httpUrl, accessToken);
            } else {
                Toast.makeText(context, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            // A file that cannot be read ends the flow through ocr_fail with the exception
            // message.
            e.printStackTrace();
            ocrCallBack.ocr_fail(requestCode, e.getMessage());
        }

    }
    /**
     * Both methods carry the request code, so one callback can serve several image kinds.
     */
    public interface OCRCallBack {
        void ocr_success(int requestCode, Object object);

        void ocr_fail(int requestCode, Object object);

    }
}
