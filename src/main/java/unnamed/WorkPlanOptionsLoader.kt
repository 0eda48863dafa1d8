/*
 * The choices of the work-plan form (AddWorkPlanFragment2), loaded when the form opens:
 * provinces (getAllCountries; their towns are kept in the view model for the town spinner), the
 * center types of a medical business's form (getAllFilters, center_filter_1, less its id-0 "all"
 * row, which is the search filter's and no type a plan can take) and the insurances of that form
 * (getAllInsurances). A failed insurance load throws; a failed province or center-type load gives
 * an empty list.
 */
package unnamed

import app.melrivia.repository.model.AllInsurancesModel
import app.melrivia.repository.model.BaseAdapterModel

suspend fun AnalyzeViewModel.loadProvinces(): ArrayList<BaseAdapterModel> {
    val countries = ApiClient.service().getAllCountries().body()?.list ?: emptyList()
    val provinces = ArrayList<BaseAdapterModel>()
    for (country in countries) {
        val id = country.countryId.toLongOrNull() ?: continue
        provinces.add(BaseAdapterModel(id, country.name))
        towns[id] = country.zone.mapNotNull { zone -> zone.zoneId.toLongOrNull()?.let { BaseAdapterModel(it, zone.name) } }
    }
    return provinces
}

suspend fun AnalyzeViewModel.loadCenterTypes(): ArrayList<BaseAdapterModel> {
    val filters = ApiClient.service().getAllFilters(Session.currentSessionKey()).body()
    return filters?.centerType.orEmpty().mapNotNullTo(ArrayList()) { type ->
        type.attributeId.toLongOrNull()?.takeIf { it != 0L }?.let { BaseAdapterModel(it, type.name) }
    }
}

suspend fun AnalyzeViewModel.loadInsurances(): AllInsurancesModel =
    ApiClient.service().getAllInsurances(Session.currentSessionKey()).body()
        ?: throw IllegalStateException("no insurances")
