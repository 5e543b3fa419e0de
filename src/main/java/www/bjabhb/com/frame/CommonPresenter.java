package www.bjabhb.com.frame;

import www.bjabhb.com.model.CommonModel;

/**
 * The one presenter every screen, service and helper uses. getData forwards the action code and
 * the parameters unchanged to the bound CommonModel, together with the bound view, which receives
 * the result through onSuccess / onFailed. Nothing is sent while unbound.
 */
public class CommonPresenter extends BasePresenter<ICommonView, CommonModel> implements ICommonPresenter {

    @Override
    public void getData(int action, Object... params) {
        CommonModel model = getModel();
        ICommonView view = getView();
        if (model != null && view != null) {
            model.getData(action, view, params);
        }
    }
}
