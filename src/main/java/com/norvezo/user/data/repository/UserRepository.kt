/*
 * Wraps UserPreferences with pass-through calls that read, save and clear the locally stored user,
 * and keeps no state of its own.
 */
package com.norvezo.user.data.repository

import com.norvezo.user.data.local.UserPreferences
import com.norvezo.user.data.model.UserInfo
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val userPreferences: UserPreferences // 直接注入
) {
    // 获取当前本地用户信息
    fun getLocalUser(): UserInfo? {
        return userPreferences.getUser()
    }

    // 保存用户信息到本地
    fun saveLocalUser(user: UserInfo) {
        // Writes only to storage, so UserManager's currentUser flow does not see this change.
        userPreferences.saveUser(user)
    }

    // 清除本地用户信息
    fun clearUser() {
        userPreferences.clearUser() // 直接调用 userPreferences.clearUser()
    }
}
