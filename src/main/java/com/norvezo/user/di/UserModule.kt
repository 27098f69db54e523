/*
 * Supplies singleton UserPreferences, UserManager and Gson to Hilt's application component. Gson
 * feeds UserPreferences, which in turn feeds UserManager, so all of them share one store.
 */
package com.norvezo.user.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvezo.user.data.local.UserPreferences
import com.norvezo.user.manager.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.lang.reflect.Modifier
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserModule {

    @Provides
    @Singleton
    fun provideUserPreferences(@ApplicationContext context: Context, gson: Gson): UserPreferences {
        return UserPreferences(context, gson)
    }

    @Singleton
    @Provides
    fun provideUserManager(
        prefs: UserPreferences
    ): UserManager = UserManager(prefs)


    @Provides
    @Singleton
    fun providerGson(): Gson {
        // Static and transient fields are skipped. Null fields are written as JSON null. NaN and
        // Infinity are allowed, and lenient parsing accepts loosely formed JSON when stored data
        // is read back.
        val builder = GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT)
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .serializeSpecialFloatingPointValues()
            .setLenient()

        return builder.create()
    }
}
