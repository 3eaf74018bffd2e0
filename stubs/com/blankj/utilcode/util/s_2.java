package com.blankj.utilcode.util;

/** Stand-in for utilcode's path helper, under the name the code calls: the app's folder. */
public class s_2 {

    public static String b() {
        return i_2.j().getFilesDir().getPath();
    }
}
