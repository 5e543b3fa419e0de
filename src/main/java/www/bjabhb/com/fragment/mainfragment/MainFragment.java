/*
 * Shows a home screen: a vertical list of records loaded page by page, under a header view that
 * holds a picture carousel and a row of feature icons, plus a title bar that slides in once that
 * header has scrolled away. initView builds the header, adapter and listeners, and initData then
 * sends two requests: the record page, tagged 12, and the carousel data, tagged 1. onSuccess and
 * onFailed route each reply by that tag. The page field is shared by refresh, load-more and the
 * reply handlers: refresh resets it to 1, load-more raises it before asking, a successful reply
 * overwrites it and a failed one rolls it back.
 */
package www.bjabhb.com.fragment.mainfragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import www.bjabhb.com.R;
import www.bjabhb.com.activity.LoginActivity;
import www.bjabhb.com.activity.MainZhaTuSelectActivity;
import www.bjabhb.com.activity.ReportActivity;
import www.bjabhb.com.activity.WebViewActivity;
import www.bjabhb.com.activity.evpiactivity.MainFaBaoActivity;
import www.bjabhb.com.activity.evpiactivity.MainLiuYanActivity;
import www.bjabhb.com.activity.evpiactivity.MainTransportActivity;
import www.bjabhb.com.activity.evpiactivity.MainXiaoNaActivity;
import www.bjabhb.com.activity.evpiactivity.MainZiXunActivity;
import www.bjabhb.com.activity.mymessageactivity.ToolbarMessageActivity;
import www.bjabhb.com.adapter.IndustryPolicyAdapter;
import www.bjabhb.com.bean.MainZiXunBean;
import www.bjabhb.com.bean.TestJsonBean;
import www.bjabhb.com.frame.BaseFragment;
import www.bjabhb.com.utils.CheckVersionUtils;
import www.bjabhb.com.utils.NetUtil;
import www.bjabhb.com.utils.NetWorkRequestUtils;
import www.bjabhb.com.utils.SharedPrefrenceUtils;

/**
 * 首页Fragment
 */

