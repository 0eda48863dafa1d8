/*
 * Holds a guide as a list of question and text pairs, with defaults so that only the conditions
 * are required.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class GuideModel(
    @f92("condition")
    val condition: List<Condition>,
    @f92("description")
    val description: Int = 0,
    @f92("result")
    val result: String = ""
) {
    data class Condition(
        @f92("question")
        val question: String,
        @f92("text")
        val text: String
    )
}
