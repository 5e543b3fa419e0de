package www.bjabhb.com.frame;

/**
 * Same as ICommonView, except that a failure arrives as a String instead of a Throwable.
 */
public interface ICommonView_Download<S> {
    /**
     * 网络请求成功后的回调
     *
     * @param action 按照请求接口action传参
     * @param sucDat 请求成功反参刷下班返回对象(对应成功结果json bean)
     */
    void onSuccess(int action, S sucDat);

    /**
     * 网络请求失败后的回调(该处处理失败信息 网络无连接 服务端错误 其他错误)
     *
     * @param action  按照请求接口action传参
     * @param failDat 失败
     */
    void onFailed(int action, String failDat);
}
