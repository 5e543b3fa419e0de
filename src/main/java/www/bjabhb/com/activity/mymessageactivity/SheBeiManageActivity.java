/*
 * Runs an equipment screen: a form in the list header collects a type, model, certificate number
 * and certificate photo, and the list below shows the user's equipment page by page, with delete
 * on tap. A submit sends the add request (110). On success, any queued photo is uploaded (113),
 * and only that answer resets the form and reloads the list (111); with no photo queued the list
 * reloads at once. Camera or gallery results arrive in onActivityResult and go to LuBanUtils,
 * whose onSuccess(String, int[]) callback queues the compressed file in fileList. Tapping a row
 * asks for confirmation, sends a delete (112) and removes the row at mPosition. The state shared
 * across these steps is page, imagePath, lubanPath, fileList, pop_title and permissFlag.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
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
import www.bjabhb.com.adapter.DriverAdapter;
import www.bjabhb.com.bean.DriverBean;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.bean.SelectBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.BitmapUtil;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FileProvider7Utils;
import www.bjabhb.com.utils.FileUtils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.LuBanUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.MySelectPopView;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.RotateBitmapUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * One instance handles every event on the screen: compression results, popup list taps, header
 * widget clicks, pull-to-refresh, load-more and row taps. The overrides that take a request code
 * receive the network answers for the codes passed to mPresenter.getData.
 */
