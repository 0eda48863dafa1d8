/*
 * Describes a search response: a result string, a count and a list of items, each with display,
 * rating and location fields. Only the nested items are Parcelable, so single results can be
 * passed between Android components but the wrapper cannot.
 */
package app.melrivia.repository.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SearchAllModel(
    @SerializedName("result")
    val result: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("list")
    val list: List<Item>?
) {
    /**
     * Parcelize generates the Parcelable code. The nonmedical and premium fields default to false
     * yet stay nullable, so readers must still handle null.
     */
    @Parcelize
    data class Item(
        @SerializedName("kind")
        val kind: Int,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("nonmedical")
        val nonmedical: Boolean? = false,
        @SerializedName("image")
        val image: String?,
        @SerializedName("verified")
        val verified: Boolean?,
        @SerializedName("premium")
        val premium: Boolean? = false,
        @SerializedName("nezam")
        val nezam: String?,
        @SerializedName("vizit")
        val vizit: String?,
        @SerializedName("expertise")
        val expertise: String?,
        @SerializedName("expertise_group")
        val expertiseGroup: String?,
        @SerializedName("rate")
        val rate: String?,
        @SerializedName("count_comment")
        val countComment: Int?,
        @SerializedName("location")
        val location: String?,
        @SerializedName("distance")
        val distance: String?) : Parcelable
}
