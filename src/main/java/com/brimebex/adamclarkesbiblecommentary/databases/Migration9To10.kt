/*
 * Upgrades a Room database from version 9 to 10 by creating commentrybibleEntity if it does not
 * exist; any exception is printed and not rethrown.
 */
package com.brimebex.adamclarkesbiblecommentary.databases

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10:Migration(9,10) {
    override fun migrate(database: SupportSQLiteDatabase) {

        try {

            // The id is TEXT while book, chapter and verse numbers are INTEGER.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'commentrybibleEntity' ('id' TEXT NOT NULL, 'booknum' INTEGER NOT NULL,'chapternum' INTEGER NOT NULL,'versenum' INTEGER NOT NULL,'verse_details' TEXT NOT NULL,PRIMARY KEY('id'))")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
