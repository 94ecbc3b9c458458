/*
 * Sets up the QR code creation form: text and URL inputs, contact fields inside contactsLayout,
 * and a type spinner. MakeTypeSelectListener and MakeQrcodeClickListener receive this activity and
 * can read these package-visible fields. When started with a "qrcode" extra, the stored record
 * preselects the spinner and prefills the matching input.
 */
package com.syviza.qrcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.syviza.qrcode.LayoutResources;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.model.QrcodeResult;

public class MakeQrcodeActivity extends BaseActivity {
	Spinner typeSpinner;
	LinearLayout contactsLayout;

	EditText textInput;
	EditText urlInput;

	EditText nameEdit;
	EditText telEdit;
	EditText emailEdit;
	EditText addressEdit;

	/**
	 * The record passed in the intent, or null when the form starts empty.
	 */
	QrcodeResult qrcodeRecord;

	private AdapterView.OnItemSelectedListener typeSelectedListener = new MakeTypeSelectListener(this);
	
	private View.OnClickListener clickListener = new MakeQrcodeClickListener(this);
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutResources.make_qrcode);

		textInput = (EditText) this.findViewById(ResourceIds.et_text);
		urlInput = (EditText) this.findViewById(ResourceIds.et_url);
		typeSpinner = (Spinner) this.findViewById(ResourceIds.sp_qrcode_type);
		Button makeQrcodeButton = (Button) this
				.findViewById(ResourceIds.btn_make_qrcode);
		ImageButton backButton = (ImageButton) this
				.findViewById(ResourceIds.img_btn_back);
		contactsLayout = (LinearLayout) this
				.findViewById(ResourceIds.contacts_layout);
		nameEdit = (EditText) this.findViewById(ResourceIds.et_name);
		telEdit = (EditText) this.findViewById(ResourceIds.et_tel);
		emailEdit = (EditText) this.findViewById(ResourceIds.et_email);
		addressEdit = (EditText) this.findViewById(ResourceIds.et_address);

		typeSpinner.setOnItemSelectedListener(typeSelectedListener);
		makeQrcodeButton.setOnClickListener(clickListener);
		backButton.setOnClickListener(clickListener);

		qrcodeRecord = (QrcodeResult) this.getIntent().getSerializableExtra(
				"qrcode");
		if (qrcodeRecord != null) {
			// The record's type is used directly as the spinner position, so type codes must
			// follow the item order. Type 0 fills textInput and type 1 fills urlInput; any other
			// type, such as 2, only moves the spinner.
			typeSpinner.setSelection(qrcodeRecord.getType());
			if (qrcodeRecord.getType() == 0)
				textInput.setText(qrcodeRecord.getContent());
			else if (qrcodeRecord.getType() == 1)
				urlInput.setText(qrcodeRecord.getContent());
		}
	}
}
