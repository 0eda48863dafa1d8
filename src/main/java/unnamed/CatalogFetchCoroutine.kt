/*
 * Fetches categories and VIP banner lists as API response bodies, possibly null.
 */
package unnamed

suspend fun fetchCategories(): Any? =
        ApiClient.service().getCategories().body()

suspend fun fetchVipBanners(): Any? =
        ApiClient.service().vipBanners().body()?.banners
