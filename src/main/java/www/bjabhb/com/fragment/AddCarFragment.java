/*
 * Collects a new driver's name, phone number, optional ID-card number and driving-licence number,
 * plus up to three document photos, and registers the driver with the server. Tapping a photo slot
 * records the active slot in type, and a bottom popup then offers the gallery or the camera. The
 * returned image is rotated upright and passed to LuBanUtils, and the path given to
 * onSuccess(String, int[]) is stored in that slot's ImgFileBean. The commit button validates the
 * form and posts request 107. When that request succeeds and photos exist, addPic posts them as
 * request 113, and success of 113 clears the form. Server replies arrive through onSuccess(int,
 * Object) and onFailed, keyed by these request codes.
 */
package www.bjabhb.com.fragment;

import android.Manifest;
import android.app.ActionBar;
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
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.ImgFileBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.utils.BitmapUtil;
import www.bjabhb.com.utils.DateUtils;
import www.bjabhb.com.utils.FileProvider7Utils;
import www.bjabhb.com.utils.FilterUtils;
import www.bjabhb.com.utils.LuBanUtils;
import www.bjabhb.com.utils.MyAlertUtils;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.NetworkUtils;
import www.bjabhb.com.utils.PermissionsUtils;
import www.bjabhb.com.utils.ProgressUtil;
import www.bjabhb.com.utils.RotateBitmapUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * The fragment is its own LuBanUtils.compressCallBack and passes itself to the LuBanUtils
 * constructor in initView.
 */
