/*
 * Presenter contract taking an action code and varargs request parameters.
 */
package www.bjabhb.com.frame;

public interface ICommonPresenter<P> {
    void getData(int action, P... params);
}
