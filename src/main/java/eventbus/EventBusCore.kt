/*
 * Routes events through one SharedFlow per event name that replays its last value. A poster or an
 * observer creates the flow on first use, so the last value posted under a name is kept even while
 * no one listens.
 */
package eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * App-wide events by name. Each name keeps its last event for sticky observers; the others see
 * only events posted while they observe.
 */
class EventBusCore : ViewModel() {
    private val flows = HashMap<String, MutableSharedFlow<Any>>()

    private fun flowOf(eventName: String) = flows.getOrPut(eventName) { MutableSharedFlow(replay = 1) }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeEvent(
        owner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Unit
    ) = owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(minState) {
            val flow = flowOf(eventName)
            (if (isSticky) flow else flow.drop(flow.replayCache.size)).collect {
                // The cast is unchecked, so a name must be observed with the type posted under it.
                withContext(dispatcher) { onReceived(it as T) }
            }
        }
    }

    fun postEvent(eventName: String, value: Any, delayTimeMillis: Long) {
        viewModelScope.launch {
            delay(delayTimeMillis)
            flowOf(eventName).emit(value)
        }
    }
}
