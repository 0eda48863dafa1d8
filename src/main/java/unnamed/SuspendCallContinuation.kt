/*
 * Runs the client fetch chosen by a case index; indexes outside zero to four take the last.
 */
package unnamed

suspend fun ApiClient2.handle(caseIndex: Int): Any? {
    return when (caseIndex) {
        0 -> fetchRecordG()
        1 -> fetchRecordS()
        2 -> fetchRecordH()
        3 -> fetchRecordI()
        4 -> fetchTriplet("", "", "")
        else -> fetchRecordP()
    }
}
