/*
 * Implements DatabaseAccess without touching any storage. Every int and long method returns -1,
 * batchUpdate returns false, each query method returns a new empty list and execSql does nothing.
 * A caller testing for a non-negative result therefore sees every write fail.
 */
package cafebabe;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 空数据库访问
 *
 */
public class EmptyDatabaseAccessor implements DatabaseAccess {
    /**
     * Initial capacity for the empty lists the query methods return.
     */
    private static final int EMPTY_LENGTH = 0;
    /**
     * Returned by every int and long method; being negative, it never equals a real count or row
     * id.
     */
    private static final int INVALID_VALUE = -1;

    @Override
    public long deleteAndInsert(String table, List<ContentValues> values, String whereClause, String[] whereArgs) {
        return INVALID_VALUE;
    }

    @Override
    public int countQuery(String selection, String[] selectionArgs) {
        return INVALID_VALUE;
    }

    @Override
    public long batchInsert(String table, List<ContentValues> values) {
        return INVALID_VALUE;
    }

    @Override
    public long insert(String table, String selection, ContentValues values) {
        return INVALID_VALUE;
    }

    @Override
    public List<Map<String, Object>> query(String table, String[] columns, String selection, String[] selectionArgs,
                                           String order) {
        // A new list on each call, so a caller that adds to it affects no other caller.
        return new ArrayList<>(EMPTY_LENGTH);
    }

    @Override
    public List<Map<String, Object>> query(String table, String[] columns, String selection, String[] selectionArgs) {
        return new ArrayList<>(EMPTY_LENGTH);
    }

    @Override
    public int update(String table, ContentValues values, String selection, String[] selectionArgs) {
        return INVALID_VALUE;
    }

    @Override
    public boolean batchUpdate(String table, List<ContentValues> values, String selection,
                               List<String[]> selectionArgs) {
        return false;
    }

    @Override
    public int delete(String table, String selection, String[] selectionArgs) {
        return INVALID_VALUE;
    }

    @Override
    public int batchDelete(String table, String selection, List<String[]> selectionArgs) {
        return INVALID_VALUE;
    }

    @Override
    public void execSql(String sql) {
    }

    @Override
    public List<Map<String, Object>> rawQuery(String table, String[] selection) {
        return new ArrayList<>(EMPTY_LENGTH);
    }
}
