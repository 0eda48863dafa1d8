/*
 * Parcelable data models whose properties take their keys from the SerializedName annotations, so
 * a parsed bookmark response can travel between Android components in a Parcel.
 */
package app.melrivia.repository.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary constructor property to the Parcel, so the nested X type must
 * also be Parcelable; list is null whenever it is left out of the constructor.
 */
@Parcelize
data class BookMarkModel(
    @SerializedName("description")
    val description: Int,
    @SerializedName("list_business")
    val listBusiness: ArrayList<X>,
    @SerializedName("list_center")
    val listCenter: ArrayList<X>,
    @SerializedName("result")
    val result: String,
    @SerializedName("list")
    val list: List<SearchAllModel.Item>? = null,
) : Parcelable {

    /**
     * One entry shape shared by listBusiness and listCenter; only countRate, expertise_info_g,
     * vizit and authenticated accept null.
     */
    @Parcelize
    data class X(
        @SerializedName("address")
        val address: String,
        @SerializedName("nezam")
        val nezam: String,
        @SerializedName("count_comment")
        val countComment: String,
        @SerializedName("count_rate")
        val countRate: String?,
        @SerializedName("expertise")
        val expertise: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("rate")
        val rate: String,
        @SerializedName("href")
        val href: String,
        @SerializedName("expertise_info_g")
        val expertise_info_g: String?,
        @SerializedName("vizit")
        val vizit: String? = null,
        @SerializedName("authenticated")
        val authenticated: Boolean? = null
    ) : Parcelable
}
