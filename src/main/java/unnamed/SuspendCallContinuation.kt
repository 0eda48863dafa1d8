/*
 * Runs the client fetch chosen by a case index; indexes outside zero to four take the last.
 */
package unnamed

suspend fun ApiClient2.handle(caseIndex: Int): Any? {
    return when (caseIndex) {
        0 -> allMyCoupon()
        1 -> getBookMarks()
        2 -> getIncomeDetails()
        3 -> getIncomeHistory()
        4 -> getBusinessAnalyse("", "", "")
        else -> getAuthenticationData()
    }
}
