/*
 * Keeps one static context set by init and shows short toasts with it; showToastPublic depends on
 * init having run first.
 */
package com.stone.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static void showToastPublic(String text) {
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}
