/*
 * Stores push messages in one SQLite table and reads them back, newest timestamp first, either all
 * at once or filtered by the notify type parsed from each row's JSON. getInstance creates the
 * single shared object and opens the database on demand, so the other methods expect an instance
 * returned by it with no close() since. Readers walk a raw cursor row by row and build PushMessage
 * objects; the weekly and new-device readers also parse the stored JSON into PushCmdBean to decide
 * whether a row matches. Deletes of a list run on a pool thread and report back through a Handler.
 */
package com.huawei.smarthome.hilink.about.model;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;
import cafebabe.JsonUtil4;
import cafebabe.Logger3;
import cafebabe.ThreadPoolUtils2;

import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.util.LinkedList;
import java.util.List;

public class PushMessageDb {
    private static final String DATABASES = "databases";
    private static final String FILES = "files";
    /**
     * Guards only the creation of the singleton; the database calls themselves run without this
     * lock.
     */
    private static final Object LOCK = new Object();
    private static final String MAC = "MAC";
    private static final String MSG_DBNAME = "pushmessage.db";
    private static final int MSG_TYPE_DEFAULT = -1;
    private static final String TABLE_NAME = "msg";
    private static final String TAG = PushMessageDb.class.getSimpleName();
    private static volatile PushMessageDb pushMessageDb;
    /**
     * Null until openDatabase succeeds and again after close(); the query methods use it directly.
     */
    private SQLiteDatabase db;

    private PushMessageDb() {
    }

    /**
     * These names must match the CREATE TABLE columns, including the spelling timestmp, because
     * the readers look cursor columns up by them.
     */
    public static class MessageColumns {
        public static final String MESSAGE_CONTENT = "message";
        public static final String MESSAGE_ID = "_id";
        public static final String MESSAGE_READ = "read";
        public static final String MESSAGE_TIMESTAMP = "timestmp";
    }

    /**
     * Opens only when db is null, so repeated getInstance calls reuse the open handle and a call
     * after close() reopens it. For a files directory of /data/user/0/pkg/files the path becomes
     * /data/user/0/pkg/databases/pushmessage.db; mode 0 is private. If the canonical path can't be
     * resolved, the error is logged and db stays null.
     */
    private void openDatabase(@NonNull Context context) {
        if (this.db == null) {
            try {
                // The database lives in the app's "databases" folder next to "files".
                this.db = context.openOrCreateDatabase(context.getFilesDir().getCanonicalPath().replace("files", "databases") + File.separator + MSG_DBNAME, 0, null);
                // Creating the table on every open makes a new file and an existing one behave the
                // same.
                this.db.compileStatement("CREATE TABLE IF NOT EXISTS msg(_id INTEGER PRIMARY KEY AUTOINCREMENT,message TEXT, timestmp TEXT ,read INTEGER)").execute();
            } catch (IOException e) {
                FileLogger.logError(TAG, "openDatabase");
            }
        }
    }

    /**
     * Double-checked creation: the volatile field lets the unlocked first check see a fully built
     * instance. The database is opened with the context of whichever call finds it closed.
     */
    public static PushMessageDb getInstance(@NonNull Context context) {
        if (pushMessageDb == null) {
            synchronized (LOCK) {
                if (pushMessageDb == null) {
                    pushMessageDb = new PushMessageDb();
                }
            }
        }
        pushMessageDb.openDatabase(context);
        return pushMessageDb;
    }

    /**
     * A null message is ignored; read is stored as given, and getUnReadCount counts 1 as unread.
     */
    public void saveMsg(PushMessage pushMessage) {
        if (pushMessage == null) {
            return;
        }
        this.db.execSQL("INSERT INTO msg (message,timestmp,read) VALUES(?, ?, ?)", new Object[]{pushMessage.getMessage(), Long.valueOf(pushMessage.getTimestamp()), Integer.valueOf(pushMessage.getRead())});
    }

