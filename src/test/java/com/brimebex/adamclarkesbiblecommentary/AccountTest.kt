/*
 * Drives the about, legal, feedback, subscription and sign-in screens through AppTest's go, tap,
 * see and type helpers. It then checks the intents the activity started, the address the first
 * WebView in the window loaded, toasts, and what the test server received. Expected addresses come
 * from Development's getters, so they follow whatever api.base AppTest sets. Tests that change
 * global state (utils.APPTYPE, Billing.testPaid, the signin.account system property) set it back
 * at the end, since later tests would otherwise inherit it.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.model.account
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.android.Billing

class AccountTest : AppTest() {
    /**
     * Used only for its address getters, so no expected URL is written out by hand.
     */
    private val d = Development()
    /**
     * Pops the next intent Robolectric recorded as started by the activity; each call consumes
     * one, so it must follow the tap that launched it.
     */
    private fun started() = shadowOf(activity).nextStartedActivity
    /**
     * Depth-first search of the Android view tree from the decor view, returning the first WebView
     * met or null; web pages are reached this way rather than through Compose semantics.
     */
    private fun web(v: View = activity.window.decorView): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
    /**
     * Navigates to route and returns the last URL loaded by the first WebView in the window, i.e.
     * whatever page that route put up.
     */
    private fun page(route: String): String? { go(route); return shadowOf(web()).lastLoadedUrl }

    @Test fun aboutUsShowsVersionAndOpensLinks() {
        go(Screen.AboutUs.route)
        see("Bible Commentary"); see("Version 1.0")
        tap("Website")
        assertEquals(d.getWebsiteUrl(), started().dataString)
        tap("Mail us")
        // The mail link must be an ACTION_SENDTO intent whose data is mailto: followed by
        // Development's mail address.
        started().let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto:" + d.getMailId(), it.dataString) }
    }

    @Test fun pagesLoadTheirAddresses() {
        // APPTYPE chooses the set of legal pages: 1 expects the Bible terms and privacy addresses,
        // 2 the other pair; it is restored to 1 because utils is shared by later tests.
        utils.APPTYPE = 1
        go(Screen.settingMenuprivacyandterms.route)
        tap("Terms and conditions")
        assertEquals(d.getBibleTermsCondition(), shadowOf(web()).lastLoadedUrl)
        assertEquals(d.getBiblePrivacyPolicy(), page(Screen.privacy.route))
        // with("x") passes x as the route argument, which the support page must append as ?type=x.
        assertEquals(d.getTalktoSupport() + "?type=x", page(Screen.talktosupport.with("x")))
        assertEquals(d.getDontationUrl(), page(Screen.fundDonation.route))
        utils.APPTYPE = 2
        assertEquals(d.getGuranPrivacyPolicy(), page(Screen.privacy.route))
        assertEquals(d.getGuranTermsCondition(), page(Screen.termsandCondition.route))
        utils.APPTYPE = 1
    }

    @Test fun feedbackRefusesEmptyAndSendsText() {
        go(Screen.menu.route)
        go(Screen.feedback.with("Menu"))
        tap("Send")
        // Sending with the field empty must show this prompt instead of posting.
        see("Please write your feedback")
        type("Your feedback", "Clear pages")
        tap("Send")
        // A successful send must pop back to the menu, which is why menu is pushed before
        // feedback.
        rule.waitUntil(5000) { activity.navController.currentDestination?.route == Screen.menu.route }
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast())
        // Both the screen argument Menu and the typed text must reach the server, polled through
        // its /feedback query.
        serverHas("/feedback?screen=Menu", "Clear pages")
    }

    @Test fun subscriptionShowsWhatBillingAnswers() {
        // testPaid decides what the billing stub reports: false gives the unsubscribed text and a
        // failed purchase, true on a fresh navigation gives the subscribed text.
        Billing.testPaid = false
        go(Screen.subscription.route)
        see("Not subscribed.")
        tap("Subscribe")
        see("The purchase did not go through")
        Billing.testPaid = true
        go(Screen.subscription.route)
        see("You are subscribed.")
        Billing.testPaid = false
    }

    @Test fun signInKeepsAccountAndDeleteRemovesIt() {
        // With the property cleared the Google sign-in finds no account, so the no-account message
        // must appear.
        System.clearProperty("signin.account")
        go(Screen.loginscreen.route)
        tap("sign in with google")
        see("No Google account was chosen")
        // continue falls back to email and password; forgot password with only the email filled
        // must post a reset request carrying it.
        tap("continue")
        see("Enter your email and password")
        type("Email", "ann@example.com")
        tap("forgot password")
        see("A reset link was sent")
        serverHas("/login?action=reset", "ann@example.com")
        // With the property set, Google sign-in must succeed, keep the account on the activity and
        // post a login action with the address.
        System.setProperty("signin.account", "bob@example.com")
        tap("sign in with google")
        see("Signed in as bob (bob@example.com)")
        assertEquals("bob@example.com", activity.account()?.email)
        serverHas("/login?action=login", "bob@example.com")
        // The typed text is sent as the reason parameter of the delete request, and
        // activity.account() must then be null.
        type("Type here...", "Leaving")
        tap("Delete Account")
        see("Your account was deleted")
        assertNull(activity.account())
        serverHas("/login?action=delete&reason=Leaving", "bob@example.com")
        System.clearProperty("signin.account")
    }
}
