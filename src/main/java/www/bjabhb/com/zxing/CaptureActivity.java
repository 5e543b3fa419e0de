package www.bjabhb.com.zxing;

/**
 * The scanner screen TestActivity starts. It is the same screen as the one OrderFragment uses
 * (the result comes back as the extra "SCAN_RESULT").
 */
public class CaptureActivity extends com.google.zxing.activity.CaptureActivity {
}
