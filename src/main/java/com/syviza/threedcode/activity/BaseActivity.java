/*
 * Shared base for the app's screens: title bar wiring, a three-item options menu (update check,
 * share, about), setup of the shared content, and analytics calls on pause and resume. Subclasses
 * call setupTitleBar after setContentView, because it looks up views in the current layout. The
 * static updateChecking flag is shared with UpdateResponseListener, which shows status toasts only
 * while it is set.
 */
package com.syviza.threedcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syviza.threedcode.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.update.UmengUpdateAgent;

/** 封装对各类Activity都有效的控制*/
public class BaseActivity extends Activity {

	final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
	protected static boolean updateChecking = false; // 由用户发起的检查更新，通常被置为true
	
	/** 对所有Activity共有的控件进行适配 */
	public ImageButton setupTitleBar(String title, boolean showClearButton)
	{
		// Every lookup is null-checked so layouts lacking any title-bar part still work; the
		// returned clear button may be null.
		ImageButton backButton = (ImageButton) findViewById(R.id.back_button);
		if (backButton != null)
			backButton.setOnClickListener(new BackClickListener(this));
		
		TextView titleView = (TextView) findViewById(R.id.title_text);
		if (titleView != null)
			titleView.setText(title);
		
		ImageButton clearButton = (ImageButton) findViewById(R.id.clear_button);
		if (clearButton != null)
			clearButton.setVisibility(showClearButton ? View.VISIBLE : View.INVISIBLE);
		
		return clearButton;
	}
	
	/** 配置分享时需要显示的信息 */
	protected void setShareData(String title, Bitmap bitmap) {
		
		shareService.setShareContent(title);
		// Without a bitmap the bundled default QR image is shared instead.
		if (bitmap == null)
			shareService.setShareMedia(new UMImage(BaseActivity.this, R.drawable.default_qr_code));
		else
			shareService.setShareMedia(new UMImage(BaseActivity.this, bitmap));
	}
	
	public void checkUpdate() {
		FeedbackAgent agent = new FeedbackAgent(this);
		agent.sync();
		// Makes the update agent report through UpdateResponseListener instead of popping its own
		// dialog, and check on any network, not only wifi.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
		UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Ids FIRST, FIRST+2 and FIRST+3 must match the cases in onOptionsItemSelected.
		menu.add(Menu.NONE, Menu.FIRST, 0, "检测更新");
		menu.add(Menu.NONE, Menu.FIRST + 2, 0, "分享应用");
		menu.add(Menu.NONE, Menu.FIRST + 3, 0, "关于");
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
			case Menu.FIRST:
				// Marks this check as started by the user so UpdateResponseListener reports every
				// outcome, not only an available update.
				updateChecking = true;
				UmengUpdateAgent.forceUpdate(this);
				break;
			case Menu.FIRST + 2:
				setShareData(getString(R.string.share_predefined_content), null);
				shareService.openShare(BaseActivity.this, false);
				break;
			case Menu.FIRST + 3:
				startActivity(new Intent(BaseActivity.this, AboutActivity.class));
				// Finishes the current screen; AboutActivity goes back to the capture screen.
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/** 友盟平台分析 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
