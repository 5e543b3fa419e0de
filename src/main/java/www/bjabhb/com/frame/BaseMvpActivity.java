/*
 * Base activity for screens that use the presenter. onCreate sets content from getLayoutId, binds
 * ButterKnife, and binds a CommonPresenter to this activity and a new CommonModel. All of this
 * happens before initView, initData and initListener run, so all three hooks can already request
 * data. onFailed only logs the action code and message. Touch dispatch hides the soft keyboard
 * when a press lands outside the focused EditText.
 */
package www.bjabhb.com.frame;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import www.bjabhb.com.model.CommonModel;
import www.bjabhb.com.utils.barUtil.StatusBarUtil;

public abstract class BaseMvpActivity<M extends ICommonModel> extends BaseActivity implements ICommonView {

    abstract public int getLayoutId();

    public CommonPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 键盘弹出时平移界面，使输入框不被遮挡
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(getLayoutId());
        // Called again with false after setContentView, overriding the true that
        // BaseActivity.initStatusBar passed before this layout existed.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        ButterKnife.bind(this);
        mPresenter = new CommonPresenter();
        mPresenter.bind(BaseMvpActivity.this, new CommonModel());
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding drops the presenter's references to this activity and its model.
        mPresenter.unBind();
    }

    @Override
    public void onFailed(int errorCode, Throwable e) {
        showLog("错误接口是：" + errorCode + ":" + (e != null ? e.getMessage() : "错误原因未知"));
    }

    protected void initView(){}

    protected void initListener(){}

    protected void initData(){}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Putting null under the framework's fragment-state key discards that state, so fragments
        // are not recreated from the bundle on restore.
        outState.putParcelable("android:fragments", null);
    }

    /**
     * 不能获取到焦点的输入框抬键盘 问题
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN; that event then goes on to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Comparisons are strict, so a touch exactly on an edge counts as outside. For a field
            // at left 0 with width 100, x of 0 or 100 hides the keyboard, while x of 50 keeps it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // Turning focusable off drops the field's focus, and re-enabling
                // focusable-in-touch-mode lets a later tap focus it again.
                view.setFocusable(false);
                view.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

}
