/*
 * Fetches categories and VIP banner lists as API response bodies, possibly null.
 */
package unnamed

suspend fun fetchCategories(): Any? =
        ApiClient.apiService().getCategories().body()

suspend fun fetchVipBanners(): Any? =
        ApiClient.apiService().vipBanners().body()?.banners
