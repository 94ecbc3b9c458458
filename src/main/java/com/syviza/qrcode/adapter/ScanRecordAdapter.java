/*
 * Renders each scan record as a row of type label, content and time, reusing row views through a
 * RecordViewHolder kept in the view's tag. Contact-card records are parsed with VCardParser and
 * shown as their fields, while every other record shows its raw text.
 */
package com.syviza.qrcode.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syviza.qrcode.LayoutResources;
import com.syviza.qrcode.QrcodeTypeIds;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.model.ContactCard;
import com.syviza.qrcode.model.QrcodeResult;
import com.syviza.qrcode.util.QrcodeUtils;
import com.syviza.qrcode.util.VCardParser;

public class ScanRecordAdapter extends BaseListAdapter {

	public ScanRecordAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecordViewHolder holder;
		// A new row is inflated and its three views looked up once; recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null){
			holder = new RecordViewHolder();
			convertView = this.activity.getLayoutInflater().inflate(LayoutResources.item_scan_record, null);
			holder.typeView = (TextView)convertView.findViewById(ResourceIds.record_item_type);
			holder.contentView = (TextView)convertView.findViewById(ResourceIds.record_item_content);
			holder.timeView = (TextView)convertView.findViewById(ResourceIds.record_item_time);
			convertView.setTag(holder);
		}else{
			holder = (RecordViewHolder)convertView.getTag();
		}
		
		QrcodeResult record = (QrcodeResult)items.get(position);
		
		// The type number indexes the qrcode_type string array, so every stored type needs an
		// entry there.
		holder.typeView.setText(activity.getResources().getStringArray(QrcodeTypeIds.qrcode_type)[record.getType()]);
		// type 2 is a contact card, shown as its parsed fields
		if (record.getType() == 2){
			ContactCard card = VCardParser.parse(record.getContent());
			// If parsing returns null, the raw text is shown instead; the fields are joined with
			// two tabs, and a missing email or address becomes empty.
			if (card != null){
				holder.contentView.setText(card.getName() + "\t\t"
						+ card.getTel() + "\t\t"
						+ this.emptyIfNull(card.getEmail()) + "\t\t"
						+ this.emptyIfNull(card.getAddress()));
			}else
				holder.contentView.setText(this.emptyIfNull(record.getContent()));
		}else
			holder.contentView.setText(this.emptyIfNull(record.getContent()));
		
		// The formatted time is set as the hint, so it shows while the view has no text.
		holder.timeView.setHint(this.emptyIfNull(QrcodeUtils.formatTime(record.getTime())));
		
		return convertView;
	}
	
	private String emptyIfNull(String text){
		return text == null ? "" : text;
	}
}
