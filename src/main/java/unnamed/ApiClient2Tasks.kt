/*
 * The request blocks that ApiClient2 runs on Dispatchers.IO and that have no file of their own
 * (or whose file, a bag of top-level functions, still needs screens that are missing). Each is
 * built as the compiled suspend lambda was built: its arguments, the coroutine's completion (null)
 * and the client, sometimes a selector. Each calls one ApiService route with the session token and
 * gives back the reply's body as a success result, or its error status as a failure; ApiClient2
 * turns an exception into a failure.
 * Which route a block calls follows from ApiClient2's argument list and the route's fields.
 */
package unnamed

import app.melrivia.repository.ApiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import retrofit2.Response

/** Runs one ApiService call (a suspend call, see ApiClient) and wraps the reply (handleResponse). */
private suspend fun reply(call: suspend ApiService.() -> Response<*>): TaskResult =
    handleResponse(ApiClient.service().call(), TaskResult.DEFAULT_CONVERTER)

private fun token(): String = ApiClient2.currentSessionKey()

/**
 * Map requests: 0 the businesses on the map (GET query), 1 saving a coin coupon (form fields, the
 * token added), 2 the search page (GET query).
 */
class SubmitMapCoroutine(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val map: Map<*, *>,
    private val kind: Int,
) : suspend (CoroutineScope) -> TaskResult {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): TaskResult {
        val fields = map as Map<String, String>
        return when (kind) {
            0 -> reply { getBusinessesOnMap(fields) }
            1 -> reply { saveCoinCoupon(LinkedHashMap(fields).apply { put("token", token()) }) }
            else -> reply { searchAll(fields) }
        }
    }
}

/** The map's markers around a point; the three flags choose centers, businesses and drugstores. */
class SubmitFlagsCoroutine(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val point: AdapterSource,
    private val centers: Boolean,
    private val businesses: Boolean,
    private val drugstores: Boolean,
    private val centerGroupId: String,
    private val expertiseGroupId: String,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = reply {
        getDataOnMap(
            token(), point.latitude, point.longitude,
            if (centers) 1 else 0, if (businesses) 1 else 0, if (drugstores) 1 else 0,
            centerGroupId, expertiseGroupId,
        )
    }
}

/** 12: the centers a work plan can name (by center group and text); 13: an image upload into a folder. */
class CouponSuspendLambda : suspend (CoroutineScope) -> TaskResult {
    private val kind: Int
    private var centerGroupId: Long? = null
    private var text: String? = null
    private var file: RequestBody? = null

    constructor(completion: Continuation<*>?, client: ApiClient2, centerGroupId: Long?, query: String, kind: Int) {
        this.kind = kind
        this.centerGroupId = centerGroupId
        this.text = query
    }

    constructor(completion: Continuation<*>?, client: ApiClient2, folder: String, file: RequestBody, kind: Int) {
        this.kind = kind
        this.text = folder
        this.file = file
    }

    override suspend fun invoke(scope: CoroutineScope): TaskResult =
        if (kind == 12) reply { getWorkPlanCenters(token(), centerGroupId, text) }
        else reply { uploadImage(token(), text, file) }
}

/** The coupon panel's password; "enabled" is sent as 1 or 0. */
class PanelPasswordCoroutine(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val password: String,
    private val confirmation: String,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult =
        reply { setPanelPassword(token(), password, confirmation, if (enabled) 1 else 0) }
}

/** The business owner's first profile; with_fields is 1, as when the profile is read. */
class SixArgCoroutine(
    private val activityFieldId: Int,
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val firstName: String,
    private val lastName: String,
    private val educationLevel: String,
    private val expertiseGroupIds: String,
    private val expertiseId: String,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = reply {
        saveBusinessInitialProfile(token(), firstName, lastName, educationLevel, activityFieldId, expertiseGroupIds, expertiseId, 1)
    }
}

/** Two-value forms: 0 the buyer's purchase profile (first and last name), 1 a withdrawal (amount, IBAN). */
class PairCoroutine(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val first: String,
    private val second: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult =
        if (kind == 0) reply { savePurchaseProfile(token(), first, second) }
        else reply { sendIncomeRequest(token(), first, second) }
}

/** Search suggestions for the typed text in one activity field. */
class ListingPageFetch(
    private val field: Int,
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val query: String,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = reply { searchSuggest(query, field) }
}

/** A new work plan (business address), its fields in the route's order. */
class LargeRequestCoroutine(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val placeType: String,
    private val name: String,
    private val centerId: Long?,
    private val address: String,
    private val lat: Double?,
    private val lng: Double?,
    private val telephone: String,
    private val telephone2: String,
    private val times: String,
    private val scheduleJson: String,
    private val slotDuration: Int,
    private val countryId: Long?,
    private val zoneId: Long?,
    private val regionName: String,
    private val regionId: Long?,
    private val visitPrice: String,
    private val insuranceIds: String,
    private val installmentIds: String,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = reply {
        addBusinessAddress(
            token(), placeType, name, centerId, address, lat, lng, telephone, telephone2, times, scheduleJson,
            slotDuration, countryId, zoneId, regionName, regionId, visitPrice, insuranceIds, installmentIds,
        )
    }
}

