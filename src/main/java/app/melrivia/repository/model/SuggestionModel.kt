/*
 * Holds a result, a description code and a list of entries, each pairing name with nameEn.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class SuggestionModel(
   @f92("description")
   val description: Int,
   @f92("list")
   val list: List<Data>,
   @f92("result")
   val result: String,
) {
   data class Data(
      @f92("name")
      val name: String,
      @f92("name_en")
      val nameEn: String
   )
}
