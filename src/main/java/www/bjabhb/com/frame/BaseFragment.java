/*
 * Base fragment that inflates the layout given by getItemId, binds its views with ButterKnife, and
 * builds a CommonPresenter wired to this fragment and a new CommonModel. In onCreateView the hooks
 * run as initView, then initListener, then the presenter bind, then initData. Only initData
 * therefore sees a presenter whose getView and getModel return non-null. Hidden state survives
 * recreation because isHidden is saved and replayed as a hide or show.
 */
package www.bjabhb.com.frame;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import www.bjabhb.com.model.CommonModel;

public abstract class BaseFragment<M extends ICommonModel> extends Fragment implements ICommonView {

    protected abstract int getItemId();

    public CommonPresenter mPresenter;
    private Unbinder unbinder;
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getItemId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new CommonPresenter();
        initView();
        initListener();
        mPresenter.bind(BaseFragment.this, new CommonModel());
        initData();
        // After recreation the saved flag is applied in a fresh transaction, so a fragment that
        // was hidden before the restore comes back hidden.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());

    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's view and model references while the fragment object may still
        // live on without a view.
        mPresenter.unBind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The ButterKnife unbind waits until onDestroy, so bound view fields stay set between
        // onDestroyView and onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract void initView();

    public void initData() {
    }

    public void initListener() {
    }

}
