package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cafebabe.Logger;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the city list from the bundled city database (assets/china_cities.db, table "cities" with
 * the columns name, province, pinyin and code). The file is copied to the app's database folder
 * on first use. Without the file both queries give an empty list.
 */
public class DbManager {
    private static final String TAG = DbManager.class.getSimpleName();

    private static final String DB_NAME = "china_cities.db";

    private static final String TABLE = "cities";

    private final Context mContext;

    public DbManager(Context context) {
        mContext = context;
    }

    /**
     * All cities, ordered by pinyin.
     *
     * @return cities, never null
     */
    public List<City> getAllCities() {
        return query("SELECT name, province, pinyin, code FROM " + TABLE + " ORDER BY pinyin", new String[0]);
    }

    /**
     * Cities whose name or pinyin contains the keyword, ordered by pinyin.
     *
     * @param keyword text typed in the search box
     * @return matching cities, never null
     */
    public List<City> searchCity(String keyword) {
        String like = "%" + (keyword == null ? "" : keyword) + "%";
        return query("SELECT name, province, pinyin, code FROM " + TABLE
            + " WHERE name LIKE ? OR pinyin LIKE ? ORDER BY pinyin", new String[]{like, like});
    }

    private List<City> query(String sql, String[] args) {
        List<City> cities = new ArrayList<>(10);
        File dbFile = prepareDatabase();
        if (dbFile == null) {
            return cities;
        }
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                cities.add(new City(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3)));
            }
        } catch (SQLiteException e) {
            Logger.printError(true, TAG, "query city database failed");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return cities;
    }

    private File prepareDatabase() {
        if (mContext == null) {
            return null;
        }
        File dbFile = mContext.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return dbFile;
        }
        File parent = dbFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        try (InputStream in = mContext.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            Logger.printError(true, TAG, "no city database");
            if (dbFile.exists() && !dbFile.delete()) {
                Logger.printError(true, TAG, "delete city database failed");
            }
            return null;
        }
        return dbFile;
    }
}
