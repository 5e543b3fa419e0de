/*
 * Shows one posted item passed in through Intent extras and lets the user delete it. initView
 * reads the title, contact, phone, description, time, product id and up to five image URLs from
 * the extras. It fills the text views and loads each non-empty image with Glide, hiding empty
 * slots. initListener makes each thumbnail open a full-screen dialog preview. Pressing delete
 * builds a JSON request from the stored session and user ids plus the product id and sends it
 * through the presenter; onSuccess parses the reply and closes the screen when ret is 0.
 */
package www.bjabhb.com.activity.mymessageactivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.bean.databean.LiuYanDeleteBean;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.utils.NetWorkRequestUtils;

public class ZhaTuDetailsActivity extends BaseMvpActivity {

    /**
     * Log tag used for the request JSON and the raw delete response.
     */
    private static final String TAG = "ZhaTuDetailsActivity";
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img0)
    ImageView img0;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_delete)
    Button btDelete;
    /**
     * The "enter_type" preferences file, also read by the list screen, supplies the user, unit and
     * session ids.
     */
    private SharedPreferences mSp;
    private long userId;
    private long unit_id;
    /**
     * Identifies the item to delete; it is 0 when the caller sent no "product_id" extra.
     */
    private int product_id;
    /**
     * Image URLs are kept as fields because both initView and the thumbnail click listeners read
     * them; an empty string means that slot has no picture.
     */
    private String image0;
    private String image1;
    private String image2;
    private String image3;
    private String image4;


    @Override
    protected void initView() {
        // Missing keys fall back to 0, so a user who never stored these ids sends 0 in the delete
        // request.
        mSp = getSharedPreferences("enter_type", MODE_PRIVATE);
        userId = mSp.getLong("userId", 0);
        unit_id = mSp.getLong("unit_id", 0);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");
        String tel = intent.getStringExtra("tel");
        String name = intent.getStringExtra("name");
        String create_time = intent.getStringExtra("create_time");
        product_id = intent.getIntExtra("product_id", 0);
        image0 = intent.getStringExtra("image0");
        image1 = intent.getStringExtra("image1");
        image2 = intent.getStringExtra("image2");
        image3 = intent.getStringExtra("image3");
        image4 = intent.getStringExtra("image4");
        tvTitle.setText(title);
        tvTel.setText(tel);
        tvContacts.setText(name);
        tvContent.setText(desc);
        tvTime.setText(create_time);
        // All five slots follow the same rule: an empty URL removes the ImageView from the layout
        // with GONE, otherwise Glide loads the URL into it asynchronously.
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
        if (image3.equals("")) {
            img3.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(image3).into(img3);
        }
        if (image4.equals("")) {
            img4.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(image4).into(img4);
        }

    }

    /**
     * Treats every response as the delete result, since initDelete is the only request this
     * activity sends. The body is read as a JSON string and mapped onto LiuYanDeleteBean.
     */
    @Override
    public void onSuccess(int what, Object o) {
        ResponseBody body = (ResponseBody) o;
        String json = NetWorkRequestUtils.getJsonObject(body.byteStream());
        Log.e(TAG, "我的删除发布解析：" + json);
        Gson gson = new Gson();
        LiuYanDeleteBean liuYanDeleteBean = gson.fromJson(json, LiuYanDeleteBean.class);
        int ret = liuYanDeleteBean.getResponse().getRet();
        String desc = liuYanDeleteBean.getResponse().getDesc();
        // A ret of 0 means success, so a toast confirms it and finish returns to the previous
        // screen. Any other ret keeps the screen open and appends the server's desc to the failure
        // toast; for example, ret 1 with desc "x" shows the failure text followed by "x".
        if (ret == 0) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "删除失败" + desc, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zha_tu_details;
    }

    /**
     * Shared handler for the back area and the delete button, dispatched on the clicked view's id.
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

    /**
     * 删除
     */
    private void initDelete() {
        // Builds {"req": {...}} holding the session id, type 90, the current time in milliseconds,
        // and the user, unit and product ids; the whole object, not just the inner part, is handed
        // to the request body helper.
        JsonObject selectJson = new JsonObject();
        JsonObject req = new JsonObject();
        req.addProperty("session_id", mSp.getLong("session_id", 0));
        req.addProperty("type", 90);
        req.addProperty("time", System.currentTimeMillis());
        req.addProperty("user_id", userId);
        req.addProperty("unit_id", unit_id);
        req.addProperty("product_id", product_id);
        selectJson.add("req", req);
        NetWorkRequestUtils netWorkRequestTitleUtils = new NetWorkRequestUtils();
        Log.e(TAG, "selectJson:" + selectJson);
        RequestBody body = netWorkRequestTitleUtils.getRequestBodyObject(0, "", selectJson);
        // Hands the body to the presenter with request code 1; this activity closes itself only
        // from onSuccess, after a ret of 0.
        mPresenter.getData(1, body);
    }

    @Override
    protected void initListener() {
        // Each thumbnail opens the preview for its own URL field; slots set to GONE are not shown
        // and cannot be tapped.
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
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbnailClick(image3);
            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbnailClick(image4);
            }
        });

    }


    /**
     * Shows imgUrl in a dialog that uses the full-screen style and the activity_start_dialog
     * layout. Taps outside the image do not close the dialog; tapping the image itself dismisses
     * it.
     */
    private void onThumbnailClick(String imgUrl) {
        final Dialog dialog = new Dialog(this,R.style.Dialog_Fullscreen);
        dialog.setContentView(R.layout.activity_start_dialog);
        ImageView img_show = (ImageView) dialog.findViewById(R.id.img_show);
        Glide.with(this).load(imgUrl).into(img_show);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        //获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 40;
        lp.y =40;
        //将属性设置给窗体
        dialog.onWindowAttributesChanged(lp);
        img_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


}
