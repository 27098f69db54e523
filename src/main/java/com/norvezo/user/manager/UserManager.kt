/*
 * Keeps the current user and the base config in memory as StateFlows that mirror UserPreferences.
 * Both flows are seeded from storage once, at construction. Each later save writes to storage
 * first and then sets the flow, so observers see the saved value. The token is never cached, so
 * getToken and isUserAvailable always read storage.
 */
package com.norvezo.user.manager

import com.norvezo.user.data.local.UserPreferences
import com.norvezo.user.data.model.BaseConfig
import com.norvezo.user.data.model.UserInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 *  统一的用户状态管理
 */
// 单例模式（使用 Hilt）
@Singleton
class UserManager @Inject constructor(
    private val userPreferences: UserPreferences
) {
    // 当前用户状态（StateFlow 供 UI 层观察）
    private val _currentUser = MutableStateFlow<UserInfo?>(null)

    val currentUser: StateFlow<UserInfo?> = _currentUser.asStateFlow() // asStateFlow 因为只读 防止外部修改

    private val _baseConfig = MutableStateFlow<BaseConfig?>(null)

    val baseConfig: StateFlow<BaseConfig?> = _baseConfig.asStateFlow()

    // 初始化用户数据
    init {
        // These reads are synchronous, so creating this class reads storage on the calling thread.
        _currentUser.value = userPreferences.getUser()
        _baseConfig.value = userPreferences.getBaseConfig()
    }

    // 保存用户信息
    fun saveUser(user: UserInfo) {
        userPreferences.saveUser(user)
        _currentUser.value = user
    }

    // 更新 Token（单独处理 Token 刷新）
    fun updateToken(token: String?) {
        // A null token is stored as an empty string, which isUserAvailable treats as no user.
        userPreferences.saveToken(token ?: "")// 更新本地 Token
    }

    // 清除用户信息
    fun clearUser() {
        userPreferences.clearUser() // 清除本地数据
        _currentUser.value = null // 重置状态流
        // The empty token makes isUserAvailable return false after clearing.
        updateToken("")
    }

    /**
     * 检查用户是否存在
     */
    fun isUserAvailable(): Boolean {
        val token = userPreferences.getToken()
        // Availability depends only on the token, not on currentUser; a stored user with an empty
        // token still counts as absent.
        return !token.isNullOrEmpty()
    }

    // 获取当前用户 Token（同步方式）
    fun getToken(): String? = userPreferences.getToken()

    // 保存配置信息
    fun saveBaseConfig(config: BaseConfig) {
        userPreferences.saveBaseConfig(config)
        _baseConfig.value = config
    }

    // 获取基础配置信息
    @JvmName("getBaseConfigValue")
    fun getBaseConfig(): BaseConfig? = _baseConfig.value ?: userPreferences.getBaseConfig()

    // Callers read the user flow under this name too.
    @JvmName("currentUserFlow")
    fun getCurrentUser(): StateFlow<UserInfo?> = currentUser

    /**
     * Returns true only when vip_status is exactly "open"; a null user or any other status gives
     * false.
     */
    fun isUserVip(): Boolean {
        return _currentUser.value?.vip_status == "open"
    }

}
