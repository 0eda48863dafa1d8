/*
 * Wraps each remote operation in a suspend method that builds one task object, runs it as the
 * withContext block on Dispatchers.IO, and returns the block's TaskResult. Each task object is
 * given the method's arguments and a reference to this client. The integer or argument order it
 * receives is often the only thing that separates one method from another. When the block throws,
 * every method falls back the same way: a FailureResult holding the exception is run on
 * Dispatchers.Main and its value is returned instead. ApiClient2 holds no fields, and the
 * companion reads the session key without needing an instance.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Each call runs its request on the IO dispatcher; any exception is turned into a
 * result on the main dispatcher.
 */
class ApiClient2 {

    /**
     * Companion members need no ApiClient2 instance, so code that has no client can still read the
     * session key.
     */
    companion object {
        /**
         * Lets Java callers write ApiClient2.currentSessionKey() instead of going through
         * ApiClient2.Companion.
         */
        @JvmStatic
        fun currentSessionKey(): String {
            val app = SessionStore.getInstance()
            // The key is fetched from the SessionStore singleton on every call, and nothing is
            // cached in this class.
            val sessionValue = app.getToken()
            return sessionValue
        }
    }

    /**
     * Template for every method below: build one task object, run it on Dispatchers.IO, and use a
     * FailureResult if anything is thrown. Callers get a TaskResult back instead of an exception,
     * unless the fallback itself throws.
     */
    suspend fun getAllCountries(): TaskResult {
        return try {
            // withContext suspends the caller until the block finishes on an IO thread, then
            // resumes in the caller's context with the result. ServiceCallCoroutine gets selector
            // 7 here. Across the sixteen no-argument methods the selectors run from 0
            // to 15, each used once, so the integer is the only thing telling these calls apart.
            withContext(Dispatchers.IO, ServiceCallCoroutine(7, null, this@ApiClient2))
        } catch (exception: Exception) {
            // Catching Exception also catches CancellationException. withContext checks the
            // caller's job before it runs, so if the caller was cancelled, this switch to Main
            // throws again instead of producing a FailureResult.
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Same as getAllCountries, but with selector 8.
     */
    suspend fun getCouponBuildCondition(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(8, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Single-string calls use ApiCallCoroutine2, whose leading integer takes the values 0 to 10
     * across eleven methods. This one passes 5 and forwards firstArg unchanged as the last
     * constructor argument.
     */
    suspend fun fetchCouponDetail(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(5, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Identical to fetchCouponDetail except for selector 6. The string is not checked, so an empty value
     * reaches the task object as it is.
     */
    suspend fun fetchCouponDetailForEdit(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(6, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 9.
     */
    suspend fun getCouponGroup(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(9, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * SubmitMapCoroutine takes the map third and a mode integer last. The integer is 0 here, 1 in
     * saveCoinCoupon and 2 in searchAll.
     */
    suspend fun getBusinessesOnMap(firstArg: LinkedHashMap<*, *>): TaskResult {
        return try {
            withContext(Dispatchers.IO, SubmitMapCoroutine(null, this@ApiClient2, firstArg, 0))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Parameter numbering does not match constructor order, so keep both sides aligned when
     * editing.
     */
    suspend fun getDataOnMap(
        flag5: AdapterSource,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        nick: String,
        meResponse: String,
    ): TaskResult {
        return try {
            // The order passed is flag5, then flag2 before flag1, then flag3, nick and meResponse.
            // Swapping flag1 and flag2 here would silently exchange their meanings.
            withContext(
                Dispatchers.IO,
                SubmitFlagsCoroutine(
                    null,
                    this@ApiClient2,
                    flag5,
                    flag2,
                    flag1,
                    flag3,
                    nick,
                    meResponse,
                ),
            )
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 10.
     */
    suspend fun getIncomeDetails(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(10, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 11.
     */
    suspend fun getIncomeHistory(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(11, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 12.
     */
    suspend fun getOnMapFilter(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(12, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 13.
     */
    suspend fun getProfile(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(13, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 14.
     */
    suspend fun getPurchaseProfile(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(14, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 15, the highest value used.
     */
    suspend fun getRules(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(15, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * CouponSuspendLambda is built with a trailing 12 here and 13 in uploadImage. That method's
     * middle arguments are a String and a RequestBody instead of a Long? and a String, so two different
     * constructors are used. The nullable flag5 is forwarded as is, so a null reaches the task
     * object.
     */
    suspend fun getWorkPlanCenters(
        flag5: Long?,
        responseName: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, CouponSuspendLambda(null, this@ApiClient2, flag5, responseName, 12))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Both Long values and the string go to WorkPlanRegionsCoroutine in declaration order. No
     * range check is done, so a firstArg larger than firstArg1 is forwarded unchanged.
     */
    suspend fun getWorkPlanRegions(
        firstArg: Long,
        firstArg1: Long,
        firstArg2: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, WorkPlanRegionsCoroutine(null, this@ApiClient2, firstArg, firstArg1, firstArg2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * PanelPasswordCoroutine receives flag5, flag and flag1 in declaration order.
     */
    suspend fun setPanelPassword(
        flag5: String,
        flag: String,
        flag1: Boolean,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, PanelPasswordCoroutine(null, this@ApiClient2, flag5, flag, flag1))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ApiCallCoroutine2 selector 7.
     */
    suspend fun removeBusinessAddress(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(7, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * firstArg2 is passed before firstArg1, with a trailing 1. getBusinessAnalyse builds the same type
     * in declaration order with a trailing 0, so the two differ in both the mode integer and the
     * order of the last two strings.
     */
    suspend fun sendReport(
        firstArg: String,
        firstArg1: String,
        firstArg2: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, ReportRequestCoroutine(null, this@ApiClient2, firstArg, firstArg2, firstArg1, 1))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * SixArgCoroutine takes the Int flag3 as its first argument, ahead of the null and the client.
     * The remaining strings keep their declaration order.
     */
    suspend fun saveBusinessInitialProfile(
        flag5: String,
        flag1: String,
        flag2: String,
        flag3: Int,
        flag: String,
        s: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, SixArgCoroutine(flag3, null, this@ApiClient2, flag5, flag1, flag2, flag, s))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Accepts any Map, unlike the two LinkedHashMap variants. The trailing 1 separates it from
     * getBusinessesOnMap (0) and searchAll (2).
     */
    suspend fun saveCoinCoupon(firstArg: Map<*, *>): TaskResult {
        return try {
            withContext(Dispatchers.IO, SubmitMapCoroutine(null, this@ApiClient2, firstArg, 1))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * PairCoroutine with a trailing 0. sendIncomeRequest passes the same shape with 1.
     */
    suspend fun savePurchaseProfile(
        flag5: String,
        firstArg: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, PairCoroutine(null, this@ApiClient2, flag5, firstArg, 0))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Has the same parameter type as getBusinessesOnMap, so only the trailing 2 tells the two apart.
     */
    suspend fun searchAll(firstArg: LinkedHashMap<*, *>): TaskResult {
        return try {
            withContext(Dispatchers.IO, SubmitMapCoroutine(null, this@ApiClient2, firstArg, 2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * The Int firstArg moves to the last constructor position, while getCode passes its Int
     * second. The two methods therefore reach different SearchCodeCoroutine constructors.
     */
    suspend fun searchClick(
        firstArg: Int,
        flag5: String,
        flag3: String,
        flag4: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, SearchCodeCoroutine(null, this@ApiClient2, flag5, flag3, flag4, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ListingPageFetch takes the Int firstArg1 first and the String firstArg last, the reverse of
     * the parameter list.
     */
    suspend fun searchSuggest(
        firstArg: String,
        firstArg1: Int,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, ListingPageFetch(firstArg1, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * PairCoroutine with a trailing 1.
     */
    suspend fun sendIncomeRequest(
        flag5: String,
        s: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, PairCoroutine(null, this@ApiClient2, flag5, s, 1))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * All eighteen values go to LargeRequestCoroutine in declaration order. A null in any nullable
     * Long or Double reaches the task object untouched.
     */
    suspend fun addBusinessAddress(
        firstArg: String,
        firstArg1: String,
        flag3: Long?,
        firstArg2: String,
        firstArg3: Double?,
        flag4: Double?,
        firstArg4: String,
        firstArg5: String,
        firstArg6: String,
        firstArg7: String,
        flag2: Int,
        flag10: Long?,
        flag11: Long?,
        firstArg8: String,
        flag13: Long?,
        firstArg9: String,
        firstArg10: String,
        firstArg11: String,
    ): TaskResult {
        return try {
            // The names do not signal position: flag3 sits third, flag2 eleventh and flag13
            // fifteenth. Any new parameter must be inserted at the matching constructor slot.
            withContext(
                Dispatchers.IO,
                LargeRequestCoroutine(
                    null,
                    this@ApiClient2,
                    firstArg,
                    firstArg1,
                    flag3,
                    firstArg2,
                    firstArg3,
                    flag4,
                    firstArg4,
                    firstArg5,
                    firstArg6,
                    firstArg7,
                    flag2,
                    flag10,
                    flag11,
                    firstArg8,
                    flag13,
                    firstArg9,
                    firstArg10,
                    firstArg11,
                ),
            )
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * QuintupleCoroutine with a leading 1, where editProfile uses 0. The five strings keep
     * declaration order.
     */
    suspend fun submitAuthDocs(
        firstArg: String,
        responseName: String,
        firstArg1: String,
        s: String,
        firstArg2: String,
    ): TaskResult {
        return try {
            withContext(
                Dispatchers.IO,
                QuintupleCoroutine(
                    1,
                    null,
                    this@ApiClient2,
                    firstArg,
                    responseName,
                    firstArg1,
                    s,
                    firstArg2,
                ),
            )
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * CommentSubmitCoroutine's trailing integer is 0 here, then 1, 2 and 3 in addCenterComment,
     * addCoinCouponComment and addCouponComment. The Float is passed with no range check.
     */
    suspend fun addBusinessComment(
        flag5: String,
        responseName: String,
        flag: Float,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, CommentSubmitCoroutine(null, this@ApiClient2, flag5, responseName, flag, 0))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ApiCallCoroutine2 selector 8.
     */
    suspend fun toggleBookmarkBusiness(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(8, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * CommentSubmitCoroutine with a trailing 1.
     */
    suspend fun addCenterComment(
        flag5: String,
        responseName: String,
        flag: Float,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, CommentSubmitCoroutine(null, this@ApiClient2, flag5, responseName, flag, 1))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ApiCallCoroutine2 selector 9.
     */
    suspend fun toggleBookmarkCenter(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(9, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Trailing 2. The Float is named firstArg1 here but takes the same position as flag in the
     * sibling methods.
     */
    suspend fun addCoinCouponComment(
        flag5: String,
        responseName: String,
        firstArg1: Float,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, CommentSubmitCoroutine(null, this@ApiClient2, flag5, responseName, firstArg1, 2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ApiCallCoroutine2 selector 10, the highest value used in this class.
     */
    suspend fun fcmTokenUpdate(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(10, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * RegisterRequest receives the ReqBodyInfos and AuthHeader models and the string in
     * declaration order.
     */
    suspend fun addCoupon(
        clazz: ReqBodyInfos,
        clazz1: AuthHeader,
        firstArg: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, RegisterRequest(null, this@ApiClient2, clazz, clazz1, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * CouponSuspendLambda with a trailing 13; see getWorkPlanCenters for the other constructor.
     */
    suspend fun uploadImage(
        flag5: String,
        ck: RequestBody,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, CouponSuspendLambda(null, this@ApiClient2, flag5, ck, 13))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * CommentSubmitCoroutine with a trailing 3, the last of the four variants.
     */
    suspend fun addCouponComment(
        flag5: String,
        responseName: String,
        flag: Float,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, CommentSubmitCoroutine(null, this@ApiClient2, flag5, responseName, flag, 3))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 0.
     */
    suspend fun allMyCoupon(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(0, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * EditCouponAction with four strings. editCoupon puts ReqBodyInfos and AuthHeader in the
     * two middle positions, so the two methods use different constructors.
     */
    suspend fun checkCode(
        ck: String,
        s: String,
        firstArg: String,
        ck1: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, EditCouponAction(null, this@ApiClient2, ck, s, firstArg, ck1))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ApiCallCoroutine2 selector 0.
     */
    suspend fun checkMoneyCouponCode(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(0, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Like addBusinessAddress, but with an extra string s in fifth position, giving nineteen
     * values, all forwarded in declaration order to LongRequestCoroutine. The Int firstArg8 sits
     * twelfth.
     */
    suspend fun editBusinessAddress(
        firstArg: String,
        firstArg1: String,
        flag3: Long?,
        firstArg2: String,
        s: String,
        firstArg3: Double?,
        flag4: Double?,
        firstArg4: String,
        firstArg5: String,
        firstArg6: String,
        firstArg7: String,
        firstArg8: Int,
        flag9: Long?,
        flag12: Long?,
        firstArg9: String,
        flag14: Long?,
        firstArg10: String,
        firstArg11: String,
        firstArg12: String,
    ): TaskResult {
        return try {
            withContext(
                Dispatchers.IO,
                LongRequestCoroutine(
                    null,
                    this@ApiClient2,
                    firstArg,
                    firstArg1,
                    flag3,
                    firstArg2,
                    s,
                    firstArg3,
                    flag4,
                    firstArg4,
                    firstArg5,
                    firstArg6,
                    firstArg7,
                    firstArg8,
                    flag9,
                    flag12,
                    firstArg9,
                    flag14,
                    firstArg10,
                    firstArg11,
                    firstArg12,
                ),
            )
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Seventeen values are forwarded in order to HugeRequestCoroutine. The only non-string is the
     * Int firstArg15, sixteenth.
     */
    suspend fun editBusinessProfile(
        firstArg: String,
        firstArg1: String,
        firstArg2: String,
        firstArg3: String,
        firstArg4: String,
        firstArg5: String,
        firstArg6: String,
        firstArg7: String,
        firstArg8: String,
        firstArg9: String,
        firstArg10: String,
        firstArg11: String,
        firstArg12: String,
        firstArg13: String,
        firstArg14: String,
        firstArg15: Int,
        firstArg16: String,
    ): TaskResult {
        return try {
            withContext(
                Dispatchers.IO,
                HugeRequestCoroutine(
                    null,
                    this@ApiClient2,
                    firstArg,
                    firstArg1,
                    firstArg2,
                    firstArg3,
                    firstArg4,
                    firstArg5,
                    firstArg6,
                    firstArg7,
                    firstArg8,
                    firstArg9,
                    firstArg10,
                    firstArg11,
                    firstArg12,
                    firstArg13,
                    firstArg14,
                    firstArg15,
                    firstArg16,
                ),
            )
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Both model objects are forwarded by reference between the two strings ck and ck1.
     */
    suspend fun editCoupon(
        ck: String,
        clazz: ReqBodyInfos,
        clazz1: AuthHeader,
        ck1: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, EditCouponAction(null, this@ApiClient2, ck, clazz, clazz1, ck1))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * QuintupleCoroutine with a leading 0. The five strings, ck and ck1 among them, keep
     * declaration order.
     */
    suspend fun editProfile(
        ck: String,
        s: String,
        firstArg: String,
        ck1: String,
        firstArg1: String,
    ): TaskResult {
        return try {
            withContext(
                Dispatchers.IO,
                QuintupleCoroutine(
                    0,
                    null,
                    this@ApiClient2,
                    ck,
                    s,
                    firstArg,
                    ck1,
                    firstArg1,
                ),
            )
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 1.
     */
    suspend fun getAllFilters(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(1, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 2.
     */
    suspend fun getAllInsurances(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(2, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 3.
     */
    suspend fun getAuthenticationData(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(3, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * BankLinkFetcher receives the string and the Boolean in declaration order.
     */
    suspend fun getBankLink(
        bottomViewHeightCode: String,
        isZoomed: Boolean,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, BankLinkFetcher(null, this@ApiClient2, bottomViewHeightCode, isZoomed))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ApiCallCoroutine2 selector 1.
     */
    suspend fun fetchBankResult(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(1, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 4.
     */
    suspend fun getBookMarks(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(4, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * Passes declaration order with a trailing 0; compare sendReport, which swaps the last two
     * strings and passes 1.
     */
    suspend fun getBusinessAnalyse(
        firstArg: String,
        firstArg1: String,
        firstArg2: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, ReportRequestCoroutine(null, this@ApiClient2, firstArg, firstArg1, firstArg2, 0))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ApiCallCoroutine2 selector 2.
     */
    suspend fun fetchBusinessDetail(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(2, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 5.
     */
    suspend fun getBusinessDetailProfile(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(5, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ServiceCallCoroutine selector 6.
     */
    suspend fun getBusinessInitialProfile(): TaskResult {
        return try {
            withContext(Dispatchers.IO, ServiceCallCoroutine(6, null, this@ApiClient2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ApiCallCoroutine2 selector 3.
     */
    suspend fun fetchCenterDetail(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(3, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * The String s comes first, then the Int firstArg, then firstArg1 and firstArg2.
     */
    suspend fun getCode(
        firstArg: Int,
        s: String,
        firstArg1: String,
        firstArg2: String,
    ): TaskResult {
        return try {
            withContext(Dispatchers.IO, SearchCodeCoroutine(null, this@ApiClient2, s, firstArg, firstArg1, firstArg2))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }

    /**
     * ApiCallCoroutine2 selector 4. With this method every value from 0 to 10 is used exactly
     * once.
     */
    suspend fun fetchCoinCouponEdit(firstArg: String): TaskResult {
        return try {
            withContext(Dispatchers.IO, ApiCallCoroutine2(4, null, this@ApiClient2, firstArg))
        } catch (exception: Exception) {
            withContext(Dispatchers.Main, FailureResult(exception, null, 1))
        }
    }
}
