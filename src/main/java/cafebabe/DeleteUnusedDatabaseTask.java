/*
 * Runnable that passes the stored Application to DomainRequestManager.deleteUnusedDatabase, so
 * that initOnAppStart can queue the cleanup on its pool.
 */
package cafebabe;

import android.app.Application;

/**
 * 删除无用的数据库
 *
 */
final class DeleteUnusedDatabaseTask implements Runnable {
    private final Application database;

    DeleteUnusedDatabaseTask(Application database) {
        this.database = database;
    }

    @Override
    public void run() {
        DomainRequestManager.deleteUnusedDatabase(database);
    }
}
