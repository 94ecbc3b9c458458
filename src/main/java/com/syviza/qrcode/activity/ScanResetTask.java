/*
 * Timer job that clears CaptureActivity's static backPressed flag and sets exitTimerDisabled; the
 * activity's back-key handling reads both flags.
 */
package com.syviza.qrcode.activity;

import java.util.TimerTask;

/**
 * 描述：(定时重置返回键状态)
 */
class ScanResetTask extends TimerTask {

    final CaptureActivity activity;

    ScanResetTask(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //复位返回键状态；此任务只能调度一次，故标记其已执行，下次按键时换用新任务
        CaptureActivity.backPressed = false;
        CaptureActivity.exitTimerDisabled = true;
    }
}
