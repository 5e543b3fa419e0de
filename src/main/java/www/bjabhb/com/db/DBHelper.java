/*
 * Creates and opens the local SQLite file order.db at schema version 1. On first creation it makes
 * four tables, shigong, yunshu, xiaona and fabao, each with an autoincrementing _id, a name column
 * and an info column. Callers share one helper through getInstance.
 */
package www.bjabhb.com.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper{
	private static final String DATABASE_NAME = "order.db";
	private static DBHelper mInstance = null;
	private static final int DATABASE_VERSION = 1;

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Synchronized so that concurrent first calls build only one helper; later calls ignore the
	 * passed context and return that first instance.
	 */
	public static synchronized DBHelper getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new DBHelper(context);
		}
		return mInstance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.i("TAG:","创建person数据库表！");
		db.execSQL("CREATE TABLE IF NOT EXISTS shigong(_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR,info TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS yunshu(_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR,info TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS xiaona(_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR,info TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS fabao(_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR,info TEXT)");
		
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oelVersion, int newVersion) {
	}

}
