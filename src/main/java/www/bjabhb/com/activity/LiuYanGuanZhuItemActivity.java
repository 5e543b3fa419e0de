/*
 * Shows one followed message-board entry, filled entirely from Intent extras in initView, and lets
 * the user unfollow it, call its phone number or enlarge its pictures. initView reads userId from
 * the "enter_type" preferences and keeps the image URLs and both ids in fields that the click
 * handlers read later. The delete button builds a JSON unfollow request around messagefocus_id and
 * hands it to the presenter. The answer comes back through onSuccess, which closes the screen when
 * ret is 0. The phone row checks the CALL_PHONE permission first, then asks for confirmation in a
 * dialog before dialing.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.MainGuanZhuBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class LiuYanGuanZhuItemActivity extends BaseMvpActivity {

    private static final String TAG = "LiuYanGZItemActivity";
    /**
     * Image URLs from the extras are kept here so the thumbnail listeners can open the full
     * picture later; an empty string means that slot has no picture.
     */
    private String image0, image1, image2;
    private SharedPreferences mSp;
    private long userId;
    /**
     * Shown on screen after a "9000" prefix; it is not sent in the unfollow request.
     */
    private int messageboard_id;
    /**
     * The only entry id sent in the unfollow request; a missing extra leaves it at 0.
     */
    private int messagefocus_id;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.img0)
    ImageView img0;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;



    @Override
    protected void initView() {
        // The same preferences also hold session_id, which initNoFollow reads at the moment the
        // request is built.
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        userId = mSp.getLong("userId", 0);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String tel = intent.getStringExtra("tel");
        String name = intent.getStringExtra("name");
        String create_time = intent.getStringExtra("create_time");
        // getIntExtra returns 0 when the extra is absent, so both ids fall back to 0.
        messageboard_id = intent.getIntExtra("messageboard_id", 0);
        messagefocus_id = intent.getIntExtra("messagefocus_id", 0);

        image0 = intent.getStringExtra("image0");
        image1 = intent.getStringExtra("image1");
        image2 = intent.getStringExtra("image2");
        int message_type = intent.getIntExtra("message_type", 0);
        tvTitle.setText(title);
        tvTel.setText(tel);
        tvContacts.setText(name);
        // String concatenation, not addition: messageboard_id 57 displays as "900057".
        tvNum.setText("9000" + messageboard_id);
        tvContent.setText(content);
        tvTime.setText(create_time);
        //图片加载

        if (image0.equals("")) {
            // GONE removes the view from layout, so missing pictures leave no blank space.
            img0.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(image0).into(img0);
        }
        if (image1.equals("")) {
            img1.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(image1).into(img1);
        }
        if (image2.equals("")) {
            img2.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(image2).into(img2);
        }
        //留言类型
        if (message_type == 1) {
            // Types 1 to 7 map to the labels recruitment, job seeking, for sale, wanted to buy,
            // for rent, leasing and other; any other value, including the default 0, leaves tvType
            // with its layout text.
            tvType.setText("招聘");
        } else if (message_type == 2) {
            tvType.setText("求职");
        } else if (message_type == 3) {
            tvType.setText("出售");
        } else if (message_type == 4) {
            tvType.setText("求购");
        } else if (message_type == 5) {
            tvType.setText("出租");
        } else if (message_type == 6) {
            tvType.setText("租赁");
        } else if (message_type == 7) {
            tvType.setText("其他");
        }

    }

    @Override
    public void onSuccess(int requestCode, Object o) {
        // Reads the whole body stream into a string and then maps it with Gson. Every response is
        // handled here as an unfollow result, whatever requestCode it carries.
        String jsonObject = NetWorkRequestUtils.getJsonObject(((ResponseBody) o).byteStream());
        Log.e(TAG, "我的留言取消关注解析：" + jsonObject);
        MainGuanZhuBean mainReleaseBean = new Gson().fromJson(jsonObject, MainGuanZhuBean.class);
        int ret = mainReleaseBean.getResponse().getRet();
        String desc = mainReleaseBean.getResponse().getDesc();
        // On ret 0 the screen shows a toast and finishes, returning to the previous screen; any
        // other ret keeps the screen open and shows the server's desc.
        if (ret == 0) {
            Toast.makeText(this, "已取消", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "错误" + desc, Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * 点击事件
     */
    @OnClick({R.id.relative_back, R.id.bt_delete})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch, because the binding class
        // attaches listeners to just those views.
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.bt_delete:
                initNoFollow();
                break;
        }
    }

    /**
     * 取消关注
     */
    private void initNoFollow() {
        // Builds {"req":{session_id, type, user_id, sub_type, time, messagefocus_id}}. session_id
        // falls back to 0 when the preference is missing.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObjectReq = new JsonObject();
        jsonObjectReq.addProperty("session_id", mSp.getLong("session_id", 0));
        jsonObjectReq.addProperty("type", 86);
        jsonObjectReq.addProperty("user_id", userId);
        jsonObjectReq.addProperty("sub_type", 1);
        jsonObjectReq.addProperty("time", System.currentTimeMillis());
        // Gson's JsonObject replaces an existing member of the same name, so the body carries
        // user_id only once.
        jsonObjectReq.addProperty("user_id", userId);
        jsonObjectReq.addProperty("messagefocus_id", messagefocus_id);
        jsonObject.add("req", jsonObjectReq);
        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "noFollowJson:" + jsonObject);
        RequestBody requestBodyObject = netWorkRequestUtils.getRequestBodyObject(0, "",
                jsonObject);
        // Request code 14 goes to the presenter; the parsed reply arrives in onSuccess.
        mPresenter.getData(14, requestBodyObject);
    }

    @Override
    public void initListener() {
        // Each listener reads its image field when clicked, not when it is registered.
        img0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbnailClick(image0);
            }
        });
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbnailClick(image1);
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbnailClick(image2);
            }
        });
        llTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read back from the displayed text and trimmed, so surrounding
                // spaces do not reach the tel: URI.
                final String trim = tvTel.getText().toString().trim();
                if (ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission this tap only requests it; onRequestPermissionsResult
                    // does not continue the call, so the user must tap again after granting.
                    ActivityCompat.requestPermissions(LiuYanGuanZhuItemActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // A blank number after trimming does nothing at all, with no dialog and no
                    // message.
                    if (!trim.equals("")) {
                        showDropDialog("", trim);
                    }
                }
            }
            /**
             * 拨打电话弹框
             * @param title
             * @param tel
             */
            private void showDropDialog(String title, final String tel) {
                final AlertDialog mVerificationDialog = new AlertDialog
                        (LiuYanGuanZhuItemActivity.this).builder();
                mVerificationDialog.setTitle(title);
                mVerificationDialog.setMsg(tel);
                mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerificationDialog.dismis();
                    }
                });
                // The positive button closes the dialog first and then dials the tel captured when
                // the dialog was built.
                mVerificationDialog.setPositiveButton("拨号", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerificationDialog.dismis();
                        callIphone(tel);
                    }
                });
                mVerificationDialog.show();
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param tel
     */
    private void callIphone(String tel) {
        // ACTION_CALL places the call directly and needs CALL_PHONE. It is reached only from the
        // confirmation dialog, after the permission check in the phone row listener.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Only shows a toast; it neither dials nor checks requestCode. An empty result array, as
     * when the request is interrupted, counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "权限通过", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return www.bjabhb.com.R.layout.activity_liu_yan_guan_zhu_item;
    }

    /**
     * 图片点击
     *
     * @param url
     */
    private void onThumbnailClick(String url) {
        // Opens the picture in a full-screen dialog; tapping the enlarged image closes it again.
        final Dialog dialog = new Dialog(this, R.style.Dialog_Fullscreen);
        dialog.setContentView(R.layout.activity_start_dialog);
        final ImageView imageView = (ImageView) dialog.findViewById(R.id.img_show);
        Glide.with(this).load(url).into(imageView);
        dialog.show();
        // Touches outside the window do not close it, so the image tap or the back key must be
        // used.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Moves the window 40 pixels along x from its gravity position.
        lp.x = 40;// 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Applies the edited attributes to the dialog's window.
        dialog.onWindowAttributesChanged(lp);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
