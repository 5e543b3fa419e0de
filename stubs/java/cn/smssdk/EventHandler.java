// Stand-in for MobSDK SMS (not available here): receives SMSSDK results, called from a background
// thread as the real SDK does (callers switch to the UI thread themselves).
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
