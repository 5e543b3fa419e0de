// Stand-in for MobSDK SMS (not available here): asked before a code is sent; returning true
// cancels the sending.
package cn.smssdk;

public interface OnSendMessageHandler {

    boolean onSendMessage(String country, String phone);
}
