/*
 * Reacts to the result of an update check. Status 0 shows the update agent's dialog, while
 * statuses 1, 2 and 3 each show a toast only while BaseActivity.notifyUpdateResult is true, and
 * then clear that static flag.
 */
package com.syviza.qrcode.activity;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener {
    final BaseActivity activity;

    UpdateResponseListener(BaseActivity activity){
        this.activity = activity;
    }
    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Because any one of these messages clears the flag, later checks stay silent until the
        // flag is set to true again; any other status value does nothing.
        switch (updateStatus) {
            case 0: // has update
                UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
                break;
            case 2: // none wifi
                if(BaseActivity.notifyUpdateResult){
                    Toast.makeText(activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                    BaseActivity.notifyUpdateResult = false;
                }
                break;
            case 3: // time out
                if(BaseActivity.notifyUpdateResult){
                    Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT).show();
                    BaseActivity.notifyUpdateResult = false;
                }
                break;
            case 1: // has no update
                if (BaseActivity.notifyUpdateResult) {
                    Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                    BaseActivity.notifyUpdateResult = false;
                }
                break;
        }
    }
}
