/*
 * Holds one response carrying a registration flag, a token and user info; every field is nullable.
 */
package com.norvezo.user.data.model

data class UserResp(var is_register: Boolean?, var token: String?, var userInfo: UserInfo?)
