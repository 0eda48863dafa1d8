/*
 * Pairs a required image string with an optional thumb, null when omitted.
 */
package app.melrivia.coin_coupon

data class Slider(
    val image: String,
    val thumb: String? = null
)
