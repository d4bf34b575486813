package com.brimebex.adamclarkesbiblecommentary

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.brimebex.adamclarkesbiblecommentary.commonUI.prefs
import com.brimebex.adamclarkesbiblecommentary.databases.AppDatabase
import com.brimebex.adamclarkesbiblecommentary.navigation.SetUpNavigation
import com.brimebex.adamclarkesbiblecommentary.view.utils

class MainActivity : ComponentActivity() {
    /** The app's one database, handed on to the screens through the activity. */
    val db: AppDatabase by lazy { AppDatabase.get(applicationContext) }

    /** The NavHost's controller, set when the content is first composed. */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utils.APPTHEME = prefs().getInt("theme", utils.APPTHEME)
        setContent { SetUpNavigation(rememberNavController().also { navController = it }, this) }
    }
}
