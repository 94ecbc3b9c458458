package com.syviza.qrcode.activity;

import java.util.TimerTask;

/**
 * 描述：(定时重置扫描记录状态)
 */
class ScanResetTask extends TimerTask {

    final CaptureActivity activity;

    ScanResetTask(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //可以进行下一次扫描记录插入
        CaptureActivity.recordInserted = false;
        CaptureActivity.recordEnabled = true;
    }
}