    /**
     * Rows come back newest first. On SQLException the rows read so far are returned; any other
     * failure closes the cursor and is rethrown.
     */
    public List<PushMessage> getAllMsg() {
        LinkedList linkedList = new LinkedList();
        Cursor rawQuery = this.db.rawQuery("SELECT * FROM msg ORDER BY timestmp DESC", null);
        if (rawQuery == null) {
            return linkedList;
        }
        try {
            rawQuery.moveToFirst();
            while (!rawQuery.isAfterLast()) {
                linkedList.add(new PushMessage(rawQuery.getInt(rawQuery.getColumnIndex(MessageColumns.MESSAGE_ID)), rawQuery.getString(rawQuery.getColumnIndex("message")), rawQuery.getLong(rawQuery.getColumnIndex(MessageColumns.MESSAGE_TIMESTAMP)), rawQuery.getInt(rawQuery.getColumnIndex("read"))));
                rawQuery.moveToNext();
            }
        } catch (SQLException e) {
            FileLogger.logError(TAG, "getAllMsg");
        } catch (Throwable throwable) {
            rawQuery.close();
            throw throwable;
        }
        rawQuery.close();
        return linkedList;
    }

    /**
     * Returns rows whose parsed msgType equals msgType; rows whose JSON yields no notify bean
     * count as type -1, so passing -1 returns those.
     */
    public List<PushMessage> getEspecialMsg(int msgType) {
        return handleMsg(msgType, null);
    }

