package app.withdraw

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A withdraw tier: coin is its amount in coins, progress how far the user is towards it (1.0 is
 * reached), isFinished whether its task is done.
 */
data class WithdrawProgress(val coin: Int, val progress: Double, val isFinished: Boolean)

class WithdrawRepository private constructor() {
    private val progress = MutableStateFlow<List<WithdrawProgress>>(emptyList())

    fun progressFlow() = progress

    companion object {
        private val instance = WithdrawRepository()

        fun getInstance() = instance
    }
}
