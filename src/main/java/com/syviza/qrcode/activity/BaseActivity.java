/*
 * Shared base for the app's screens: it wires a common title bar, reports pause and resume to
 * Umeng analytics, and builds the options menu. The update, feedback and share items appear only
 * when the static fromOther flag is false. Both flags are static, so a value set by one activity
 * (CaptureActivity sets fromOther from its intent) is seen by every later screen in the process.
 * Sharing goes through prepareShare, which sets the content and image, before openShare shows the
 * share panel.
 */
package com.syviza.qrcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syviza.qrcode.DrawableIds;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.StringResources;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.update.UmengUpdateAgent;

public class BaseActivity extends Activity {
	/**
	 * One social-share controller per activity instance; prepareShare fills it and the share menu
	 * item opens it.
	 */
	final UMSocialService shareService = UMServiceFactory.getUMSocialService(
			"com.umeng.share", RequestType.SOCIAL);

	/**
	 * Set to true when the user picks the check-update menu item; being static, the value outlives
	 * the activity that set it.
	 */
	protected static boolean notifyUpdateResult = false;
	protected static boolean fromOther = false;

	/**
	 * Each title-bar view is optional and is skipped if absent. lookQrcodeVisibility is a View
	 * visibility constant for the look-qrcode button. Returns that button, possibly null.
	 */
	public ImageButton setupTitleBar(String title, int lookQrcodeVisibility) {
		ImageButton backButton = (ImageButton) this
				.findViewById(ResourceIds.img_back);
		if (backButton != null)
			backButton.setOnClickListener(new FinishClickListener(this));
		TextView titleView = (TextView) this
				.findViewById(ResourceIds.title_text);
		if (titleView != null)
			titleView.setText(title);
		ImageButton lookQrcode = (ImageButton) this
				.findViewById(ResourceIds.btn_look_qrcode);
		if (lookQrcode != null)
			lookQrcode.setVisibility(lookQrcodeVisibility);
		return lookQrcode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Syncs feedback, then starts an update check with no automatic popup and on any network type;
	 * UpdateResponseListener is registered after the request is started.
	 */
	public void checkUpdate(){
		new FeedbackAgent(this).sync();
    	
    	UmengUpdateAgent.setUpdateAutoPopup(false);
    	UmengUpdateAgent.setUpdateOnlyWifi(false);
    	UmengUpdateAgent.update(this);
    	UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 0 to 3 are what the switch in onOptionsItemSelected matches; when fromOther is
		// true, only the about item (id 3) is added.
		if (!fromOther){
			menu.add(0, 0, 0, "\u68c0\u6d4b\u66f4\u65b0");
			menu.add(0, 1, 0, "\u7528\u6237\u53cd\u9988");
			menu.add(0, 2, 0, "\u5206\u4eab\u5e94\u7528");
		}
		menu.add(0, 3, 0, "\u5173\u4e8e");
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case 0:
			// Unlike the silent check in checkUpdate, this forces an update check, and the static
			// flag records that the user asked for it.
			notifyUpdateResult = true;
			UmengUpdateAgent.forceUpdate(this);
			break;
		case 3:
			Intent intent = new Intent(this, AboutActivity.class);
			this.startActivity(intent);
			break;
		case 1:
			new FeedbackAgent(this).startFeedbackActivity();
			break;
		case 2:
			this.prepareShare(getString(StringResources.share_app_text), null);
			shareService.openShare(this, false);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	protected void prepareShare(String content, Bitmap logoBmp) {
		shareService.setShareContent(content);
		// With no bitmap, the launcher icon becomes the shared image; the share menu item relies
		// on this by passing null.
		if (logoBmp == null)
			shareService.setShareMedia(new UMImage(this,
					DrawableIds.ic_launcher));
		else
			shareService.setShareMedia(new UMImage(this, logoBmp));
	}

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
