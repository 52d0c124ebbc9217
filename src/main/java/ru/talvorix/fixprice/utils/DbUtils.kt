/*
 * Copies the database at originalFile into newFile, keyed with passphrase, through SQLCipher's
 * sqlcipher_export. It carries the user version across and then deletes the source file.
 */
package ru.talvorix.fixprice.utils

import java.io.File

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteStatement

fun encryptDatabase(originalFile: File, newFile: File, passphrase: ByteArray) {
    var database =
        SQLiteDatabase.openDatabase(originalFile.canonicalPath, "", null, SQLiteDatabase.OPEN_READWRITE)
    // Read before the export so that the same version can be written onto the new database
    // afterwards.
    val version = database.version
    database.close() // закрыли расшифрованную базу данных

    database =
        SQLiteDatabase.openOrCreateDatabase(newFile.canonicalPath, passphrase, null) // открыли новую базу данных с ключом
    val statement: SQLiteStatement =
        database.compileStatement("ATTACH DATABASE ? AS plaintext KEY '';") // подключаем исходную базу данных без ключа
    // Bound as a parameter, so the path needs no quoting inside the SQL.
    statement.bindString(1, originalFile.canonicalPath)
    statement.execute()
    database.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext');")
    database.rawExecSQL("DETACH DATABASE plaintext;")
    database.setVersion(version)
    statement.close()
    database.close()
    originalFile.delete()
}
