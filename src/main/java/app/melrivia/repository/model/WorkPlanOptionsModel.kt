/*
 * Models a response with a result string, an integer description and a list of items, each an id
 * and name plus optional location fields that default to null; the list defaults to empty.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class WorkPlanOptionsModel(
    @f92("result")
    val result: String,

    @f92("description")
    val description: Int,

    @f92("list")
    val list: List<Item> = emptyList()
) {
    data class Item(
        @f92("id")
        val id: String,

        @f92("name")
        val name: String,

        @f92("address")
        val address: String? = null,

        @f92("country_id")
        val countryId: String? = null,

        @f92("zone_id")
        val zoneId: String? = null,

        @f92("lat_e")
        val latE: String? = null,

        @f92("long_e")
        val longE: String? = null,

        @f92("region_id")
        val regionId: String? = null,

        @f92("region_name")
        val regionName: String? = null
    ) {
        override fun toString(): String {
            // A null or blank address shows only the name; otherwise name "A" with address "B"
            // gives "A — B".
            return if (address.isNullOrBlank()) {
                name
            } else {
                "$name — $address"
            }
        }
    }
}
