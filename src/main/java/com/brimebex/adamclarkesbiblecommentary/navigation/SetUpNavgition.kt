/*
 * Defines every destination as a Screen with a route template, fills those templates through
 * Screen.with, and wires each route to its screen in one NavHost that starts at splash. Arguments
 * travel in the path: with replaces each {name} placeholder in order, and screens read them back
 * from the back-stack entry under the same names. Most destinations call a function whose result
 * is then invoked with the scope and entry. Some are route composables called directly, and some
 * results are passed as the content parameter, cast through content where needed. homeRoute picks
 * the home destination from utils.APPTHEME.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.utils
import com.brimebex.adamclarkesbiblecommentary.view.bible_story.BibleStoryHomeScreen
import com.brimebex.adamclarkesbiblecommentary.view.video.Favvideoplaydemo

/** The app's destinations; each route names in {} the arguments its entry reads. */
sealed class Screen(val route: String) {
    /**
     * The NavHost's start destination, so the back stack begins here.
     */
    object splash : Screen("splash")
    object onboard : Screen("onboard")
    /**
     * homeRoute fills all four segments with the text "null", so the screen gets that string
     * rather than a null.
     */
    object home : Screen("home/{counter}/{chap}/{bookname}/{versecount}")
    object menu : Screen("menu")
    object hambarMenuScreen : Screen("hambarMenuScreen")
    object themesixhomeScreen : Screen("themesixhomeScreen")
    object themeschange : Screen("themeschange")
    object AboutUs : Screen("AboutUs")
    object privacy : Screen("privacy")
    object termsandCondition : Screen("termsandCondition")
    object settingMenuprivacyandterms : Screen("settingMenuprivacyandterms")
    /**
     * One segment, screenName, filled through Screen.feedback.with(value).
     */
    object feedback : Screen("feedback/{screenName}")
    object talktosupport : Screen("talktosupport/{screentype}")
    object fundDonation : Screen("fundDonation")
    object subscription : Screen("subscription")
    object loginscreen : Screen("loginscreen")
    /**
     * Screen.commentview.with(1, 2, 3) gives "commentview/1/2/3".
     */
    object commentview : Screen("commentview/{booknum}/{chapternum}/{versenum}")
    object daily_verse : Screen("daily_verse")
    object popularverse_category : Screen("popularverse_category")
    object popularverse : Screen("popularverse/{category}/{categoryname}")
    /**
     * A whole list rides in one path segment, so a '/' or '?' inside it would break route matching
     * unless it is encoded first, for example with stringEncode.
     */
    object viewAllVideos : Screen("viewAllVideos/{videoList}")
    /**
     * Same single-segment rule as viewAllVideos: the value must not carry a raw '/' or '?'.
     */
    object chapterwiseVideodetails : Screen("chapterwiseVideodetails/{videoDetails}")
    object readingplanshome : Screen("readingplanshome")
    object plansbycategory : Screen("plansbycategory")
    object readingplansearchScreen : Screen("readingplansearchScreen")
    object readingplansdesc : Screen("readingplansdesc")
    object activePlanScreen : Screen("activePlanScreen")
    object completedPlans : Screen("completedPlans")
    object overAllreadingPlans : Screen("overAllreadingPlans")
    object appActivity : Screen("appActivity")
    object quotes : Screen("quotes")
    object imageshow : Screen("imageshow/{imagecategoryid}/{imagecategoryname}")
    /**
     * Three values, given to with in the order imageList, index, value.
     */
    object singleimage : Screen("singleimage/{imageList}/{index}/{value}")
    object fav : Screen("fav/{index}")
    object wallapaperfav : Screen("wallapaperfav/{index}")
    object verseimage : Screen("verseimage/{index}/{booknum}/{chapternum}")
    object verseimagetext : Screen("verseimagetext/{indextext}/{booknum}/{chapternum}")
    /**
     * ImageEditRoute reads these four keys by name, and with must receive them in this order.
     */
    object imageedit : Screen("imageedit/{index}/{indextext}/{booknum}/{chapternum}")
    object textquoteseditor : Screen("textquoteseditor/{imagecategoryid}/{imagecategoryname}/{index}")
    object videocategory : Screen("videocategory")
    object videoshow : Screen("videoshow/{category_id}/{category_name}")
    object videoplay : Screen("videoplay/{index}/{video_id}/{category_name1}")
    object fmselector : Screen("fmselector")
    object fm : Screen("fm")
    object fmfavorite : Screen("fmfavorite")
    object backgroundMusic : Screen("backgroundMusic")
    object onlyDownloaded : Screen("onlyDownloaded")
    object copyrightWebview : Screen("copyrightWebview/{music_id}")
    object requestview : Screen("requestview")
    /**
     * Twelve placeholders filled by position, so with needs twelve values in this order. Free text
     * such as post_text needs encoding so it stays in one segment.
     */
    object prayerDetail : Screen("prayerDetail/{name}/{post_id}/{time_of_post_status}/{count_of_amen}/{count_of_praying}/{count_of_command}/{post_text}/{tags_ids}/{user_id}/{edit_status}/{index}/{fromprayerreq}")
    object comment : Screen("comment")
    object myPrayer : Screen("myPrayer")
    object miracelHome : Screen("miracelHome")
    object description : Screen("description/{index}")
    object praisesHome : Screen("praisesHome")
    object parisesList : Screen("parisesList")
    /**
     * Five segments, given to with in the order qid, index, is_sub_category_avalilable,
     * subcatindex, question_version.
     */
    object detailScreen : Screen("detailScreen/{qid}/{index}/{is_sub_category_avalilable}/{subcatindex}/{question_version}")
    object searchPage : Screen("searchPage/{qid}/{index}")
    object markasreadList : Screen("markasreadList/{index}")
    object biblestoryMylibrary : Screen("biblestoryMylibrary")
    object bibleFAQ : Screen("bibleFAQ")
    object lawsHome : Screen("lawsHome")
    object lawsView : Screen("lawsView")
    object favLawsView : Screen("favLawsView")
    object fHomeScreen : Screen("fHomeScreen")
    object descriptionPage : Screen("descriptionPage")
    object nearbychurchFromMyLib : Screen("nearbychurchFromMyLib")
    object productHome : Screen("productHome")
    object productDetails : Screen("productDetails")
    object productFavourite : Screen("productFavourite")
    object favouriteDetail : Screen("favouriteDetail")
    /**
     * One segment, TabIndex, filled by Screen.mylib.with(value).
     */
    object mylib : Screen("mylib/{TabIndex}")
    object CalendarScreen : Screen("CalendarScreen")
    object FestivalDetailsScreen : Screen("FestivalDetailsScreen")
    object alarmHome : Screen("alarmHome")
    object alarmEdit : Screen("alarmEdit")
    object notificationHistory : Screen("notificationHistory")
    /**
     * The index segment is read in the NavHost entry for this route, not inside the screen.
     */
    object favVideoPlay : Screen("favVideoPlay/{index}")
    object bibleStoryHome : Screen("bibleStoryHome")
}

