/*
 * Holds a parsed response: a description code, a result string and a list of Drug entries.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class AllMyDrugsModel(
    @SerializedName("description")
    val description: Int,
    @SerializedName("list")
    val list: List<Drug>,
    @SerializedName("result")
    val result: String
)
