package www.bjabhb.com.utils.barUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Placed at the top of screens whose content runs under the transparent status bar: its top
 * padding is the status bar height, so it is as tall as the status bar when empty and pushes any
 * children below it.
 */
public class StatusBarHeightView extends LinearLayout {

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(getPaddingLeft(), getStatusBarHeight(context), getPaddingRight(), getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
