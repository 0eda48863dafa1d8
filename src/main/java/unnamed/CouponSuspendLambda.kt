/*
 * Holds standalone suspend functions for coupon, wallet, profile and work-runtime flows. Many
 * follow one pattern: emit a LOADING Resource to a ResultCollector, then emit the session call's
 * result, so collectors always see loading before the outcome. Others fetch data on
 * Dispatchers.IO, turn exceptions into null, and update shared state in CoinLockHelper or
 * AuthViewModel.planCache before touching views. A few thin wrappers hand their arguments to
 * work-runtime helpers that await futures or constraints.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.melrivia.repository.model.CoinCouponDetailModel
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun walletSuspendCheck(
    collector: ResultCollector,
    layoutCoupon: CouponApiProvider,
    disposable: FilePart
) {
    // LOADING goes out first so the collector can show progress while the upload suspends; the
    // second emit carries whatever Resource uploadFile returns.
    collector.emit(Resource(status = LoadState.LOADING))
    collector.emit(layoutCoupon.session().uploadFile("money_coupon", disposable))
}

suspend fun walletDocumentCheck(
    collector: ResultCollector,
    walletLoadList: DocumentScreenModel,
    countersList: FilePart
) {
    collector.emit(Resource(status = LoadState.LOADING))
    collector.emit(walletLoadList.session().uploadFile("document", countersList))
}

suspend fun walletIdCheck(
    collector: ResultCollector,
    saveWalletDocument: DetailScreenModel,
    pjb: String
) {
    collector.emit(Resource(status = LoadState.LOADING))
    // fetchDetail's Resource is emitted as-is, success or error alike.
    collector.emit(saveWalletDocument.session().fetchDetail(pjb))
}

suspend fun loadCouponRate(
    onSuccess: FrameLayout,
    errorTextView: FrameLayout,
    context: Context,
    rateResponse: Session
) {
    // Any failure of the IO fetch becomes null, and the early return on the next line then leaves
    // rate, months and labels untouched.
    val response: JsonObject? = try {
        withContext(Dispatchers.IO) { rateResponse.fetchCoinRate() }
    } catch (e: Exception) {
        null
    }
    val data = response?.getAsJsonObject("data") ?: return
    // A missing or blank rate keeps the previous CoinLockHelper.rate; a non-blank one is kept in
    // memory and also persisted to the "coin_lock" preferences.
    data.get("rate")?.asString?.takeUnless { it.isBlank() }?.let { rate ->
        CoinLockHelper.rate = rate
        context.getSharedPreferences("coin_lock", Context.MODE_PRIVATE)
            .edit().putString("rate", CoinLockHelper.rate).apply()
    }
    // Non-numeric entries and values of zero or below are dropped, and if none remain the months
    // stay as before; ["3","x","0","12"] gives [3, 12].
    data.getAsJsonArray("months")?.let { months ->
        months.mapNotNull { it.asString.toIntOrNull() }
            .filter { it > 0 }
            .takeIf { it.isNotEmpty() }
            ?.let { CoinLockHelper.months = it }
    }
    (errorTextView.tag as TextView).text = CoinLockHelper.rateLabel()
    // Both labels get the width of the wider text so they line up
    val width = listOf(onSuccess, errorTextView).maxOf {
        (it.tag as TextView).paint.measureText((it.tag as TextView).text.toString())
    }.toInt() + 2
    // Each FrameLayout's tag must be a TextView or the cast throws; measured widths of 80.4 and
    // 95.7 px give 95 + 2 = 97 for both.
    listOf(onSuccess, errorTextView).forEach { (it.tag as TextView).setWidth(width) }
}

/**
 * The call is handed wholly to isLookLoad.d with the other three arguments, and its result is
 * returned.
 */
suspend fun loadCouponCount(isLookLoad: ConstraintTrackingWorker, expirationDate: BackgroundWorker, valueOptions: ConstraintWatcher, adCountersFilter: WorkEntry) = isLookLoad.d(expirationDate, valueOptions, adCountersFilter)

suspend fun loadCouponCounter(countersCount: ConstraintWatcher, searchMutableAccess: WorkEntry, adCounterValue: AtomicInteger, viewID: WorkFuture) {
    // The value is stored in the shared counter before the cancel, so it is already set when the
    // future reports cancellation.
    val reason = awaitConstraintsUnmet(countersCount, searchMutableAccess)
    adCounterValue.set(reason)
    viewID.cancel(true)
}

