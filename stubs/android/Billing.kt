/*
 * Stand-in for Google Play Billing (not available here): every query and purchase answers unpaid.
 * Only a test's own call may set paid (testPaid).
 */
package stubs.android

object Billing {
    /** Set only by tests. */
    var testPaid = false

    /** Whether the subscription is paid. */
    fun isPaid(): Boolean = testPaid

    /** Runs the purchase flow of a product and answers whether it is paid. */
    fun purchase(product: String, answer: (Boolean) -> Unit) = answer(testPaid)
}
