package app.weather

import app.withdraw.WithdrawFragment

/**
 * The mine tab: the withdraw page.
 */
class MinePage : WithdrawFragment()
