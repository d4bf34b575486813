/*
 * Checks, route by route, that opening each Screen destination leads to a screen showing an
 * expected title. Routes with arguments are built with `with(...)` from placeholders such as "1",
 * "x" or "null", or from JSON strings passed through `stringEncode` for the video and image
 * screens. All routes run in one test on one activity, one after another, so each `go` starts from
 * the screen the previous route left open.
 */
package com.brimebex.adamclarkesbiblecommentary

import com.brimebex.adamclarkesbiblecommentary.commonUI.stringEncode
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import org.junit.Test

/** Every route of Screen opens its screen in the real NavHost. */
class NavigationTest : AppTest() {
    /**
     * Every text field in the JSON below takes this value, so those fields hold a `stringEncode`
     * result rather than raw text.
     */
    private val e = stringEncode("x")
    /**
     * One video object with every key written as a string, numbers included, and a "1:00"
     * duration; it is embedded as is in both `VIDEO` and `VIDEOS`.
     */
    private val videoJson = """{"book_num":"1","chapter_id":"1","id":"1","version_id":"1","videoDuration":"1:00","video_name":"$e","video_thumbimage":"$e","video_url":"$e"}"""
    /**
     * The single object, encoded whole, for the route that takes one video.
     */
    private val VIDEO = stringEncode(videoJson)
    /**
     * The same object wrapped in a one-item array, for the route that takes a list of videos.
     */
    private val VIDEOS = stringEncode("[$videoJson]")
    /**
     * A one-item image list for `singleimage`; its text fields reuse `e`, as the video JSON does.
     */
    private val IMAGES = stringEncode("""[{"copyright":"$e","image":"$e","image_id":"1","image_name":"$e"}]""")

    /**
     * If `see` fails for one route, the routes after it in the list are not reached in this run.
     */
    @Test fun everyRouteOpensItsScreen() {
        // Each pair is a route and a text expected on its screen. Titles need not be unique: both
        // verse image routes expect "Verse image" and two player routes expect "Video", so those
        // pairs cannot tell such screens apart. "null" is passed as a literal four-letter string,
        // not a Kotlin null.
        val routes = listOf(
        Screen.onboard.route to "Welcome",
        Screen.home.with("null", "null", "null", "null") to "Genesis 1",
        Screen.menu.route to "Menu",
        Screen.hambarMenuScreen.route to "Settings",
        Screen.themesixhomeScreen.route to "Home",
        Screen.themeschange.route to "Themes",
        Screen.AboutUs.route to "About us",
        Screen.privacy.route to "Privacy policy",
        Screen.termsandCondition.route to "Terms and conditions",
        Screen.settingMenuprivacyandterms.route to "Privacy and terms",
        Screen.feedback.with("x") to "Feedback",
        Screen.talktosupport.with("x") to "Talk to support",
        Screen.fundDonation.route to "Donate",
        Screen.subscription.route to "Subscription",
        Screen.loginscreen.route to "Login",
        Screen.commentview.with("1", "1", "1") to "Commentary",
        Screen.daily_verse.route to "Verse of the day",
        Screen.popularverse_category.route to "Popular verse categories",
        Screen.popularverse.with("1", "Hope") to "Hope",
        Screen.viewAllVideos.with(VIDEOS) to "Chapter videos",
        Screen.chapterwiseVideodetails.with(VIDEO) to "Video",
        Screen.readingplanshome.route to "Reading plans",
        Screen.plansbycategory.route to "Plans",
        Screen.readingplansearchScreen.route to "Search plans",
        Screen.readingplansdesc.route to "Reading plan",
        Screen.activePlanScreen.route to "Active plans",
        Screen.completedPlans.route to "Completed plans",
        Screen.overAllreadingPlans.route to "All plans",
        Screen.appActivity.route to "Activity",
        Screen.quotes.route to "Quotes",
        Screen.imageshow.with("1", "Nature") to "Nature",
        Screen.singleimage.with(IMAGES, "0", "x") to "Image",
        Screen.fav.with("null") to "Favourite images",
        Screen.wallapaperfav.with("null") to "Wallpapers",
        Screen.verseimage.with("1", "1", "1") to "Verse image",
        Screen.verseimagetext.with("x", "1", "1") to "Verse image",
        Screen.imageedit.with("1", "x", "1", "1") to "Edit image",
        Screen.textquoteseditor.with("1", "x", "1") to "Write on image",
        Screen.videocategory.route to "Video categories",
        Screen.videoshow.with("1", "Parables") to "Parables",
        Screen.videoplay.with("1", "1", "x") to "Video",
        Screen.fmselector.route to "FM stations",
        Screen.fm.route to "FM",
        Screen.fmfavorite.route to "Favourite stations",
        Screen.backgroundMusic.route to "Background music",
        Screen.onlyDownloaded.route to "Downloaded music",
        Screen.copyrightWebview.with("1") to "Copyright",
        Screen.requestview.route to "Prayer requests",
        Screen.prayerDetail.with("x", "1", "x", "1", "2", "0", "x", "x", "1", "0", "1", "1") to "Prayer request",
        Screen.comment.route to "Comments",
        Screen.myPrayer.route to "My prayers",
        Screen.miracelHome.route to "Miracle prayers",
        Screen.description.with("0") to "Miracle prayer",
        Screen.praisesHome.route to "Praise categories",
        Screen.parisesList.route to "Praises",
        Screen.detailScreen.with("1", "1", "x", "1", "1") to "Bible story",
        Screen.searchPage.with("1", "1") to "Search result",
        Screen.markasreadList.with("1") to "Read stories",
        Screen.biblestoryMylibrary.route to "Saved stories",
        Screen.bibleFAQ.route to "Bible FAQ",
        Screen.lawsHome.route to "Church laws",
        Screen.lawsView.route to "Church law",
        Screen.favLawsView.route to "Favourite laws",
        Screen.fHomeScreen.route to "Nearby churches",
        Screen.descriptionPage.route to "Church",
        Screen.nearbychurchFromMyLib.route to "Saved church",
        Screen.productHome.route to "Products",
        Screen.productDetails.route to "Product",
        Screen.productFavourite.route to "Favourite products",
        Screen.favouriteDetail.route to "Favourite product",
        Screen.mylib.with("null") to "My library",
        Screen.CalendarScreen.route to "Calendar",
        Screen.FestivalDetailsScreen.route to "Festival",
        Screen.alarmHome.route to "Reminders",
        Screen.alarmEdit.route to "Edit reminder",
        Screen.notificationHistory.route to "Notifications",
        Screen.favVideoPlay.with("null") to "Favourite videos",
        Screen.bibleStoryHome.route to "Bible stories",
        )
        // Routes are opened in list order on the same activity, and `see` checks the title right
        // after each `go`.
        for ((route, title) in routes) {
            go(route)
            see(title)
        }
    }
}
