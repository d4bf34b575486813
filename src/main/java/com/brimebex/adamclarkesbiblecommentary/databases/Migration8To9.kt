/*
 * Upgrades a Room database from schema version 8 to 9 by creating six reading-plan tables: day
 * activities, plan details, categories, recent plan searches, reminders, and per-day plan status.
 * Each statement uses CREATE TABLE IF NOT EXISTS, so a table that is already there is left as it
 * is. The statements run in order inside one try block.
 */
package com.brimebex.adamclarkesbiblecommentary.databases

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room calls migrate when it opens a database stored at version 8 and its upgrade path passes from
 * 8 to 9.
 */
class Migration8To9:Migration(8,9) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // If any statement throws, the statements after it do not run, so the tables before it
        // exist and the ones after it do not.
        try {


            // Here day is INTEGER but book, chapter and verse numbers are stored as TEXT, and rows
            // are keyed by the integer id.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'planday_activity' ('id' INTEGER NOT NULL, 'planId' TEXT NOT NULL,'day' INTEGER NOT NULL,'booknum' TEXT NOT NULL,'chapternum' TEXT NOT NULL,'versenum' TEXT NOT NULL,PRIMARY KEY('id'))")


            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'readingPlan_planDetails' ('id' INTEGER NOT NULL, 'categoryId' TEXT NOT NULL,'categoryTitle' TEXT NOT NULL,'planDaysCount' TEXT NOT NULL,'planDescription' TEXT NOT NULL,'planId' TEXT NOT NULL,'planImage' TEXT NOT NULL,'planName' TEXT NOT NULL,'planPublisherDetails' TEXT NOT NULL,'planPublisherName' TEXT NOT NULL,'planPublisherSiteLink' TEXT NOT NULL,'type' INTEGER NOT NULL,PRIMARY KEY('id'))")


            // Categories are keyed by the text categoryId, so two rows cannot share a categoryId.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'readingbible_category' ('categoryColor' TEXT NOT NULL, 'categoryId' TEXT NOT NULL,'categoryImageUrl' TEXT NOT NULL,'categoryTitle' TEXT NOT NULL,'plan_count' INTEGER NOT NULL,PRIMARY KEY('categoryId'))")


            // Keyed by planId, so this table holds at most one recent-search row per plan.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'reading_bible_recent_search_plan' ('categoryId' TEXT NOT NULL, 'categoryTitle' TEXT NOT NULL,'planDaysCount' TEXT NOT NULL,'planDescription' TEXT NOT NULL,'planId' TEXT NOT NULL,'planImage' TEXT NOT NULL,'planName' TEXT NOT NULL,'planPublisherDetails' TEXT NOT NULL,'planPublisherName' TEXT NOT NULL,'planPublisherSiteLink' TEXT NOT NULL,'timestamp' INTEGER NOT NULL,PRIMARY KEY('planId'))")


            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'readingplan_reminder_Entity' ('id' INTEGER NOT NULL, 'planid' TEXT NOT NULL,'planName' TEXT NOT NULL,'planDescription' TEXT NOT NULL,'planday' TEXT NOT NULL,'totalplanday' TEXT NOT NULL,'remindertimestamp' INTEGER NOT NULL,'status' INTEGER NOT NULL,'categoryId' TEXT NOT NULL,'categoryTitle' TEXT NOT NULL,'planDaysCount' TEXT NOT NULL,'planImage' TEXT NOT NULL,'planPublisherDetails' TEXT NOT NULL,'planPublisherName' TEXT NOT NULL,'planPublisherSiteLink' TEXT NOT NULL,PRIMARY KEY('id'))")


            // Stores each plan day's plan details, verse reference and flags (isMark, active_plan,
            // plan_completed) in one integer-keyed row.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'readingplans_daysdetails_and_status' ('id' INTEGER NOT NULL, 'categoryId' TEXT NOT NULL,'categoryTitle' TEXT NOT NULL,'planDaysCount' TEXT NOT NULL,'planDescription' TEXT NOT NULL,'planId' TEXT NOT NULL,'startplanid' INTEGER NOT NULL,'planImage' TEXT NOT NULL,'planName' TEXT NOT NULL,'planPublisherDetails' TEXT NOT NULL,'planPublisherName' TEXT NOT NULL,'planPublisherSiteLink' TEXT NOT NULL,'planday' INTEGER NOT NULL,'booknum' TEXT NOT NULL,'chapternum' TEXT NOT NULL,'versenum' TEXT NOT NULL,'isMark' INTEGER NOT NULL,'timestamp' INTEGER NOT NULL,'active_plan' INTEGER NOT NULL,'plan_completed' INTEGER NOT NULL,PRIMARY KEY('id'))")

        }catch (e:Exception){
            // The exception is printed and not rethrown, so migrate returns normally.
            e.printStackTrace()
        }
    }
}
