/*
 * Holds a country list response in which each country carries its own zones, with every property
 * filled from the JSON key named in its SerializedName annotation.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class CountryModel (

    @SerializedName("description") val description : Int,
    @SerializedName("list") val list : List<X>,
    @SerializedName("result") val result : String
){
    data class X (

        @SerializedName("country_id") val countryId : String,
        @SerializedName("name") val name : String,
        @SerializedName("zone") val zone : List<Zone>
    ) {
        /**
         * Zones appear only nested inside one country's zone list.
         */
        data class Zone (

            @SerializedName("name") val name : String,
            @SerializedName("zone_id") val zoneId : String
        )
    }

}
