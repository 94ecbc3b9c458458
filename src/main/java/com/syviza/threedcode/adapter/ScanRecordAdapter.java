/*
 * Renders each ScanRecord as a history row, with the text as title and the formatted timestamp as
 * hint.
 */
package com.syviza.threedcode.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syviza.threedcode.R;
import com.syviza.threedcode.model.ScanRecord;
import com.syviza.qrcode.util.QrcodeUtils;

public class ScanRecordAdapter extends ListBaseAdapter {

	public ScanRecordAdapter(Activity owner) {
		super(owner);
	}
	
	private String emptyIfNull(String s) {
		return (s != null) ? s : "";
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		RecordViewHolder viewHolder;
		// Views are inflated and cached only for new rows; recycled rows get their holder back
		// from the tag.
		if (convertView == null)
		{
			viewHolder = new RecordViewHolder();
			convertView = activity.getLayoutInflater().inflate(R.layout.threed_scan_record_item, null);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.record_item_title);
			viewHolder.hintView = (TextView) convertView.findViewById(R.id.record_item_hint);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (RecordViewHolder) convertView.getTag();
		}

		// items is non-null here, since the list asks only for positions below getCount.
		ScanRecord rec = (ScanRecord) items.get(position);
		viewHolder.titleView.setText(emptyIfNull(rec.getText()));
		// The time is set as a hint; a null text or time shows as an empty string.
		viewHolder.hintView.setHint(emptyIfNull(QrcodeUtils.formatTime(rec.getTimestamp())));
		return convertView;
	}
}
