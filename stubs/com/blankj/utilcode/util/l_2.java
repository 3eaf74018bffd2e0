package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Stand-in for utilcode's helpers. */
public class l_2 {

    public static void a(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commit();
    }
}
