/*
 * Supplies the OkHttp interceptor that NetworkModule builds from a Context and a UserManager. The
 * constructor only stores the two providers. Each get() call resolves both providers, context
 * first, and passes them to the static provideAuthInterceptor. That method delegates to the
 * NetworkModule singleton and rejects a null result, so create() and provideAuthInterceptor let
 * callers build either the factory or the interceptor directly.
 */
package com.norvezo.net.core.di;

import android.content.Context;

import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * 认证拦截器提供者 Factory
 *
 * 说明：
 * - 用于通过 NetworkModule 提供认证拦截器实例。
 *
 * 技术原理：
 * - 使用字段保存依赖的 Provider，并在 get() 中才取值。
 * - 通过静态方法 create(...) 与 provideAuthInterceptor(...) 创建工厂与返回具体实例。
 */
public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  /** 上下文 */
  private final Provider<Context> contextProvider;

  /** 用户管理器 */
  private final Provider<UserManager> userManagerProvider;

  /**
   * 保存依赖提供者，不立即获取实例。
   */
  public NetworkModule_ProvideAuthInterceptorFactory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * 调用提供方法并将生成的实例返回给调用者。
   */
  @Override
  public Interceptor get() {
    // Nothing is cached here, so every call asks the module again, and a null from the module
    // surfaces as a NullPointerException thrown to the caller.
    return provideAuthInterceptor(contextProvider.get(), userManagerProvider.get());
  }

  /**
   * 静态辅助方法，创建工厂实例。
   */
  public static NetworkModule_ProvideAuthInterceptorFactory create(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(contextProvider, userManagerProvider);
  }

  /**
   * 调用 NetworkModule 的提供方法，并校验返回值非空。
   */
  public static Interceptor provideAuthInterceptor(Context context, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(context, userManager));
  }
}
