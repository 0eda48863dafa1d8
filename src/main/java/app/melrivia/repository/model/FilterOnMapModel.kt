/*
 * Holds filter data for a map, with a numeric description, a result string and two optional group
 * lists, each field bound to the key named in its annotation.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Both group lists are nullable, so callers must handle a missing list apart from an empty one.
 */
data class FilterOnMapModel(
    @SerializedName("description")
    val description: Int,
    @SerializedName("expertise_groups")
    val expertiseGroups: List<ExpertiseGroup>?,
    @SerializedName("center_groups")
    val centerGroups:List<CenterGroup>?,
    @SerializedName("result")
    val result: String
) {
    data class ExpertiseGroup(
        @SerializedName("expertise_group_id")
        val expertiseGroupId: String,
        @SerializedName("name")
        val name: String,
    )
    /**
     * Image is the only nullable field here.
     */
    data class CenterGroup(
        @SerializedName("description")
        val description: String,
        @SerializedName("image")
        val image: String?,
        @SerializedName("center_group_id")
        val centerGroupId: String,
        @SerializedName("language_id")
        val languageId: String,
        @SerializedName("name")
        val name: String,
    )
}