suspend fun installWorkDatabase(listTested: WorkDatabase_Impl, listChanger: QueryCollector, paths: Array<String>, request: QueryCallable) {
    // The four arguments are bundled into a RegisterRequest and run through runInScope, with no
    // logic added here.
    runInScope(RegisterRequest(listTested, listChanger, paths, request))
}

suspend fun loadCouponImage(context: Context, couponId: String, sourceUrl: String?, detailId: String): Any? {
    try {
        // The detail is requested only when no cached CoinCouponDetailModel exists for couponId,
        // so repeat calls for one coupon skip the network.
        if (context.readCachedObject(couponId, CoinCouponDetailModel::class.java) == null) {
            val detail: CoinCouponDetailModel = withContext(Dispatchers.IO) { requestCouponDetail(detailId) }
            context.saveCache(couponId, detail)
        }
        // The detail cache step runs even when the url is null, which then returns null.
        if (sourceUrl == null) return null
        // Swap the thumbnail size suffix for the large image variant
        val imageUrl = Pattern.compile("-90x90-2x\\.webp$").matcher(sourceUrl.substringBefore('?'))
            .replaceAll("-674x400-2x.webp")
            .takeUnless { it.isBlank() } ?: return null
        // ".../abc-90x90-2x.webp?v=1" loses its query and becomes ".../abc-674x400-2x.webp"; a url
        // without that suffix is loaded unchanged.
        return withContext(Dispatchers.IO) { loadDrawable(context, imageUrl) }
    } catch (e: Exception) {
        // Any exception from the cache, detail request or drawable load yields Unit, distinct from
        // the null of a missing or blank url.
        return Unit
    }
}

suspend fun loadCouponType(collector: ResultCollector, couponRecycler: ProfileScreenModel, min: FilePart) {
    collector.emit(Resource(status = LoadState.LOADING))
    collector.emit(couponRecycler.session().uploadFile("profile", min))
}

suspend fun loadItemDetail(collector: ResultCollector, screenModel: ItemScreenModel, itemId: String) {
    collector.emit(Resource(status = LoadState.LOADING))
    collector.emit(screenModel.session().fetchItem(itemId))
}

suspend fun uploadAccountProfile(collector: ResultCollector, screenModel: AccountScreenModel, part: FilePart) {
    collector.emit(Resource(status = LoadState.LOADING))
    collector.emit(screenModel.session().uploadFile("profile", part))
}

/**
 * Session.authToken() is sent as the first argument and the service response is returned without
 * wrapping.
 */
suspend fun Session.loadServiceCoupons(getAllIds: String, number: String, extra: String) =
    ApiClient.service().getCouponStats(Session.authToken(), getAllIds, number, extra)

/**
 * The response body is wrapped by resourceFrom, passed twice along with the Resource companion.
 */
suspend fun Session.loadWorkPlanCenters(centerId: Long?, oId: String?) =
    ApiClient.service().getWorkPlanCenters(Session.authToken(), centerId, oId).let { resourceFrom(it.body, Resource, it.body) }

suspend fun Session.uploadCouponImage(oDocument: String?, convertUri: FilePart) =
    ApiClient.service().uploadImage(Session.authToken(), oDocument, convertUri).let { resourceFrom(it.body, Resource, it.body) }

suspend fun fetchCouponJson(
    settingsFetcher: SettingsFetcher,
    digit: Map<String, String>,
    onSuccess: suspend (JSONObject) -> Unit,
    onFailure: suspend (String) -> Unit
) {
    try {
        // The cast throws for a non-https URL, and that error reaches onFailure through the catch.
        val connection = settingsFetcher.endpointUrl().openConnection() as HttpsURLConnection
        try {
            connection.apply {
                requestMethod = "GET"
                setRequestProperty("Accept", "application/json")
                // Caller headers are set after Accept, so a key named Accept replaces the default.
                digit.forEach { (key, value) -> setRequestProperty(key, value) }
            }
            val responseCode = connection.responseCode
            // Only 200 counts as success; any other code goes to onFailure with the code in the
            // message.
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val response = StringBuilder()
                var line: String?

                try {
                    while (reader.readLine().also { line = it } != null) {
                        response.append(line)
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                }
                // A body that is not a JSON object makes the constructor throw, which also ends in
                // onFailure.
                onSuccess(JSONObject(response.toString()))
            } else {
                onFailure("Bad response code: $responseCode")
            }
        } finally {
            connection.disconnect()
        }
    } catch (exception: Exception) {
        onFailure(exception.message ?: exception.toString())
    }
}

