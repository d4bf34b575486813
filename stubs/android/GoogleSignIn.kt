/*
 * Stand-in for Google sign-in (not available here): signing in returns the account whose email the
 * system property "signin.account" names, else none.
 */
package stubs.android

import com.brimebex.adamclarkesbiblecommentary.model.Account

object GoogleSignIn {
    fun signIn(): Account? = System.getProperty("signin.account")?.let { Account(it, it.substringBefore('@'), it) }
}
