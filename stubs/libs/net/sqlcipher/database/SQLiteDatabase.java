/*
 * Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher), whose native library
 * exists only for Android ABIs. Called members only; it hands on to the framework's SQLite, which
 * Robolectric runs. There is no encryption here: the passphrase is accepted and not used, so a
 * "keyed" file is a plain SQLite file.
 */
package net.sqlcipher.database;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.database.Cursor;

public class SQLiteDatabase {
  public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;

  private static final Pattern EXPORT =
      Pattern.compile("(?is)\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'(\\w+)'\\s*,\\s*'(\\w+)'\\s*\\)\\s*;?\\s*");

  private final android.database.sqlite.SQLiteDatabase db;

  private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
    this.db = db;
  }

  /** The passphrase as SQLCipher takes it: the UTF-8 bytes of the characters. */
  public static byte[] getBytes(char[] data) {
    return new String(data).getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }

  public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
    return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
  }

  public static SQLiteDatabase openOrCreateDatabase(String path, byte[] password, CursorFactory factory) {
    return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
  }

  public int getVersion() {
    return db.getVersion();
  }

  public void setVersion(int version) {
    db.setVersion(version);
  }

  public SQLiteStatement compileStatement(String sql) {
    return new SQLiteStatement(db.compileStatement(sql));
  }

  /**
   * Runs sql as it is, except sqlcipher_export('to', 'from'), which the framework's SQLite lacks:
   * it is done here by copying every table, index, view and trigger of schema 'from' with its rows
   * into schema 'to'.
   */
  public void rawExecSQL(String sql) {
    Matcher export = EXPORT.matcher(sql);
    if (export.matches()) {
      export(export.group(1), export.group(2));
    } else {
      db.execSQL(sql);
    }
  }

  private void export(String to, String from) {
    List<String[]> objects = new ArrayList<>();
    try (Cursor cursor = db.rawQuery("SELECT type, name, sql FROM " + from
        + ".sqlite_master WHERE sql NOT NULL AND name NOT LIKE 'sqlite_%' ORDER BY type = 'table' DESC", null)) {
      while (cursor.moveToNext()) {
        objects.add(new String[] {cursor.getString(0), cursor.getString(1), cursor.getString(2)});
      }
    }
    db.beginTransaction();
    try {
      for (String[] object : objects) {
        // The schema's own CREATE statement, pointed at the target schema.
        db.execSQL(object[2].replaceFirst("(?i)^(CREATE\\s+(UNIQUE\\s+)?(TABLE|INDEX|VIEW|TRIGGER)\\s+(IF\\s+NOT\\s+EXISTS\\s+)?)", "$1" + to + "."));
        if ("table".equals(object[0])) {
          db.execSQL("INSERT INTO " + to + ".\"" + object[1] + "\" SELECT * FROM " + from + ".\"" + object[1] + "\"");
        }
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public void close() {
    db.close();
  }

  /** Only its type is used: callers pass null. */
  public interface CursorFactory {
  }
}