/** An edited work plan: the new plan's fields with the address id fifth. */
class LongRequestCoroutine(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val placeType: String,
    private val name: String,
    private val centerId: Long?,
    private val address: String,
    private val addressId: String,
    private val lat: Double?,
    private val lng: Double?,
    private val telephone: String,
    private val telephone2: String,
    private val times: String,
    private val scheduleJson: String,
    private val slotDuration: Int,
    private val countryId: Long?,
    private val zoneId: Long?,
    private val regionName: String,
    private val regionId: Long?,
    private val visitPrice: String,
    private val insuranceIds: String,
    private val installmentIds: String,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = reply {
        editBusinessAddress(
            token(), placeType, name, centerId, address, addressId, lat, lng, telephone, telephone2, times,
            scheduleJson, slotDuration, countryId, zoneId, regionName, regionId, visitPrice, insuranceIds,
            installmentIds,
        )
    }
}

/** The business owner's profile: fifteen texts, the activity field id and the expertise groups. */
class HugeRequestCoroutine(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val firstName: String,
    private val lastName: String,
    private val telephone: String,
    private val gender: String,
    private val licenceNumber: String,
    private val email: String,
    private val educationLevel: String,
    private val description: String,
    private val expertiseId: String,
    private val telegram: String,
    private val instagram: String,
    private val whatsapp: String,
    private val website: String,
    private val image: String,
    private val paymentType: String,
    private val activityFieldId: Int,
    private val expertiseGroupIds: String,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = reply {
        editBusinessProfile(
            token(), firstName, lastName, telephone, gender, licenceNumber, email, educationLevel, description,
            expertiseId, telegram, instagram, whatsapp, website, image, paymentType, activityFieldId,
            expertiseGroupIds,
        )
    }
}

/** Five-text forms: 0 the user's profile (email, gender, names, education), 1 the business's documents. */
class QuintupleCoroutine(
    private val kind: Int,
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val a: String,
    private val b: String,
    private val c: String,
    private val d: String,
    private val e: String,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult =
        if (kind == 0) reply { editProfile(token(), a, b, c, d, e) }
        else reply { submitAuthDocs(token(), a, b, c, d, e) }
}

/** A new money coupon: its fields from the two models, the image names joined by commas. */
class RegisterRequest(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val coupon: ReqBodyInfos,
    private val terms: AuthHeader,
    private val images: String,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = reply {
        addCoupon(
            token(), coupon.spnServicesGroup, coupon.title, coupon.serviceId, coupon.price, coupon.discountPrice,
            coupon.purchaseLimit, coupon.beginDate, terms.description, coupon.visualAddress, terms.haveNet,
            terms.daysCoordination, terms.hoursAnswer, terms.hoursService, terms.needCodeCall, terms.cardReader,
            coupon.phone, coupon.lat, coupon.lng, coupon.address, images, coupon.businessAddressId,
            coupon.groupIds, coupon.subgroupIds, terms.useProfileSource,
        )
    }
}

/**
 * Four-value requests: the login code check (mobile, code, push token, referral code; no session
 * token), or an edited money coupon (its id, the two models, the joined image names).
 */
class EditCouponAction : suspend (CoroutineScope) -> TaskResult {
    private val first: String
    private val last: String
    private var second: String? = null
    private var third: String? = null
    private var coupon: ReqBodyInfos? = null
    private var terms: AuthHeader? = null

    constructor(completion: Continuation<*>?, client: ApiClient2, mobile: String, code: String, fcm: String, ref: String) {
        first = mobile
        second = code
        third = fcm
        last = ref
    }

    constructor(completion: Continuation<*>?, client: ApiClient2, couponId: String, coupon: ReqBodyInfos, terms: AuthHeader, images: String) {
        first = couponId
        this.coupon = coupon
        this.terms = terms
        last = images
    }

    override suspend fun invoke(scope: CoroutineScope): TaskResult {
        val coupon = coupon ?: return reply { checkCode(first, second, third, last) }
        val terms = terms!!
        return reply {
            editCoupon(
                token(), first, coupon.spnServicesGroup, coupon.title, coupon.serviceId, coupon.price,
                coupon.discountPrice, coupon.purchaseLimit, coupon.beginDate, terms.description, coupon.visualAddress,
                terms.haveNet, terms.daysCoordination, terms.hoursAnswer, terms.hoursService, terms.needCodeCall,
                terms.cardReader, coupon.phone, coupon.lat, coupon.lng, coupon.address, last,
                coupon.businessAddressId, coupon.groupIds, coupon.subgroupIds, terms.useProfileSource,
            )
        }
    }
}
