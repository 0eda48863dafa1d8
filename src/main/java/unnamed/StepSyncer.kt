/*
 * Uploads the part of today's step count the server hasn't credited yet, and only one call can run
 * at a time. It first reads the server's confirmed balance and reconciles any earlier upload
 * recorded in the upload_* prefs. Then it posts the pending steps and marks them confirmed in the
 * store. The Tehran date and session token are checked again before each store write, so a day
 * change or a user switch during a request skips that write. Server failures throw
 * IllegalStateException, and having nothing to do returns false.
 */
package unnamed

import app.melrivia.repository.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import app.melrivia.repository.model.BaseModel

// The walk-credit record the syncer reads and confirms.
typealias StepStore = StepCreditTracker

/**
 * Synchronizes the day's step count with the server.
 */
object StepSyncer {
    /**
     * Makes concurrent syncSteps calls run one after another, so their reads and writes of the
     * upload_* prefs don't interleave.
     */
    val mutex = Mutex()

    /**
     * True while the store is managed and both the Tehran date and the current user token
     * still match the given ones.
     */
    @JvmStatic
    fun isSyncedToday(stepStore: StepStore, date: String, token: String): Boolean {
        if (stepStore.isManaged()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Days follow Tehran time, so 23:00 UTC already counts as the next date.
            sdf.timeZone = TimeZone.getTimeZone("Asia/Tehran")
            val today = sdf.format(Date())
            if (today == date) {
                // A missing token counts as empty, so an empty token argument matches a session
                // with no token.
                val currentToken = ApiClient2.currentSessionKey()
                if (currentToken == token) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun syncSteps(apiService: ApiService, stepStore: StepStore): Boolean {
        // Only one sync may run at a time
        mutex.withLock {
            // Returns false without any request when the store is unmanaged or has nothing
            // pending.
            if (!stepStore.isManaged() || stepStore.getPendingSteps() == 0) {
                return false
            }

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("Asia/Tehran")
            val today = sdf.format(Date())
            // The date and token are captured once, so later checks catch a change made while
            // requests were in flight.
            val token = ApiClient2.currentSessionKey()

            val currentResult = withContext(Dispatchers.IO) {
                apiService.getSteps(token, 0, 0.0, 0.0)
            }

            if (currentResult.result != "success") {
                throw IllegalStateException("دریافت موجودی قدم‌ها انجام نشد")
            }

            val sameDayAndUser = isSyncedToday(stepStore, today, token)
            val prefs = stepStore.prefs
            if (!sameDayAndUser) return false

            // Any Unicode decimal digit is mapped to its ASCII form before parsing
            val normalizedStep = (currentResult.current_step ?: "").map { c ->
                val digit = Character.digit(c, 10)
                // Each digit becomes its ASCII form, so Arabic-Indic digits parse too; other
                // characters are dropped by the filter below.
                if (digit >= 0) '0' + digit else c
            }.joinToString("")
            // When no digits remain, the fallback is daily_coin × 1000, so 2.5 becomes 2500.
            val backendCurrentStep = normalizedStep.filter { it in '0'..'9' }.toIntOrNull()
                ?: (currentResult.daily_coin * 1000f).roundToInt()

            // Clamped to 0..5000: a reported 7200 becomes 5000.
            val serverConfirmed = backendCurrentStep.coerceIn(0, 5000)

            if (prefs.getInt("upload_before", -1) >= 0) {
                // For example, with before 1000, count 300 and server 1200, 200 steps landed, so
                // the local uploaded value becomes upload_local − 300 + 200.
                val previousSubmitted = (serverConfirmed - prefs.getInt("upload_before", -1))
                    .coerceIn(0, prefs.getInt("upload_count", 0))
                if (previousSubmitted > 0) {
                    stepStore.confirmUpload(
                        serverConfirmed,
                        prefs.getInt("upload_local", 0) - prefs.getInt("upload_count", 0) + previousSubmitted
                    )
                } else {
                    // Nothing from the earlier attempt reached the server, so its record is
                    // dropped.
                    prefs.edit().remove("upload_before").remove("upload_count").remove("upload_local")
                        .apply()
                }
            }
            stepStore.confirmedSteps = serverConfirmed

            val confirmedBefore = maxOf(serverConfirmed, stepStore.creditedSteps)
            val pending = stepStore.getPendingSteps()

            if (pending == 0) return false

            val syncedToday = isSyncedToday(stepStore, today, token)

            if (!syncedToday) return false

            // The attempt is recorded before the request, so an interrupted run can be reconciled
            // on the next call.
            prefs.edit().putInt("upload_before", confirmedBefore).putInt("upload_count", pending)
                .putInt("upload_local", stepStore.getUploadedLocalSteps() + pending).apply()
            val uploadLocal = prefs.getInt("upload_local", 0)

            val result = withContext(Dispatchers.IO) {
                addWalk(apiService, token, pending, today, stepStore) as BaseModel
            }

            if (result.result == "success") {
                // Success returns true even if the day or user changed; only the local
                // confirmation is skipped.
                val isStillForCurrentUser = isSyncedToday(stepStore, today, token)
                if (isStillForCurrentUser) {
                    stepStore.confirmUpload(confirmedBefore + pending, uploadLocal)
                }
                return true
            } else {
                throw IllegalStateException(result.descriptionStatus ?: "ثبت قدم‌ها انجام نشد")
            }
        }
    }
}
