package com.brimebex.adamclarkesbiblecommentary.model

import android.content.Context
import com.brimebex.adamclarkesbiblecommentary.commonUI.gson
import com.brimebex.adamclarkesbiblecommentary.commonUI.prefs

// What one screen keeps and another lists (the library, the prayer requests), under these keys.
const val BOOKMARKS = "bookmarks"
const val FAV_VIDEOS = "fav_videos"
const val SAVED_CHURCHES = "saved_churches"
const val NOTIFICATIONS = "notifications"

data class Bookmark(val book: String, val chapter: String, val verse: String, val text: String)
data class FavVideo(val id: String, val name: String, val thumbnail: String, val url: String, val category: String)
data class Account(val id: String, val name: String, val email: String)
data class PostedNotification(val title: String, val text: String, val time: Long)

/** The signed-in account, or null. */
fun Context.account(): Account? = prefs().getString("account", null)?.let { gson.fromJson(it, Account::class.java) }
fun Context.setAccount(account: Account?) = prefs().edit().putString("account", account?.let(gson::toJson)).apply()
