/*
 * Intercepts each OkHttp exchange and builds one multi-line text record of the request and
 * response, which goes to the Logger in one call. The volatile level is read once per call and
 * sets how much the record holds: NONE passes the call through, BASIC writes only the start lines,
 * HEADERS adds headers, and BODY adds bodies. A body is printed as indented JSON when it parses as
 * a JSON object, as plain text when isProbablyUtf8 accepts it, and otherwise only by its size.
 * Values of headers registered through redactHeader are masked by logHeader, and
 * bodyHasUnknownEncoding keeps bodies with encodings other than identity or gzip out of the
 * record.
 */
package com.zentavo.base.utils

import com.zentavo.base.BuildConfig
import com.zentavo.base.di.AppConfigurationModule
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.internal.platform.Platform
import okio.Buffer
import okio.GzipSource
import org.json.JSONObject

class CustomHttpLoggingInterceptor @JvmOverloads constructor(
    private val logger: Logger = Logger.DEFAULT
) : Interceptor {

    /**
     * Header names whose values are masked. redactHeader replaces this set rather than changing
     * it, so an intercept in progress keeps reading either the old set or the new one.
     */
    @Volatile
    private var headersToRedact = emptySet<String>()

    /**
     * Exposed to Java as level(...). intercept copies it into a local once, so a change made
     * during a call does not alter that call's record.
     */
    @set:JvmName("level")
    @Volatile
    var level = Level.NONE

    /**
     * Controls the level of logging.
     */
    enum class Level {
        /** No logging.  */
        NONE,
        /**
         * Logs request and response lines.
         *
         *
         * Example:
         * <pre>`--> POST /greeting HTTP/1.1 (3-byte body)
         *
         * <-- HTTP/1.1 200 OK (22ms, 6-byte body)
        `</pre> *
         */
        BASIC,
        /**
         * Logs request and response lines and their respective headers.
         *
         *
         * Example:
         * <pre>`--> POST /greeting HTTP/1.1
         * Host: example.com
         * Content-Type: plain/text
         * Content-Length: 3
         * --> END POST
         *
         * <-- HTTP/1.1 200 OK (22ms)
         * Content-Type: plain/text
         * Content-Length: 6
         * <-- END HTTP
        `</pre> *
         */
        HEADERS,
        /**
         * Logs request and response lines and their respective headers and bodies (if present).
         *
         *
         * Example:
         * <pre>`--> POST /greeting HTTP/1.1
         * Host: example.com
         * Content-Type: plain/text
         * Content-Length: 3
         *
         * Hi?
         * --> END POST
         *
         * <-- HTTP/1.1 200 OK (22ms)
         * Content-Type: plain/text
         * Content-Length: 6
         *
         * Hello!
         * <-- END HTTP
        `</pre> *
         */
        BODY
    }

    /**
     * Receives the whole record for an exchange in one message, or the partial record followed by
     * the failure line when proceed throws.
     */
    interface Logger {
        fun log(message: String)

        companion object {
            /** A [Logger] defaults output appropriate for the current platform.  */
            @JvmField
            val DEFAULT: Logger = object : Logger {
                override fun log(message: String) {
                    Platform.get()
                        .log(message)
                }
            }
        }
    }

    /**
     * Add a header to the redaction list.
     */
    fun redactHeader(name: String) {
        // The set is case-insensitive, so registering "authorization" also masks "Authorization".
        // The copy is published with a single volatile write.
        val newHeadersToRedact = TreeSet(String.CASE_INSENSITIVE_ORDER)
        newHeadersToRedact.addAll(headersToRedact)
        newHeadersToRedact.add(name)
        headersToRedact = newHeadersToRedact
    }

    @Deprecated(message = "moved to var", replaceWith = ReplaceWith("level"), level = DeprecationLevel.ERROR)
    fun _deprecated_level(): Level {
        return level
    }

    /**
     * Fluent form of the level setter, returning this so calls can be chained.
     */
    fun setLevel(level: Level): CustomHttpLoggingInterceptor {
        this.level = level
        return this
    }

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        var log = ""
        val level = this.level
        val request: Request = chain.request()
        // NONE returns before any record, timing or body reading is done.
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        // requestBody is a flag that is true only at BODY, and requestHeaders is true at HEADERS
        // or BODY. The actual body is requestBodyBody.
        val requestBody = level == Level.BODY
        val requestHeaders = requestBody || level == Level.HEADERS
        val requestBodyBody = request.body
        val connection = chain.connection()
        var requestStartMessage =
            ("--> " + request.method + ' '.toString() + request.url + if (connection != null) " " + connection.protocol() else "")
        if (!requestHeaders && requestBodyBody != null) {
            requestStartMessage += (" (" + requestBodyBody.contentLength().toString() + "-byte body)")
        }
        log = "$log$requestStartMessage\n"
        if (requestHeaders) {
            val headers = request.headers
            if (requestBodyBody != null) {
                // Request body headers are only present when installed as a network interceptor. When not
                // already present, force them to be included (if available) so their values are known.
                requestBodyBody.contentType()?.let {
                    if (headers.get("Content-Type") == null) {
                        log = "${log}Content-Type: $it\n"
                    }
                }
                // A contentLength of -1 means the length is unknown, so Content-Length is added
                // only when the length is known.
                if (requestBodyBody.contentLength() != -1L) {
                    if (headers.get("Content-Length") == null) {
                        log = "${log}Content-Length: ${requestBodyBody.contentLength()}\n"
                    }
                }
            }
            // Headers go through logHeader so that redaction applies to each one.
            var i = 0
            val count = headers.size
            while (i < count) {
                log = "$log${logHeader(headers, i)}\n"
                i++
            }
            // Writing the body into a buffer would consume a duplex or one-shot body that the real
            // call still needs. Encoded bodies are not readable as text. These cases therefore end
            // the request section without the body.
            if (!requestBody || requestBodyBody == null) {
                log = "$log--> END ${request.method}\n"
            } else if (bodyHasUnknownEncoding(request.headers)) {
                log = "$log--> END ${request.method} (encoded body omitted)\n"
            } else if (requestBodyBody.isDuplex()) {
                log = "$log--> END ${request.method} (duplex request body omitted)\n"
            } else if (requestBodyBody.isOneShot()) {
                log = "$log--> END ${request.method} (one-shot body omitted)\n"
            } else {
                // The request body is copied into a local buffer. The charset comes from
                // Content-Type and defaults to UTF-8.
                val buffer = Buffer()
                requestBodyBody.writeTo(buffer)
                val contentType = requestBodyBody.contentType()
                val charset =
                    contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                log = "$log\n"
                if (isProbablyUtf8(buffer)) {
                    var json: String? = null
                    try {
                        // Parsing a clone leaves the buffer intact for the plain-text fallback. A
                        // JSON array or any non-object text throws here, and the raw text is
                        // printed instead.
                        json = JSONObject(buffer.clone().readString(charset)).toString(4)
                    } catch (ex: Exception) {
                    }
                    json?.let {
                        log = "$log$it\n"
                    } ?: run {
                        log = "$log${buffer.readString(charset)}\n"
                    }
                    // The count shown is contentLength(), not the buffer size, so a body of
                    // unknown length reports -1 here.
                    log = "$log--> END ${request.method} (${requestBodyBody.contentLength()}-byte body)\n"
                } else {
                    log = "$log--> END ${request.method} (binary ${requestBodyBody.contentLength()}-byte body omitted)\n"
                }
            }
        }
        // The timer covers only proceed, not the work of building the request section.
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            log = "$log<-- HTTP FAILED: $e\n"
            logger.log(log)
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()
        // This value is used only on the BASIC status line. An unknown length of -1 prints as
        // "unknown-length".
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
        log = "$log<-- ${response.code}${if (response.message.isEmpty()) "" else ' '
            .toString() + response.message} ${response.request.url} ($tookMs"+"ms${if (!requestHeaders) ", $bodySize body" else ""})\n"
        if (requestHeaders) {
            val headers = response.headers
            var i = 0
            val count = headers.size
            while (i < count) {
                log = "$log${logHeader(headers, i)}\n"
                i++
            }
            // Responses that promisesBody rejects end here without any body text.
            if (!requestBody || !response.promisesBody()) {
                log = "$log<-- END HTTP\n"
            } else if (bodyHasUnknownEncoding(response.headers)) {
                log = "$log<-- END HTTP (encoded body omitted)\n"

            } else {
                val source = responseBody.source()
                // The whole body is loaded into the source's buffer. JSON parsing and the text
                // fallback read clones, so those reads leave the buffered bytes for the caller.
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                var buffer = source.buffer
                var gzippedLength: Long? = null
                // The compressed size is recorded, and a clone is inflated into a new buffer while
                // the source buffer stays compressed. For example, 120 gzipped bytes that expand
                // to 480 end with "(480-byte, 120-gzipped-byte body)".
                if ("gzip".equals(headers.get("Content-Encoding"), ignoreCase = true)) {
                    gzippedLength = buffer.size
                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    }
                }
                val contentType = responseBody.contentType()
                val charset: Charset =
                    contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                // Non-text bodies end the record early with their size, and the response is
                // returned at once.
                if (!isProbablyUtf8(buffer)) {
                    log = "$log\n"
                    log = "$log<-- END HTTP (binary ${buffer.size}${if (gzippedLength != null) "-byte, $gzippedLength-gzipped-byte body omitted)" else "-byte body omitted)"}\n"
                    logger.log(log)
                    return response
                }
                // A declared length of 0 skips the body text. An unknown length of -1 still prints
                // it.
                if (contentLength != 0L) {
                    log = "$log\n"
                    var json = ""
                    try {
                        json = JSONObject(buffer.clone().readString(charset)).toString(4)
                    } catch (ex: Exception) {
                    }
                    // An empty json string means parsing failed, so the raw text is printed
                    // instead.
                    log = "$log${json.ifEmpty { buffer.clone().readString(charset) }}\n"
                }
                if (gzippedLength != null) {
                    log = "$log<-- END HTTP (${buffer.size}-byte, ${gzippedLength}-gzipped-byte body)\n"
                } else {
                    log = "$log<-- END HTTP (${buffer.size}-byte body)\n"
                }
            }
        }
        // Each exchange that does not fail produces exactly one log call, which carries the whole
        // record.
        logger.log(log)

        if (!response.isSuccessful && AppConfigurationModule.isDebug && BuildConfig.BUILD_TYPE.contains("debug", true)) {
            log.toString()
        }
        return response
    }

    /**
     * The name is matched case-insensitively against headersToRedact, and a matching value is
     * replaced by a mask.
     */
    private fun logHeader(headers: Headers, i: Int): String {
        val value = if (headers.name(i) in headersToRedact) "██" else headers.value(i)
        return headers.name(i) + ": " + value
    }

    /**
     * Returns false when there is no Content-Encoding header or when it is identity or gzip, since
     * gzip is inflated above. Any other value, such as br, returns true, and the body is left out.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding") ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }
}
