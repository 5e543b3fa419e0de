/*
 * Retrofit interface listing the server calls, each returning an RxJava Observable of the raw
 * ResponseBody, so parsing is left to callers. Most calls post a request body to one relative path
 * with one version header and differ only by method name. Others upload multipart parts, fetch
 * caller-given URLs for pages or streamed downloads, or obtain a token and then post OCR images.
 */
package www.bjabhb.com.frame;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface INetService {

    /**
     * These are relative paths, and only baidu_token and ocr_pic are referenced by annotations in
     * this interface.
     */
    final static String test = "test.php";
    final static String outer_net = "abcwss.php";
    final static String baidu_token = "oauth/2.0/token";
    final static String ocr_pic = "rest/2.0/ocr/v1";

    @POST("pabcwss")
    @Multipart
    Observable<ResponseBody> getPicData(@Part List<MultipartBody.Part> tagList);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getData(@Body RequestBody requestBody);


    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getJieBaoResult(@Body RequestBody requestBody);


    @GET
    Observable<ResponseBody> getH5(@Url String url);


    /**
     * The query string is part of the annotated path, so this request takes no parameters.
     */
    @POST(INetService.baidu_token + "?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET")
    Observable<ResponseBody> getOCRToken();


    /**
     * url_name is substituted as the path segment after ocr_pic, and access_token is appended as a
     * query parameter.
     */
    @POST(INetService.ocr_pic+"/{url_name}")
    Observable<ResponseBody> getOCRPic(@Body RequestBody requestBody,@Path("url_name") String url_name,@Query("access_token") String access_token);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);


    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getShangBanCar(@Body RequestBody requestBody);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getShangBanCarNum(@Body RequestBody requestBody);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getUpDataPaw(@Body RequestBody requestBody);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getForgetPaw(@Body RequestBody requestBody);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getZiXunData(@Body RequestBody requestBody);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getFollow(@Body RequestBody requestBody);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getNoFollow(@Body RequestBody requestBody);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getRegisterFuWuYinSi(@Body RequestBody requestBody);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getFaBaoNo(@Body RequestBody requestBody);

    @POST("abcwss.php")
    @Headers("version:20200416")
    Observable<ResponseBody> getJieBaoItemList(@Body RequestBody requestBody);


}