public class MainFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Preferences file "enter_type"; both request builders read session_id from it, with 0 when it
     * is absent.
     */
    private SharedPreferences mSp;
    private ImageView toolbar_img;
    /**
     * Cached in initView and read again on every click, so a login or logout after the screen
     * opens still counts.
     */
    private long user_status;
    private LinearLayout iconFabao, iconYunshu, iconXiaona, iconZhengce, iconLiuyan, iconJubao, iconDuichang, iconZiyuan;

    @BindView(R.id.mainrlv)
    RecyclerView mainrlv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.title)
    TextView title;

    private Intent mIntent;
    private Context mContext;
    private String TAG = MainFragment.class.getName();
    /**
     * The same list instance is handed to the adapter; a page-1 reply clears it and each later
     * page is appended to it.
     */
    private List<MainZiXunBean.ResponseBean.RecordsBean> zxBeanList;
    /**
     * One-based page number sent as page_no. Example: page 1 has loaded, load-more sets 2 and
     * requests it; if that request fails, onFailed drops it back to 1, so the next load-more asks
     * for page 2 again.
     */
    private int page = 1;
    private IndustryPolicyAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * First visible adapter position, updated on every scroll; 0 means the header view is still
     * the top item.
     */
    private int scrollPosition = 0;
    private Banner banner;

    /**
     * The key is stored in the fragment's arguments under "flag".
     */
    public static MainFragment setInstance(String key) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", key); //传递一些参数
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getItemId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        mContext = getContext();
        // requireNonNull fails at once if the fragment has no context here instead of failing
        // later on mSp.
        mSp = Objects.requireNonNull(getContext()).getSharedPreferences("enter_type", Context.MODE_PRIVATE);
        // The cast needs the stored value, or the 0L default, to be a Long.
        user_status = (long) SharedPrefrenceUtils.getObject(mContext, "status", 0L);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mainrlv.setLayoutManager(layoutManager);
        // Inflated without a parent so it can be handed to the adapter as a header; the banner,
        // icons and message image therefore live in this header and scroll with the list.
        @SuppressLint("InflateParams") View headView = LayoutInflater.from(getActivity()).inflate(R.layout.main_zixun_item, null);
        banner = headView.findViewById(R.id.banner);

        iconFabao = headView.findViewById(R.id.icon_fabao);
        iconYunshu = headView.findViewById(R.id.icon_yunshu);
        iconXiaona = headView.findViewById(R.id.icon_xiaona);
        iconZhengce = headView.findViewById(R.id.zhengce);
        iconLiuyan = headView.findViewById(R.id.icon_liuyan);
        iconJubao = headView.findViewById(R.id.jubao);
        iconDuichang = headView.findViewById(R.id.duichang);
        iconZiyuan = headView.findViewById(R.id.ziyuan);
        toolbar_img = headView.findViewById(R.id.toolbar_img);

        // All eight icons and the message image share onClick, which switches on the view id.
        iconFabao.setOnClickListener(this);
        iconYunshu.setOnClickListener(this);
        iconXiaona.setOnClickListener(this);
        iconZhengce.setOnClickListener(this);
        iconLiuyan.setOnClickListener(this);
        iconJubao.setOnClickListener(this);
        iconDuichang.setOnClickListener(this);
        iconZiyuan.setOnClickListener(this);
        toolbar_img.setOnClickListener(this);

        zxBeanList = new ArrayList<>();

        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setColorScheme(R.color.toolbar);

        manager = new LinearLayoutManager(getActivity());
        mainrlv.setLayoutManager(manager);
        // The adapter gets zxBeanList itself, so the fragment and the adapter work on the same
        // list.
        adapter = new IndustryPolicyAdapter(R.layout.item_industry_policy, zxBeanList, getActivity());
        // The header takes adapter position 0, which setZiXunTitle relies on when it tests
        // scrollPosition.
        adapter.addHeaderView(headView);
        mainrlv.setAdapter(adapter);
        // When the end of the list is reached, the adapter calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this);

        Log.e("SXD", "状态1-checkNet:" + NetUtil.checkNet(getContext()) + "/状态2-isConn:" + NetUtil.isConn(getContext()) + "/状态3-connected:" + NetUtil.isMOBILEConnected(getContext()));

        mainrlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager1 != null) {
                    // Any position above 0 means the header has scrolled fully off screen.
                    scrollPosition = layoutManager1.findFirstVisibleItemPosition();
                    setZiXunTitle();
                }
            }
        });
    }

    private void initZiXunData() {
        // Builds {"user_id": ..., "req": {session_id, type 77, time, page_no, number_per_page 20}}
        // for the current page; the reply comes back through onSuccess or onFailed under tag 12.
        JsonObject jsonObject = new JsonObject(); // 创建一级对象

        JsonObject data = new JsonObject();  // 创建二级对象
        data.addProperty("session_id", mSp.getLong("session_id", 0)); //session_id字段
        data.addProperty("type", 77);
        data.addProperty("time", System.currentTimeMillis());
        data.addProperty("page_no", page);
        data.addProperty("number_per_page", 20);

        // Here user_id sits at the top level of the request, whereas initData puts it inside req.
        jsonObject.addProperty("user_id", (Long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L));
        jsonObject.add("req", data);

        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "zixunJson:" + jsonObject);
        RequestBody body = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

        // The 12 is the tag that onSuccess and onFailed switch on to recognise this reply.
        mPresenter.getData(12, body); //产业政策接口
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped record's url in WebViewActivity under the "src" extra, with num
                // 1 and a fixed type text.
                MainZiXunBean.ResponseBean.RecordsBean item = (MainZiXunBean.ResponseBean.RecordsBean) adapter.getData().get(position);
                String url = item.getUrl();

                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("src", url);
                intent.putExtra("num", 1);
                intent.putExtra("type", "政策资讯详情");
                startActivity(intent);
            }
        });

    }

    //首页是否显示标签
    private void setZiXunTitle() {
        // relative is null after unbind, hence the check. The bar only changes when its visibility
        // differs from the wanted state, so a stream of scroll events does not restart the
        // animation: it appears when the header is off screen, sliding from -200 px to 0 over 500
        // ms, and is hidden at once when position 0 is back at the top.
        if (relative != null) {
            if (scrollPosition > 0) {
                if ((relative.getVisibility() == View.GONE)) {
                    relative.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(relative, "translationY", -200f, 0).setDuration(500).start();
                }
            } else {
                if (relative.getVisibility() == View.VISIBLE) {
                    relative.setVisibility(View.GONE);
                    ObjectAnimator.ofFloat(relative, "translationY", 0, -200f).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            }
        }
    }

    private void initBanner(final List<TestJsonBean.ResponseBean.BannerBean> bannerList) {
        // Copies pic_url and desc into parallel lists, so index i of the images, the titles and
        // bannerList all refer to the same entry, which the click handler relies on.
        List<String> imageUrls = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imageUrls.add(bannerList.get(i).getPic_url());
            titles.add(bannerList.get(i).getDesc());
        }

        // Clips the carousel to a rounded rectangle of radius 30 px, computed from the view's size
        // each time the outline is asked for.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });

        banner.setClipToOutline(true);
        // Each slide stays 3500 ms.
        banner.setDelayTime(3500);//设置轮播时间
        banner.setBannerStyle(5);//设置指示器和标题

        //设置图片集合
        banner.setImages(imageUrls).setBannerTitles(titles).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Loads each picture with Glide tied to the fragment's context.
                Glide.with(getContext()).load(path).into(imageView);
            }
        })
                //banner设置方法全部调用完毕时最后调用
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerList directly and its dest_url goes in the "url" extra,
                // unlike the "src" extra that list item clicks use.
                String url = bannerList.get(position).getDest_url();
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }).start();
    }

    @Override
    public void initData() {
        // Runs on first load and on every refresh, sending the record request for the current page
        // before the carousel request.
        initZiXunData();

        JsonObject jsonObject = new JsonObject(); // 创建一级对象

        JsonObject data = new JsonObject();  // 创建二级对象
        data.addProperty("session_id", mSp.getLong("session_id", 0)); //session_id字段
        data.addProperty("type", 1);//接口-首页-1
        data.addProperty("time", System.currentTimeMillis());
        data.addProperty("banner", 1);
        // user_id is placed inside req for this request.
        data.addProperty("user_id", (Long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L));
        jsonObject.add("req", data);

        NetWorkRequestUtils netWorkRequestUtils = new NetWorkRequestUtils();
        Log.e(TAG, "bannerJson:" + jsonObject);
        RequestBody body = netWorkRequestUtils.getRequestBodyObject(0, "", jsonObject);

        // The reply arrives in onSuccess under tag 1.
        mPresenter.getData(1, body); //首页banner接口
    }

    @Override
    public void onSuccess(int serialNum, Object object) {
        // Each reply is matched to its request by the tag passed to mPresenter.getData.
        switch (serialNum) {
            case 1:
                // Reads the whole response body into one string before parsing.
                String jsonbanner = NetWorkRequestUtils.getJsonObject(((ResponseBody) object).byteStream());
                Log.e(TAG, "首页banner解析：" + jsonbanner);
                TestJsonBean testJsonBean = new Gson().fromJson(jsonbanner, TestJsonBean.class);
                // Only a non-empty banner list rebuilds the carousel and is stored; an empty list
                // leaves the current carousel as it is.
                if (testJsonBean != null && testJsonBean.getResponse().getBanner().size() > 0) {
                    List<TestJsonBean.ResponseBean.BannerBean> bannerList = testJsonBean.getResponse().getBanner();
                    initBanner(bannerList);

                    //将banner列表存储
                    SharedPrefrenceUtils.putSerializableList(getContext(), "bannerList", bannerList);
                }
                break;

            case 12:
                // Stops the refresh spinner before parsing, whatever the reply holds.
                if (refreshlayout != null) {
                    refreshlayout.setRefreshing(false);
                }

                String jsonObject = NetWorkRequestUtils.getJsonObject(((ResponseBody) object).byteStream());
                Log.e(TAG, "首页资讯列表解析：" + jsonObject);
                // An empty body skips everything, leaving page and the list unchanged.
                if (!TextUtils.isEmpty(jsonObject)) {
                    MainZiXunBean mainZiXunBean = new Gson().fromJson(jsonObject, MainZiXunBean.class);
                    if (mainZiXunBean.getResponse().getRet() == 0) { // ret==0时，当前数据内容才是正确的
                        // page is taken from the server's page_no, so the local count follows what
                        // was actually returned.
                        page = mainZiXunBean.getResponse().getPage_no();
                        int page_total = mainZiXunBean.getResponse().getPage_total();
                        List<MainZiXunBean.ResponseBean.RecordsBean> records = mainZiXunBean.getResponse().getRecords();
                        // A page-1 reply replaces the list, as after a refresh, and any later page
                        // is appended.
                        if (page == 1) {
                            if (zxBeanList != null) {
                                zxBeanList.clear();
                            }
                        }
                        zxBeanList.addAll(records);

                        if (zxBeanList != null) {
                            adapter.setNewData(zxBeanList);
                            Log.e(TAG, "zxBeanList.size()：" + zxBeanList.size());
                        }

                        // Example: page_total is 3 and the reply is for page 3, so load-more is
                        // ended and no further pages are requested.
                        if (page == page_total) {
                            adapter.loadMoreComplete();
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // A non-zero ret leaves the list unchanged; a failed load-more asks for the
                        // same page again.
                        Toast.makeText(getActivity(), "获取失败：", Toast.LENGTH_SHORT).show();
                        if (page > 1) {
                            page--;
                        }
                        adapter.loadMoreFail();
                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int serialNum, Throwable t) {
        // Only the record request is handled here; a failed carousel request changes nothing.
        if (serialNum == 12) {
            if (refreshlayout != null) {
                refreshlayout.setRefreshing(false);
            }
            // A failed first page only stops the spinner; a failed later page rolls page back and
            // marks the load-more as failed.
            if (page > 1) {
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; the reply sets it again, and a failure lowers it.
        page++;
        initZiXunData();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply clear the list; initData also fetches the carousel again.
        page = 1;
        initData();
    }

    @Override
    public void onClick(View view) {
        // Read fresh on each click, since the stored status can change while the screen stays
        // open.
        user_status = (long) SharedPrefrenceUtils.getObject(mContext, "status", 0L);
        long user_id = (long) SharedPrefrenceUtils.getObject(mContext, "userId", 0L);

        switch (view.getId()) {
            case R.id.icon_fabao://法宝
                // Status 1 opens the feature, 0 opens LoginActivity and any other value shows a
                // short toast; the other guarded icons follow the same pattern.
                if (user_status == 1) {
                    mIntent = new Intent(getActivity(), MainFaBaoActivity.class);
                    startActivity(mIntent);
                } else if (user_status == 0) {
                    mIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(mContext, "暂无权限，请参阅权限说明", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.icon_yunshu://物流运输
                if (user_status == 1) {
                    mIntent = new Intent(getActivity(), MainTransportActivity.class);
                    startActivity(mIntent);
                } else if (user_status == 0) {
                    mIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(mContext, "暂无权限，请参阅权限说明", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.icon_xiaona:
                if (user_status == 1) {
                    mIntent = new Intent(getActivity(), MainXiaoNaActivity.class);
                    // Same activity as the duichang icon, which passes sub_type 2 instead of 0.
                    mIntent.putExtra("sub_type", 0);
                    startActivity(mIntent);
                } else if (user_status == 0) {
                    mIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(mContext, "暂无权限，请参阅权限说明", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.zhengce:
                // Runs the version check and then opens MainZiXunActivity with title "policy",
                // without any status check.
                CheckVersionUtils checkVersionUtils = new CheckVersionUtils(mContext, getActivity(), false);
                checkVersionUtils.checkType();
                mIntent = new Intent(getActivity(), MainZiXunActivity.class);
                mIntent.putExtra("title", "policy");
                startActivity(mIntent);
                break;
            case R.id.icon_liuyan://留言板
                if (user_status == 1) {
                    mIntent = new Intent(getActivity(), MainLiuYanActivity.class);
                    startActivity(mIntent);
                } else if (user_status == 0) {
                    mIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(mContext, "暂无权限，请参阅权限说明", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.jubao://举报
                Log.e(TAG, "user_status==" + user_status);
                if (user_status == 1) {
                    mIntent = new Intent(mContext, ReportActivity.class);
                    startActivity(mIntent);
                } else if (user_status == 0) {
                    mIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(mContext, "暂无权限，请参阅权限说明", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.duichang:
                if (user_status == 1) {
                    mIntent = new Intent(getActivity(), MainXiaoNaActivity.class);
                    mIntent.putExtra("sub_type", 2);
                    startActivity(mIntent);
                } else if (user_status == 0) {
                    mIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(mContext, "暂无权限，请参阅权限说明", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ziyuan:
                // Opens without checking the status.
                mIntent = new Intent(getActivity(), MainZhaTuSelectActivity.class);
                startActivity(mIntent);
                break;
            case R.id.toolbar_img://消息
                // Opens the message screen without checking the status.
                startActivity(new Intent(getActivity(), ToolbarMessageActivity.class));
                break;
        }
    }

}
