/*
 * Rebuilds each outgoing OkHttp request with extra headers. It reads the body as a GraphQL JSON
 * payload and takes the first word after the first brace as the operation name. It then signs that
 * name, the variables, a UTC timestamp and a random nonce with HMAC-SHA256. Language, user agent,
 * app version and SDK headers are added in every case.
 */
package com.zentavo.base.data.remote

import android.os.Build
import com.google.gson.JsonParser
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

/**
 * Injects platform specific properties in HTTP requests.
 */
class LanguageInterceptor(private val versionCode: Int) : Interceptor {
    private val sharedPreferences by lazy {
        SharedPreferencesInjector().value
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
        // The numeric language id goes into the language header, and the language code goes into
        // Accept-Language below.
        val language = sharedPreferences.language.id.toString()

        // Any failure here is printed, and the signing headers are skipped while the request still
        // proceeds. Failures include an empty body, non-JSON text, a missing query or variables
        // key, or a query with no brace.
        try {

            val body = original.body
            val buffer = Buffer()
            body?.writeTo(buffer)
            val charset: Charset = body?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            val requestBody: String = buffer.readString(charset)

            val jsonObject = JSONObject(requestBody)
            val variables = jsonObject["variables"].toString()
            val variablesJsonObject = JsonParser.parseString(variables).asJsonObject
            val query = jsonObject["query"].toString()

            // For "query Q($id: ID!) { user(id: $id) { n } }", the text from the first brace is "{
            // user(id: ...". After the first space it is "user(id: ...", which contains "(", so
            // the word is cut to "user".
            val queryNameCaptured = query.substring(
                query.indexOf("{")
            ).substringAfter(" ").let {
                if (it.substringBefore("(", "-1") != "-1")
                    it.substringBefore(" ").substringBefore("(")
                else
                    it.substringBefore(" ")
            }
            val nonce = UUID.randomUUID().toString()
            val timeStamp =
                LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + "T" +
                    LocalTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("HH:mm:ss")) + "Z"
            // The parts are concatenated in this order, with no separators, before hashing.
            val dataToSign = "$queryNameCaptured$variablesJsonObject" +
                "timestamp=$timeStamp" +
                "nonce=$nonce"

            val sha256_HMAC = Mac.getInstance("HmacSHA256")
            val secret_key = SecretKeySpec("YOUR_HMAC_SECRET".toByteArray(), "HmacSHA256")
            sha256_HMAC.init(secret_key)
            val signature = toHexString(sha256_HMAC.doFinal(dataToSign.toByteArray()))

            request.addHeader("x-operation-name", queryNameCaptured)
            request.addHeader("x-timestamp", timeStamp)
            request.addHeader("x-nonce", nonce)
            request.addHeader("x-signature", signature)

            request.addHeader("x-platform", "android")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        request.addHeader("Accept-Language", sharedPreferences.language.code)
        request.addHeader("language", language)
        request.addHeader("x-user-agent", "Android")
        request.addHeader("x-app-version", versionCode.toString())
        request.addHeader("x-platform-version", Build.VERSION.SDK_INT.toString())
        return chain.proceed(request.build())
    }

    /**
     * Each byte becomes two lowercase hex digits, which gives 64 characters for the 32-byte
     * HMAC-SHA256 digest.
     */
    private fun toHexString(bytes: ByteArray): String {
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