public class SheBeiManageActivity extends BaseMvpActivity implements LuBanUtils.compressCallBack, AdapterView.OnItemClickListener,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * These form widgets belong to the header view inflated in initView, not to the activity
     * layout, so they are found on that view instead of being bound.
     */
    private TextView tv_type,tv_del;
    private EditText tv_model, tv_num;
    private Button bt_zengjia;
    private ImageView img_take, img;
    /**
     * Read once in initView from stored preferences, with 0 when absent, and sent with every
     * request.
     */
    private long enterprise_type,unit_id,userId;
    private SharedPreferences mSp;//标记
    private Context mContext;
    /**
     * Key of the chosen equipment type; -1 means nothing is chosen, and submit is refused while it
     * is below zero, so key 0 is a valid choice.
     */
    private int type_value = -1;
    private Intent mIntnet;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Set only by permissionsResult; the photo actions check it and request permissions again
     * while it is false.
     */
    private boolean permissFlag = false;
    /**
     * Set when the camera launches or after a gallery pick, and nulled by delImage; submit
     * requires it to be non-empty.
     */
    private String imagePath;//拍照获取的路径
    /**
     * True when imagePath points at a picked gallery image, which delImage leaves in place; false
     * for camera files this screen created.
     */
    private boolean pickedFromGallery;
    private String lubanPath;//压缩之后的路径
    private String TAG=SheBeiManageActivity.class.getName();
    private LuBanUtils luBanUtils;
    /**
     * Compressed photos waiting for upload 113; addPic sends nothing while this is empty.
     */
    private List<ImgFileBean> fileList;//保存文件的list
    private DriverAdapter adapter;
    private List<DriverBean.ResponseBean.RecordsBean> dataList;
    private List<SelectBean> listpop = new ArrayList<>();
    /**
     * Current list page, starting at 1; raised before a load-more, lowered again on failure and
     * replaced by the server's page_no on success.
     */
    private  int page=1;
    /**
     * Certificate number kept from the last submit, because the photo upload that follows a
     * successful add tags itself with it.
     */
    private String num;
    private FilterUtils filterUtils;
    private MyAlertUtils alertUtils;
    /**
     * Adapter position of the row whose deletion is pending; the 112 handler removes this index
     * from dataList.
     */
    private int mPosition;
    /**
     * Title of the popup last opened; onItemClick compares it to tell the type chooser from the
     * photo source chooser.
     */
    private String pop_title;
    private List list;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        filterUtils=new FilterUtils();
        swipe.setColorSchemeResources(R.color.toolbar);
        swipe.setOnRefreshListener(this);
        fileList = new ArrayList<>();
        luBanUtils = new LuBanUtils(mContext, this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        // getObject returns Object, so a long default is passed and the result cast back; a
        // missing key yields 0.
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", (long) 0);
        userId=(long) SharedPrefrenceUtils.getObject(mContext, "userId", (long) 0);
        unit_id=(long) SharedPrefrenceUtils.getObject(mContext, "unit_id", (long) 0);
        // session_id is read from this separate preference file at each request, not from
        // SharedPrefrenceUtils.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        dataList=new ArrayList<>();
        adapter=new DriverAdapter(R.layout.item_shebei,dataList,mContext,"shebei");
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        View view=View.inflate(mContext, R.layout.head_shebei,null);
        tv_type = view.findViewById(R.id.tv_type);
        tv_model = view.findViewById(R.id.et_shebei_model);
        tv_num = view.findViewById(R.id.et_shebei_num);
        img_take = view.findViewById(R.id.img_take);
        img = view.findViewById(R.id.img);
        tv_del= view.findViewById(R.id.tv_del);
        bt_zengjia = view.findViewById(R.id.bt_zengjia);
        img.setOnClickListener(this);
        bt_zengjia.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        img_take.setOnClickListener(this);
        tv_del.setOnClickListener(this);
        // The form is added as the adapter's header, so it scrolls together with the records above
        // them.
        adapter.addHeaderView(view);
        recycle.setAdapter(adapter);
        // Permissions are asked for before any photo action, then the first page is requested.
        initPermiss();
        select_shebei();
    }


    /**
     * 初始化权限，请求手机是否有文件存储权限以及摄像头使用权限
     */
    private void initPermiss() {
        // Asks only while no grant has been reported; the answer comes back through
        // permissionsResult.
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions((Activity) mContext, permissions, permissionsResult);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_she_bei_manage;
    }

    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
        }
    }
    /**
     * Request codes that tell camera and gallery results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 0x0103;
    private static final int REQUEST_CODE_TAKE_PIC = 0x0104;

    /**
     * 拍照
     */
    public void takePhoto() {
        //设置意图为拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //创建拍照后得到图片文件
        File file = new BitmapUtil().getCameraFile(mContext);
        //记录该文件的路径，拍照返回后用它读取并压缩图片
        imagePath = file.getPath();
        // Marks the photo as a file this screen created, so delImage may delete it.
        pickedFromGallery = false;
        // If no app handles the capture intent, nothing is launched, yet imagePath already holds
        // the new file's path.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            FileProvider7Utils.getUriForFile(mContext, file);
            // From API 24 on, handing a file URI to another app throws FileUriExposedException, so
            // a content URI from the FileProvider with this authority is used; older versions take
            // the plain file URI.
            Uri imageUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(mContext, "www.bjabhb.com.fileProvider", file) : Uri.fromFile(file);
            //启动相机程序
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases end in compressWithLs, whose result arrives in onSuccess(String, int[]).
        switch (requestCode) {
            //这个就是拍照成功后处理拿到的图片的地方
            case REQUEST_CODE_TAKE_PHOTO:
                //使用Luban的方法压缩该图片，得到最后的压缩图片
                int degree = RotateBitmapUtils.getBitmapDegree(imagePath);
                Log.e(TAG,"degree=="+degree);
                // Reading the bitmap checks that the file holds a decodable image; compression
                // starts only when it is non-null.
                Bitmap bitmap = new BitmapUtil().readBitmap(imagePath);
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        if (bitmap != null) {
                            luBanUtils.compressWithLs(new File(imagePath), mContext);
                        }
                    }
                };
                // run() is called directly rather than start(), so the body executes on the
                // calling thread before this case returns.
                thread.run();
                break;
            case REQUEST_CODE_TAKE_PIC:
                // A cancelled pick returns no intent, and the current photo state stays as it was.
                if (data == null) {
                    break;
                }
                //获取图片的路径：
                Uri selectedImage = data.getData();
                // The picked URI is turned into a file path through the media store's DATA column.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = mContext.getContentResolver().query(
                        selectedImage, filePathColumn, null, null, null);
                if (cursor == null) {
                    break;
                }
                // An empty cursor or a missing column yields null, and the case ends without
                // touching imagePath.
                String path = cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) >= 0
                        ? cursor.getString(cursor.getColumnIndex(filePathColumn[0])) : null;
                cursor.close();
                if (TextUtils.isEmpty(path)) {
                    break;
                }
                imagePath=path;
                // With this flag set, delImage removes only the compressed copy and keeps the
                // picked gallery file.
                pickedFromGallery = true;
                Log.e(TAG,"picpth="+imagePath);
                int degree1 = RotateBitmapUtils.getBitmapDegree(path);
                Log.e(TAG,"degree=="+degree1);
                Bitmap bitmap1 = new BitmapUtil().readBitmap(path);
                RotateBitmapUtils.rotateBitmap(bitmap1, degree1);
                Thread thread1 = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        if (bitmap1 != null) {
                            luBanUtils.compressWithLs(new File(path), mContext);
                        }
                    }
                };
                thread1.run();
                break;
        }

    }

    /**
     * Reports the permission outcome; this callback and its initial false value are the only
     * sources of permissFlag.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
        }
        @Override
        public void forbitPermissons() {
            Toast.makeText(mContext, "权限不通过!", Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer to PermissionsUtils so that it can call permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult((Activity) mContext, requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        // Every request code handled here delivers a ResponseBody, and the progress dialog is
        // closed first, whichever request returned.
        ResponseBody body = (ResponseBody) data;
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (requestCode) {
            // 110 answers add_shebei. Its "response" member is read as a string and parsed a
            // second time into the object that holds ret and desc.
            case 110:
                InputStream inputStream =body.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);
                String  jsonStr = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG, "服务器返回登录值解析：" + jsonStr);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(jsonStr);
                    String response = jsonObject.getString("response");
                    JSONObject jsonObject1=new JSONObject(response);
                    int ret = jsonObject1.getInt("ret");
                   String  desc=jsonObject1.getString("desc");
                    // A non-negative ret counts as success. With a photo queued, the upload
                    // follows and the reset and reload wait for its answer (113); without one, the
                    // list reloads from page 1 at once.
                    if (ret>=0){
                        if (fileList!=null&&fileList.size()>0){
                            addPic("certificate_no", num);
                        }else {
                            page=1;
                            select_shebei();
                        }
                    }else {
                        Toast.makeText(mContext,desc,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // 111 answers select_shebei with one page of records; the swipe indicator stops
            // whatever the content.
            case 111:
                InputStream inputStream1 =body.byteStream();
                Log.e(TAG, "inputStream:" + inputStream1);
                String  jsonStr1 = NetWorkRequestUtils.getJsonObject(inputStream1);
                Log.e(TAG, "服务器返回登录值解析：" + jsonStr1);
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }
                if (!TextUtils.isEmpty(jsonStr1)) {
                    Gson gson = new Gson();
                    DriverBean bean = gson.fromJson(jsonStr1, DriverBean.class);
                    if (bean.getResponse().getRet() == 0) {
                        List<DriverBean.ResponseBean.RecordsBean> records = bean.getResponse().getRecords();
                        int page_no = bean.getResponse().getPage_no();
                        // page follows the server's page_no, so the next load-more asks for the
                        // page after the one received.
                        page=page_no;
                        int page_total = bean.getResponse().getPage_total();
                        Log.e(TAG,"page=="+page+page_total);
                        // Example: page_no 1 replaces the list with these records, and page_no 2
                        // appends to it. When page_no equals page_total, say 3 of 3, load-more is
                        // closed and the adapter stops asking.
                        if (page==1){
                            if (dataList!=null){
                                dataList.clear();
                            }
                        }
                        dataList.addAll(records);
                        if (dataList != null) {
                            adapter.setNewData(dataList);
                        }
                        if (dataList!=null&&dataList.size()>0){
                            tvEmpty.setVisibility(View.GONE);
                        }else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        if (page==page_total){
                            adapter.loadMoreComplete();
                            adapter.loadMoreEnd();
                        }
                    } else {
                        Toast.makeText(mContext,"获取失败："+bean.getResponse().getDesc(),Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // 112 answers del_shebei; here "response" is read directly as a nested object.
            case 112:
                InputStream inputStream2 =body.byteStream();
                Log.e(TAG, "inputStream:" + inputStream2);
                String  jsonStr2 = NetWorkRequestUtils.getJsonObject(inputStream2);
                Log.e(TAG, "服务器返回登录值解析：" + jsonStr2);
                if (!TextUtils.isEmpty(jsonStr2)) {
                    try {
                        JSONObject jsonObject2 = new JSONObject(jsonStr2);
                        JSONObject jresponse = jsonObject2.getJSONObject("response");
                        Log.e(TAG,"response=="+jresponse);
                        int ret = jresponse.getInt("ret");
                        Log.e(TAG,"ret="+ret);
                        if (ret==0){
                            Toast.makeText(mContext,"删除成功", Toast.LENGTH_SHORT).show();
                            if (dataList!=null&&dataList.size()>0){
                                // Removes the row saved in mPosition when it was tapped, then
                                // redraws the whole list.
                                dataList.remove(mPosition);
                                adapter.notifyDataSetChanged();
                            }
                        }else {
                            String desc = jresponse.getString("desc");
                            Toast.makeText(mContext,"删除失败："+desc, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
                // 113 answers addPic. Here ret sits at the top level of the body, which is read
                // whole with string(). A negative ret leaves the form and files as they are.
                case 113:
                try {
                    String str = body.string();
                    Log.e(TAG, "图片返回值：" + str);
                    JSONObject jsonObject2 = new JSONObject(str);
                    int ret = jsonObject2.getInt("ret");
                    // After the photo upload succeeds, the form is reset: the local image files
                    // are deleted and fileList is cleared. The type returns to the unset -1, the
                    // text fields are emptied, and the list reloads from page 1.
                    if (ret >= 0) {
                        delImage(imagePath, lubanPath);
                        img_take.setVisibility(View.VISIBLE);
                        img.setVisibility(View.GONE);
                        tv_del.setVisibility(View.GONE);
                        tv_type.setText("");
                        tv_type.setHint("请选择设备类型");
                        type_value=-1;
                        tv_model.setText("");
                        tv_num.setText("");
                        Toast.makeText(mContext,"添加成功",Toast.LENGTH_SHORT).show();
                        page=1;
                        select_shebei();
                    }
                    Log.e(TAG, "ret:" + ret);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable t) {
        super.onFailed(requestCode, t);
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        // After a failed list request, the spinner stops, load-more shows its failure state and
        // page steps back so a retry asks for the same page. Example: load-more raised page to 3,
        // the call fails, page returns to 2, and the next load-more asks for 3 again. page is
        // never lowered below 1.
        if (requestCode == 111) {
            if (swipe != null) {
                swipe.setRefreshing(false);
            }
            adapter.loadMoreFail();
            if (page > 1) {
                page--;
            }
        }
        // A failed photo upload (113) only closes the dialog and shows no message.
        switch (requestCode) {
            case 110:
            case 111:
            case 112:
                Toast.makeText(mContext, "请求失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result, int[] arr) {

    }

    @Override
    public void onFail(String error) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1, and the 111 handler clears the list when that page
        // arrives.
        page=1;
        select_shebei();
    }
//--------------------------------  popwindow弹出框 ---------------------------------------------------
PopupWindow popupWindow;

    /**
     * Rebuilds listpop with the four type choices; the chosen key is what add_shebei sends as
     * device_type. The exact title set below is what onItemClick checks to treat a tap as a type
     * choice.
     */
    private void initPopData() {
        if (listpop != null) {
            listpop.clear();
        }
        SelectBean zzj = new SelectBean();
        zzj.setValue("装载机");
        zzj.setKey(1);
        SelectBean wtj = new SelectBean();
        wtj.setValue("挖土机");
        wtj.setKey(2);
        SelectBean tdj = new SelectBean();
        tdj.setValue("推土机");
        tdj.setKey(4);
        SelectBean qita = new SelectBean();
        qita.setValue("其他");
        qita.setKey(0);
        listpop.add(zzj);
        listpop.add(wtj);
        listpop.add(tdj);
        listpop.add(qita);
        pop_title="请选择设备类型";
        ShowPopWindow(listpop, toolbar);
    }
    /**
     * Rebuilds listpop with the two photo sources. They carry only a value, which onItemClick
     * compares against "相机" to choose the camera.
     */
    private void pop_take() {
        if (listpop != null) {
            listpop.clear();
        }
        SelectBean xiangji = new SelectBean();
        xiangji.setValue("相机");
        SelectBean xiangce = new SelectBean();
        xiangce.setValue("相册");
        SelectBean qita = new SelectBean();
        listpop.add(xiangji);
        listpop.add(xiangce);
        pop_title="请选择图片选取方式";
        ShowPopWindow(listpop, toolbar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                initPopData();
                break;
            case R.id.img_take:
                pop_take();
                break;
            case R.id.bt_zengjia:
                // The checks run in order and the first failure ends the click: a type is chosen,
                // the model is non-empty and passes isFilters, the certificate number likewise,
                // then a photo path is present. Only then is the add request sent.
                String model = tv_model.getText().toString().trim();
                 // Stored in the field because the upload after a successful add (110) reads it.
                 num = tv_num.getText().toString().trim();
                if (type_value<0){
                    Toast.makeText(mContext,"设备类型不能为空",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(model)) {
                    Toast.makeText(mContext,"设备型号不能为空",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (filterUtils.isFilters(mContext,model,"设备型号")){
                }else {
                    break;
                }
                if (TextUtils.isEmpty(num)) {
                    Toast.makeText(mContext,"合格证编号不能为空",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (filterUtils.isFilters(mContext,num,"合格证编号")){
                }else {
                    break;
                }
                // imagePath is set as soon as a photo is taken or picked, before compression
                // reports back.
                if (TextUtils.isEmpty(imagePath)) {
                    Toast.makeText(mContext,"图片不能为空",Toast.LENGTH_SHORT).show();
                    break;
                }
                add_shebei(type_value,model,num);
                break;
            case R.id.img:
                // Opens the full-size viewer on the queued files, starting at the first one.
                mIntnet = new Intent(mContext,BigImgActivity.class);
                if (fileList!=null){
                    mIntnet.putExtra("imgData",(Serializable)fileList);
                }
                mIntnet.putExtra("clickPosition", 0);
                startActivity(mIntnet);
                break;
                case R.id.tv_del:
                // Removing the photo deletes the compressed file and a camera original and empties
                // fileList, so nothing stale is uploaded.
                delImage(imagePath, lubanPath);
                img_take.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                tv_del.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only one popup is kept: one that is still showing is closed before the field is replaced.
     * Taps on its list come back to this activity's onItemClick.
     */
    private void ShowPopWindow(List<SelectBean> list, View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        MySelectPopView myPopView = new MySelectPopView(mContext, list);
        myPopView.setHeadFlag(true,pop_title);
        popupWindow = myPopView.myPopView();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ListView lv = myPopView.getLvPopFind();
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions above zero are shifted down by one before indexing listpop; position 0 stays
        // 0.
        if (position>0){
            position=position-1;
        }
        if (listpop!=null&&listpop.size()>0){
            String value=(String) listpop.get(position).getValue();
            // The title decides the mode. In the type chooser, the key and label are stored;
            // otherwise the value chooses camera or gallery.
            if ("请选择设备类型".equals(pop_title)){
               type_value=(int) listpop.get(position).getKey();
               tv_type.setText(""+value);
                Log.e(TAG,"key=="+type_value+"==="+value);
            }else if ("相机".equals(value)){
                if (permissFlag) {
                    takePhoto();
                } else {
                    initPermiss();
                }
            }else {
                if (permissFlag) {
                    //打开手机中的相册
                    Intent innerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(innerIntent, REQUEST_CODE_TAKE_PIC);
                    popupWindow.dismiss();
                } else {
                    initPermiss();
                }
            }
        }
        // Whatever was chosen, the popup is closed if it is still showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
  /*
         上传图片
          */
    private void addPic(String key, Object value) {
        Log.e(TAG, "business=" + key +"=="+value);
        // The upload is built from every queued file plus the 19 type code and the given key and
        // value. It is skipped when nothing is queued or when the device is offline.
        if (fileList!=null&&fileList.size()>0){
            NetWorkRequestUtils utils = new NetWorkRequestUtils();
            List<MultipartBody.Part> param = utils.getListBody(fileList, 19L, key, value);
            if (NetworkUtils.isNetworkConnected(mContext)) {
                alertUtils = ProgressUtil.showAlertDialog(mContext, "");
                mPresenter.getData(113, param);
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /*
        提交服务器
         */
    private void add_shebei(int device_type,String model,String certificate_no) {
        // Every field is nested under "req". session_id is 0 when none is stored, approver and
        // user_id both take the current user's id, and type 19 matches the code used for the photo
        // upload.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("enterprise_type", enterprise_type);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("user_id",userId);
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("device_type",device_type);
        jsonObject1.addProperty("model", model);
        jsonObject1.addProperty("certificate_no", certificate_no);
        jsonObject1.addProperty("type",19L);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils utils = new NetWorkRequestUtils();
        Log.e(TAG, "添加设备sonObject1:"+jsonObject +"----"+ NetworkUtils.isNetworkConnected(mContext));
        RequestBody param = utils.getRequestBodyObject(0, "", jsonObject);
        // The dialog shown here is closed by onSuccess or onFailed, whichever answers.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            alertUtils = ProgressUtil.showAlertDialog(mContext, "");
            mPresenter.getData(110, param);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
    /*
      查询设备
   */
    private void select_shebei() {
        // Asks for page number page with 20 records per page. Unlike add and delete, it shows no
        // progress dialog; the 111 handlers stop the swipe indicator.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("user_id",userId);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("type",20L);
        jsonObject1.addProperty("page_no", page);
        jsonObject1.addProperty("number_per_page", 20);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils utils = new NetWorkRequestUtils();
        Log.e(TAG, "查询设备jsonObject1:" + jsonObject);
        RequestBody param = utils.getRequestBodyObject(0, "", jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            mPresenter.getData(111, param);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
    /*
    删除设备
 */
    private void del_shebei(long device_id) {
        // Same request shape as the others, carrying the record's device_id with type 21; a "正在删除"
        // dialog stays up until the answer.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObject1.addProperty("time", DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id", unit_id);
        jsonObject1.addProperty("device_id",device_id);
        jsonObject1.addProperty("approver", userId);
        jsonObject1.addProperty("user_id",userId);
        jsonObject1.addProperty("type",21L);
        jsonObject.add("req", jsonObject1);
        NetWorkRequestUtils utils = new NetWorkRequestUtils();
        Log.e(TAG, "删除设备jsonObject1:" + jsonObject);
        RequestBody param = utils.getRequestBodyObject(0, "", jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)) {
            alertUtils = ProgressUtil.showAlertDialog(mContext, "正在删除");
            mPresenter.getData(112, param);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onSuccess(String path, int[] arrHeight) {
        // Kept so that delImage can delete the compressed copy later.
        lubanPath=path;
        File file = new File(path);
        ImgFileBean fileBean = new ImgFileBean();
        // Queued under the form field name "certificate_pic" and shown as the preview, replacing
        // the pick button with the preview and the delete link.
        fileBean.setFile(file);
        fileBean.setName(path);
        fileBean.setParams("certificate_pic");
        fileList.add(fileBean);
        Bitmap bitmap = new BitmapUtil().readBitmap(path);
        img.setImageBitmap(bitmap);
        img.setVisibility(View.VISIBLE);
        img_take.setVisibility(View.GONE);
        tv_del.setVisibility(View.VISIBLE);
        Log.e(TAG, "path==" +path );
        Log.e(TAG, "ImagePath==" +imagePath );
    }
    /**
     * 删除拍照的图片、压缩的图片信息 清空list
     */
    private void delImage(String imagePath, String lubanPath) {
        // The queue is cleared first, so a removed photo is never uploaded.
        fileList.clear();
        // The parameters shadow the fields of the same name. The fields are nulled at the end, so
        // the next submit demands a new photo.
        if (!pickedFromGallery && !TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            FileUtils.deleteFile(mContext, imagePath);
        }
        if (!TextUtils.isEmpty(lubanPath)) {
            File file = new File(lubanPath);
            FileUtils.deleteFile(mContext, lubanPath);
        }
        this.imagePath = null;
        this.lubanPath = null;
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onFailed lowers it again if the request fails.
        page++;
        select_shebei();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembered for the 112 handler, which removes this index once the server confirms.
        mPosition=position;
        if (dataList!=null&&dataList.size()>0){
            showDropDialog("删除设备","确认删除设备",position);
        }
    }
    /**
     * Cancel only closes the dialog; confirm closes it and sends the delete for the record at
     * position.
     */
    public void showDropDialog(String title, String Msg, int position) {
        final AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(Msg);
        mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
            }
        });
        mVerificationDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerificationDialog.dismis();
                // The bounds check keeps the lookup inside dataList if the list has shrunk since
                // the dialog opened.
                if (dataList!=null&&position<dataList.size()){
                    DriverBean.ResponseBean.RecordsBean bean = dataList.get(position);
                    del_shebei(bean.getDevice_id());
                }
            }
        });
        mVerificationDialog.show();
    }
}
