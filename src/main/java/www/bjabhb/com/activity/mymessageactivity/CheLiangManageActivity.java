/*
 * Manages a unit's vehicles on one screen: a paged list loaded from the server, a header form for
 * adding a vehicle with up to two license photos, and tap-to-delete with confirmation. Each
 * request goes through mPresenter.getData with a numeric code (113 photo upload, 114 add, 115
 * query, 116 delete), and both onSuccess(int, Object) and onFailed switch on that same code to
 * handle the reply. Adding takes two steps: a successful 114 reply starts the 113 photo upload
 * when photos were picked, and only the upload reply then resets the form. Photos from the camera
 * or the gallery arrive in onActivityResult and go to LuBanUtils for compression. Its callback
 * onSuccess(String, int[]) stores each file in the slot named by the type field. The page field is
 * shared by refresh, load-more, query replies and failure rollback.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.DriverAdapter;
import www.bjabhb.com.bean.DriverBean;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.bean.SelectBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.BitmapUtil;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FileProvider7Utils;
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

//车辆管理
public class CheLiangManageActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener
        ,AdapterView.OnItemClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, LuBanUtils.compressCallBack {

    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Set to this activity in initView; all toasts, dialogs, requests and preference reads use it.
     */
    private Context mContext;
    private EditText edt_car_transfer,constructionwaste_transport_license_no,vehicle_license_no;
    private EditText edt_carweight,edt_carlicense;
    private TextView edt_carmodel,tv_add;
    /**
     * Backs the adapter. A query reply for page 1 clears it, and a reply for any later page
     * appends to it. A successful delete removes the row at mPosition.
     */
    private List<DriverBean.ResponseBean.RecordsBean> dataList;
    /**
     * fileBean1 holds the compressed vehicle license photo and fileBean2 the transport license
     * photo. Each stays null until its slot gets an image, and both go back to null after a
     * successful upload.
     */
    private ImgFileBean fileBean1,fileBean2,fileBean3,fileBean4;
    /**
     * The list addPic uploads. onSuccess(String, int[]) rebuilds it from fileBean1 and fileBean2,
     * so picking a slot again replaces that slot's entry instead of adding a second one.
     */
    private List<ImgFileBean> fileList;
    private DriverAdapter adapter;
    /**
     * Row index of the last tapped list item. The delete dialog reads it, and so does the removal
     * after a 116 reply, so a later tap before the reply arrives changes which row is removed.
     */
    private int mPosition;
    /**
     * Separate preference file whose session_id value, defaulting to 0, goes into every request
     * body.
     */
    private SharedPreferences mSp;
    /**
     * Read once in initView, each defaulting to 0L, and copied into the request bodies.
     */
    private long enterprise_type,userId,unit_id;
    /**
     * Page number of the last query. It starts at 1. Refresh and a successful add reset it to 1,
     * and load-more increments it before querying. Each query reply overwrites it with the
     * server's page_no, and a failed load-more decrements it.
     */
    private int page = 1;
    private String TAG = CheLiangManageActivity.class.getName();
    /**
     * Options shown by the vehicle model picker. initPopData clears and refills it each time the
     * picker opens.
     */
    private List<SelectBean> listpop = new ArrayList<>();
    PopupWindow popupWindow;
    /**
     * Key of the chosen model, sent as vehicle_type. It is -1 until the picker is used and again
     * after the form is reset.
     */
    private int car_model = -1;
    private MyAlertUtils alertUtils;
    private LuBanUtils luBanUtils;
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
    /**
     * Set only by the permission callbacks. While it is false, a photo tap only requests
     * permissions, and the user must tap again to open the picker.
     */
    private boolean permissFlag = false;
    /**
     * Names the photo slot that the next compressed image fills. It is set when a photo view is
     * tapped, before the camera or gallery opens.
     */
    private String type;
    private ImageView constructionwaste_transport_license_pic,vehicle_license_pic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_che_liang_manage;
    }

    @Override
    protected void initView() {
        // filterUtils, fileList and luBanUtils must exist before any click or callback can use
        // them. luBanUtils reports back to this activity through compressCallBack.
        mContext = this;
        filterUtils = new FilterUtils();
        fileList = new ArrayList<>();
        luBanUtils = new LuBanUtils(mContext,this);
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext,"enterprise_type",0L);
        userId = (long) SharedPrefrenceUtils.getObject(mContext,"userId",0L);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext,"unit_id",0L);
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        dataList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(manager);

        swipe.setColorSchemeResources(R.color.toolbar);
        swipe.setOnRefreshListener(this);
        // dataList was assigned just above, so this block always runs. It builds the adapter and
        // inflates the add form.
        if (dataList != null){
            adapter = new DriverAdapter(R.layout.item_license,dataList,mContext,"car_manager");
            View view = View.inflate(mContext,R.layout.car_manager_head,null);
            edt_car_transfer = view.findViewById(R.id.edt_car_transfer);
            edt_carlicense = view.findViewById(R.id.edt_carlicense);
            edt_carmodel = view.findViewById(R.id.edt_carmodel);
            edt_carweight = view.findViewById(R.id.edt_carweight);
            tv_add = view.findViewById(R.id.bt_zengjia);
            vehicle_license_no = view.findViewById(R.id.vehicle_license_no);
            vehicle_license_pic = view.findViewById(R.id.vehicle_license_pic);
            constructionwaste_transport_license_no = view.findViewById(R.id.constructionwaste_transport_license_no);
            constructionwaste_transport_license_pic = view.findViewById(R.id.constructionwaste_transport_license_pic);
            tv_add.setOnClickListener(this);
            edt_carmodel.setOnClickListener(this);
            vehicle_license_pic.setOnClickListener(this);
            constructionwaste_transport_license_pic.setOnClickListener(this);
            rlv.setAdapter(adapter);
            // The add form becomes a header view of the list, so it scrolls together with the
            // vehicle rows and sits above them.
            adapter.addHeaderView(view);
            adapter.setOnItemClickListener(this);
            adapter.setOnLoadMoreListener(this);
        }
        // First load. page is still 1 here, so the reply replaces the list contents.
        select_car();

    }

    @Override
    public void onSuccess(String path, int[] values) {
        // Compression callback. The path is the compressed output, which becomes both the uploaded
        // file and the preview shown in the tapped slot.
        File file = new File(path);
        Log.e(TAG,"path=="+path);
        Log.e(TAG,"ImagePath=="+imagePath);
        int i = -1;
        // Maps the slot name set in onClick to an index. For example, tapping the vehicle license
        // picture sets type to "vehicle_license_pic", which gives i = 0 and fills fileBean1.
        switch (type){
            case "vehicle_license_pic":            //车辆行驶证
                i = 0;
                break;
            case "constructionwaste_transport_license_pic":      //运输证
                i = 1;
                break;
        }
        switch (i){
            case 0:
                fileBean1 = new ImgFileBean();
                fileBean1.setFile(file);
                fileBean1.setName(path);
                fileBean1.setParams("vehicle_license_pic");

                vehicle_license_pic.setImageBitmap(new BitmapUtil().readBitmap(path));
                break;
            case 1:
                fileBean2 = new ImgFileBean();
                fileBean2.setFile(file);
                fileBean2.setName(path);
                fileBean2.setParams("constructionwaste_transport_license_pic");

                constructionwaste_transport_license_pic.setImageBitmap(new BitmapUtil().readBitmap(path));
                break;
        }

        // Rebuilds the upload list from the two slots, always with the vehicle license first. If
        // only the transport photo was picked, the list holds one part.
        if (fileList != null){
            fileList.clear();

            if (fileBean1!= null){
                fileList.add(fileBean1);
            }
            if (fileBean2!= null){
                fileList.add(fileBean2);
            }
        }
    }

    @Override
    public void onSuccess(int what, Object response) {
        // Every reply handled here is read as an OkHttp ResponseBody.
        ResponseBody body = (ResponseBody) response;
        // Closes whatever progress dialog the add, delete or upload request opened, before the
        // reply is parsed.
        if (alertUtils != null){
            alertUtils.dismiss();
        }
        String picvalue;
        JSONObject object;
        switch (what){
            // Photo upload reply. Unlike the other codes, ret is read from the top-level object
            // rather than from a nested "response" object, and any ret of 0 or more counts as
            // success.
            case 113:       //拥有设备提交完善信息
                picvalue = null;
                try {
                    picvalue = body.string();
                    Log.e(TAG,"拥有设备提交完善信息IMG解析："+picvalue);
                    object = new JSONObject(picvalue);
                    int ret = object.getInt("ret");

                    if (ret >= 0){
                        Toast.makeText(mContext,"添加成功",Toast.LENGTH_SHORT).show();
                        // Upload succeeded: reload from page 1, clear all six text fields, restore
                        // both placeholder images and forget the chosen model.
                        page = 1;
                        select_car();
                        edt_carmodel.setText("");
                        edt_carlicense.setText("");
                        edt_carweight.setText("");
                        edt_car_transfer.setText("");
                        vehicle_license_no.setText("");
                        constructionwaste_transport_license_no.setText("");
                        vehicle_license_pic.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.icon_take));
                        constructionwaste_transport_license_pic.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.icon_take));
                        car_model = -1;
                        // the next vehicle starts without this one's photos
                        fileBean1 = fileBean2 = null;
                        fileList.clear();
                    }else {
                        Toast.makeText(mContext,"图片上传失败",Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e(TAG,"图片返回值："+picvalue);
                break;

            // Add reply. It is read as a stream and parsed, and ret comes from the nested
            // "response" object.
            case 114:       //添加车辆
                InputStream inputStream1 = body.byteStream();
                Log.e(TAG,"inputStream:"+inputStream1);
                String resultTest1 = NetWorkRequestUtils.getJsonObject(inputStream1);
                Log.e(TAG,"服务器返回登录值解析："+resultTest1);
                if (!TextUtils.isEmpty(resultTest1)){
                    // 解析返回的数据
                    try {
                        JSONObject returnData = new JSONObject(resultTest1);
                        object = returnData.getJSONObject("response");
                        Log.e(TAG,"response=="+object);
                        int ret = object.getInt("ret");
                        Log.e(TAG,"ret="+ret);
                        if (ret == 0){
                            Toast.makeText(mContext,"添加成功",Toast.LENGTH_SHORT).show();
                            // If photos were picked, the form stays filled because the upload
                            // still needs the plate number, and the 113 reply resets it. Without
                            // photos the form is reset here, but only four fields are cleared.
                            if (fileList != null && fileList.size()>0){
                                addPic("plate_number",edt_carlicense.getText().toString().trim());
                            }else {
                                page = 1;
                                select_car();
                                edt_carmodel.setText("");
                                edt_carlicense.setText("");
                                edt_carweight.setText("");
                                edt_car_transfer.setText("");
                                car_model = -1;
                            }

                        }else {
                            String desc = object.getString("desc");
                            Toast.makeText(mContext,"添加失败："+desc,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Query reply. It stops the pull-to-refresh spinner whether or not parsing succeeds.
            case 115:       //查询
                InputStream inputStream = body.byteStream();
                Log.e(TAG,"inputStream:"+inputStream);
                String resultTest = NetWorkRequestUtils.getJsonObject(inputStream);
                Log.e(TAG,"服务器返回登录值解析："+resultTest);
                if (swipe!= null){
                    swipe.setRefreshing(false);
                }

                if (!TextUtils.isEmpty(resultTest)){
                    // 解析返回的数据
                    Gson gson = new Gson();
                    DriverBean driverBean = gson.fromJson(resultTest,DriverBean.class);
                    if (driverBean.getResponse().getRet() == 0){
                        List<DriverBean.ResponseBean.RecordsBean> records = driverBean.getResponse().getRecords();
                        int page_no = driverBean.getResponse().getPage_no();
                        int page_total = driverBean.getResponse().getPage_total();
                        // The server's page_no replaces the local counter. This keeps load-more in
                        // step even if a request was skipped.
                        page = page_no;
                        Log.e(TAG,"page=="+page+page_total);
                        // Page 1 replaces the list and any other page appends to it. For example,
                        // replies for pages 1, 2 and 3 at 20 rows each leave 60 rows.
                        if (page_no == 1){
                            if (dataList != null){
                                dataList.clear();
                            }
                        }
                        dataList.addAll(records);
                        if (dataList != null){
                            adapter.setNewData(dataList);
                        }

                        if (dataList != null && dataList.size()>0){
                            tvEmpty.setVisibility(View.GONE);
                        }else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        // When the server reports the last page, load-more stops. For example,
                        // with page_total 3, the page 3 reply ends it, and a refresh reply for
                        // page 1 does not turn it back on.
                        if (page_no == page_total){
                            adapter.loadMoreComplete();
                            adapter.loadMoreEnd();
                        }
                    }else {
                        Toast.makeText(mContext,"获取失败："+driverBean.getResponse().getDesc(),Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Delete reply. On ret 0 the tapped row is removed locally and the list is not fetched
            // again.
            case 116:      //删除
                String resultTest2 = NetWorkRequestUtils.getJsonObject(body.byteStream());
                if (!TextUtils.isEmpty(resultTest2)){
                    // 解析返回的数据
                    try {
                        JSONObject returnData = new JSONObject(resultTest2);
                        object = returnData.getJSONObject("response");
                        Log.e(TAG,"response=="+object);
                        int ret = object.getInt("ret");
                        Log.e(TAG,"ret="+ret);
                        if (ret == 0){
                            Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
                            if (dataList != null && dataList.size()>0){
                                dataList.remove(mPosition);
                                adapter.notifyDataSetChanged();
                            }
                        }else {
                            String desc = object.getString("desc");
                            Toast.makeText(mContext,"删除失败："+desc,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }


    }

    @Override
    public void onFailed(int what, Throwable throwable) {
        // The base class handles the failure first. This method then closes the progress dialog.
        super.onFailed(what, throwable);
        if (alertUtils != null){
            alertUtils.dismiss();
        }
        switch (what){
            case 114:       //添加车辆
            case 115:       //查询
            case 116:      //删除
                Toast.makeText(mContext,"请求失败："+throwable.getMessage(),Toast.LENGTH_SHORT).show();
                break;
        }
        // Undoes the increment from onLoadMoreRequested, so the next load-more asks for the same
        // page. For example, a failed page 3 request sets page back to 2, and the next load-more
        // requests 3 again. A failed page 1 query is left unchanged.
        if (what == 115 && page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onFail(String key) {

    }

    @Override
    public void onSuccess(int what, String path, int[] values) {

    }

    /**
     * Fills the model picker with three fixed options whose keys are 1, 2 and 4, then shows it.
     * The key, not the list index, becomes car_model.
     */
    private void initPopData() {
        if (listpop != null){
            listpop.clear();
        }
        SelectBean bean1 = new SelectBean();
        bean1.setValue("大十轮5.6x2.3x0.9");
        bean1.setKey(1);
        SelectBean bean2 = new SelectBean();
        bean2.setValue("大十轮5.6x2.3x1.2");
        bean2.setKey(2);
        SelectBean bean3 = new SelectBean();
        bean3.setValue("大十轮5.6x2.3x1.5");
        bean3.setKey(4);

        listpop.add(bean1);
        listpop.add(bean2);
        listpop.add(bean3);

        ShowPopWindow(listpop,toolbar);
    }
    /**
     * 打开筛选列表
     */
    private void ShowPopWindow(List<SelectBean> list, View view) {
        // Closes any picker that is still open before a new one is built, so repeated taps do not
        // stack popups.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        MySelectPopView mySelectPopView = new MySelectPopView(mContext, list);
        mySelectPopView.setHeadFlag(true, "请选择车辆型号");
        popupWindow = mySelectPopView.myPopView();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Routes picks to this activity's AdapterView listener, which maps the row back into
        // listpop.
        mySelectPopView.getLvPopFind().setOnItemClickListener(this);
    }



    private FilterUtils filterUtils;
    @Override
    public void onClick(View v) {
        // The add button runs its checks in order and stops at the first one that fails: plate,
        // then model, then weight. Only the add case reads the form.
        String transfer = null,weight = null,plate = null,model = null,license = null,waste_transport_license_no = null;
        switch (v.getId()){
            case R.id.bt_zengjia:
                transfer = edt_car_transfer.getText().toString().trim();
                weight = edt_carweight.getText().toString().trim();
                plate = edt_carlicense.getText().toString().trim();
                model = edt_carmodel.getText().toString().trim();
                license = vehicle_license_no.getText().toString().trim();
                waste_transport_license_no = constructionwaste_transport_license_no.getText().toString().trim();

                // An empty plate shows a toast. Plates of seven characters or fewer must match:
                // one character from a fixed set or a capital letter, one capital letter, four of
                // A–H, J–N, P–Z or a digit, then one last character. Longer plates must have,
                // after the same first two characters, either five digits and then D or F, or D or
                // F, one letter or digit and four digits. isReg reports a mismatch itself, so the
                // code here only returns.
                if (TextUtils.isEmpty(plate)){
                    Toast.makeText(mContext,"车牌号码",Toast.LENGTH_SHORT).show();
                    return;
                }else if ((plate.length()<=7&&!filterUtils.isReg(mContext,plate,"车牌号",
                        "[\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886A-Z]{1}[A-Z]{1}[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3]{1}"))
                || (plate.length()>7&&!filterUtils.isReg(mContext,plate,"车牌号",
                        "[\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886A-Z]{1}[A-Z]{1}(([0-9]{5}[DF])|([DF][A-HJ-NP-Z0-9][0-9]{4}))"))){
                    return;
                }
                // model is the text the picker placed in the field, so it is empty until an option
                // is chosen.
                if (TextUtils.isEmpty(model)){
                    Toast.makeText(CheLiangManageActivity.this,"车辆型号不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else if (!filterUtils.isFilters(mContext,model,"车辆型号")){
                    return;
                }
                if (TextUtils.isEmpty(weight)){
                    Toast.makeText(CheLiangManageActivity.this,"核定载重不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else if (!filterUtils.isFilters(mContext,weight,"核定载重")){
                    return;
                }else if (!filterUtils.isFilters(mContext,weight,"机动车行驶证编不能为空")){
                    return;
                }else if (!filterUtils.isFilters(mContext,weight,"渣土车辆运输准运证编号不能为空")){
                    return;
                }
                // Sends the picker key car_model as the vehicle type, not the displayed model
                // text.
                add_car(plate,car_model,weight,transfer,license,waste_transport_license_no);
                break;
            case R.id.edt_carmodel:
                initPopData();
                break;
            // Sets the slot name before picking, because the compression callback reads it to
            // decide which photo slot to fill.
            case R.id.vehicle_license_pic:
                type = "vehicle_license_pic";
                if (!permissFlag){
                    initPermiss();
                }else {
                    initPoup();
                }
                break;
            case R.id.constructionwaste_transport_license_pic:
                type = "constructionwaste_transport_license_pic";
                if (!permissFlag){
                    initPermiss();
                }else {
                    initPoup();
                }
                break;
        }
    }

    private void initPermiss() {
        if (!permissFlag){
            // The result comes back through permissionsResult, which sets permissFlag. The picker
            // does not open from this tap.
            PermissionsUtils.getInstance().chekPermissions((Activity) mContext, permissions, permissionsResult);
        }
    }

    /**
     * passPermissons enables the photo picker for later taps. forbitPermissons shows a toast and
     * keeps it disabled.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            permissFlag = true;
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(mContext,"权限不通过!",Toast.LENGTH_SHORT).show();
            permissFlag = false;
        }
    };

    /**
     * Shows a bottom sheet with gallery, camera and cancel buttons. While it is open the window is
     * dimmed to alpha 0.3, and the dismiss listener restores alpha 1.
     */
    private void initPoup() {
        View view = View.inflate(mContext, R.layout.pooup_carmerphotobottom_view, null);
        Button photoPoupWindow = (Button) view.findViewById(R.id.photoPoupWindow);
        Button carmeraPoupWindow = (Button) view.findViewById(R.id.carmeraPoupWindow);
        Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        final PopupWindow window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        window.setFocusable(true);
        //设置屏幕透明度恢复
        window.setAnimationStyle(R.style.PopupBottomStyle);
        window.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp1);
        });
        // A background drawable together with outside-touchable lets a tap outside the sheet
        // dismiss it, which also runs the restore listener.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        photoPoupWindow.setOnClickListener(v1 -> {
                    Intent photopickerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 1 matches the gallery branch in onActivityResult.
                    startActivityForResult(photopickerIntent,1);
            window.dismiss();
        });
        carmeraPoupWindow.setOnClickListener(v12 -> {
            takePhoto();
            window.dismiss();
        });
        cancelBtn.setOnClickListener(v13 -> window.dismiss());
    }
    /**
     * Matches the camera branch in onActivityResult.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 0X103;
    /**
     * Path of the image being processed. takePhoto sets it before the camera opens, and the
     * gallery branch sets it from the picked image.
     */
    private String imagePath;
    public void takePhoto() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageFile = new BitmapUtil().getCameraFile(mContext);
        // The path is stored before the camera starts, because onActivityResult reads it back to
        // find the photo.
        imagePath = imageFile.getPath();
        // If no app can handle the capture intent, nothing launches and no result arrives.
        if (captureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            FileProvider7Utils.getUriForFile(mContext, imageFile);
            // From Android N on, the output location is passed as a FileProvider content URI with
            // this authority. Older versions get a plain file URI.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mContext, "www.bjabhb.com.fileProvider",imageFile) : Uri.fromFile(imageFile));
            startActivityForResult(captureIntent, REQUEST_CODE_TAKE_PHOTO);
        }
    }


    /**
     * Wraps the fields in {"req": {...}} together with the session and account ids. userId goes in
     * as both approver and user_id. Offline, only a toast appears and nothing is sent.
     */
    private void add_car(String plate,int model,String weight,String transfer,String license,String waste_transport_license_no){
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id",mSp.getLong("session_id",0));
        jsonObject1.addProperty("time",DateUtils.getRequestTime());
        jsonObject1.addProperty("enterprise_type",enterprise_type);
        jsonObject1.addProperty("approver",userId);
        jsonObject1.addProperty("unit_id",unit_id);
        jsonObject1.addProperty("user_id",userId);
        jsonObject1.addProperty("plate_number",plate);
        jsonObject1.addProperty("vehicle_type",model);
        jsonObject1.addProperty("rated_loading_mass",weight);
        jsonObject1.addProperty("vehicle_license_no",license);
        jsonObject1.addProperty("constructionwaste_transport_license_no",waste_transport_license_no);
        jsonObject1.addProperty("type",22L);

        jsonObject.add("req",jsonObject1);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG,"添加车辆----"+NetworkUtils.isNetworkConnected(mContext));
        RequestBody requestBody = requestUtils.getRequestBodyObject(0,"",jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)){
            // The progress dialog is shown only when the request is actually sent. Reply handling
            // closes it.
            alertUtils = ProgressUtil.showAlertDialog(mContext,"");
            mPresenter.getData(114,requestBody);
        }else {
            Toast.makeText(mContext,"请检查网络状态",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for page_no = page with 20 rows per page. No dialog is shown, because the swipe spinner
     * or load-more footer shows progress instead.
     */
    private void select_car() {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id",mSp.getLong("session_id",0));
        jsonObject1.addProperty("time",DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id",unit_id);
        jsonObject1.addProperty("approver",userId);
        jsonObject1.addProperty("user_id",userId);
        jsonObject1.addProperty("type",23L);
        jsonObject1.addProperty("page_no",page);
        jsonObject1.addProperty("number_per_page",20);

        jsonObject.add("req",jsonObject1);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG,"查询设备page_no:"+page);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0,"",jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)){
            mPresenter.getData(115,requestBody);
        }else {
            Toast.makeText(mContext,"请检查网络状态",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sends the vehicle id of the row to delete. The 116 reply later removes mPosition, not a row
     * found by this id.
     */
    private void del_car(long vehicle_id) {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id",mSp.getLong("session_id",0));
        jsonObject1.addProperty("time",DateUtils.getRequestTime());
        jsonObject1.addProperty("unit_id",unit_id);
        jsonObject1.addProperty("vehicle_id",vehicle_id);
        jsonObject1.addProperty("approver",userId);
        jsonObject1.addProperty("user_id",userId);
        jsonObject1.addProperty("type",24L);

        jsonObject.add("req",jsonObject1);
        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
        Log.e(TAG,"删除设备vehicle_id:"+vehicle_id);
        RequestBody requestBody = requestUtils.getRequestBodyObject(0,"",jsonObject);
        if (NetworkUtils.isNetworkConnected(mContext)){
            alertUtils = ProgressUtil.showAlertDialog(mContext,"正在删除");
            mPresenter.getData(116,requestBody);
        }else {
            Toast.makeText(mContext,"请检查网络状态",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the reply replace the list instead of appending to it.
        page = 1;
        select_car();
    }

    //监听条目点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPosition = position;
        if (dataList != null && dataList.size()>0){
            showDropDialog("删除车辆","确认是否删除车辆",position);
        }
    }

    public void showDropDialog(String title , String content,int position) {
        final AlertDialog mVerificationDialog = new AlertDialog(mContext).builder();
        mVerificationDialog.setTitle(title);
        mVerificationDialog.setMsg(content);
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
                // Reads the row through the mPosition field, not the position parameter, so the
                // most recent tap decides which vehicle is deleted.
                long vehicle_id = dataList.get(mPosition).getVehicle_id();
                del_car(vehicle_id);
            }
        });
        mVerificationDialog.show();
    }
    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request. A successful reply overwrites it with page_no, and
        // onFailed rolls it back.
        page++;
        select_car();
    }


    @OnClick(R.id.relative_back)
    public void onViewClicked(View v) {
        // The only bound click is the back area, which closes the screen.
        switch (v.getId()) {
            case R.id.relative_back:
                finish();
                break;
        }
    }
    /**
     * 车辆型号选择框的监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int i = position;
        // The popup list is read as having one extra row in front of the options, so rows after
        // the first are shifted down by one. For example, row 3 gives option index 2, and rows 0
        // and 1 both give the first option.
        if (position>0){
            i = position-1;
        }
        String value = (String) listpop.get(i).getValue();
        Log.e(TAG,"value=="+value+"i=="+i);
        Object key = listpop.get(i).getKey();
        Log.e(TAG,"value=="+value+"=="+"key="+key);
        if (!TextUtils.isEmpty(key+"")){
            // Stores the option's key, for example 4 for the third option, as the vehicle type for
            // add_car.
            car_model = (int) key;
        }
        edt_carmodel.setText(value+"");
        // Closes the picker after a choice so the next tap on the model field builds a new one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Camera result. The photo is at imagePath, set in takePhoto. Its orientation is read
            // and a bitmap is loaded, and compression starts only if that bitmap could be decoded.
            case REQUEST_CODE_TAKE_PHOTO:
                int photodegree = RotateBitmapUtils.getBitmapDegree(imagePath);
                Log.e(TAG, "degree==" + photodegree);
                final Bitmap bit = new BitmapUtil().readBitmap(this.imagePath);
                RotateBitmapUtils.rotateBitmap(bit, photodegree);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        if (bit != null) {
                            // Compresses the file at imagePath. The result comes back through
                            // onSuccess(String, int[]), which fills the slot named by type.
                            luBanUtils.compressWithLs(new File(imagePath), mContext);
                        }

                    }
                }.run();
                break;
            // Gallery result. It looks up the picked content URI's file path in the media DATA
            // column. A null cursor, a missing column or an empty path ends the branch without
            // changing imagePath.
            case 1:
                if (data != null) {
                    Uri uri = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor c = mContext.getContentResolver().query(uri, filePathColumns, null, null, null);
                    if (c == null) {
                        break;
                    }
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    String path = c.moveToFirst() && columnIndex >= 0 ? c.getString(columnIndex) : null;
                    c.close();
                    if (TextUtils.isEmpty(path)) {
                        break;
                    }
                    // The picked path replaces imagePath, so the compression and the logging below
                    // work on the gallery file.
                    imagePath = path;
                    Log.e(TAG, "picpth=" + imagePath);
                    int degree = RotateBitmapUtils.getBitmapDegree(imagePath);
                    Log.e(TAG, "degree==" + degree);
                    Bitmap btp = new BitmapUtil().readBitmap(this.imagePath);
                    RotateBitmapUtils.rotateBitmap(btp, degree);
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            if (btp != null) {
                                luBanUtils.compressWithLs(new File(imagePath), mContext);
                            }

                        }
                    }.run();
                }
                break;
        }

    }
    /**
     * 添加图片
     * @param type
     */
    private void addPic(String type,Object plate) {
        Log.e(TAG,"business="+type+"=="+plate);
        List<MultipartBody.Part> requestBody;
        if (fileList != null && fileList.size()>0) {
            requestBody = new NetWorkRequestUtils().getListBody(fileList,12L,type,plate);
            // Offline, the upload is not sent and the form keeps its text and photos, so pressing
            // add again retries from the 114 step.
            if (NetworkUtils.isNetworkConnected(mContext)) {
                alertUtils = ProgressUtil.showAlertDialog(mContext, "");
                mPresenter.getData(113, requestBody);
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
