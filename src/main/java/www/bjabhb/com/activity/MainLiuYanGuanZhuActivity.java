/*
 * Shows the details of one message-board post that arrive in the launching Intent, and lets the
 * user follow that post, call its contact number or view its images full screen. initView fills
 * the views from the extras, and initListener wires the image taps and the phone row. Tapping
 * bt_delete runs initFollow, which sends a follow request through mPresenter. The reply comes back
 * in onSuccess, which switches the button to a disabled followed state, the same state initView
 * sets when messagefocus_id is already positive.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

/**
 * 我的留言关注单条评论详情
 */
public class MainLiuYanGuanZhuActivity extends BaseMvpActivity {

    private static final String TAG = "MainLiuYanGZActivity";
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
    /**
     * Preferences file "enter_type"; initView reads userId from it, and initFollow reads
     * session_id from it for each request.
     */
    private SharedPreferences mSp;
    private long userId;
    /**
     * Id of the post, shown in tvNum and sent as messageboard_id in the follow request.
     */
    private int messageboard_id;
    /**
     * A value above 0 means the post is already followed; the Intent default of 0 leaves the
     * follow button active.
     */
    private int messagefocus_id;
    /**
     * Image URLs are kept in fields so the click listeners open the same URL that initView loaded.
     */
    private String image0;
    private String image1;
    private String image2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_liu_yan_guan_zhu;
    }

    @Override
    protected void initView() {
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        userId = mSp.getLong("userId", 0);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String tel = intent.getStringExtra("tel");
        String name = intent.getStringExtra("name");
        String createTime = intent.getStringExtra("create_time");
        messageboard_id = intent.getIntExtra("messageboard_id", 0);
        messagefocus_id = intent.getIntExtra("messagefocus_id", 0);
        // Puts the button in the disabled followed state, so an already followed post cannot be
        // sent again; onSuccess sets the same look after a successful follow.
        if (messagefocus_id > 0) {
            btDelete.setBackgroundResource(R.drawable.login_bt_checked);
            btDelete.setTextColor(Color.parseColor("#333333"));
            btDelete.setText("已关注");
            btDelete.setEnabled(false);
        }
        Log.e(TAG, "messagefocus_id:" + messagefocus_id);
        image0 = intent.getStringExtra("image0");
        image1 = intent.getStringExtra("image1");
        image2 = intent.getStringExtra("image2");
        int messageType = intent.getIntExtra("message_type", 0);
        tvTitle.setText(title);
        tvTel.setText(tel);
        tvContacts.setText(name);
        // The number is text concatenation, not addition: a messageboard_id of 12 shows "900012".
        tvNum.setText("9000" + messageboard_id);
        tvContent.setText(content);
        tvTime.setText(createTime);

        // An empty URL hides the thumbnail with GONE, so the remaining images close up; any other
        // value is loaded by Glide.
        if (image0.equals("")) {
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
        // Codes 1 to 7 map to recruitment, job seeking, sale, wanted to buy, rent out, lease and
        // other. Any other code, including the default 0, leaves tvType with whatever text the
        // layout gives it.
        if (messageType == 1) {
            tvType.setText("招聘");
        } else if (messageType == 2) {
            tvType.setText("求职");
        } else if (messageType == 3) {
            tvType.setText("出售");
        } else if (messageType == 4) {
            tvType.setText("求购");
        } else if (messageType == 5) {
            tvType.setText("出租");
        } else if (messageType == 6) {
            tvType.setText("租赁");
        } else if (messageType == 7) {
            tvType.setText("其他");
        }
    }

    @Override
    protected void initListener() {
        //点击图片
        img0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onThumbnailClick(image0);
            }
        });
        //点击图片
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onThumbnailClick(image1);
            }
        });
        //点击图片
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onThumbnailClick(image2);
            }
        });
        // The number is read back from tvTel, so it is the Intent's "tel" extra with surrounding
        // spaces trimmed.
        llTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = tvTel.getText().toString().trim();
                // Without CALL_PHONE, the tap only asks for the permission (request code 1) and
                // shows no dialog. After granting it, the user must tap the row again.
                if (ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //申请拨打电话权限
                    ActivityCompat.requestPermissions(MainLiuYanGuanZhuActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // An empty number does nothing, so no dialog or call starts for a post without
                    // a phone.
                    if (!tel.equals("")) {
                        showDropDialog("", tel);
                    }
                }
            }

            //拨打电话
            private void showDropDialog(String title, String tel) {
                // Confirmation dialog with an empty title and the number as its message. Cancel
                // only dismisses it; the dial button dismisses it first and then calls callIphone.
                AlertDialog mVerificationDialog = new AlertDialog(MainLiuYanGuanZhuActivity.this).builder();
                //设置标题和信息
                mVerificationDialog.setTitle(title);
                mVerificationDialog.setMsg(tel);
                mVerificationDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerificationDialog.dismis();
                    }
                });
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
     * @param path
     */
    private void callIphone(String path) {
        // ACTION_CALL places the call directly without showing the dialer, which is why the
        // CALL_PHONE check in the row listener must pass first; for "123" the data URI is
        // "tel:123".
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + path);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A request that ends with an empty result array, such as a cancelled request, counts as a
        // denial here and shows the retry message.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "权限通过", Toast.LENGTH_SHORT).show();
        }
    }

    //点击图片之后 放大图片
    private void onThumbnailClick(String image) {
        // Each tap builds a new full-screen dialog with the Dialog_Fullscreen style and loads the
        // same URL into its img_show view.
        final Dialog mPlayShotPlacardDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        mPlayShotPlacardDialog.setContentView(R.layout.activity_start_dialog);
        ImageView imageView = mPlayShotPlacardDialog.findViewById(R.id.img_show);
        Glide.with(this).load(image).into(imageView);
        mPlayShotPlacardDialog.show();
        // Touches outside the window do not close it; the listener below dismisses it when the
        // enlarged image is tapped.
        mPlayShotPlacardDialog.setCanceledOnTouchOutside(false);
        Window window = mPlayShotPlacardDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The offsets are applied to the dialog window through onWindowAttributesChanged below,
        // after show.
        lp.x = 40;      // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        //设置点击图片，大会图片消失
        mPlayShotPlacardDialog.onWindowAttributesChanged(lp);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayShotPlacardDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(int flag, Object obj) {
        // The flag is not checked, so every response reaching here is parsed as the follow result.
        // The body is read into a JSON string and mapped by Gson onto MainGuanZhuBean.
        ResponseBody responseBody = (ResponseBody) obj;
        String jsonObject = NetWorkRequestUtils.getJsonObject(responseBody.byteStream());
        Log.e(TAG, "我的留言关注解析：" + jsonObject);
        Gson gson = new Gson();
        MainGuanZhuBean mainGuanZhuBean = gson.fromJson(jsonObject, MainGuanZhuBean.class);
        int ret = mainGuanZhuBean.getResponse().getRet();

        String desc = mainGuanZhuBean.getResponse().getDesc();
        // ret 0 counts as success and disables the button. Any other ret shows the server's desc
        // after the error text, and the button stays active so the user can retry.
        if (ret == 0) {
            Toast.makeText(this, "已关注", Toast.LENGTH_SHORT).show();
            btDelete.setBackgroundResource(R.drawable.login_bt_checked);
            btDelete.setTextColor(Color.parseColor("#333333"));
            btDelete.setText("已关注");
            btDelete.setEnabled(false);

        } else {
            Toast.makeText(this, "发生错误" + desc, Toast.LENGTH_SHORT).show();
        }


    }

    @OnClick({R.id.relative_back, R.id.bt_delete})
    public void onViewClicked(View view) {
        // Back finishes the screen; bt_delete, despite its id, sends the follow request.
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            //关注联系
            case R.id.bt_delete:
                initFollow();
                break;
        }
    }

    /**
     * Builds {"req":{...}} with session_id (0 when not stored), request type 84, sub_type 0, the
     * current time in milliseconds, userId and the post id. The presenter gets flag 13, and the
     * reply is handled in onSuccess.
     */
    private void initFollow() {
        JsonObject jsonObject = new JsonObject();
        JsonObject json1 = new JsonObject();
        json1.addProperty("session_id", mSp.getLong("session_id", 0));
        json1.addProperty("type", 84);
        json1.addProperty("sub_type", 0);
        json1.addProperty("time", System.currentTimeMillis());
        json1.addProperty("user_id", userId);
        json1.addProperty("messageboard_id", messageboard_id);
        jsonObject.add("req", json1);
        NetWorkRequestUtils networkRequest = new NetWorkRequestUtils();
        Log.e(TAG, "selectJson:" + jsonObject);
        RequestBody requestBodyObject = networkRequest.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(13, requestBodyObject);
    }

}
