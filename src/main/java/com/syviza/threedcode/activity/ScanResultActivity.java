/*
 * Shows one ScanRecord passed in the "dcode" extra by loading its text as HTML into a WebView with
 * JavaScript enabled. The title is a fixed label when "isFromScan" is set and the record text
 * otherwise, followed by the formatted timestamp. A record without text closes the screen at once.
 */
package com.syviza.threedcode.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.syviza.threedcode.R;
import com.syviza.threedcode.model.ScanRecord;
import com.syviza.threedcode.db.HistoryDao;
import com.syviza.qrcode.util.QrcodeUtils;

public class ScanResultActivity extends BaseActivity {
	
	ImageButton backButton;
	WebView webView; // 通过浏览器显示解析出的内容
	HistoryDao historyDao = new HistoryDao(this);
	View.OnClickListener backClickListener = new ResultClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three_display_results);
		
		ScanRecord record = (ScanRecord) getIntent().getSerializableExtra("dcode");
		if (record.getText() == null) {
			Toast.makeText(this, "没有内容可供显示", Toast.LENGTH_SHORT).show();
			finish();
			// Returns so no view setup runs for a finishing activity.
			return;
		}
		
		String title = getIntent().getBooleanExtra("isFromScan", false) ? "扫描结果" : record.getText();
		// Two tabs separate the label from the time.
		title += "\t" + "\t" + QrcodeUtils.formatTime(record.getTimestamp());
		setupTitleBar(title, false);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setBackgroundColor(Color.TRANSPARENT); // 背景透明
		webView.getSettings().setJavaScriptEnabled(true);
		backButton = (ImageButton) findViewById(R.id.back_button);
		backButton.setOnClickListener(backClickListener);
		
		webView.setWebChromeClient(new ResultChromeClient(this, record));
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setDefaultTextEncodingName("utf-8"); 
		webView.getSettings().setPluginState(WebSettings.PluginState.ON); // 支持在网页中显示flash内容
		// The base and history URLs are empty; the record text itself is the page.
		webView.loadDataWithBaseURL("", record.getText(), "text/html", "utf-8", "");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key follows the back button's listener.
			backClickListener.onClick(backButton);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
