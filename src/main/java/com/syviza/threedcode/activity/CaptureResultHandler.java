/*
 * Created on the activity's main thread, so its messages run there. It turns a decoding outcome
 * into either the result screen or a failure toast.
 */
package com.syviza.threedcode.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.syviza.threedcode.model.ScanRecord;

/** 接收后台解析线程的结果 */
class CaptureResultHandler extends Handler {
	
	final CaptureActivity3d activity;

	CaptureResultHandler(CaptureActivity3d activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message message) {
		// Dismissed first for both outcomes; it expects progressDialog to exist, because
		// decodeInBackground creates it before decoding starts.
		activity.progressDialog.dismiss();
		switch (message.what) {
		case 1: // 解析成功
			if (activity.decodeResult != null){
				// Packs the decoded text and the result's timestamp into a ScanRecord, sent as the
				// "dcode" extra that ScanResultActivity reads.
				Intent intent = new Intent(activity, ScanResultActivity.class);
				ScanRecord record = new ScanRecord();
				record.setTimestamp(activity.decodeResult.getTimestamp());
				record.setText(activity.lastDecodeText);
				intent.putExtra("isFromScan", true);
				intent.putExtra("dcode", record);
				activity.startActivity(intent);
				activity.finish();
			}
			break;
		case 2: // 解析失败
			Toast.makeText(activity, "失败！" + activity.lastDecodeText, Toast.LENGTH_SHORT).show();
			// After a failure, scanning resumes at once.
			activity.restartPreviewDelayed(0L);
			break;
		}
	}
}
