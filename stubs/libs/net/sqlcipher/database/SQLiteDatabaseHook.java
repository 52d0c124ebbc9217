/*
 * Stand-in for SQLCipher's connection hook (see SQLiteDatabase). Only its type is used: callers pass
 * null.
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
}