public class AddCarFragment extends BaseFragment implements LuBanUtils.compressCallBack {
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_cartype)
    EditText edtCarType;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.faceofidcard_pic)
    ImageView faceofidcardPic;
    @BindView(R.id.rearofidcard_pic)
    ImageView rearofidcardPic;
    @BindView(R.id.driving_license_pic)
    ImageView drivingLicensePic;
    @BindView(R.id.driving_license_no)
    EditText drivingLicenseNo;
    @BindView(R.id.img_take)
    ImageView imgTake;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_del)
    TextView tvDel;
    /**
     * Read once in initView, with 0 when nothing is stored, and sent as enterprise_type when a
     * driver is added.
     */
    private long enterprise_type;
    /**
     * Progress dialog for the request in flight. Each new request replaces it, and onSuccess and
     * onFailed dismiss it.
     */
    private MyAlertUtils alertUtils;
    /**
     * Private preferences file "enter_type". It supplies the session_id sent in every request, and
     * a missing id is sent as 0.
     */
    private SharedPreferences mSp;
    /**
     * Both default to 0 when not stored. userId is sent as both approver and user_id.
     */
    private long userId, unit_id;
    private Context mContext;
    private List<ImgFileBean> list = new ArrayList<>();
    /**
     * Photo slots: fileBean1 is the ID-card front, fileBean2 the back and fileBean4 the driving
     * licence. Each stays null until an image for that slot arrives.
     */
    private ImgFileBean fileBean1, fileBean2, fileBean3, fileBean4;
    private String TAG = AddCarFragment.class.getName();
    /**
     * Upright copy of the last picked or captured image, rotated by the degree RotateBitmapUtils
     * reports.
     */
    Bitmap bitmap;
    /**
     * Slot the next image belongs to. onViewClicked sets it before the picker opens, and
     * onSuccess(String, int[]) reads it.
     */
    private String type;
    /**
     * Path of the image being processed. It is set to the camera output file before the camera
     * starts, or to the gallery file's path after a pick, and is then handed to the compressor.
     */
    private String imagePath;
    private FilterUtils filterUtils;
    private LuBanUtils luBanUtils;
    /**
     * Photos to upload. It is rebuilt from the non-null slots after each image arrives and emptied
     * after a successful upload; only a non-empty list makes a successful add go on to addPic.
     */
    private List<ImgFileBean> fileList;
    /**
     * Request code for the camera intent; the gallery pick uses 1.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 0x103;
    //需要申请的权限
    private String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    //权限是否已通过
    private boolean permissFlag = false;


    /**
     * Returns a new fragment with an empty arguments Bundle attached.
     */
    public static AddCarFragment setInstance() {
        AddCarFragment instance = new AddCarFragment();
        instance.setArguments(new Bundle());
        return instance;
    }

    @Override
    protected void initView() {
        // Cached because the callbacks, the popup and the requests all use mContext. It is cast to
        // Activity for permission checks, so the host must be an Activity.
        mContext = getContext();
        filterUtils = new FilterUtils();
        fileList = new ArrayList<>();
        luBanUtils = new LuBanUtils(mContext, this);
        // Asks for storage and camera permission as soon as the view is set up. The photo slots
        // check permissFlag and ask again while it is false.
        initPermiss();
        // The (long) cast needs the stored value to be a Long; the 0l default keeps it a Long when
        // the key is absent.
        enterprise_type = (long) SharedPrefrenceUtils.getObject(mContext, "enterprise_type", 0l);
        userId = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0l);
        unit_id = (long) SharedPrefrenceUtils.getObject(mContext, "unit_id", 0l);
        // requireNonNull throws if the fragment is not attached to a context at this point.
        mSp = Objects.requireNonNull(getContext()).getSharedPreferences("enter_type", Context.MODE_PRIVATE);
    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_add_car;
    }

    /**
     * Builds a type 10 request for unit members and posts it as request 105. onSuccess(int,
     * Object) has no branch for 105, so its reply only dismisses the dialog.
     */
    private void select_driver() {
        JsonObject jsonObject = new JsonObject();

        JsonObject object = new JsonObject();

        object.addProperty("session_id", mSp.getLong("session_id", 0));

        object.addProperty("time", DateUtils.getRequestTime());

        object.addProperty("unit_id", unit_id);

        object.addProperty("approver", userId);

        object.addProperty("user_id", userId);
        object.addProperty("type", 10);

        jsonObject.add("req", object);

        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();

        Log.e(TAG, "查询现场成员jsonObject1:" + jsonObject);

        // Every request here wraps its fields in a top-level "req" object before
        // getRequestBodyObject(0, "", ...) turns it into a body.
        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject);

        // When offline, only a toast is shown: nothing is posted and no dialog opens.
        if (NetworkUtils.isNetworkConnected(mContext)) {

            mPresenter.getData(105, requestBody);

            alertUtils = ProgressUtil.showAlertDialog(mContext, "加载中...");
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int requestCode, String format, int[] grantResults) {

    }

    @Override
    public void onFail(String message) {

    }

    /**
     * Asks only while permission is not yet recorded. The answer comes back through
     * permissionsResult.
     */
    private void initPermiss() {
        if (!permissFlag) {
            PermissionsUtils.getInstance().chekPermissions((Activity) mContext, permissions, permissionsResult);
        }
    }

    /**
     * Records the permission outcome in permissFlag. A refusal keeps photo actions blocked until a
     * later tap asks again.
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

    /**
     * Shows a bottom popup with gallery, camera and cancel buttons and dims the activity window to
     * 0.3 alpha behind it.
     */
    private void initPoup() {
        View contentView = View.inflate(mContext, R.layout.pooup_carmerphotobottom_view, null);
        Button bt1 = (Button) contentView.findViewById(R.id.photoPoupWindow);
        Button bt2 = (Button) contentView.findViewById(R.id.carmeraPoupWindow);
        Button bt3 = (Button) contentView.findViewById(R.id.cancelBtn);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        //设置popWindow的显示和消失动画
        popupWindow.setAnimationStyle(R.style.PopupBottomStyle);
        // A background drawable is set along with outside touch so that touching outside the popup
        // closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        //在底部显示
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        //1第一步获取windows对话框,
        WindowManager.LayoutParams windowManager = getActivity().getWindow().getAttributes();
        //2第二步再去进行0到1设置明暗度
        windowManager.alpha = 0.3f;
        //3第三步再添加限制标记
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //4最后设置标记的最终的属性
        getActivity().getWindow().setAttributes(windowManager);

        bt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The gallery result returns to onActivityResult under request code 1.
                startActivityForResult(intent, 1);
                popupWindow.dismiss();

            }
        });

        //popWindow消失监听方法
        popupWindow.setOnDismissListener(() -> {
            // Puts the window back to full opacity whenever the popup closes, whether by a button
            // or an outside touch; otherwise the activity would stay at 0.3 alpha.
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            attributes.alpha = 1f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(attributes);
        });

        //処理第二个Button 逻辑
        bt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //相机逻辑
              takePhoto();
                popupWindow.dismiss();
            }
        });

        //处理取消按钮
        bt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Starts the camera with an output file, so the photo is written to disk rather than returned
     * in the intent; onActivityResult then reads it from imagePath.
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        BitmapUtil bitmapUtil = new BitmapUtil();
        File cameraFile = bitmapUtil.getCameraFile(mContext);  // 调用相机拍照时指定的拍照后图片的保存路径
        // Set before the camera starts because the REQUEST_CODE_TAKE_PHOTO branch reads the image
        // only from this field.
        imagePath = cameraFile.getPath();
        //if语句判断的目的是，判断系统是否有Activity响应该intent，如果不加判断直接startActivityForResult，
        //可能没有Activity响应该intent发生闪退
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            FileProvider7Utils.getUriForFile(mContext, cameraFile);
            // 通过FileProvider创建一个content类型的Uri
            Uri photoUri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                photoUri = FileProvider.getUriForFile(mContext, "www.bjabhb.com.fileProvider", cameraFile);
            } else {
                photoUri = Uri.fromFile(cameraFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);//startActivityForResult()方法，重写onActivityResult()方法
        }
    }

    /**
     * Builds the type 12 add-driver request and posts it as request 107. code is the
     * driving-licence number, and card may be empty.
     */
    private void add_driver(String name, String tel, String code, String card) {

        Log.e(TAG, "新增");

        // The initial password is the last six characters of the phone number, or the whole number
        // when it is six characters or fewer; for example, tel 12345678901 gives 678901.
        String pwd = tel;
        if (!TextUtils.isEmpty(pwd)) {
            int num = pwd.length();
            if (num > 6) pwd = pwd.substring(pwd.length() - 6, pwd.length());
        }
        JsonObject jsonObject = new JsonObject();

        JsonObject object = new JsonObject();

        object.addProperty("session_id", mSp.getLong("session_id", 0));

        object.addProperty("time", DateUtils.getRequestTime());

        object.addProperty("enterprise_type", enterprise_type);

        object.addProperty("approver", userId);

        object.addProperty("name", name);

        object.addProperty("tel", tel);

        object.addProperty("passwd", pwd);

        object.addProperty("unit_id", unit_id);

        object.addProperty("idcard_no", card);

        object.addProperty("user_id", userId);

        object.addProperty("driving_license_no", code);

        object.addProperty("type", 12L);

        jsonObject.add("req", object);

        NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();

        Log.e(TAG, "添加司机sonObject1:" + jsonObject + "----" + NetworkUtils.isNetworkConnected(mContext));

        RequestBody requestBody = requestUtils.getRequestBodyObject(0, "", jsonObject);

        if (NetworkUtils.isNetworkConnected(mContext)) {
            // The dialog opens before the post so the reply handlers can dismiss it.
            alertUtils = ProgressUtil.showAlertDialog(mContext, "");
            mPresenter.getData(107, requestBody);
        } else {
            Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        ResponseBody body = (ResponseBody) result;
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (requestCode) {
            case 107:

                InputStream inputStream = body.byteStream();
                Log.e(TAG, "inputStream:" + inputStream);

                String check_json = NetWorkRequestUtils.getJsonObject(inputStream);

                if (!TextUtils.isEmpty(check_json)) {
                    try {
                        // The add-driver reply nests its status under "response": ret 0 means
                        // success, and any other value shows desc. A JSON error is only logged,
                        // with no toast.
                        JSONObject response = new JSONObject(check_json).getJSONObject("response");
                        Log.e(TAG, "response==" + response);
                        int ret = response.getInt("ret");
                        Log.e(TAG, "ret=" + ret);
                        if (ret == 0) {
                            // With photos pending, success is reported only after the upload,
                            // which is keyed by the phone field's text. Without photos the form
                            // clears at once, but the licence-number field keeps its text.
                            if (fileList != null && fileList.size() > 0) {
                                addPic("tel", edtPhone.getText().toString());
                            } else {
                                Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                edtName.setText("");
                                edtPhone.setText("");
                                etCard.setText("");
                            }
                        } else {
                            String desc = response.getString("desc");
                            Toast.makeText(mContext, "添加失败：" + desc, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 113:
                String string = null;
                try {
                    // The upload reply carries ret at the top level, and any ret of 0 or more
                    // counts as success.
                    string = body.string();
                    Log.e(TAG, "拥有设备提交完善信息IMG解析：" + string);
                    JSONObject jsonObject = new JSONObject(string);
                    int ret = jsonObject.getInt("ret");
                    if (ret >= 0) {
                        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                        edtName.setText("");
                        edtPhone.setText("");
                        etCard.setText("");
                        drivingLicenseNo.setText("");
                        faceofidcardPic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_take));
                        rearofidcardPic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_take));
                        drivingLicensePic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_take));
                        // the next driver starts without this one's photos
                        fileBean1 = fileBean2 = fileBean4 = null;
                        // Once cleared, a later successful add stops after request 107 unless new
                        // photos are chosen.
                        fileList.clear();
                    } else {
                        Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e(TAG, "图片返回值：" + string);
                break;

        }
    }

    @Override
    public void onFailed(int requestCode, Throwable t) {
        if (alertUtils != null) {
            alertUtils.dismiss();
        }
        switch (requestCode) {
            case 107:
                Toast.makeText(mContext, "请求失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @OnClick({R.id.btn_commit, R.id.driving_license_no, R.id.img_take, R.id.faceofidcard_pic, R.id.driving_license_pic, R.id.rearofidcard_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                String name = edtName.getText().toString().trim();
                String tel = edtPhone.getText().toString().trim();
                edtCarType.getText().toString().trim();
                String card = etCard.getText().toString().trim();
                String pwd_ = drivingLicenseNo.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "用户姓名不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (filterUtils.isFilters(mContext, name, "姓名")) {
                        if (TextUtils.isEmpty(tel)) {
                            Toast.makeText(mContext, "用户手机号不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            boolean isReg = filterUtils.isReg(mContext, tel, "手机号码", "^(^[1-9][0-9]{10})$");
                            if (isReg) {
                                // The licence number goes to isFilters even when it is empty, and
                                // only that result decides whether to continue.
                                boolean flag = filterUtils.isFilters(mContext, pwd_, "机动车驾驶证编号");
                                if (flag) {
                                    if (!TextUtils.isEmpty(card)) {
                                        boolean is_card = filterUtils.isReg(mContext, card, "身份证号", "^\\d{15}$|^\\d{17}[0-9Xx]$");
                                        if (is_card) {
                                            // The licence number pwd_ is passed as add_driver's
                                            // code parameter.
                                            add_driver(name, tel, pwd_, card);
                                        }
                                    } else {
                                        add_driver(name, tel, pwd_, card);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.faceofidcard_pic:
                type = "faceofidcard_pic";
                if (permissFlag) {
                    initPoup();
                } else {
                    initPermiss();
                }
                break;

            case R.id.rearofidcard_pic:
                type = "rearofidcard_pic";
                if (permissFlag) {
                    initPoup();
                } else {
                    initPermiss();
                }
                break;


            case R.id.driving_license_pic:
                type = "driving_license_pic";
                if (permissFlag) {
                    initPoup();
                } else {
                    initPermiss();
                }
                break;

            case R.id.driving_license_no:
                type = "driving_license_no";
                if (permissFlag) {
                    initPoup();
                } else {
                    initPermiss();
                }
                break;
            case R.id.img_take:
                // Opens the camera directly and leaves type as it was, so the photo goes to
                // whichever slot was chosen last.
                if (permissFlag) {
                    takePhoto();
                } else {
                    initPermiss();
                }
                break;

        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                // A pick that returns no intent data is ignored.
                if (data != null) {
                    Cursor cursor;
                    Uri uri = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // Turns the picked content Uri into a file path through the DATA column. A
                    // null cursor, no row, a missing column or an empty path stops here and leaves
                    // imagePath unchanged.
                    cursor = mContext.getContentResolver().query(uri, filePathColumn, null, null, null);

                    if (cursor == null) {
                        break;
                    }
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picpth = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                    if (TextUtils.isEmpty(picpth)) {
                        break;
                    }
                    imagePath = picpth;

                    Log.e(TAG, "picpth=" + picpth);

                    int degree = RotateBitmapUtils.getBitmapDegree(picpth);
                    Log.e(TAG, "degree==" + degree);
                    BitmapUtil bitmapUtil1 = new BitmapUtil();
                    Bitmap bitmap1 = bitmapUtil1.readBitmap(picpth);
                    bitmap = RotateBitmapUtils.rotateBitmap(bitmap1, degree);
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // Compression is skipped when the file could not be decoded into a
                            // bitmap.
                            if (bitmap1 != null) {
                                luBanUtils.compressWithLs(new File(imagePath),mContext);
                            }
                        }
                    }.run();
                }
                break;
            case REQUEST_CODE_TAKE_PHOTO:// 调用相机拍照

                // Reads the photo from the imagePath that takePhoto set before the camera opened.
                int degree = RotateBitmapUtils.getBitmapDegree(imagePath);
                Log.e(TAG, "degree==" + degree);
                BitmapUtil bitmapUtil1 = new BitmapUtil();
                Bitmap bitmap1 = bitmapUtil1.readBitmap(imagePath);
                bitmap = RotateBitmapUtils.rotateBitmap(bitmap1, degree);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        if (bitmap1 != null) {
                            luBanUtils.compressWithLs(new File(imagePath),mContext);
                        }
                    }
                }.run();
                break;
        }

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to PermissionsUtils, which reports the outcome through
        // permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult((Activity) mContext, requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(String path, int[] grantResults) {
        File file = new File(path);
        Log.e(TAG, "path==" + path);
        Log.e(TAG, "ImagePath==" + imagePath);
        switch (type) {
            case "faceofidcard_pic":
                fileBean1 = new ImgFileBean();
                fileBean1.setFile(file);
                fileBean1.setName(path);
                fileBean1.setParams("faceofidcard_pic");
                faceofidcardPic.setImageBitmap(new BitmapUtil().readBitmap(path));
                break;

            case "rearofidcard_pic":
                fileBean2 = new ImgFileBean();
                fileBean2.setFile(file);
                fileBean2.setName(path);
                fileBean2.setParams("rearofidcard_pic");
                rearofidcardPic.setImageBitmap(new BitmapUtil().readBitmap(path));
                break;


            case "driving_license_pic":
                fileBean4 = new ImgFileBean();
                fileBean4.setFile(file);
                fileBean4.setName(path);
                fileBean4.setParams("driving_license_pic");
                drivingLicensePic.setImageBitmap(new BitmapUtil().readBitmap(path));
                break;
        }

        // Rebuilt from the slots in the fixed order front, back, licence, so a retaken photo
        // replaces the old one rather than adding a duplicate. For example, picking the front and
        // then the licence gives two entries, and retaking the front still gives two.
        if (fileList != null) {
            fileList.clear();
            if (fileBean1 != null) {
                fileList.add(fileBean1);
            }
            if (fileBean2 != null){
                fileList.add(fileBean2);
            }
            if (fileBean4 != null){
                fileList.add(fileBean4);
            }
        }
    }


    /**
     * Sends fileList as multipart parts built with type 12 and the pair paths/object (here "tel"
     * and the phone number) as request 113. An empty list sends nothing.
     */
    private void addPic(String paths, Object object) {
        Log.e(TAG, "business=" + paths + "==" + object);
        if (fileList != null && fileList.size() > 0) {
            NetWorkRequestUtils requestUtils = new NetWorkRequestUtils();
            List<MultipartBody.Part> picList = requestUtils.getListBody(fileList, 12L, paths, object);
            if (NetworkUtils.isNetworkConnected(mContext)) {
                alertUtils = ProgressUtil.showAlertDialog(mContext, "");
                mPresenter.getData(113, picList);
            } else {
                Toast.makeText(mContext, "请检查网络状态", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
