/*
 * Describes a JSON response of places to show on a map, mapped field by field through the
 * serialized-name annotations. The outer model carries a numeric description, a result string and
 * one List holding four categories. Each entry keeps its coordinates as a list of strings and has
 * a mutable type that callers can reassign after parsing.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The three fields have no defaults, so constructing it in Kotlin requires all of them.
 */
data class DataOnMapModel(
    @SerializedName("description")
    val description: Int,
    @SerializedName("list")
    val list: List,
    @SerializedName("result")
    val result: String

) {
    /**
     * Every parameter has a default, so Kotlin gives this class a no-argument constructor. A
     * category absent from the JSON can then stay an empty list instead of null. Both business and
     * nonmedical reuse the Business shape.
     */
    data class List(

        @SerializedName("business")
        val business: ArrayList<Business> = arrayListOf(),
        @SerializedName("drugstore")
        val drugstore: ArrayList<DrugStore> = arrayListOf(),
        @SerializedName("center")
        val center: ArrayList<Center> = arrayListOf(),
        @SerializedName("nonmedical")
        val nonmedical: ArrayList<Business> = arrayListOf()

    ) {
        /**
         * The authenticated value is read through VerifiedFlagAdapter and stored in
         * isAuthenticated, which stays mutable. The expertise field may be null. The premium
         * default applies only when the object is built from Kotlin code.
         */
        data class Business(
            @SerializedName("address")
            val address: String,
            @SerializedName("expertise")
            val expertise: String?,
            @SerializedName("id")
            val id: String,
            @SerializedName("lat_long")
            val latLong: ArrayList<String>,
            @SerializedName("name")
            val name: String,
            @SerializedName("telephone")
            val telephone: String,
            @SerializedName("type")
            var type: Int,
            @SerializedName("authenticated")
            @JsonAdapter(VerifiedFlagAdapter::class)
            var isAuthenticated: Boolean,
            @SerializedName("premium")
            val premium: Boolean = false
        )

        /**
         * It has the same fields as Center, without expertise or authentication.
         */
        data class DrugStore(
            @SerializedName("address")
            val address: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("lat_long")
            val latLong: ArrayList<String>,
            @SerializedName("name")
            val name: String,
            @SerializedName("telephone")
            val telephone: String,
            @SerializedName("type")
            var type: Int,
            @SerializedName("premium")
            val premium: Boolean = false
        )

        /**
         * It has the same fields as DrugStore, but the two remain separate types for the center
         * list.
         */
        data class Center(
            @SerializedName("address")
            val address: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("lat_long")
            val latLong: ArrayList<String>,
            @SerializedName("name")
            val name: String,
            @SerializedName("telephone")
            val telephone: String,
            @SerializedName("type")
            var type: Int,
            @SerializedName("premium")
            val premium: Boolean = false
        )

    }
}
