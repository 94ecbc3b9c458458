/*
 * Routes taps on the capture screen's buttons by view id. Two of them open the make-code screen
 * and the scan-record screen, and the third opens the capture activity's options menu.
 */
package com.syviza.qrcode.activity;

import android.content.Intent;
import android.view.View;

import com.syviza.qrcode.ResourceIds;

class CaptureMenuListener implements View.OnClickListener{
    final CaptureActivity activity;

    CaptureMenuListener(CaptureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // An id that matches none of the three branches is ignored.
        if (vid == ResourceIds.btn_tomake_qrcode) {
            //打开创建二维码页面
            activity.startActivity(new Intent(activity, MakeQrcodeActivity.class));
        } else if (vid == ResourceIds.btn_tomanage_scan) {
            //打开查看记录页面
            activity.startActivity(new Intent(activity, ScanRecordActivity.class));
        } else if (vid == ResourceIds.btn_more) {
            //打开更多功能菜单页面
            activity.openOptionsMenu();
        }
    }
}
