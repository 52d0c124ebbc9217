/*
 * Stand-in for SQLCipher's Room open-helper factory (see SQLiteDatabase): it hands on to the
 * framework's SQLite through androidx.sqlite's FrameworkSQLiteOpenHelperFactory; the passphrase is
 * not used, so the database is not encrypted.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
  private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

  /**
   * The hook and clearPassphrase are ignored too: the passphrase array is left as given, where
   * SQLCipher's factory clears it after opening when clearPassphrase is true.
   */
  public SupportFactory(byte[] passphrase, SQLiteDatabaseHook hook, boolean clearPassphrase) {
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return framework.create(configuration);
  }
}
