/*
 * Holds a view and a model between bind and unBind. Before bind or after unBind, getView and
 * getModel return null, so callers must check before use.
 */
package www.bjabhb.com.frame;

public class BasePresenter<V extends ICommonView, M extends ICommonModel> {

    private V mView;
    private M mModel;

    public void bind(V v, M m) {
        mView = v;
        mModel = m;
    }

    public void unBind() {
        if (mView != null) {
            mView = null;
        }
        if (mModel != null) {
            mModel = null;
        }
    }

    public V getView() {
        return mView == null ? null : mView;
    }

    public M getModel() {
        return mModel == null ? null : mModel;
    }
}