    /**
     * Two modes share one scan. With mac null, a row matches when its parsed type equals msgType.
     * With msgType Integer.MAX_VALUE and a non-empty mac, a row matches only when its type is 4,
     * its notify bean is a WeeklyNotyfyBean and that bean's mac equals mac ignoring case, so
     * "aa:bb" matches "AA:BB".
     */
    private List<PushMessage> handleMsg(int msgType, String mac) {
        LinkedList linkedList = new LinkedList();
        Cursor rawQuery = this.db.rawQuery("SELECT * FROM msg ORDER BY timestmp DESC", null);
        if (rawQuery == null) {
            if (rawQuery != null) {
                rawQuery.close();
            }
            return linkedList;
        }
        try {
            rawQuery.moveToFirst();
            while (!rawQuery.isAfterLast()) {
                int id = rawQuery.getInt(rawQuery.getColumnIndex(MessageColumns.MESSAGE_ID));
                long timestamp = rawQuery.getLong(rawQuery.getColumnIndex(MessageColumns.MESSAGE_TIMESTAMP));
                int read = rawQuery.getInt(rawQuery.getColumnIndex("read"));
                String message = rawQuery.getString(rawQuery.getColumnIndex("message"));
                PushCmdBean pushCmdBean = JsonUtil4.parseObject(message, PushCmdBean.class);
                // -1 marks a row whose JSON parsed to nothing or had no notify bean, so it never
                // enters the weekly branch.
                int currentType = -1;
                if (!(pushCmdBean == null || pushCmdBean.getNotifyBean() == null)) {
                    currentType = pushCmdBean.getNotifyBean().getMsgType();
                }
                // Integer.MAX_VALUE requests weekly reports filtered by MAC.
                if (Integer.MAX_VALUE == msgType && currentType == 4) {
                    NotifyBaseBean notifyBean = pushCmdBean.getNotifyBean();
                    WeeklyNotyfyBean weeklyNotyfyBean = null;
                    if (notifyBean instanceof WeeklyNotyfyBean) {
                        weeklyNotyfyBean = (WeeklyNotyfyBean) notifyBean;
                    }
                    if (!TextUtils.isEmpty(mac) && weeklyNotyfyBean != null && mac.equalsIgnoreCase(weeklyNotyfyBean.mac)) {
                        linkedList.add(new PushMessage(id, message, timestamp, read));
                    }
                }
                if (mac == null && currentType == msgType) {
                    linkedList.add(new PushMessage(id, message, timestamp, read));
                }
                rawQuery.moveToNext();
            }
        } catch (SQLException e) {
            FileLogger.logError(TAG, "handleMsg");
        } catch (Throwable throwable) {
            if (rawQuery != null) {
                rawQuery.close();
            }
            throw throwable;
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        return linkedList;
    }

    public List<PushMessage> getCurrentWeeklyMsg(String mac) {
        return handleMsg(Integer.MAX_VALUE, mac);
    }

    /**
     * Keeps new-device messages (type 2) for one router. Each stored string is NFKC-normalised
     * before parsing, and the normalised text is what the returned PushMessage holds. A type-2 row
     * without the text MAC anywhere is kept for every router; one containing MAC is kept only when
     * its NewDeviceNotifyBean router MAC equals routerMac exactly, case included. Rows with a null
     * message are skipped.
     */
    public List<PushMessage> getCurrentNewDeviceMsg(String routerMac) {
        String normalized;
        int msgType;
        LinkedList linkedList = new LinkedList();
        Cursor rawQuery = this.db.rawQuery("SELECT * FROM msg ORDER BY timestmp DESC", null);
        if (rawQuery == null) {
            return linkedList;
        }
        try {
            rawQuery.moveToFirst();
            while (!rawQuery.isAfterLast()) {
                int id = rawQuery.getInt(rawQuery.getColumnIndex(MessageColumns.MESSAGE_ID));
                long timestamp = rawQuery.getLong(rawQuery.getColumnIndex(MessageColumns.MESSAGE_TIMESTAMP));
                int read = rawQuery.getInt(rawQuery.getColumnIndex("read"));
                String string = rawQuery.getString(rawQuery.getColumnIndex("message"));
                if (string != null) {
                    String normalize = Normalizer.normalize(string, Normalizer.Form.NFKC);
                    PushCmdBean pushCmdBean = JsonUtil4.parseObject(normalize, PushCmdBean.class);
                    if (pushCmdBean == null || pushCmdBean.getNotifyBean() == null) {
                        normalized = normalize;
                        msgType = -1;
                    } else {
                        normalized = normalize;
                        msgType = pushCmdBean.getNotifyBean().getMsgType();
                    }
                    // The MAC check is a plain substring test on the whole JSON text, not on a
                    // parsed field.
                    if (2 == msgType && !normalized.contains(MAC)) {
                        linkedList.add(new PushMessage(id, normalized, timestamp, read));
                    } else if (2 == msgType && normalized.contains(MAC)) {
                        NotifyBaseBean notifyBean = pushCmdBean.getNotifyBean();
                        NewDeviceNotifyBean newDeviceNotifyBean = null;
                        if (notifyBean instanceof NewDeviceNotifyBean) {
                            newDeviceNotifyBean = (NewDeviceNotifyBean) notifyBean;
                        }
                        if (newDeviceNotifyBean != null && TextUtils.equals(routerMac, newDeviceNotifyBean.getRouterMac())) {
                            linkedList.add(new PushMessage(id, normalized, timestamp, read));
                        }
                    } else {
                        Logger3.logWarn(TAG, "there is no msgType to match.");
                    }
                }
                rawQuery.moveToNext();
            }
            Integer.valueOf(linkedList.size());
        } catch (SQLException e) {
            FileLogger.logError(TAG, "getCurrentNewDeviceMsg");
        } catch (Throwable throwable) {
            rawQuery.close();
            throw throwable;
        }
        rawQuery.close();
        return linkedList;
    }

    /**
     * Counts by fetching every row; an empty table gives 0.
     */
    public int getAllMsgCount() {
        Cursor rawQuery = this.db.rawQuery("SELECT * FROM msg", null);
        if (rawQuery == null) {
            return 0;
        }
        int count = rawQuery.getCount();
        rawQuery.close();
        return count;
    }

    /**
     * A read value of 1 means unread; setMessageRead writes 0.
     */
    public int getUnReadCount() {
        Cursor rawQuery = this.db.rawQuery("SELECT read FROM msg WHERE read = 1", null);
        if (rawQuery == null) {
            return 0;
        }
        int count = rawQuery.getCount();
        rawQuery.close();
        return count;
    }

    /**
     * Without a handler nothing happens. A null list sends what=0 at once on the calling thread;
     * otherwise deletions run on a pool thread, skipping null entries, and what=1 is sent after
     * the loop.
     */
    public void deleteMsgList(final List<PushMessage> list, final Handler handler) {
        if (handler == null) {
            return;
        }
        if (list == null) {
            handler.sendEmptyMessage(0);
        } else {
            ThreadPoolUtils2.execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    for (PushMessage pushMessage : list) {
                        if (pushMessage != null) {
                            PushMessageDb.this.deleteMessage(pushMessage.getId());
                        }
                    }
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    public void setMessageRead(int id) {
        this.db.execSQL("UPDATE msg SET read = 0  WHERE _id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteMessage(int id) {
        this.db.execSQL("DELETE FROM msg WHERE _id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * After closing, db is null, so the next getInstance reopens the file.
     */
    public void close() {
        SQLiteDatabase database = this.db;
        if (database != null) {
            database.close();
            this.db = null;
        }
    }
}
