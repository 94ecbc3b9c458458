package com.syviza.threedcode.model;

import java.io.Serializable;

/** One scanned 3D code: the decoded text and the time it was scanned */
public class ScanRecord implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String text;
	private long timestamp; // milliseconds since the epoch, also the key in the history
	
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
