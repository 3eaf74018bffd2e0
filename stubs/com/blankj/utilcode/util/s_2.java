package com.blankj.utilcode.util;

/** Stand-in for utilcode's helpers: the app's folder. */
public class s_2 {

    public static String b() {
        return i_2.j().getFilesDir().getPath();
    }
}
