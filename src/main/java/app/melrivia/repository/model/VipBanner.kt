/*
 * Holds one banner's fields, each property bound by its annotation to a serialized key; every
 * property has a default, so the class can also be built with no arguments.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults set design to "a", to to "business" and both pct and maxpct to zero.
 */
data class VipBanner(
    @SerializedName("design") val design: String = "a",
    @SerializedName("id") val id: String = "",
    @SerializedName("field") val field: Int = 1,
    @SerializedName("eg") val eg: String = "",
    @SerializedName("ex") val ex: String = "",
    @SerializedName("cg") val cg: String = "",
    @SerializedName("tok") val tok: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("sp") val sp: String = "",
    @SerializedName("place") val place: String = "",
    @SerializedName("photo") val photo: String = "",
    @SerializedName("pct") val pct: Int = 0,
    @SerializedName("maxpct") val maxpct: Int = 0,
    @SerializedName("coupon") val coupon: String = "",
    @SerializedName("cimg") val cimg: String = "",
    @SerializedName("to") val to: String = "business",
    @SerializedName("to_id") val toId: Int = 0,
)