suspend fun fetchCouponDetails(
    notSupport: AuthViewModel,
    cacheKey: String
) {
    val response: JsonObject? = try {
        // Key parts and filters are read before switching to IO, so the request uses the values
        // current at call time.
        val session = Session()
        val firstPart = notSupport.firstKeyPart()
        val secondPart = notSupport.secondKeyPart()
        val firstFilter = notSupport.firstFilter
        val secondFilter = notSupport.secondFilter
        val thirdFilter = notSupport.thirdFilter
        withContext(Dispatchers.IO) {
            session.fetchPlanData(firstPart, secondPart, firstFilter, secondFilter, thirdFilter)
        }
    } catch (e: Exception) {
        null
    }
    // With no binding, nothing is cached or shown and the fallback fetch is skipped.
    if (notSupport.binding == null) return
    if (response?.get("result")?.asString == "success") {
        // The entry is cached for cacheKey even if the current key has changed; the view refreshes
        // only when the key still matches and the object is new.
        AuthViewModel.planCache[cacheKey] = response
        if (AuthViewModel.currentKey(notSupport) == cacheKey && notSupport.planData !== response) {
            notSupport.planData = response
            notSupport.refreshView()
        }
    }
    // The progress bar is hidden whenever the key matches, success or not, so a failed request
    // does not leave it visible.
    if (AuthViewModel.currentKey(notSupport) == cacheKey) {
        (notSupport.binding!!.progress as ProgressBar).visibility = View.GONE
    }
    // Also cache the unfiltered result so it is ready when the filters are cleared
    val fallbackKey = listOf(notSupport.firstKeyPart(), notSupport.secondKeyPart(), "", "", "").joinToString("|")
    // The unfiltered fetch runs only when the first filter is set and no entry exists yet; parts
    // "a" and "b" give key "a|b|||".
    if (notSupport.firstFilter.isBlank() || AuthViewModel.planCache[fallbackKey] != null) return
    val fallback = runCatching {
        val session = Session()
        val firstPart = notSupport.firstKeyPart()
        val secondPart = notSupport.secondKeyPart()
        withContext(Dispatchers.IO) { session.fetchPlanData(firstPart, secondPart, "", "", "") }
    }.getOrNull()
    if (fallback != null) {
        // Failed or non-success results leave the fallback key empty, so a later call tries again.
        fallback.takeIf { it.get("result")?.asString == "success" }
            ?.let { AuthViewModel.planCache[fallbackKey] = it }
    }
}

suspend fun resolveCouponHandler(
    worker: BackgroundWorker,
    spec: WorkEntry,
    updater: ForegroundUpdater,
    context: Context
): Any? {
    // A null ForegroundInfo from the worker's future ends the call with an error naming the worker
    // class.
    val foregroundInfo = awaitForegroundInfo(worker.foregroundInfoFuture(), worker)
        ?: throw IllegalStateException(
            "Worker was marked important (${spec.workerClassName}) but did not provide ForegroundInfo"
        )
    WorkLogger.get()
    val id = worker.params.id
    val executor = updater.taskRunner.serialExecutor as SerialRunner
    // The update is queued on the updater's serial executor, and the function suspends until that
    // future completes, returning its result.
    val future = futureFrom(SerialTask(executor, 3, ForegroundUpdateTask(updater, id, foregroundInfo, context)))
    return awaitCompletion(future)
}

suspend fun fetchCouponRecord(
    collector: ResultCollector,
    errors: RecordScreenModel,
    recordId: String
) {
    // Same two-step emit as the other screen loaders, with fetchRecord's Resource emitted as-is.
    collector.emit(Resource(status = LoadState.LOADING))
    collector.emit(errors.session().fetchRecord(recordId))
}
