/*
 * Holds the response that lists filter options as nested immutable data classes: expertises,
 * sub-expertises, center types, center services, insurances and provinces, with each province
 * holding its own cities. Sub-expertises carry the same expertiseGroupId field as expertises, and
 * center types and services both carry attributeGroupId and attributeId, so entries can be matched
 * across lists by these string ids. Only provinces and count are nullable at the top level.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

/**
 * The scalars differ in type: description is an Int, while result and count are Strings, and only
 * count may be null.
 */
data class GetAllFiltersModel(
    @f92("description")
    val description: Int,
    @f92("business_filter_1")
    val expertiseList: List<Expertise>,
    @f92("business_filter_2")
    val subExpertiseList: List<SubExpertise>,
    @f92("center_filter_1")
    val centerType: List<CenterType>,
    @f92("center_filter_2")
    val centerServicesList: List<CenterService>,
    @f92("insurances")
    val insurances: List<Insurance>,
    @f92("ostan_city")
    val provinces: List<Province>?,
    @f92("result")
    val result: String,
@f92("count")
    val count : String?
) {

    data class Expertise(
        @f92("expertise_group_id")
        val expertiseGroupId: String,
        @f92("name")
        val name: String
    )

    data class SubExpertise(
        @f92("expertise_group_id")
        val expertiseGroupId: String,
        @f92("expertise_id")
        val expertiseId: String,
        @f92("name")
        val name: String
    )

    data class Insurance(
        @f92("insurance_id")
        val insuranceId: String,
        @f92("name")
        val name: String?
    )

    /**
     * The provinceId and cityId properties are tagged country_id and zone_id. Both citiesList and
     * the name fields may be null.
     */
    data class Province(
        @f92("country_id")
        val provinceId: String,
        @f92("name")
        val provinceName: String?,
        @f92("zone")
        val citiesList: List<City>?
    ) {
        data class City(
            @f92("zone_id")
            val cityId: String?,
            @f92("name")
            val cityName: String?
        )
    }

    data class CenterType(
        @f92("attribute_group_id")
        val attributeGroupId: String,
        @f92("attribute_id")
        val attributeId: String,
        @f92("name")
        val name: String
    )

    data class CenterService(
        @f92("attribute_group_id")
        val attributeGroupId: String,
        @f92("attribute_id")
        val attributeId: String,
        @f92("name")
        val name: String
    )
}
