package com.syviza.threedcode.activity;

import com.renbenia.cc.ScanResult;
import com.syviza.threedcode.model.ScanRecord;

/** Background parse of a decoded result: keeps it in the history and tells CaptureResultHandler (1 success, 2 failure) */
class DecodeThread extends Thread {
	
	final CaptureActivity3d activity;
	final ScanResult result;

	DecodeThread(CaptureActivity3d activity, ScanResult result) {
		this.activity = activity;
		this.result = result;
	}
	
	@Override
	public void run() {
		String text = (result != null) ? result.getText() : null;
		if (text != null && !text.isEmpty()) {
			activity.decodeResult = result;
			activity.lastDecodeText = text;
			// Same timestamp as the record CaptureResultHandler hands to the result page
			ScanRecord record = new ScanRecord();
			record.setText(text);
			record.setTimestamp(result.getTimestamp());
			activity.historyDao.insert(record);
			activity.resultHandler.sendEmptyMessage(1);
		} else {
			activity.resultHandler.sendEmptyMessage(2);
		}
	}
}
