/*
 * Shows one post's title, description, contact, time and up to five images, all taken from Intent
 * extras, with no network request made in this class. initView fills the views and hides each
 * image whose URL is empty. initListener opens a tapped image full screen, and a tap on the phone
 * row dials after a permission check and a confirmation dialog. Both the back area and bt_black
 * close the screen.
 */
package www.bjabhb.com.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import www.bjabhb.com.R;
import www.bjabhb.com.frame.BaseMvpActivity;
import www.bjabhb.com.frame.MyApplication;
import www.bjabhb.com.utils.AlertDialog;

public class MainZhaTuDetailsActivity extends BaseMvpActivity {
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
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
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
    @BindView(R.id.bt_black)
    Button btBlack;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    /**
     * Preferences file "enter_type"; initView reads userId from it.
     */
    private SharedPreferences mSp;
    private long userId;
    /**
     * The five image URLs are kept in fields so each thumbnail's listener opens the URL loaded
     * into it.
     */
    private String image0;
    private String image1;
    private String image2;
    private String image3;
    private String image4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_zha_tu_details;
    }

    @Override
    protected void initView() {
        // Missing userId falls back to 0.
        mSp = getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        userId = mSp.getLong("userId", 0);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");
        String tel = intent.getStringExtra("tel");
        String name = intent.getStringExtra("name");
        String createTime = intent.getStringExtra("create_time");
        image0 = intent.getStringExtra("image0");
        image1 = intent.getStringExtra("image1");
        image2 = intent.getStringExtra("image2");
        image3 = intent.getStringExtra("image3");
        image4 = intent.getStringExtra("image4");
        tvTitle.setText(title);
        tvTel.setText(tel);
        tvContacts.setText(name);
        tvContent.setText(desc);
        tvTime.setText(createTime);

        // An empty URL hides that thumbnail with GONE, so later images close up. For example,
        // extras of "", "a", "" show only img1.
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
        //点击图片
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onThumbnailClick(image3);
            }
        });
        //点击图片
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onThumbnailClick(image4);
            }
        });
        // The number is read back from tvTel, the "tel" extra with surrounding spaces trimmed.
        llTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = tvTel.getText().toString().trim();
                // Without CALL_PHONE, the tap only asks for it (request code 1), and the user must
                // tap again after granting.
                if (ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //申请拨打电话权限
                    ActivityCompat.requestPermissions(MainZhaTuDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    if (!tel.equals("")) {
                        showDropDialog("", tel);
                    }
                }
            }

            //拨打电话
            private void showDropDialog(String title, String tel) {
                // Cancel only dismisses; the dial button dismisses the dialog and then places the
                // call.
                AlertDialog mVerificationDialog = new AlertDialog(MainZhaTuDetailsActivity.this).builder();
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
        // ACTION_CALL dials at once without the dialer screen, so the CALL_PHONE check in the row
        // listener must pass first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + path);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as after a cancelled request, shows no message; only a non-empty
        // result gives either toast.
        if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        } else if (grantResults.length != 0) {
            Toast.makeText(this, "权限通过", Toast.LENGTH_SHORT).show();
        }
    }

    //点击图片之后 放大图片
    private void onThumbnailClick(String image) {
        // Builds a new full-screen dialog for each tap. It closes on a tap on the image, not on
        // touches outside it.
        final Dialog mPlayShotPlacardDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        mPlayShotPlacardDialog.setContentView(R.layout.activity_start_dialog);
        ImageView imageView = mPlayShotPlacardDialog.findViewById(R.id.img_show);
        Glide.with(this).load(image).into(imageView);
        mPlayShotPlacardDialog.show();
        mPlayShotPlacardDialog.setCanceledOnTouchOutside(false);
        Window window = mPlayShotPlacardDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The offsets are applied to the dialog window through onWindowAttributesChanged below.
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

    /**
     * Does nothing; this class sends no request, so there is no result to handle.
     */
    @Override
    public void onSuccess(int flag, Object obj) {

    }

    /**
     * Both ids only finish the activity.
     */
    @OnClick({R.id.relative_back, R.id.bt_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.bt_black:
                finish();
                break;
        }
    }
}
