/*
 * Caches a history row's title and time views so reused rows skip findViewById.
 */
package com.syviza.threedcode.adapter;

import android.widget.TextView;

// 管理列表中每一项的内容
class RecordViewHolder {
	TextView hintView;
	TextView titleView;
}
