/*
 * Lets the user post a classified message with a title, name, phone, body and one of seven type
 * labels, plus up to three camera photos. Photos go from takePhoto through onActivityResult into a
 * compression callback, which appends them to the shared list that the horizontal preview adapter
 * renders. Submitting validates the inputs and sends the text with request code 143. When the post
 * succeeds and photos exist, onSuccess uploads them against the returned messageboard id with code
 * 144. A fully successful upload, or a post with no photos, clears the form and deletes the local
 * image files.
 */
package www.bjabhb.com.activity;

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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import www.bjabhb.com.adapter.RadioRecycleAdapter;
import www.bjabhb.com.adapter.ReportPhotoAdapter;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.bean.databean.LiuYanliuyanBean;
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

public class LiuYanliuyanActivity extends BaseMvpActivity implements ReportPhotoAdapter.OnDelAdapterItem, LuBanUtils.compressCallBack {
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.radioRlv)
    RecyclerView radioRlv;
    @BindView(R.id.radioGrop)
    RadioGroup radioGrop;
    @BindView(R.id.tv_add_img)
    TextView tvAddImg;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private RadioRecycleAdapter radioAdapter;
    private ReportPhotoAdapter reportPhotoAdapter;
    private LuBanUtils luBanUtils;
    /**
     * Preferences named "enter_type" supply userId here and session_id on each post, and both
     * default to 0 when absent.
     */
    private SharedPreferences mSp;
    private long userId;
    private String TAG="LiuYanliuyanActivity";
    /**
     * Both permissions must be granted before the add-photo tap opens the camera; permissFlag
     * records the outcome.
     */
    private String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Only permissionsResult sets this. While it is false, add-photo taps go back through the
     * permission request instead of opening the camera.
     */
    private boolean permissFlag=false;
    /**
     * Matched in onActivityResult to recognise the return from the camera.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 259;
    /**
     * Path of the file the camera was told to write. It is read when the camera returns and again
     * in the compression callback, which logs and deletes the uncompressed original.
     */
    private String imagePath;

    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_tel)
    EditText edtTel;
    @BindView(R.id.edt_msg)
    EditText edtMsg;
    /**
     * Shared with ReportPhotoAdapter and changed in place, so every add, remove or clear must be
     * followed by notifyDataSetChanged. The add-photo check keeps it at three entries at most.
     */
    private List<ImgFileBean> list=new ArrayList<>();
    private Intent mIntnet;
    /**
     * Progress dialog shown while a request runs; both onSuccess and onFailed dismiss it.
     */
    private MyAlertUtils alertUtils;
    @BindView(R.id.edt_name)
    EditText edtName;
    /**
     * Empty means no type has been chosen yet; the submit check refuses to post until a grid tap
     * sets it.
     */
    private String mTypeName="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_liu_yanliuyan;
    }

    @Override
    protected void initView() {
        initRadio();

    }

    @Override
    protected void initData() {
        // Must run before any request, since up_content and onSuccess rely on mSp, luBanUtils and
        // the photo adapter set up here.
        mSp=getSharedPreferences("enter_type",MODE_PRIVATE);
        userId = mSp.getLong("userId", 0L);
        luBanUtils=new LuBanUtils(this,this);
        // Asking at startup lets permissFlag be set before the first add-photo tap. If the answer
        // is still pending or denied at that tap, the tap asks again.
        initPermiss();

        recycle.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        recycle.setHasFixedSize(true);
        reportPhotoAdapter=new ReportPhotoAdapter(list,this,this);
        recycle.setAdapter(reportPhotoAdapter);

    }
    /**
     * Callback handed to PermissionsUtils; the flag it sets decides whether the add-photo tap
     * reaches takePhoto.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
             permissFlag=true;

        }

        @Override
        public void forbitPermissons() {

            Toast.makeText(LiuYanliuyanActivity.this, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag=false;
        }
    };

    private void initPermiss(){
        if(!permissFlag){
            Log.e(TAG,"权限："+permissions.length);
            PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);

        }

    }

    /**
     * The seven labels are shown in a three-column grid. Their text must match the string checks
     * in up_content, which map them to message_type 1 to 7 in this order. A label changed here but
     * not there would send no message_type.
     */
    private void initRadio() {
        List<String> list=new ArrayList<>();
        list.add("招聘");
        list.add("求职");
        list.add("出售");
        list.add("求购");
        list.add("出租");
        list.add("租赁");
        list.add("其他");
        radioAdapter = new RadioRecycleAdapter(this, list);
        radioRlv.setLayoutManager(new GridLayoutManager(this,3));
        radioRlv.setAdapter(radioAdapter);

        radioAdapter.setOnItemClickListener((view, position) -> {
            // Reads the label from the adapter's own list at the tapped position.
            mTypeName = radioAdapter.radioList.get(position);
        });

    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        if (alertUtils!=null){
            alertUtils.dismiss();
        }
        ResponseBody body=(ResponseBody) result;
        // Code 143 is the text post sent by up_content.
        if(requestCode==143){
            String jsonStr = NetWorkRequestUtils.getJsonObject(body.byteStream());
            Log.e(TAG,"添加留言返回内容:"+jsonStr);
            Gson gson = new Gson();
            LiuYanliuyanBean mLiuYanliuyanBean = gson.fromJson(jsonStr, LiuYanliuyanBean.class);
            LiuYanliuyanBean.ResponseBean response = mLiuYanliuyanBean.getResponse();
            int ret = response.getRet();
            int messageboard_id = response.getMessageboard_id();
            String desc = response.getDesc();
            Log.e(TAG,"ret:"+ret+"==list:"+list.size());
            // A non-negative ret means the post was accepted, and messageboard_id ties the photos
            // to it. For example, ret 0 with id 57 and two listed photos leads to upLoadPic("sn",
            // "57"). With no photos the form is reset at once.
            if(ret>=0){
                if(null!=list&&list.size()>0){
                    upLoadPic("sn",messageboard_id+"");
                }else {
                    Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
                    delImage();
                }


            }else {
                // A negative ret shows the server's desc and leaves the form and photos in place
                // for another try.
                Toast.makeText(this, desc, Toast.LENGTH_SHORT).show();

            }

        }else if(requestCode==144){
            // For code 144, ret is compared with the number of photos sent. With three photos, ret
            // 3 counts as full success, while ret 2 shows the partial-failure toast and keeps the
            // form and files.
            try {
                String strImgRet = body.string();
                Log.e(TAG,"图片返回值："+strImgRet);

                JSONObject   jsonObject= new JSONObject(strImgRet);
                int count=jsonObject.getInt("ret");
                if(count>=0){
                    if(null!=list&&count==list.size()){
                        Toast.makeText(LiuYanliuyanActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        delImage();
                    }else {
                        Toast.makeText(LiuYanliuyanActivity.this, "部分图片上传失败", Toast.LENGTH_SHORT).show();
                    }

                }else {

                    // A negative ret shows the desc from the reply.
                    Toast.makeText(LiuYanliuyanActivity.this, jsonObject.getString("desc"), Toast.LENGTH_SHORT).show();
                }

            } catch (IOException e){
                // A failure while reading the body is only logged, with no toast; the dialog was
                // already dismissed above.
                e.printStackTrace();
            }catch (JSONException e) {
                e.printStackTrace();
                // A reply that is not valid JSON shows a generic image-upload failure toast.
                Toast.makeText(LiuYanliuyanActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onFailed(int requestCode, Throwable t) {
        super.onFailed(requestCode, t);
        if (alertUtils!=null){
            alertUtils.dismiss();
        }
        // Falls back to toString when the throwable carries no message.
        Toast.makeText(this, t.getMessage() != null ? t.getMessage() : t.toString(), Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.relative_back, R.id.tv_add_img, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.tv_add_img:
                // Without permission the tap only requests it again, so the user must tap once
                // more after granting.
                if(permissFlag){
//                    图片上传
                    if(null!=list&&list.size()<3){
                        takePhoto();
                    }else {
                        Toast.makeText(this, "最多可添加3张图片", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    initPermiss();
                }
                break;
            case R.id.btn_commit:
                FilterUtils utils=new FilterUtils();
                String tel = edtTel.getText().toString().trim();
                String edtMs = edtMsg.getText().toString().trim();
                String title = edtTitle.getText().toString().trim();
                String name = edtName.getText().toString().trim();
                // Each field first goes through FilterUtils.isFilters with its label, and any
                // false result stops the submit with no message from this method.
                boolean b = utils.isFilters(this, tel, "电话");
                boolean b1 = utils.isFilters(this, edtMs, "内容");
                boolean b2 = utils.isFilters(this, title, "标题");
                boolean b3 = utils.isFilters(this, name, "名字");
                if(b&&b1&&b2&&b3){
                    // Emptiness is checked in the order title, name, phone, body, type, so only
                    // the first missing item is reported.
                    if(TextUtils.isEmpty(title)){
                        Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(name)){
                        Toast.makeText(this, "名字不能为空", Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(tel)){
                        Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(edtMs)){
                        Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    }else if(mTypeName.equals("")){
                        Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(this, "OK", Toast.LENGTH_SHORT).show();


                        up_content(title,edtMs, mTypeName,tel,name);
                    }


                }
                break;
        }
    }

    public void takePhoto() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The target file is chosen before a camera app is resolved, so imagePath is set even when
        // no app handles the intent.
        File photoFile=new  BitmapUtil().getCameraFile(this);
        imagePath=photoFile.getPath();
        // The camera is launched only if some app handles the capture intent. On API 24 and later
        // the file goes through the FileProvider authority, which must match the manifest's
        // provider entry, because file URIs are rejected there. Older versions get a plain file
        // URI.
        if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
            //从文件中创建uri
            FileProvider7Utils.getUriForFile(this, photoFile);
            //兼容版本处理

            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    FileProvider.getUriForFile(this, "www.bjabhb.com.fileProvider", photoFile) :
                    Uri.fromFile(photoFile));

            startActivityForResult(takePhotoIntent, REQUEST_CODE_TAKE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // The rotation of the captured file is read from its path before the bitmap is
            // decoded, and is only logged here.
            int degree = RotateBitmapUtils.getBitmapDegree(imagePath);
            Log.e(TAG,"degree=="+degree);
            //把图片旋转为正的方向
            Bitmap bm = new BitmapUtil().readBitmap(imagePath);
            RotateBitmapUtils.rotateBitmap(bm, degree);

            new Thread(){
                @Override
                public void run() {
                    super.run();

                    // Compression, and so a new list entry, happens only when readBitmap returned
                    // a bitmap.
                    if(null!=bm) {
                        // The compressed result arrives in onSuccess(String, int[]) below, with
                        // this activity as the callback.
                        luBanUtils.compressWithLs(new File(imagePath),LiuYanliuyanActivity.this);

                    }
                }
            }.run();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result so PermissionsUtils can call permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @Override
    public void delImag(int position) {
        if(list!=null){
            String imgPath = list.get(position).getImgPath();
            Log.e(TAG,"删除路径"+imgPath);
            // An entry with an empty path is neither deleted nor removed from the list.
            if(!TextUtils.isEmpty(imgPath)){
                FileUtils.deleteFile(this,imgPath);
                list.remove(position);
                for(int i=0;i<list.size();i++){
                    list.get(i).setParams("image" + i);
                }
            }
        }
        reportPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItem(int position) {
        Log.e(TAG,"点击的是=="+position);
        // Opens the full-size viewer with the whole list as a Serializable extra and the tapped
        // index as clickPosition.
        mIntnet=new Intent(this,BigImgActivity.class);
        if (null!=list){
            mIntnet.putExtra("imgData", (Serializable) list);
        }
        mIntnet.putExtra("clickPosition",position);
        startActivity(mIntnet);
    }


    @Override
    public void onSuccess(String compressPath, int[] size) {
        Log.e("TAG", "压缩成="+new File(compressPath).length() / 1024L +"k=="+compressPath);
        Log.e(TAG, "压缩前" +new File(imagePath).length() / 1024L+"=="+imagePath);

        Log.e("TAG",size[0]+"*"+size[1]);
        // When the compressor hands back the original path, that file is kept because it is the
        // one now listed.
        if (!compressPath.equals(imagePath)) {
            FileUtils.deleteFile(this,imagePath);
        }
        File file=new File(compressPath);
        ImgFileBean bean=new ImgFileBean();
        bean.setImgPath(compressPath);
        bean.setFile(file);

        bean.setName(compressPath);
        if(null!=list) {
            bean.setParams("image" + list.size());
            list.add(bean);
            Log.e(TAG,"list=="+list.get(0).getFile());
        }

        reportPhotoAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccess(int requestCode, String compressPath, int[] size) {

    }

    /**
     * 上传留言内容
     * @param title
     * @param edtMs
     * @param tel
     */
    private void up_content(String title, String edtMs,String typeName,String tel,String name) {
        // Builds a body of the form {"req": {...}} holding the session id, request time, the fixed
        // type 79, the user id and the four form fields.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0L));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("type", 79);
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("tel", tel);
        jsonObject1.addProperty("title", title);
        jsonObject1.addProperty("name", name);
        jsonObject1.addProperty("content", edtMs);
        // Maps the label to message_type 1 to 7 in grid order; a label outside these seven adds no
        // message_type.
        if(typeName.equals("招聘")){
            jsonObject1.addProperty("message_type", 1);

        }else if(typeName.equals("求职")){
            jsonObject1.addProperty("message_type", 2);

        }else if(typeName.equals("出售")){
            jsonObject1.addProperty("message_type", 3);

        }else if(typeName.equals("求购")){
            jsonObject1.addProperty("message_type", 4);

        }else if(typeName.equals("出租")){
            jsonObject1.addProperty("message_type", 5);

        }else if(typeName.equals("租赁")){
            jsonObject1.addProperty("message_type", 6);

        }else if(typeName.equals("其他")){
            jsonObject1.addProperty("message_type", 7);
        }


        jsonObject.add("req", jsonObject1);
       NetWorkRequestUtils utils=new NetWorkRequestUtils();
        Log.e(TAG,"添加留言jsonObject1:" +jsonObject+"----"+ NetworkUtils.isNetworkConnected(this));
        RequestBody body = utils.getRequestBodyObject(
                0, "", jsonObject);

        // The network check comes before the dialog, so an offline submit shows a toast and sends
        // nothing.
        if(NetworkUtils.isNetworkConnected(this)){
            alertUtils = ProgressUtil.showAlertDialog(this, "");

            // The reply returns through onSuccess with code 143, or through onFailed.
            mPresenter.getData(143,body);
        }else {
            Toast.makeText(this, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     *图片上传
     *
     */
    private void upLoadPic(String business,String business_id) {
        // Uploads every listed photo as multipart parts tied to business and business_id, using
        // the same 79 as the text request.
        Log.e(TAG,"business="+business+"=="+business_id+"=="+list.size());
        // An empty list returns before any dialog is shown or request is sent.
        if(list==null||list.size()<=0)return;
        NetWorkRequestUtils  utils=new NetWorkRequestUtils();

        Log.e(TAG,"==list=="+list.get(0).getFile());
        List<MultipartBody.Part> params=utils.getListBody(list,79L, business,business_id);

        if(NetworkUtils.isNetworkConnected(this)){
            alertUtils = ProgressUtil.showAlertDialog(this, "");
            // The reply returns through onSuccess with code 144, where ret is compared with the
            // list size.
            mPresenter.getData(144,params);
            Toast.makeText(this, "正在上传图片", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Resets the form after a finished post by clearing the four text fields, deleting each photo
     * file and refreshing both adapters.
     */
    private void delImage() {
        radioAdapter.notifyDataSetChanged();
        edtTitle.setText("");
        edtMsg.setText("");
        edtTel.setText("");
        edtName.setText("");
        if(null!=list){
            for(int i=0;i<list.size();i++){
                String imgPath = list.get(i).getImgPath();
                Log.e(TAG,"=删除="+new File(imgPath).exists());
                if(!TextUtils.isEmpty(imgPath)){
                    FileUtils.deleteFile(this,imgPath);
                }
            }
        }
        // Cleared after the files are deleted, so the refreshed preview shows no photos.
        list.clear();
            reportPhotoAdapter.notifyDataSetChanged();

    }
}
