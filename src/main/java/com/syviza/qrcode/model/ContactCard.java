package com.syviza.qrcode.model;

/**
 * The fields of a contact card read from a vCard. A missing field is null.
 */
public class ContactCard {
	private String name;
	private String tel;
	private String email;
	private String address;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * The card as text for copy and share: one labelled line per non-empty field.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		appendLine(builder, "姓名：", name);
		appendLine(builder, "电话：", tel);
		appendLine(builder, "邮箱：", email);
		appendLine(builder, "地址：", address);
		return builder.toString();
	}

	private static void appendLine(StringBuilder builder, String label, String value) {
		if (value == null || value.isEmpty())
			return;
		if (builder.length() > 0)
			builder.append('\n');
		builder.append(label).append(value);
	}
}
