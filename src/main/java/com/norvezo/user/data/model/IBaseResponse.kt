/*
 * Lets responses report success, which holds only when code equals 1.
 */
package com.norvezo.user.data.model

interface IBaseResponse {
    val code: Int
    val message: String?

    fun isSuccess(): Boolean {
        return code == 1
    }
}
