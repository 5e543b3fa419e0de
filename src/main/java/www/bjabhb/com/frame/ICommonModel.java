/*
 * Model contract: fetch data for an action code and report to the given view.
 */
package www.bjabhb.com.frame;

public interface ICommonModel<P> {

    void getData(int action, ICommonView view, P... params);
}
