/*
 * Carries a business's initial profile response, with each property filled from the serialized key
 * named in its SerializedName annotation.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Constructor calls that omit needFields or activityFieldId get false and 1.
 */
data class BusinessInitialProfileModel(
    @SerializedName("result") val result: String,
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("education_level") val educationLevel: String,
    @SerializedName("needs_completion") val needsCompletion: Boolean,
    @SerializedName("need_fields") val needFields: Boolean = false,
    @SerializedName("activity_field_id") val activityFieldId: Int = 1
)
