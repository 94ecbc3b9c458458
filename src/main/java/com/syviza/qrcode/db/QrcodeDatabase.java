package com.syviza.qrcode.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.syviza.qrcode.model.QrcodeResult;

import java.util.ArrayList;

/**
 * The store of code records. The constructor opens nothing (activities create it in a field
 * initializer); each call opens the database and closes it again.
 */
public class QrcodeDatabase {
	private static final String DATABASE_NAME = "qrcode.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE = "qrcode_record";

	private final SQLiteOpenHelper helper;

	public QrcodeDatabase(Context context) {
		helper = new RecordOpenHelper(context);
	}

	/**
	 * Returns whether the record was stored.
	 */
	public boolean insert(QrcodeResult result) {
		ContentValues values = new ContentValues();
		values.put("type", result.getType());
		values.put("content", result.getContent());
		values.put("time", result.getTime());
		try {
			SQLiteDatabase db = helper.getWritableDatabase();
			try {
				return db.insert(TABLE, null, values) != -1;
			} finally {
				db.close();
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Deletes the records with this time and returns whether one went. A time of 0 clears the
	 * table and returns true once the clear ran.
	 */
	public boolean delete(long time) {
		try {
			SQLiteDatabase db = helper.getWritableDatabase();
			try {
				if (time == 0L) {
					db.delete(TABLE, null, null);
					return true;
				}
				return db.delete(TABLE, "time = ?", new String[] { String.valueOf(time) }) > 0;
			} finally {
				db.close();
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The records of one type (-1 for all), newest first; null when the query fails.
	 */
	public ArrayList<QrcodeResult> query(int type) {
		String selection = null;
		String[] selectionArgs = null;
		if (type != -1) {
			selection = "type = ?";
			selectionArgs = new String[] { String.valueOf(type) };
		}
		try {
			SQLiteDatabase db = helper.getReadableDatabase();
			try {
				Cursor cursor = db.query(TABLE, new String[] { "type", "content", "time" },
						selection, selectionArgs, null, null, "time DESC");
				try {
					ArrayList<QrcodeResult> list = new ArrayList<QrcodeResult>();
					while (cursor.moveToNext()) {
						QrcodeResult result = new QrcodeResult();
						result.setType(cursor.getInt(0));
						result.setContent(cursor.getString(1));
						result.setTime(cursor.getLong(2));
						list.add(result);
					}
					return list;
				} finally {
					cursor.close();
				}
			} finally {
				db.close();
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static class RecordOpenHelper extends SQLiteOpenHelper {
		RecordOpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, content TEXT, time INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// only version 1 exists, so there is nothing to migrate
		}
	}
}
