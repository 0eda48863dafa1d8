package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Releases the controller once the upstream completes, whatever the cause. */
fun releaseOnCompletion(controller: SessionController): suspend (FlowCollector<*>, Throwable?) -> Unit = { _, _ ->
    controller.release()
}

/** Refreshes the target each time the toggle emits. */
fun refreshOnToggle(): suspend (RefreshTarget, Boolean) -> Any? = { target, _ ->
    RefreshTarget.refresh(target)
}
