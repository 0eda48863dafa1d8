/*
 * Wraps VipBanner items under the "banners" key, with a null default.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class VipBannerList(
    @SerializedName("banners") val banners: List<VipBanner>? = null,
)
