/*
 * Handles the record screen's back and clear buttons. Clear calls delete(0L) on the record store,
 * and only if that reports success does it empty the list and hide both the list and the clear
 * button.
 */
package com.syviza.qrcode.activity;

import android.view.View;

import com.syviza.qrcode.ResourceIds;

class RecordClickListener implements View.OnClickListener {
    final ScanRecordActivity activity;

    RecordClickListener(ScanRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == ResourceIds.btn_back) {
            //关闭界面
            activity.finish();
        } else if (vid == ResourceIds.btn_clear) {
            //清空所有记录
            if (activity.recordStore.delete(0L)) {
                activity.clearButton.setVisibility(View.INVISIBLE);
                // Clearing the adapter's own list and then notifying it refreshes the view without
                // a new query.
                activity.adapter.getItems().clear();
                activity.adapter.notifyDataSetChanged();
                activity.adapter.getListView().setVisibility(View.GONE);
            }
        }
    }
}
