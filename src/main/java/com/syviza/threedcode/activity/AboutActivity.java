/*
 * Shows the about screen with the app name, its version from the package manager and a clickable
 * project URL from resources. The back button and the URL view share one AboutClickListener. The
 * hardware back key is routed to that listener too, so leaving this screen always goes back to the
 * capture screen.
 */
package com.syviza.threedcode.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syviza.threedcode.R;

/** 关于页面 */
public class AboutActivity extends BaseActivity {
	
	ImageButton backButton;
	View.OnClickListener clickListener = new AboutClickListener(this); // 响应返回按钮和链接的点击事件
	String url = null;
	
	/** 获取当前应用的版本号 */
	public String getVersionName() {
		// Fallback returned when the package lookup fails.
		String version = "1.0";
		PackageManager manager = this.getPackageManager();
		PackageInfo info;
		try {
			info = manager.getPackageInfo(getPackageName(), 0);
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.threed_about);
		
		setupTitleBar("关于", false);
		backButton = (ImageButton) findViewById(R.id.back_button);
		// This replaces the finish-only listener that setupTitleBar installed, because it is
		// attached after that call.
		backButton.setOnClickListener(clickListener);
		
		TextView nameView = (TextView) findViewById(R.id.about_name);
		// Produces the app name, a tab, then V and the versionName, e.g. name + tab + "V1.2"; set
		// as a hint, so it shows only while the view has no text.
		nameView.setHint(getString(R.string.app_name) + "\t" + "V" + getVersionName());
		
		TextView urlView = (TextView)findViewById(R.id.about_version);
		
		url = getString(R.string.default_app_url);
		SpannableString ss = new SpannableString(url);
		// The URLSpan covers the whole string, from 0 to its length, so any tap on the text is a
		// link; LinkMovementMethod below makes the span react to touches.
		ss.setSpan(new URLSpan(url), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		urlView.setHint(ss);
		urlView.setMovementMethod(LinkMovementMethod.getInstance());
		urlView.setOnClickListener(clickListener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key takes the same path as the back button instead of the default finish.
			clickListener.onClick(backButton);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
