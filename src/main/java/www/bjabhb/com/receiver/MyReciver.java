package www.bjabhb.com.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * Shows the text a broadcast carries in its "data" extra (the extra the app's services broadcast
 * with) in the given TextView; TestActivity registers it for the action "location".
 */
public class MyReciver extends BroadcastReceiver {

    private final TextView textView;

    public MyReciver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String data = intent.getStringExtra("data");
        if (data != null) {
            textView.setText(data);
        }
    }
}
