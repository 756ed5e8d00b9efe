/*
 * Provides a single Gson instance through Koin once init has set module. Dates are written and
 * read as strings using the toStringFormat and toDate helpers. The four Kotlin number types are
 * read through EmptyStringToNumberTypeAdapter, which accepts numbers sent either as JSON numbers
 * or as strings, including empty ones.
 */
package com.zentavo.base.di

import com.zentavo.base.utils.NumberUtils
import com.zentavo.base.utils.toDate
import com.zentavo.base.utils.toStringFormat
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.koin.core.module.Module
import org.koin.dsl.module
import timber.log.Timber
import java.util.Date

object SerializationModule {

    lateinit var module: Module
        private set

    fun init() {
        module = module {
            single { provideGson() }
        }
    }

    internal fun provideGson(): Gson {
        val dateSerializer: JsonSerializer<Date> =
            JsonSerializer<Date> { src, _, _ -> src?.let { JsonPrimitive(it.toStringFormat()) } }
        val dateDeserializer = JsonDeserializer<Date> { json, _, _ ->
            json?.asString?.toDate()
        }

        val newGson = Gson()
            .newBuilder()
            .registerTypeAdapter(Date::class.java, dateSerializer)
            .registerTypeAdapter(Date::class.java, dateDeserializer)
            .registerTypeAdapter(Int::class.java, EmptyStringToNumberTypeAdapter())
            .registerTypeAdapter(Long::class.java, EmptyStringToNumberTypeAdapter())
            .registerTypeAdapter(Float::class.java, EmptyStringToNumberTypeAdapter())
            .registerTypeAdapter(Double::class.java, EmptyStringToNumberTypeAdapter())
            .create()

        return newGson
    }

    // Reads an empty string as 0 instead of failing on it
    class EmptyStringToNumberTypeAdapter : TypeAdapter<Number?>() {

        override fun write(jsonWriter: JsonWriter, number: Number?) {
            // JsonWriter writes a null number as JSON null.
            jsonWriter.value(number)
        }

        override fun read(jsonReader: JsonReader): Number? {
            // A JSON null is consumed and returned as null without trying to parse a value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            try {
                // nextString accepts both string and number tokens, so "12" and 12 both reach
                // NumberUtils; any other token makes it throw IllegalStateException, which this
                // method does not catch.
                val value = jsonReader.nextString()
                return if ("" == value) {
                    Timber.e("NumberFormatException empty string in ${jsonReader.path}")
                    Integer.valueOf(0)
                } else NumberUtils.createNumber(value)
            } catch (e: NumberFormatException) {
                Timber.e(e, "in ${jsonReader.path}")
                // Wrapping the error as a JsonSyntaxException makes a malformed number reach Gson
                // callers as a parse failure, after its JSON path has been logged.
                throw JsonSyntaxException(e)
            }
        }
    }

}
