package com.blankj.utilcode.util;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for utilcode's helpers. */
public class i_2 {

    public static int e(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static Context j() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
