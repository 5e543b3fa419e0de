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
            case 2:   // 完善信息上传的图片
            case 3:   // 个人中心更换头像
            case 113: // 设备/车辆/司机图片添加
            case 132: // 装车签收
            case 133: // 销纳签收
            case 144: // 举报/留言/产品图片
            case 158: // 洗车照片
                observable = service.getPicData((List<MultipartBody.Part>) params[0]);
                break;
            case 5:
                observable = service.getFaBaoNo((RequestBody) params[0]);
                break;
            case 6:
                observable = service.getJieBaoItemList((RequestBody) params[0]);
                break;
            case 7:
                observable = service.getJieBaoResult((RequestBody) params[0]);
                break;
            case 8:
                observable = service.getShangBanCar((RequestBody) params[0]);
                break;
            case 9:
                observable = service.getShangBanCarNum((RequestBody) params[0]);
                break;
            case 10:
                observable = service.getUpDataPaw((RequestBody) params[0]);
                break;
            case 11:
                observable = service.getForgetPaw((RequestBody) params[0]);
                break;
            case 12:
                observable = service.getZiXunData((RequestBody) params[0]);
                break;
            case 13:
                observable = service.getFollow((RequestBody) params[0]);
                break;
            case 14:
                observable = service.getNoFollow((RequestBody) params[0]);
                break;
            case 15:
                observable = service.getRegisterFuWuYinSi((RequestBody) params[0]);
                break;
            // Baidu OCR: token, then the recognition call (body, endpoint name, access token)
            case 134:
                observable = service.getOCRToken();
                break;
            case 135:
            case 136:
            case 137:
            case 138:
                observable = service.getOCRPic((RequestBody) params[0], (String) params[1], (String) params[2]);
                break;
            // the scanned vehicle page: the URL itself is the request
            case 153:
            case 156:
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
