/*
 * Turns the SQL script into a fresh SQLite file. It removes any old file, strips the "--" comment
 * lines, and runs each statement with its own execSQL call.
 */
package org.aldenex.legacy.bible;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Builds bible.db as the stub server serves it, from stubs/server/data/bible.sql.
 */
final class BibleDb {

    private BibleDb() {
    }

    static void writeTo(File file) throws Exception {
        file.getParentFile().mkdirs();
        file.delete();
        // The path is relative to the working directory in which the tests run.
        String sql = new String(Files.readAllBytes(Paths.get("stubs/server/data/bible.sql")), StandardCharsets.UTF_8);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Splits only where a semicolon ends a line, so a semicolon inside a line of verse text
        // does not break a statement apart.
        for (String statement : sql.replaceAll("(?m)^--.*$", "").split(";\\s*\n")) {
            // Skips the empty pieces left after the last statement or by removed comments.
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
        db.close();
    }
}
