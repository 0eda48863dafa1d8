/*
 * Holds suggestion results as a list of items with the single-letter fields t and k, all nullable
 * with null defaults.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class SearchSuggestModel(
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("items")
    val items: List<Item>? = null
) {
    data class Item(
        @SerializedName("t")
        val t: String? = null,
        @SerializedName("k")
        val k: String? = null
    )
}
