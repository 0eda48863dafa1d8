package unnamed

class ArrayFirstNonDefault(
    private val collector: ValueCollector,
    private val values: Array<Any?>
) {
    // Emits the first value that differs from the default, or the default when all of them match it.
    suspend operator fun invoke() {
        val states = values as Array<StateValue?>
        var first: StateValue? = null
        for (state in states) {
            if (state != StateValues.DEFAULT) {
                first = state
                break
            }
        }
        // An empty array also emits the default.
        collector.emit(first ?: StateValues.DEFAULT)
    }
}
