/*
 * Click listener that finishes the BaseActivity it was built with, so any view can serve as a
 * close button.
 */
package com.syviza.qrcode.activity;

import android.view.View;

/**
 * 描述：(点击后关闭所属界面的监听器)
 */
class FinishClickListener implements View.OnClickListener {

    final BaseActivity activity;

    FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
