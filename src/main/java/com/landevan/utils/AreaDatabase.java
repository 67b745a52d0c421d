/*
 * Reads provinces and cities from a bundled SQLite area database. The connection is opened lazily
 * on the first query through DatabaseManager and then kept in the field for later calls. Each
 * query maps cursor rows to beans and closes the cursor before returning.
 */
package com.landevan.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.landevan.bean.City;
import com.landevan.bean.Province;

import java.util.ArrayList;
import java.util.List;

public class AreaDatabase {
    SQLiteDatabase database;

    /**
     * Returns every row of T_Province in the order the query yields them, or an empty list if the
     * table has no rows.
     */
    public List<Province> getProvinces() {
        if (database == null) {
            openDatabase();
        }
        List<Province> ProList = new ArrayList<Province>();
        String sql = "select t.ProName,t.ProSort,t.ProRemark from T_Province t";
        // Columns are looked up by name, so the aliases in the SELECT must match the names passed
        // to getColumnIndex.
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Province pro = new Province();
            pro.setSort(cursor.getInt(cursor.getColumnIndex("ProSort")));
            pro.setName(cursor.getString(cursor.getColumnIndex("ProName")));
            pro.setRemark(cursor.getString(cursor.getColumnIndex("ProRemark")));
            ProList.add(pro);
        }
        cursor.close();
        return ProList;
    }

    /**
     * 根据省份ID查询城市列表
     */
    public List<City> getCities(int proId) {
        if (database == null) {
            openDatabase();
        }
        List<City> CityList = new ArrayList<City>();
        String sql = "select t.CityName,t.ProID,t.CitySort from T_City t where t.ProID = " + proId;
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            City city = new City();
            city.setName(cursor.getString(cursor.getColumnIndex("CityName")));
            city.setProId(cursor.getInt(cursor.getColumnIndex("ProID")));
            city.setSort(cursor.getInt(cursor.getColumnIndex("CitySort")));
            CityList.add(city);
        }
        cursor.close();
        return CityList;
    }

    /**
     * 打开省市数据库
     */
    private void openDatabase() {
        // Hands out the shared database from DatabaseManager by file name; this object never
        // closes it.
        database = DatabaseManager.getInstance().getDatabase("china_Province_city_zone.db");
    }
}
