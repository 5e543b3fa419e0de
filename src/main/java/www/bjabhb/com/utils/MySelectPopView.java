/*
 * Builds a popup list of SelectBean items, optionally topped by a title header, sized to fit its
 * content. myPopView inflates the layout, adds up the list height by measuring the header and each
 * row by hand, caps the popup at the screen height, and dims the host window to half opacity until
 * the dismiss listener restores it. The Context must be an Activity because the dimming casts it.
 * setHeadFlag must be called before myPopView for the header to appear. The returned PopupWindow
 * is a separate one created inside myPopView, not this instance.
 */
package www.bjabhb.com.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import www.bjabhb.com.R;
import www.bjabhb.com.adapter.SelectAdapter;
import www.bjabhb.com.bean.SelectBean;

/**
 * Description: 自定义popview
 */


public class MySelectPopView extends PopupWindow{
    private List<SelectBean> list;
    private  Context context;
    /**
     * The window built and returned by myPopView; the enclosing PopupWindow itself is left
     * unconfigured.
     */
    private PopupWindow popupWindow;
    private String title;
    private boolean headFlag;

    public MySelectPopView(Context context, List<SelectBean> list){
        this.list=list;
        this.context=context;
    }
    public  void setHeadFlag(boolean headFlag,String title){
        this.headFlag=headFlag;
        this.title=title;
    }
    public PopupWindow myPopView(){
        //加载布局
        View view=View.inflate(context,R.layout.find_popview,null);
        // Both fields are assigned directly from the freshly inflated layout; nothing here runs
        // the generated binding.
        lvPopFind= (ListView) view.findViewById(R.id.lv_pop_find);
        popLinear= (LinearLayout) view.findViewById(R.id.pop_linear);
        // Running total in pixels of the list height; when headFlag is set, the header height and
        // one divider are added first.
        int totalHeight=0;
        SelectAdapter selectAdapter = new SelectAdapter(context, list);
        //判断是否需要添加头部
        if (headFlag) {
            //加载头部布局
            View view1=View.inflate(context,R.layout.lv_head,null);
            TextView tvNoSelect = (TextView) view1.findViewById(R.id.tv_no_select);
            tvNoSelect.setText(title);
            //添加头部
            lvPopFind.addHeaderView(view1);
            //手动测量一个item
            view1.measure(0,0);
            // measure(0,0) passes UNSPECIFIED specs of size 0, so the header reports its natural
            // height.
            totalHeight+=view1.getMeasuredHeight();//计算一个itemheight
            totalHeight+=lvPopFind.getDividerHeight();//计算分割线高度
            Log.e("TAG","total="+totalHeight);
            // Setting a listener makes the header view clickable, so it takes its own taps.
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        lvPopFind.setAdapter(selectAdapter);
        //1.构建popwindow,将布局设置进来
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        //动态设置popWindow高度
        //宽高度必须设置
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        Log.e("TAG","count=="+selectAdapter.getCount());
        for(int i=0;i<selectAdapter.getCount();i++){
            // Each row is inflated through the adapter with no recycled view, only to measure it;
            // these views are then dropped.
            View item=selectAdapter.getView(i,null,lvPopFind);
            //计算item高度
            item.measure(0,0);
            totalHeight+=item.getMeasuredHeight();//计算一个items高度
        }
        //listview整体高度
        ViewGroup.LayoutParams params = lvPopFind.getLayoutParams();
        // Example: 3 rows of 120 px with a 2 px divider give 360 + 2*(3-1) = 364, plus the header
        // terms. With 0 items the last term subtracts one divider.
        params.height=totalHeight+(lvPopFind.getDividerHeight()*(selectAdapter.getCount()-1));
        lvPopFind.setLayoutParams(params);
        //测量整体高
        popLinear.measure(w, h);
        int height =popLinear.getMeasuredHeight();
        int width =popLinear.getMeasuredWidth();
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;

        Log.e("TAG", "测量333333333h="+height+"=="+screenHeight+"=="+(popupWindow == null));
        // The width is the screen width minus 40 raw pixels, not dp.
        popupWindow.setWidth(screenWidth-40);
        // The height is capped at the full screen height; content measuring 2400 px on a 1920 px
        // screen gets 1920.
        if(height>screenHeight){
            popupWindow.setHeight(screenHeight);
        }else{
            popupWindow.setHeight(height);
        }
        //再设置popwindow背景表色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部popwindow消失
        popupWindow.setOutsideTouchable(true);
        //可触摸
        popupWindow.setTouchable(true);

        popupWindow.setContentView(view);
        // Undoes the 0.5 alpha set below when the popup closes, restoring full opacity and
        // clearing FLAG_DIM_BEHIND.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params1 = ((Activity) context).getWindow()
                        .getAttributes();
                params1.alpha = 1.0f;
                ((Activity) context).getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(params1);
            }
        });

        // Dims the whole Activity window while the popup is up; a non-Activity context throws
        // ClassCastException here.
        WindowManager.LayoutParams windowParams = ((Activity) context).getWindow()
                .getAttributes();
        windowParams.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(windowParams);


        // Nothing here shows the window; the caller must display the returned popup.
        return popupWindow;
    }

    /**
     * Returns null until myPopView has run.
     */
    public ListView getLvPopFind() {
        return lvPopFind;
    }

    /**
     * Filled by myPopView's own lookups, or by MySelectPopView_ViewBinding if a caller binds this
     * instance.
     */
    @BindView(R.id.lv_pop_find)
    ListView lvPopFind;
    @BindView(R.id.pop_linear)
    LinearLayout popLinear;


}
