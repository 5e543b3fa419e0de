// Stand-in for MobSDK (not available here): SDK start-up and the user's privacy-policy answer;
// both are only recorded.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static Boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
