/*
 * Persists user session data and app flags in one private SharedPreferences file. Objects such as
 * UserInfo and BaseConfig are stored as Gson JSON strings, while flags are stored as booleans.
 * Each getter reads the key its setter writes and returns null, empty or false when nothing is
 * stored. clearUser removes both the user JSON and the token. Search history is kept as one JSON
 * list, newest first and without duplicates.
 */
package com.norvezo.user.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvezo.user.data.model.BaseConfig
import com.norvezo.user.data.model.UserInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UserPreferences @Inject constructor(
    @ApplicationContext context: Context,
    private val gson: Gson
) {
    companion object {
        private const val PREFS_NAME = "user_prefs"
        private const val KEY_USER = "user_data"
        private const val KEY_TOKEN = "user_token"
        private const val KEY_SEARCH_KEYWORDS = "search_keywords"
        private const val KEY_BASE_CONFIG = "base_config"
        private const val KEY_REAL_NAME_AUTH_NOTICE_AGREED = "real_name_auth_notice_agreed"
        private const val KEY_HAS_ENTERED_APP = "has_entered_app"
        private const val KEY_PUSH_ENABLED = "push_enabled"
    }

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // 存储用户信息
    fun saveUser(user: UserInfo) {
        sharedPrefs.edit {
            putString(KEY_USER, gson.toJson(user))
        }
    }

    // 获取用户信息
    fun getUser(): UserInfo? {
        val userJson = sharedPrefs.getString(KEY_USER, null)
        // Returns null when no user was saved; otherwise the stored JSON is parsed back into a
        // UserInfo.
        return userJson?.let { gson.fromJson(it, UserInfo::class.java) }
    }

    // 清除用户信息
    fun clearUser() {
        sharedPrefs.edit {
            remove(KEY_USER)
        }
        // Clearing the user also drops the token, so getToken then returns its empty default.
        clearToken()
    }

    fun saveToken(tokenStr: String?) {
        sharedPrefs.edit {
            putString(KEY_TOKEN, tokenStr)
        }
    }

    // 获取 token
    fun getToken(): String? {
        // The default is an empty string rather than null; saveToken(null) removes the key under
        // Android's putString rule, so it also yields the empty string.
        return sharedPrefs.getString(KEY_TOKEN, "")
    }

    // 清除 token
    private fun clearToken() {
        sharedPrefs.edit {
            remove(KEY_TOKEN)
        }
    }

    // 添加搜索关键词（去重+顺序插入）
    fun saveSearchKeywords(keyword: String?) {
        // Null or empty keywords are ignored and nothing is written.
        if (keyword.isNullOrEmpty()) return

        // A missing key and a stored JSON null both give a fresh empty list.
        val keywordList = sharedPrefs.getString(KEY_SEARCH_KEYWORDS, null)?.let {
            val type = object : TypeToken<MutableList<String>>() {}.type
            gson.fromJson<MutableList<String>>(it, type) ?: mutableListOf()
        } ?: mutableListOf()

        // 去重并插入到第一位置
        if (!keywordList.contains(keyword)) {
            keywordList.add(0, keyword) // 插入第一位置
            val jsonString = gson.toJson(keywordList)
            sharedPrefs.edit {
                putString(KEY_SEARCH_KEYWORDS, jsonString)
                apply()
            }
        }
    }

    // 获取全量历史记录
    fun getSearchKeywords(): List<String> {
        // Gives an empty list when no history was ever saved or after clearAllSearchKeywords.
        return sharedPrefs.getString(KEY_SEARCH_KEYWORDS, null)?.let {
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(it, type)
        } ?: emptyList()
    }

    // 清空所有历史记录
    fun clearAllSearchKeywords() {
        sharedPrefs.edit {
            remove(KEY_SEARCH_KEYWORDS)
            apply()
        }
    }

    fun saveBaseConfig(config: BaseConfig){
        sharedPrefs.edit{
            putString(KEY_BASE_CONFIG ,gson.toJson(config))
        }
    }
    fun getBaseConfig(): BaseConfig? {
        val config = sharedPrefs.getString(KEY_BASE_CONFIG, null)
        // Returns null until saveBaseConfig has stored a config.
        return config?.let { gson.fromJson(it, BaseConfig::class.java) }
    }

    /**
     * 是否同意实名认证缓存
     */
    fun hasAgreedRealNameAuthNotice(): Boolean {
        // Both one-time flags default to false, so a fresh install reads as not agreed and not yet
        // entered; nothing here resets them to false.
        return sharedPrefs.getBoolean(KEY_REAL_NAME_AUTH_NOTICE_AGREED, false)
    }

    fun markRealNameAuthNoticeAgreed() {
        sharedPrefs.edit {
            putBoolean(KEY_REAL_NAME_AUTH_NOTICE_AGREED, true)
        }
    }

    /**
     * 是否进入app缓存
     */
    fun hasEnteredApp(): Boolean {
        return sharedPrefs.getBoolean(KEY_HAS_ENTERED_APP, false)
    }

    fun markAppEntered() {
        sharedPrefs.edit {
            putBoolean(KEY_HAS_ENTERED_APP, true)
        }
    }
    /**
     * 推送通知是否开启
     */

    fun isPushEnabled(): Boolean {
        // Push counts as off until setPushEnabled(true) has been called.
        return sharedPrefs.getBoolean(KEY_PUSH_ENABLED, false)
    }
    fun setPushEnabled(enabled: Boolean) {
        sharedPrefs.edit { putBoolean(KEY_PUSH_ENABLED, enabled) }
    }
}
