/*
 * Base activity that gives ToastUtils the application context on creation, so subclasses can show
 * toasts, and wraps setContentView.
 */
package com.stone.app.ui.base;

import android.app.Activity;
import android.os.Bundle;

import com.stone.tools.ToastUtils;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.init(getApplicationContext());
    }

    protected void setContentLayout(int layoutResID) {
        setContentView(layoutResID);
    }
}
