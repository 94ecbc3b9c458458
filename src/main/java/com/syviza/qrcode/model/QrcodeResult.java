package com.syviza.qrcode.model;

import java.io.Serializable;

/**
 * One scanned or made code. type is 0 text, 1 URL, 2 contact card; time (millis) is the record's
 * key in the store.
 */
public class QrcodeResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private int type;
	private String content;
	private long time;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
