package www.bjabhb.com.model;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.frame.ApiConfig;
import www.bjabhb.com.frame.ICommonModel;
import www.bjabhb.com.frame.ICommonView;
import www.bjabhb.com.frame.INetService;
import www.bjabhb.com.frame.NetManager;

/**
 * Maps each ApiConfig action code to its INetService call. The request runs on the io scheduler;
 * the raw ResponseBody (the callers parse it themselves) or the error is handed to the view on the
 * main thread, together with the same action code.
 */
public class CommonModel implements ICommonModel {

    @SuppressWarnings("unchecked")
    @Override
    public void getData(final int action, final ICommonView view, Object... params) {
        INetService service = NetManager.getNetManager().getNetService();
        Observable<ResponseBody> observable;
        switch (action) {
            // multipart photo uploads (POST pabcwss)
            case ApiConfig.GET_PERSON_WANSHANXINXI_IMG_TEST: // 完善信息上传的图片
            case ApiConfig.GET_PERSON_PHOTO_RESULT_TEST: // 个人中心更换头像
            case ApiConfig.POST_MY_SHEBEI_ADD_PIC: // 设备/车辆/司机图片添加
            case ApiConfig.POST_ORDER_CAR_ZHUANGCHE_TAKE_PIC: // 装车签收
            case ApiConfig.POST_ORDER_CAR_XIECHE_TAKE_PIC: // 销纳签收
            case ApiConfig.POST_REPORT_PIC: // 举报/留言/产品图片
            case ApiConfig.GET_ZCPZ: // 洗车照片
                observable = service.getPicData((List<MultipartBody.Part>) params[0]);
                break;
            case ApiConfig.GET_FABAO_XIAONA_NO_RESULT_TEST:
                observable = service.getFaBaoNo((RequestBody) params[0]);
                break;
            case ApiConfig.GET_MAIN_JIEBAO_ITEMLIST_RESULT_TEST:
                observable = service.getJieBaoItemList((RequestBody) params[0]);
                break;
            case ApiConfig.GET_MAIN_JIEBAO_RESULT_TEST:
                observable = service.getJieBaoResult((RequestBody) params[0]);
                break;
            case ApiConfig.GET_ORDER_SHANGBAN_SHANGCHE_TEST:
                observable = service.getShangBanCar((RequestBody) params[0]);
                break;
            case ApiConfig.GET_ORDER_SHANGBAN_SHANGCHE_UPCARNUMBER_TEST:
                observable = service.getShangBanCarNum((RequestBody) params[0]);
                break;
            case ApiConfig.GET_UPDATAPAW_TEST:
                observable = service.getUpDataPaw((RequestBody) params[0]);
                break;
            case ApiConfig.GET_FORGET_PAW_TEST:
                observable = service.getForgetPaw((RequestBody) params[0]);
                break;
            case ApiConfig.GET_MAIN_ZIXUN_TEST:
                observable = service.getZiXunData((RequestBody) params[0]);
                break;
            case ApiConfig.GET_MAIN_LIUYAN_GUANZHU_TEST:
                observable = service.getFollow((RequestBody) params[0]);
                break;
            case ApiConfig.GET_MAIN_LIUYAN_QUXIAOGUANZHU_TEST:
                observable = service.getNoFollow((RequestBody) params[0]);
                break;
            case ApiConfig.GET_REGISTER_FUWU_YINSI_TEST:
                observable = service.getRegisterFuWuYinSi((RequestBody) params[0]);
                break;
            // Baidu OCR: token, then the recognition call (body, endpoint name, access token)
            case ApiConfig.GET_BAIDU_OCR_TOKEN:
                observable = service.getOCRToken();
                break;
            case ApiConfig.POST_BAIDU_OCR_CADID_FORNT:
            case ApiConfig.POST_BAIDU_OCR_CADID_BACK:
            case ApiConfig.POST_BAIDU_OCR_BUSINESS_LICENSE:
            case ApiConfig.POST_BAIDU_OCR_DRIVER_LICENSE:
                observable = service.getOCRPic((RequestBody) params[0], (String) params[1], (String) params[2]);
                break;
            // the scanned vehicle page: the URL itself is the request
            case ApiConfig.GETH5:
            case ApiConfig.GETH5_XIAONA:
                observable = service.getH5((String) params[0]);
                break;
            // every other action is the framed JSON request (POST abcwss.php)
            default:
                observable = service.getData((RequestBody) params[0]);
                break;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.onSuccess(action, responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onFailed(action, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
