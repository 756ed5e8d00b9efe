/*
 * Adds a bearer token to outgoing OkHttp requests unless the request's Access_Level header is
 * "No_Authentication". The authentication manager is looked up through Koin only when a token is
 * first needed.
 */
package com.zentavo.base.data

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {
  /**
   * The lazy delegate is synchronized by default, so the Koin lookup runs once, on the first
   * authenticated request.
   */
  private val authenticationManagerDelegate = lazy(TokenInterceptorKoinLookup(null)::invoke)

  private val authenticationManager: IAuthenticationManager
    get() = authenticationManagerDelegate.value as IAuthenticationManager

  override fun intercept(chain: Interceptor.Chain): Response {
    var request = chain.request()
    val builder = request.newBuilder()
    // The Access_Level header is only read, never removed, so it is still sent with the request.
    var accessLevel = request.headers.firstOrNull { it.first == "Access_Level" }
    // Requests marked "No_Authentication" are sent without a token
    if (accessLevel != null && accessLevel.second == "No_Authentication") {
      request = builder.build()
    } else {
      val token = authenticationManager.userToken
      // With no token, the request goes out without an Authorization header.
      if (token != null) {
        builder.addHeader("Authorization", "bearer $token")
      }
      request = builder.build()
    }
    return chain.proceed(request)
  }
}
