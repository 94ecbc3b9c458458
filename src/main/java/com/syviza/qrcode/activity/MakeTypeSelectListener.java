/*
 * Keeps one input area visible for the chosen code type. Position 0 shows textInput, 1 shows
 * urlInput and 2 shows the contact layout, and the other two are set GONE so they take no space.
 */
package com.syviza.qrcode.activity;

import android.view.View;
import android.widget.AdapterView;

class MakeTypeSelectListener implements AdapterView.OnItemSelectedListener {
	final MakeQrcodeActivity activity;

	MakeTypeSelectListener(MakeQrcodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// A position outside 0 to 2 changes nothing.
		switch (position) {
		case 0:// 文本
			activity.textInput.setVisibility(View.VISIBLE);
			activity.urlInput.setVisibility(View.GONE);
			activity.contactsLayout.setVisibility(View.GONE);
			break;
		case 1:// 网站
			activity.textInput.setVisibility(View.GONE);
			activity.urlInput.setVisibility(View.VISIBLE);
			activity.contactsLayout.setVisibility(View.GONE);
			break;
		case 2:// 联系人名片
			activity.textInput.setVisibility(View.GONE);
			activity.urlInput.setVisibility(View.GONE);
			activity.contactsLayout.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
