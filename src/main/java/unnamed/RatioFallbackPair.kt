/*
 * Combines two ratio sources, using the fallback only when the primary value is missing or out of
 * range.
 */
package unnamed

class RatioFallbackPair(val primary: RatioSource, val fallback: RatioSource) {

    /**
     * Picks the first ratio source that provides a value within [0..1], or 1.0 if neither does.
     */
    fun resolveRatio(): Double {
        val primaryValue = primary.value()?.toDouble()
        if (primaryValue != null && primaryValue in 0.0..1.0) return primaryValue
        val fallbackValue = fallback.value()?.toDouble()
        // For example, a primary of 1.5 and a fallback of 0.4 give 0.4, and two null values give
        // 1.0.
        if (fallbackValue != null && fallbackValue in 0.0..1.0) return fallbackValue
        return 1.0
    }

    /**
     * Loads both ratio sources, the primary one first.
     */
    suspend fun loadRatio() {
        primary.load()
        fallback.load()
    }
}
