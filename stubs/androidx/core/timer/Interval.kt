// Replacement for the Interval timer library, which no registry serves: counts from 0 to end,
// one step every period on the main looper; subscribe sees each count, finish the last one.
package androidx.core.timer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

class Interval(val end: Long, private val period: Long, private val unit: TimeUnit) {
    var count = 0L
        private set

    private enum class State { IDLE, RUNNING, PAUSED, FINISHED }

    private var state = State.IDLE
    private var onTick: Interval.(Long) -> Unit = {}
    private var onFinish: Interval.(Long) -> Unit = {}
    private val handler = Handler(Looper.getMainLooper())
    private val step = Runnable {
        count++
        emit()
    }

    fun subscribe(block: Interval.(Long) -> Unit) = apply { onTick = block }

    fun finish(block: Interval.(Long) -> Unit) = apply { onFinish = block }

    /** Starts counting from 0; a running or paused interval goes on as it is. */
    fun start() = apply {
        if (state == State.RUNNING || state == State.PAUSED) return@apply
        count = 0
        state = State.RUNNING
        emit()
    }

    fun pause() {
        if (state != State.RUNNING) return
        handler.removeCallbacks(step)
        state = State.PAUSED
    }

    fun resume() {
        if (state != State.PAUSED) return
        state = State.RUNNING
        handler.postDelayed(step, unit.toMillis(period))
    }

    private fun emit() {
        onTick(count)
        if (count >= end) {
            state = State.FINISHED
            onFinish(count)
        } else {
            handler.postDelayed(step, unit.toMillis(period))
        }
    }
}
