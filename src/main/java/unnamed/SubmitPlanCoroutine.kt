/*
 * The `liveData { }` blocks that save a work plan from AddWorkPlanFragment2's form: a loading
 * state, then the server's answer (or the failure as an error state), which the fragment observes.
 * SubmitPlanCoroutine edits the plan at addressId (editBusinessAddress); SubmitSearchCoroutine
 * adds a new one (addBusinessAddress). The chosen rows' ids are sent comma-joined as insurance ids
 * on small screens and as installment ids on large ones; province, city, region name and region
 * id come from the form's spinners and region field.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/** The form's values, in the order the form passes them. */
class PlanForm(
    val selectedItems: List<*>,
    val placeType: String,
    val name: String,
    val centerId: Long?,
    val address: String,
    val latitude: Double?,
    val longitude: Double?,
    val phone: String,
    val phone2: String,
    val times: String,
    val scheduleJson: String,
    val slotDuration: Int,
    val provinceId: Long?,
    val cityId: Long?,
    val regionName: String,
    val regionId: Long?,
    val visitPrice: String,
    val largeScreen: Boolean,
) {
    val selectedIds: String get() = selectedItems.joinToString(",")
    val insuranceIds: String get() = if (largeScreen) "" else selectedIds
    val installmentIds: String get() = if (largeScreen) selectedIds else ""
}

private suspend fun LiveDataScope<TaskResult>.emitReply(call: suspend () -> retrofit2.Response<*>) {
    emit(TaskResult.DEFAULT_CONVERTER.loading())
    val result =
        try {
            val response = call()
            val body = response.body()
            if (body != null) {
                TaskResult.DEFAULT_CONVERTER.success(body)
            } else {
                TaskResult.DEFAULT_CONVERTER.error(IllegalStateException("HTTP " + response.code()))
            }
        } catch (e: Exception) {
            TaskResult.DEFAULT_CONVERTER.error(e)
        }
    emit(result)
}

class SubmitPlanCoroutine(
    private val form: PlanForm,
    private val addressId: String?,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    constructor(
        completion: Continuation<*>?, selectedItems: List<*>, viewModel: AnalyzeViewModel, placeType: String, name: String,
        centerId: Long?, address: String, addressId: String?, latitude: Double?, longitude: Double?, phone: String, phone2: String,
        times: String, scheduleJson: String, slotDuration: Int, provinceId: Long?, cityId: Long?, regionName: String, regionId: Long?,
        visitPrice: String, largeScreen: Boolean,
    ) : this(
        PlanForm(
            selectedItems, placeType, name, centerId, address, latitude, longitude, phone, phone2, times, scheduleJson,
            slotDuration, provinceId, cityId, regionName, regionId, visitPrice, largeScreen,
        ),
        addressId,
    )

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) =
        scope.emitReply {
            val f = form
            ApiClient.service().editBusinessAddress(
                Session.currentSessionKey(), f.placeType, f.name, f.centerId, f.address, addressId, f.latitude, f.longitude,
                f.phone, f.phone2, f.times, f.scheduleJson, f.slotDuration, f.provinceId, f.cityId, f.regionName, f.regionId,
                f.visitPrice, f.insuranceIds, f.installmentIds,
            )
        }
}

class SubmitSearchCoroutine(
    private val form: PlanForm,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    constructor(
        completion: Continuation<*>?, selectedItems: List<*>, viewModel: AnalyzeViewModel, placeType: String, name: String,
        centerId: Long?, address: String, latitude: Double?, longitude: Double?, phone: String, phone2: String,
        times: String, scheduleJson: String, slotDuration: Int, provinceId: Long?, cityId: Long?, regionName: String, regionId: Long?,
        visitPrice: String, largeScreen: Boolean,
    ) : this(
        PlanForm(
            selectedItems, placeType, name, centerId, address, latitude, longitude, phone, phone2, times, scheduleJson,
            slotDuration, provinceId, cityId, regionName, regionId, visitPrice, largeScreen,
        ),
    )

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) =
        scope.emitReply {
            val f = form
            ApiClient.service().addBusinessAddress(
                Session.currentSessionKey(), f.placeType, f.name, f.centerId, f.address, f.latitude, f.longitude,
                f.phone, f.phone2, f.times, f.scheduleJson, f.slotDuration, f.provinceId, f.cityId, f.regionName, f.regionId,
                f.visitPrice, f.insuranceIds, f.installmentIds,
            )
        }
}
