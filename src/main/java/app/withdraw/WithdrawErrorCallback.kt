package app.withdraw

// 에러가 발생하는 경우, 에러코드와 에러 메시지를 전달받는 대리자입니다.
interface WithdrawErrorCallback {
    /**
     * Both parameters are non-null types, so implementations need no null checks.
     */
    fun onError(withdrawErrorCode: WithdrawErrorCode, msg: String)
}
