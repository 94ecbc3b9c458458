package com.syviza.threedcode.activity;

import android.webkit.WebChromeClient;

import com.syviza.threedcode.model.ScanRecord;

/** Chrome client of the result page's WebView; the default handling serves the page */
class ResultChromeClient extends WebChromeClient {

	ResultChromeClient(ScanResultActivity activity, ScanRecord record) {
	}
}
