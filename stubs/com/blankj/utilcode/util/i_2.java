package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Resources;

/** Stand-in for utilcode's helpers. */
public class i_2 {

    public static int e(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static Context j() {
        return ActivityThread.currentApplication();
    }
}
