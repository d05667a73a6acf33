/*
 * Groups string constants in two nested objects, preference key names and result codes; the outer
 * class holds no state itself.
 */
package app.config

/**
 * 应用常量定义
 */
class AppConstants {
    // SharedPreferences
    object SpKeys {
        const val SP_NAME_KEY = "sp_name_bd_convert_uid"
        const val TIME_KEY = "uid_time"
        const val VENDOR_KEY = "uid_vendor"
        const val CARRIER_KEY = "uid_carrier"
        const val TOKEN_KEY = "uid_token"
        const val ERR_CODE_KEY = "uid_errCode"
    }

    // 结果码
    object ResultCodes {
        /**
         * Codes are strings, so 01128 keeps its leading zero and must be compared as text, not as
         * a number.
         */
        const val CODE_11128 = "11128"
        const val CODE_21128 = "21128"
        const val CODE_31128 = "31128"
        const val CODE_41128 = "41128"
        const val CODE_51128 = "51128"
        const val CODE_61128 = "61128"
        const val CODE_71128 = "71128"
        const val CODE_81128 = "81128"
        const val CODE_91128 = "91128"
        const val CODE_101128 = "101128"
        const val CODE_01128 = "01128"
        const val CODE_MINUS_11128 = "-11128"
    }
}
