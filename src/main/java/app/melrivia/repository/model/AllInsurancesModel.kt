/*
 * Holds a parsed response: a description code, a result string and a list of insurance entries.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class AllInsurancesModel(
    @SerializedName("description")
    val description: Int,
    @SerializedName("list")
    val list: List<X>,
    @SerializedName("result")
    val result: String
) {
    /**
     * Pairs an insurance_id, kept as a string, with its name.
     */
    data class X(
        @SerializedName("insurance_id")
        val insuranceId: String,
        @SerializedName("name")
        val name: String
    )
}
