package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

class ArrayFirstNonDefault(
    private val collector: FlowCollector<ConstraintsState>,
    private val values: Array<Any?>
) {
    // Emits the first value that differs from the default, or the default when all of them match it.
    suspend operator fun invoke() {
        val states = values as Array<ConstraintsState?>
        var first: ConstraintsState? = null
        for (state in states) {
            if (state != ConstraintsState.ConstraintsMet) {
                first = state
                break
            }
        }
        // An empty array also emits the default.
        collector.emit(first ?: ConstraintsState.ConstraintsMet)
    }
}
