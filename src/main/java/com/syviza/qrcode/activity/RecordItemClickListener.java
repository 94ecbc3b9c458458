/*
 * Opens ScanResultActivity for the tapped record. The adapter item at the clicked position is
 * passed as the extra qrcode, which that screen reads in onCreate.
 */
package com.syviza.qrcode.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * 描述：(对ListView子Item的点击侦听器)
 */
class RecordItemClickListener implements AdapterView.OnItemClickListener {
    final ScanRecordActivity activity;

    RecordItemClickListener(ScanRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast needs the adapter's items to implement Serializable, and position indexes the
     * adapter's list directly.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转至扫描结果页面，展示完整二维码扫描结果
        activity.startActivity(new Intent(activity,
                ScanResultActivity.class).putExtra("qrcode",
                (Serializable) activity.adapter.getItems().get(position)));
    }
}
