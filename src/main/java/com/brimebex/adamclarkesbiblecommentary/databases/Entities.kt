/*
 * Declares the Room tables that AppDao reads and writes. Field names double as column names, so
 * renaming a field changes the column that the DAO's SQL and the migrations name. Several plan
 * tables repeat the same plan fields (category, name, image, publisher) in each row rather than
 * pointing at another table.
 */
package com.brimebex.adamclarkesbiblecommentary.databases

import androidx.room.Entity
import androidx.room.PrimaryKey

// One entity a table of Migration8To9 and Migration9To10, column for column.

@Entity(tableName = "planday_activity")
data class PlanDayActivity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val planId: String, val day: Int, val booknum: String, val chapternum: String, val versenum: String
)

/**
 * The key is generated, so the same planId can appear in several rows; clearPlans is what empties
 * the table.
 */
@Entity(tableName = "readingPlan_planDetails")
data class PlanDetails(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val categoryId: String, val categoryTitle: String, val planDaysCount: String, val planDescription: String,
    val planId: String, val planImage: String, val planName: String, val planPublisherDetails: String,
    val planPublisherName: String, val planPublisherSiteLink: String, val type: Int
)

/**
 * categoryId is the key, so putCategories overwrites a category that is already stored.
 */
@Entity(tableName = "readingbible_category")
data class PlanCategory(
    val categoryColor: String, @PrimaryKey val categoryId: String, val categoryImageUrl: String,
    val categoryTitle: String, val plan_count: Int
)

/**
 * planId is the key, so the table holds one row per plan, and timestamp orders recent().
 */
@Entity(tableName = "reading_bible_recent_search_plan")
data class RecentSearchPlan(
    val categoryId: String, val categoryTitle: String, val planDaysCount: String, val planDescription: String,
    @PrimaryKey val planId: String, val planImage: String, val planName: String, val planPublisherDetails: String,
    val planPublisherName: String, val planPublisherSiteLink: String, val timestamp: Long
)

/**
 * The column planid is lower-case here, as deleteReminder's SQL spells it. Day counts are strings,
 * while remindertimestamp is a Long.
 */
@Entity(tableName = "readingplan_reminder_Entity")
data class PlanReminder(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val planid: String, val planName: String, val planDescription: String, val planday: String,
    val totalplanday: String, val remindertimestamp: Long, val status: Int, val categoryId: String,
    val categoryTitle: String, val planDaysCount: String, val planImage: String, val planPublisherDetails: String,
    val planPublisherName: String, val planPublisherSiteLink: String
)

/**
 * One row per plan day. active_plan and plan_completed are Ints that planDays compares with 1 and
 * with its parameter, and planday is an Int, so ordering is numeric.
 */
@Entity(tableName = "readingplans_daysdetails_and_status")
data class PlanDayStatus(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val categoryId: String, val categoryTitle: String, val planDaysCount: String, val planDescription: String,
    val planId: String, val startplanid: Int, val planImage: String, val planName: String,
    val planPublisherDetails: String, val planPublisherName: String, val planPublisherSiteLink: String,
    val planday: Int, val booknum: String, val chapternum: String, val versenum: String, val isMark: Int,
    val timestamp: Long, val active_plan: Int, val plan_completed: Int
)

/**
 * id is a string key chosen by the caller, and book, chapter and verse are Ints matched by
 * AppDao.commentary.
 */
@Entity(tableName = "commentrybibleEntity")
data class CommentaryEntity(
    @PrimaryKey val id: String, val booknum: Int, val chapternum: Int, val versenum: Int, val verse_details: String
)
