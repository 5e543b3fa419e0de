/*
 * Shows one message-board post passed in through the launching intent, with up to three images
 * that open full screen when tapped, and lets the user delete the post. initView reads the intent
 * extras and the user id from the "enter_type" preferences. initDelete posts request type 80 for
 * messageboard_id under code 1. onSuccess treats every reply as the delete result: it closes the
 * screen when ret is 0, and otherwise shows the server's description.
 */
package www.bjabhb.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.LiuYanDeleteBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;

/**
 *留言详情页
 */
public class LiuYanDetailsActivity extends BaseMvpActivity {
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_tv)

    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.img0)
    ImageView img0;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.bt_delete)
    Button btDelete;
    private static final String TAG = "LiuYanDetailsActivity";
    private SharedPreferences mSp;
    private long userId;
    /**
     * Post id from the intent, 0 when the extra is absent; it is shown in tvNum and sent with the
     * delete request.
     */
    private int messageboard_id;
    /**
     * Image URLs from the intent; an empty string hides the matching thumbnail.
     */
    private String image0;
    private String image1;
    private String image2;

    @Override
    protected void initView() {
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        userId = mSp.getLong("userId", 0);
        Intent intent = getIntent();
        String intentTitle = intent.getStringExtra("title");
        String intentContent = intent.getStringExtra("content");
        String intentTel = intent.getStringExtra("tel");
        String intentName = intent.getStringExtra("name");
        String intentTime = intent.getStringExtra("create_time");
        // Defaults to 0 when the launcher did not supply the extra.
        messageboard_id = intent.getIntExtra("messageboard_id", 0);
        image0 = intent.getStringExtra("image0");
        image1 = intent.getStringExtra("image1");
        image2 = intent.getStringExtra("image2");

        int messageType = intent.getIntExtra("message_type", 0);

        tvTitle.setText(intentTitle);
        tvTel.setText(intentTel);
        tvContacts.setText(intentName);
        // String concatenation, not addition: id 15 is shown as "900015".
        tvNum.setText("9000" + messageboard_id);
        tvContent.setText(intentContent);
        tvTime.setText(intentTime);
        // An empty URL hides the view; any other value is handed to Glide to load.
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

        // Types 1 to 7 each map to a label; any other value, including the default 0, leaves
        // tvType unchanged.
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
        // Each listener reads its image field when tapped, not when it is attached.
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

    }

    /**
     * Opens a full-screen dialog showing the tapped image. Tapping the image closes it, while
     * touches outside it do not, because setCanceledOnTouchOutside(false) is set.
     */
    private void onThumbnailClick(String imageUrl) {
        final Dialog picAllShow = new Dialog(this, R.style.Dialog_Fullscreen);
        picAllShow.setContentView(R.layout.activity_start_dialog);
        ImageView startImg = picAllShow.findViewById(R.id.img_show);
        Glide.with(this).load(imageUrl).into(startImg);
        picAllShow.show();
        picAllShow.setCanceledOnTouchOutside(false);
        Window window = picAllShow.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the window's x and y offsets to 40 each, then onWindowAttributesChanged pushes the
        // changed params to the dialog's window.
        lp.x = 40;
        lp.y = 40;
        picAllShow.onWindowAttributesChanged(lp);

        startImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                picAllShow.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(int methodInt, Object o) {
        // methodInt is not checked, so every reply reaching here is parsed as a delete result.
        ResponseBody body1 = (ResponseBody) o;
        InputStream inputStream = body1.byteStream();
        String jsonObject = NetWorkRequestUtils.getJsonObject(inputStream);
        Log.e(TAG, "我的删除留言解析：" + jsonObject);
        LiuYanDeleteBean liuYanDeleteBean = new Gson().fromJson(jsonObject, LiuYanDeleteBean.class);
        int ret = liuYanDeleteBean.getResponse().getRet();
        String desc = liuYanDeleteBean.getResponse().getDesc();
        // ret 0 closes the page after a toast; any other value keeps the page open and appends the
        // server's desc to the failure toast.
        if (ret == 0) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "删除失败" + desc, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liu_yan_details;
    }

    /**
     * Back just finishes; the delete button sends the request and leaves closing to onSuccess.
     */
    @OnClick({R.id.relative_back, R.id.bt_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.bt_delete:
                initDelete();
                break;
        }
    }

    private void initDelete() {
        // Builds {"req": {...}} with the session, type 80, time, user id and post id; code 1 tags
        // the request for onSuccess.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("session_id", mSp.getLong("session_id", 0));
        // user_id is set on the outer object as well as inside req.
        jsonObject.addProperty("user_id", userId);
        jsonObject1.addProperty("type", 80);
        jsonObject1.addProperty("time", System.currentTimeMillis());
        jsonObject1.addProperty("user_id", userId);
        jsonObject1.addProperty("messageboard_id", messageboard_id);

        jsonObject.add("req", jsonObject1);

        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "selectJson:" + jsonObject);
        RequestBody object = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);
        mPresenter.getData(1, object);
    }
}
