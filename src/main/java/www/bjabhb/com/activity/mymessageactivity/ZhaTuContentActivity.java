/*
 * Form for posting an entry with title, name, phone, message and up to five camera photos. Photos
 * go from takePhoto to the camera, then to onActivityResult, then to LuBan compression, and
 * finally to onSuccess(String, int[]), which appends them to list, the list the ReportPhotoAdapter
 * grid shows. On commit the fields are checked and the text is sent as request 143. If that reply
 * succeeds and photos exist, its product_id drives upload 144, and a full success clears the form
 * and photo files through delImage. Camera use is gated by permissFlag, which only the
 * permissionsResult callback changes.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.BigImgActivity;
import www.bjabhb.com.adapter.RadioRecycleAdapter;
import www.bjabhb.com.adapter.ReportPhotoAdapter;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.bean.databean.ZhaTuContentBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.BitmapUtil;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FileProvider7Utils;
import www.bjabhb.com.utils.FileUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.LuBanUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.RotateBitmapUtils;

public class ZhaTuContentActivity extends BaseMvpActivity implements ReportPhotoAdapter.OnDelAdapterItem, LuBanUtils.compressCallBack {

    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_tel)
    EditText edtTel;
    @BindView(R.id.edt_msg)
    EditText edtMsg;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_add_img)
    TextView tvAddImg;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private String TAG = "ZhaTuContentActivity";
    /**
     * Storage and camera permissions are requested together through PermissionsUtils in
     * initPermiss.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private boolean permissFlag = false;
    /**
     * Matched in onActivityResult to recognise the camera's return.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 0x103; //拍照调用码

    /**
     * Shared by reference with ReportPhotoAdapter, so the grid shows whatever is here after
     * notifyDataSetChanged; each entry's params is "image" followed by its index.
     */
    private List<ImgFileBean> list = new ArrayList<>();
    private String mTypeName = "";
    private SharedPreferences mSp;
    /**
     * Target file of the latest capture; set in takePhoto and read when the camera returns, so
     * only one pending shot is tracked.
     */
    private String imagePath;
    /**
     * user_ID and unitId are read from preferences in initData and are 0 when not stored.
     */
    private long user_ID;
    private long unitId;
    private LuBanUtils luBanUtils;
    private ReportPhotoAdapter reportPhotoAdapter;
    private RadioRecycleAdapter radioAdapter;

    private Intent mIntnet;
    private MyAlertUtils alertUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zha_tu_content;
    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initData() {
        // The same "enter_type" preferences also supply session_id when up_content builds the
        // request.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        user_ID = mSp.getLong("userId", 0);
        unitId = mSp.getLong("unit_id", 0);
        luBanUtils = new LuBanUtils(this, this);

        // Asking at start lets the first tap on add-image open the camera; if permission is
        // refused, that tap asks again.
        initPermiss();

        // Photos show in a three-column grid.
        recycle.setLayoutManager(new GridLayoutManager(this, 3));
        recycle.setHasFixedSize(true);
        // The activity is passed as the adapter's listener, so deletes come back through delImag
        // and taps through onItem.
        reportPhotoAdapter = new ReportPhotoAdapter(list, this, this);
        recycle.setAdapter(reportPhotoAdapter);
    }

    private void initPermiss() {
        // Skips the request once passPermissons has set the flag.
        if (!permissFlag) {
            Log.e(TAG, "权限：" + permissions.length);
            //动态获取权限
            PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
        }
    }


    @Override
    public void onSuccess(int requestCode, Object data) {
        // Closes the progress dialog opened by up_content or upLoadPic before either reply is
        // handled.
        if (null != alertUtils) {
            alertUtils.dismiss();
        }
        // Both request codes expect data to be an okhttp ResponseBody.
        ResponseBody body = (ResponseBody) data;
        switch (requestCode) {
            case 143:
                String content = NetWorkRequestUtils.getJsonObject(body.byteStream());
                Log.e(TAG, "添加发布返回内容:" + content);
                ZhaTuContentBean bean = new Gson().fromJson(content, ZhaTuContentBean.class);
                ZhaTuContentBean.ResponseBean response = bean.getResponse();
                int ret = response.getRet();
                int productId = response.getProduct_id();
                String desc = response.getDesc();
                Log.e(TAG, "ret:" + ret + "==list:" + list.size());
                // A non-negative ret means the text was accepted. Photos are then sent under the
                // returned product_id with business "sn", and the form is cleared only when that
                // upload succeeds. With no photos the form is cleared here.
                if (ret >= 0) {
                    if (list != null && list.size() > 0) {
                        upLoadPic("sn", productId + "");
                    } else {
                        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
                        delImage();
                    }
                } else {
                    Toast.makeText(this, desc, Toast.LENGTH_SHORT).show();
                }
                break;
            case 144:
                try {
                    String pictureContent = body.string();
                    Log.e(TAG, "图片返回值：" + pictureContent);
                    JSONObject object = new JSONObject(pictureContent);
                    int result = object.getInt("ret");
                    if (result >= 0) {
                        // The reply's ret is compared with the photo count. For example, with 3
                        // photos ret 3 clears the form, while ret 2 shows the partial-failure
                        // toast and keeps the form and photos.
                        if (null != list && result == list.size()) {
                            Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
                            delImage();
                        } else {
                            Toast.makeText(this, "部分图片上传失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String descStr = object.getString("desc");
                        Toast.makeText(this, descStr, Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        super.onFailed(requestCode, throwable);
        if (null != alertUtils) {
            alertUtils.dismiss();
        }
        // Shows the throwable's message, or its toString when the message is null.
        Toast.makeText(this, throwable.getMessage() != null ? throwable.getMessage() : throwable.toString(), Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tv_add_img, R.id.btn_commit, R.id.relative_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_img:
                // Without permission, the tap asks for it again instead of opening the camera. The
                // count is checked before capture: size 4 allows a fifth photo, size 5 blocks.
                if (permissFlag) {
                    if (list != null && list.size() < 5) {
                        takePhoto();
                    } else {
                        Toast.makeText(this, "最多可添加5张图片", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    initPermiss();
                }
                break;
            case R.id.btn_commit:
                FilterUtils utils = new FilterUtils();
                String strTel = edtTel.getText().toString().trim();
                String strMsg = edtMsg.getText().toString().trim();
                String strTitle = edtTitle.getText().toString().trim();
                String strName = edtName.getText().toString().trim();

                // Every field goes through isFilters first. All four must pass before the empty
                // checks run, and empties are reported one at a time in title, name, phone,
                // message order.
                boolean filtersTel = utils.isFilters(this, strTel, "电话");
                boolean filtersMsg = utils.isFilters(this, strMsg, "内容");
                boolean filtersTitle = utils.isFilters(this, strTitle, "标题");
                boolean filtersName = utils.isFilters(this, strName, "名字");

                if (filtersTel && filtersMsg && filtersTitle && filtersName) {
                    if (TextUtils.isEmpty(strTitle)) {
                        Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(strName)) {
                        Toast.makeText(this, "名字不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(strTel)) {
                        Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(strMsg)) {
                        Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "OK", Toast.LENGTH_SHORT).show();
                        up_content(strTitle, strMsg, mTypeName, strTel, strName);
                    }
                }
                break;
            case R.id.relative_back:
                finish();
                break;
        }
    }

    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        BitmapUtil bitmapUtil = new BitmapUtil();
        // The target file is created and imagePath updated before checking for a camera app, so
        // the path changes even when nothing starts.
        File file = bitmapUtil.getCameraFile(this);
        imagePath = file.getPath();
        // 判断系统中是否有处理该 Intent 的 Activity
        if (intent.resolveActivity(getPackageManager()) != null) {
            FileProvider7Utils.getUriForFile(this, file);
            // On API 24 and above a content Uri from the FileProvider authority is passed, because
            // file Uris can't be shared with other apps there; older versions use a plain file
            // Uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(this, "www.bjabhb.com.fileProvider", file) : Uri.fromFile(file));
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        }
    }

    /**
     * Compression callback. The uncompressed camera file is deleted (unless a small photo came
     * back as that same file) and the compressed file is added. params comes from the size before
     * adding, e.g. with two photos held the new one is "image2".
     */
    @Override
    public void onSuccess(String imgFile, int[] returnPicSize) {
        Log.e("TAG", "压缩成=" + (new File(imgFile).length() / 1024) + "k==" + imgFile);
        Log.e(TAG, "压缩前" + (new File(imagePath).length() / 1024) + "==" + imagePath);
        Log.e("TAG", returnPicSize[0] + "*" + returnPicSize[1]);
        if (!imgFile.equals(imagePath)) {
            FileUtils.deleteFile(this, imagePath);
        }

        File file = new File(imgFile);
        ImgFileBean imgFileBean = new ImgFileBean();
        imgFileBean.setImgPath(imgFile);
        imgFileBean.setFile(file);
        imgFileBean.setName(imgFile);
        if (list != null) {
            imgFileBean.setParams("image" + list.size());
            list.add(imgFileBean);
            Log.e(TAG, "list==" + list.get(0).getFile());
        }
        reportPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String s) {

    }

    @Override
    public void onSuccess(int requestCode, String s, int[] returnPicSize) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionsUtils, the same helper that started the request in
        // initPermiss.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; if readBitmap yields null, for example after a cancelled
        // shot, the null check below skips compression.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            final int degree = RotateBitmapUtils.getBitmapDegree(imagePath);
            Log.e(TAG, "degree==" + degree);
            BitmapUtil bitmapUtil = new BitmapUtil();
            final Bitmap bitmap = bitmapUtil.readBitmap(imagePath);
            RotateBitmapUtils.rotateBitmap(bitmap, degree);

            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // Compression runs only when the file decoded to a bitmap; its result arrives
                    // in onSuccess(String, int[]).
                    if (null != bitmap) {
                        luBanUtils.compressWithLs(new File(imagePath), ZhaTuContentActivity.this);
                    }
                }
            }.run();
        }
    }


    /**
     * Passed to PermissionsUtils in initPermiss; its two callbacks are the only places permissFlag
     * changes after creation.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(ZhaTuContentActivity.this, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };


    @Override
    public void delImag(int position) {
        // Deletes the file, removes the entry, then renumbers params so they stay contiguous.
        // Removing index 1 from image0..image2 leaves image0 and image1. An entry with an empty
        // path is left in place.
        if (list != null) {
            String imgPath = list.get(position).getImgPath();
            Log.e(TAG, "删除路径" + imgPath);
            if (!TextUtils.isEmpty(imgPath)) {
                FileUtils.deleteFile(this, imgPath);
                list.remove(position);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setParams("image" + i);
                }
            }
        }
        reportPhotoAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItem(int position) {
        Log.e(TAG, "点击的是==" + position);
        mIntnet = new Intent(this, BigImgActivity.class);
        if (null != list) {
            // Sends the whole list, an ArrayList, along with the tapped index as clickPosition, so
            // the viewer can open at that photo.
            mIntnet.putExtra("imgData", (Serializable) list);
        }
        mIntnet.putExtra("clickPosition", position);

        startActivity(mIntnet);

    }


    /**************************************自定义方法*******************************************************/
    /**
     * 上传文本内容
     */
    private void up_content(String title, String desc, String strType, String mTel, String mName) {
        // Fields are wrapped under "req"; session_id is read from preferences at send time (0 if
        // absent), and type is fixed at 89.
        JsonObject jsonObject = new JsonObject();
        JsonObject bean = new JsonObject();
        bean.addProperty("session_id", mSp.getLong("session_id", 0));
        bean.addProperty("time", DateUtils.getRequestTime());
        bean.addProperty("type", 89);
        bean.addProperty("user_id", user_ID);
        bean.addProperty("unit_id", unitId);
        bean.addProperty("tel", mTel);
        bean.addProperty("title", title);
        bean.addProperty("name", mName);
        bean.addProperty("desc", desc);
        jsonObject.add("req", bean);

        NetWorkRequestUtils network = new NetWorkRequestUtils();
        Log.e(TAG, "添加留言jsonObject1:" + jsonObject + "----" +  NetworkUtils.isNetworkConnected(this));
        RequestBody requestBodyObject = network.getRequestBodyObject(0, "", jsonObject);
        // The progress dialog opens only when a request actually goes out; onSuccess and onFailed
        // dismiss it.
        if (NetworkUtils.isNetworkConnected(this)) {
            alertUtils = ProgressUtil.showAlertDialog(this, "");
            mPresenter.getData(143, requestBodyObject);
        } else {
            Toast.makeText(this, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * img集合上传图片
     */
    private void upLoadPic(String params, String product_id) {
        Log.e(TAG, "business=" + params + "==" + product_id + "==" + "" + list.size());
        // Does nothing for an empty list, so a request 144 is only made with at least one photo.
        if (list != null && list.size() > 0) {

            NetWorkRequestUtils fileParam = new NetWorkRequestUtils();

            Log.e(TAG, "==list==" + list.get(0).getFile());
            // Packs every photo into multipart parts along with type 89, the business value and
            // the product id from the 143 reply.
            List<MultipartBody.Part> listBody = fileParam.getListBody(list, 89L, params, product_id);

            if (NetworkUtils.isNetworkConnected(this)) {
                alertUtils = ProgressUtil.showAlertDialog(this, "");
                mPresenter.getData(144, listBody);
                Toast.makeText(this, "正在上传图片", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 将要上传的内容和图片全部清除
     */
    private void delImage() {
        // Runs after a full success: it empties the four fields, deletes each photo file with a
        // non-empty path, then clears list and refreshes the grid.
        edtTitle.setText("");
        edtMsg.setText("");
        edtTel.setText("");
        edtName.setText("");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String imgPath = list.get(i).getImgPath();
                boolean exists = new File(imgPath).exists();
                Log.e(TAG, "=删除=" + exists);
                if (!TextUtils.isEmpty(imgPath)) {
                    FileUtils.deleteFile(ZhaTuContentActivity.this, imgPath);
                }
            }
        }
        list.clear();
        reportPhotoAdapter.notifyDataSetChanged();
    }
}
