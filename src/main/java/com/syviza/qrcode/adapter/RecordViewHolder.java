package com.syviza.qrcode.adapter;

import android.widget.TextView;

// The views of one row in the record list
class RecordViewHolder {
	TextView typeView;
	TextView contentView;
	TextView timeView;
}