/** The route with its {arguments} filled in, in order. */
fun Screen.with(vararg args: Any?): String {
    // Counts the placeholders filled so far; replace visits matches left to right, so args are
    // used in order.
    var i = 0
    // Each {…} takes the next arg's toString, and values are not encoded here. A null arg becomes
    // the text "null", extra args are ignored, and too few make args[i++] throw
    // ArrayIndexOutOfBoundsException at the first unfilled placeholder.
    return Regex("\\{[^}]+\\}").replace(route) { args[i++].toString() }
}

/**
 * Lets a screen function's result, whatever its static type, be passed as a destination's content.
 * Its parameter types are not verified at this point.
 */
@Suppress("UNCHECKED_CAST")
private fun content(f: Any) = f as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * Called from MainActivity's setContent with the remembered controller, and builds the whole graph
 * inside the NavHost lambda.
 */
@Composable
fun SetUpNavigation(navController: NavHostController, mainActivity: MainActivity) {
    // Short aliases that keep each destination below on one line.
    val m = mainActivity
    val n = navController
    // Each composable call registers a Screen route template. Its lambda runs when an entry for
    // that route is shown, with the AnimatedContentScope as this and the back-stack entry as it.
    NavHost(navController, startDestination = Screen.splash.route) {
        // SplashRoute(n, m) returns content that is invoked at once with the scope and the entry.
        composable(Screen.splash.route) { SplashRoute(n, m)(this, it) }
        composable(Screen.onboard.route) { OnboardingComposable(n, m)(this, it) }
        // The four path arguments reach HomeScreen's content through the entry passed as it.
        composable(Screen.home.route) { HomeScreen(m, n)(this, it) }
        // Called directly as a scope extension; no entry is passed, since menu has no arguments.
        composable(Screen.menu.route) { MenuRoute(n, m) }
        composable(Screen.hambarMenuScreen.route) { MenuScreenHomeRoute(n, m)(this, it) }
        composable(Screen.themesixhomeScreen.route) { ThemeSixHomeComposable(m, n)(this, it) }
        composable(Screen.themeschange.route) { ThemesChangeScreen(m, n)(this, it) }
        composable(Screen.AboutUs.route) { AboutUsRoute(n, m)(this, it) }
        composable(Screen.privacy.route) { PrivacyRoute(n, m)(this, it) }
        composable(Screen.termsandCondition.route) { TermsAndConditionRoute(n, m)(this, it) }
        composable(Screen.settingMenuprivacyandterms.route) { SettingMenuPrivacyAndTermsComposable(m, n)(this, it) }
        composable(Screen.feedback.route) { FeedbackRoute(n, m)(this, it) }
        composable(Screen.talktosupport.route) { TalkToSupportComposable(m, n)(this, it) }
        composable(Screen.fundDonation.route) { FundDonationScreen(m, n)(this, it) }
        // This screen takes only the activity, not the controller.
        composable(Screen.subscription.route) { SubscriptionScreen(m)(this, it) }
        // The returned value itself is the content, with no wrapping lambda. It is evaluated while
        // the graph is built, not each time the destination is shown.
        composable(Screen.loginscreen.route, content = LoginScreenRoute(m, n))
        composable(Screen.commentview.route) { CommentViewScreen(m, n)(this, it) }
        composable(Screen.daily_verse.route) { DailyVerseScreen(m, n)(this, it) }
        composable(Screen.popularverse_category.route) { PopularverseCategoryScreen(m, n)(this, it) }
        composable(Screen.popularverse.route) { PopularverseScreen(m, n)(this, it) }
        // Wrapped in content(...) so the result can be passed as the content parameter.
        composable(Screen.viewAllVideos.route, content = content(ViewAllVideosComposable(m, n)))
        composable(Screen.chapterwiseVideodetails.route, content = content(ChapterwiseVideoDetailsComposable(m, n)))
        // A direct call that writes the shared utils handler fields, then draws the screen.
        composable(Screen.readingplanshome.route) { ReadingPlansHomeRoute(m, n) }
        composable(Screen.plansbycategory.route) { PlansByCategoryComposable(m, n)(this, it) }
        composable(Screen.readingplansearchScreen.route) { ReadingPlanSearchComposable(m, n)(this, it) }
        // Writes its own set of utils fields before drawing; see ReadingPlansDescRoute.
        composable(Screen.readingplansdesc.route) { ReadingPlansDescRoute(m, n) }
        composable(Screen.activePlanScreen.route) { ActivePlanComposable(m, n)(this, it) }
        composable(Screen.completedPlans.route) { CompletedPlansComposable(m, n)(this, it) }
        composable(Screen.overAllreadingPlans.route) { OverAllReadingPlansRoute(m, n) }
        // Passed without content(...), because its declared type already fits the parameter.
        composable(Screen.appActivity.route, content = AppActivityScreen(m, n))
        composable(Screen.quotes.route) { QuotesScreen(m, n)(this, it) }
        composable(Screen.imageshow.route) { ImageShowScreen(m, n)(this, it) }
        composable(Screen.singleimage.route) { SingleImageScreen(m, n)(this, it) }
        composable(Screen.fav.route, content = FavouriteQuotesScreen(n, m))
        composable(Screen.wallapaperfav.route) { WallpaperFavouriteRoute(n, m)(this, it) }
        // These route functions take the entry first and read their path arguments from it.
        composable(Screen.verseimage.route) { VerseImageRoute(it, m, n) }
        composable(Screen.verseimagetext.route) { VerseImageTextRoute(it, m, n) }
        // The argument order here is (entry, controller, activity), unlike the neighbouring
        // routes, which take (entry, activity, controller).
        composable(Screen.imageedit.route) { ImageEditRoute(it, n, m) }
        composable(Screen.textquoteseditor.route) { TextQuotesEditorRoute(it, m, n) }
        composable(Screen.videocategory.route) { VideoCategoryScreen(n, m)(this, it) }
        composable(Screen.videoshow.route) { VideoShowScreen(n, m)(this, it) }
        composable(Screen.videoplay.route) { VideoplayRoute(m, n)(this, it) }
        composable(Screen.fmselector.route) { FmSelectorScreen(m, n)(this, it) }
        composable(Screen.fm.route) { FmPlayerScreen(m, n)(this, it) }
        // The four music and web destinations here all go through the content cast.
        composable(Screen.fmfavorite.route, content = content(FmFavoriteComposable(m, n)))
        composable(Screen.backgroundMusic.route, content = content(BackgroundMusicComposable(m, n)))
        composable(Screen.onlyDownloaded.route, content = content(OnlyDownloadedItemComposable(m, n)))
        composable(Screen.copyrightWebview.route, content = content(CopyrightWebviewComposable(m, n)))
        composable(Screen.requestview.route) { RequestViewScreen(m, n)(this, it) }
        composable(Screen.prayerDetail.route) { PrayerDetailScreen(m, n)(this, it) }
        composable(Screen.comment.route) { CommentScreen(m, n)(this, it) }
        composable(Screen.myPrayer.route) { MyPrayerScreen(m, n)(this, it) }
        composable(Screen.miracelHome.route) { MiracleHomeScreen(m, n)(this, it) }
        composable(Screen.description.route) { MiraclePrayerDescriptionRoute(m, n)(this, it) }
        composable(Screen.praisesHome.route) { PraisesHomeScreen(m, n)(this, it) }
        composable(Screen.parisesList.route) { ParisesListScreen(m, n)(this, it) }
        composable(Screen.detailScreen.route, content = DetailScreenRoute(m, n))
        composable(Screen.searchPage.route, content = SearchPageScreen(m, n))
        composable(Screen.markasreadList.route, content = MarkAsReadListScreen(m, n))
        composable(Screen.biblestoryMylibrary.route, content = BibleStoryMyLibraryScreen(m, n))
        // The FAQ and law destinations use the content cast.
        composable(Screen.bibleFAQ.route, content = content(BibleFaqComposable(m, n)))
        composable(Screen.lawsHome.route, content = content(LawsHomeComposable(m, n)))
        composable(Screen.lawsView.route, content = content(LawsViewComposable(m, n)))
        composable(Screen.favLawsView.route, content = content(FavLawsViewComposable(m, n)))
        // Passed as content directly, as are the next two.
        composable(Screen.fHomeScreen.route, content = FHomeScreenRoute(m, n))
        composable(Screen.descriptionPage.route, content = DescriptionPageScreen(m, n))
        composable(Screen.nearbychurchFromMyLib.route, content = NearbyChurchDescriptionScreen(m, n))
        // The product screens receive only the controller.
        composable(Screen.productHome.route) { ProductHomeScreen(n)(this, it) }
        composable(Screen.productDetails.route) { ProductDetailsScreen(n)(this, it) }
        composable(Screen.productFavourite.route) { ProductFavouriteScreen(n)(this, it) }
        composable(Screen.favouriteDetail.route) { FavouriteDetailScreen(n)(this, it) }
        composable(Screen.mylib.route) { MyLibraryScreen(m, n)(this, it) }
        composable(Screen.CalendarScreen.route) { CalendarRoute(m, n)(this, it) }
        // A direct call, which takes the controller before the activity.
        composable(Screen.FestivalDetailsScreen.route) { FestivalDetailsRoute(n, m) }
        composable(Screen.alarmHome.route) { AlarmHomeComposable(m, n)(this, it) }
        composable(Screen.alarmEdit.route) { AlarmEditComposable(m, n)(this, it) }
        composable(Screen.notificationHistory.route) { NotificationHistoryScreen(m, n)(this, it) }
        // If the arguments bundle or the key is missing, ?. and toString turn it into the text
        // "null" rather than failing.
        composable(Screen.favVideoPlay.route) { Favvideoplaydemo(m, n, it.arguments?.getString("index").toString()) }
        // Called directly, with neither the scope nor the entry passed.
        composable(Screen.bibleStoryHome.route) { BibleStoryHomeScreen(m, n) }
    }
}

/** The home the chosen theme opens: theme 6 has its own, every other theme opens Home. */
fun homeRoute(): String =
    if (utils.APPTHEME == 6) Screen.themesixhomeScreen.route
    else Screen.home.with("null", "null", "null", "null")
