package com.brimebex.adamclarkesbiblecommentary.commonUI

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Type

/** What the user keeps: flags and small lists in one SharedPreferences file. */
fun Context.prefs(): SharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)

fun <T> Context.readList(key: String, type: Type): MutableList<T> =
    prefs().getString(key, null)?.let { gson.fromJson<MutableList<T>>(it, type) } ?: mutableListOf()

fun Context.writeList(key: String, list: List<Any?>) = prefs().edit().putString(key, gson.toJson(list)).apply()
