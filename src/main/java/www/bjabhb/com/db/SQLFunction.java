/*
 * Static methods that add rows to, read the name column of, and empty a table chosen by its name
 * string. initTable must run first, because every other method uses the static helper it sets.
 */
package www.bjabhb.com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SQLFunction {
	static DBHelper helper;
	private static DBHelper mInstance = null;
	/**
	 * 初始化方法
	 *
	 */
	public static void initTable(Context context) {
		helper = DBHelper.getInstance(context);
	}
	/**
	 * 插入数据
	 * 
	 * @param info
	 * @param table_name
	 */
	public static void insert_data(Context context, String info,String table_name) {
		Log.i("TAG:","插入数据到数据库表：person中:" + info.toString());
		// Only the name column is filled, so info stays null; the context argument is not used.
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("name", info);
		db.insert(table_name, null, values);
	}

	/**
	 * 读取数据表
	 * 
	 * @return name 列的全部数据
	 */
	public static List selse_data(String table_name) {
		List data = new ArrayList();
		SQLiteDatabase db = helper.getWritableDatabase();
		Cursor cursor = db.query(table_name, new String[] { "name" }, null,
				null, null, null, null);
		// Each row adds one string to the list, so an empty table gives an empty list.
		while (cursor.moveToNext()) {
			String name = cursor.getString(cursor.getColumnIndex("name"));
			data.add(name);
		}
		if (cursor != null) {
			cursor.close();
		}
		Log.i("TAG:","查询完毕，返回数据：" + data.size());
		return data;
	}
	
	public static void delete_data(String table_name) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// Removes every row but keeps the table; the logged count comes from a fresh read through
		// selse_data.
		db.execSQL("delete from " + table_name);
		
		Log.e("TAG", "删除后：" + selse_data(table_name).size());
	}
}
