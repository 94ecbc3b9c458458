package com.syviza.threedcode.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syviza.threedcode.model.ScanRecord;

import java.util.ArrayList;

/** Scan history of the 3D part, kept in its own SQLite database */
public class HistoryDao {
	
	private static final String DB_NAME = "threed_history.db";
	private static final int DB_VERSION = 1;
	private static final String TABLE = "history";
	private static final String COL_ID = "_id";
	private static final String COL_TEXT = "text";
	private static final String COL_TIMESTAMP = "timestamp";
	
	private final SQLiteOpenHelper helper;
	
	/** Only makes the helper: the database is opened on first use, as activities create this before they have a base context */
	public HistoryDao(Context context) {
		helper = new HistoryOpenHelper(context);
	}
	
	/** Stores the record; returns whether it was stored */
	public boolean insert(ScanRecord record) {
		ContentValues values = new ContentValues();
		values.put(COL_TEXT, record.getText());
		values.put(COL_TIMESTAMP, record.getTimestamp());
		try {
			SQLiteDatabase db = helper.getWritableDatabase();
			return db.insert(TABLE, null, values) != -1;
		} catch (SQLException e) {
			return false;
		}
	}
	
	/** All records, newest first; null when the query fails */
	public ArrayList<ScanRecord> queryAll() {
		Cursor cursor = null;
		try {
			SQLiteDatabase db = helper.getReadableDatabase();
			cursor = db.query(TABLE, new String[] { COL_TEXT, COL_TIMESTAMP }, null, null, null, null,
					COL_TIMESTAMP + " DESC, " + COL_ID + " DESC");
			ArrayList<ScanRecord> records = new ArrayList<ScanRecord>();
			int textIndex = cursor.getColumnIndexOrThrow(COL_TEXT);
			int timestampIndex = cursor.getColumnIndexOrThrow(COL_TIMESTAMP);
			while (cursor.moveToNext()) {
				ScanRecord record = new ScanRecord();
				record.setText(cursor.getString(textIndex));
				record.setTimestamp(cursor.getLong(timestampIndex));
				records.add(record);
			}
			return records;
		} catch (SQLException e) {
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	/** Deletes the record with this timestamp and returns whether one went; 0L clears all and returns true once it ran */
	public boolean delete(long timestamp) {
		try {
			SQLiteDatabase db = helper.getWritableDatabase();
			if (timestamp == 0L) {
				db.delete(TABLE, null, null);
				return true;
			}
			return db.delete(TABLE, COL_TIMESTAMP + " = ?", new String[] { String.valueOf(timestamp) }) > 0;
		} catch (SQLException e) {
			return false;
		}
	}
	
	private static class HistoryOpenHelper extends SQLiteOpenHelper {
		
		HistoryOpenHelper(Context context) {
			super(context, DB_NAME, null, DB_VERSION);
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (" + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ COL_TEXT + " TEXT, " + COL_TIMESTAMP + " INTEGER)");
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE);
			onCreate(db);
		}
	}
}
