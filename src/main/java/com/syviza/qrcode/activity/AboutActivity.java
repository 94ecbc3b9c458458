/*
 * Builds the about screen. After BaseActivity's title-bar setup, it fills the version line from
 * string resources and turns the configured URL into a clickable link. It changes the footer text
 * when the shared fromOther flag, set by CaptureActivity, is true.
 */
package com.syviza.qrcode.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.syviza.qrcode.LayoutResources;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.StringResources;

public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutResources.about);
		// View.INVISIBLE hides the look-qrcode button, which this screen does not use.
		setupTitleBar("\u5173\u4e8e", View.INVISIBLE);
		
		TextView versionInfoView = (TextView)this.findViewById(ResourceIds.version_info);
		versionInfoView.setHint(getString(StringResources.appname) + "\t"
				+ "V" + getString(StringResources.vesionname));
		
		TextView urlView = (TextView)this.findViewById(ResourceIds.company_url);
		String url = getString(StringResources.company_url);
		SpannableString ss = new SpannableString(url);
		// The span runs from 0 to the string's length, so the whole text is one link;
		// LinkMovementMethod below is what makes the span respond to touches.
		ss.setSpan(new URLSpan(url), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		urlView.setHint(ss);
		urlView.setMovementMethod(LinkMovementMethod.getInstance());
		urlView.setOnClickListener(new UrlClickListener(this, url));
		
		if (super.fromOther)
			((TextView)this.findViewById(ResourceIds.company_info)).setHint("Powered by   Example Soft");
	}
	
}
