/*
 * Maps each GraphQL custom scalar name to the Kotlin class used for it, which the writeCustom
 * calls in the input types rely on. Only ID maps to String; the date, JSON and upload scalars map
 * to Any.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.ScalarType

public enum class CustomType : ScalarType {
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },
  ISO8601DATE {
    override fun typeName(): String = "ISO8601Date"

    override fun className(): String = "kotlin.Any"
  },
  ISO8601DATETIME {
    override fun typeName(): String = "ISO8601DateTime"

    override fun className(): String = "kotlin.Any"
  },
  JSON {
    override fun typeName(): String = "JSON"

    override fun className(): String = "kotlin.Any"
  },
  UPLOAD {
    override fun typeName(): String = "Upload"

    override fun className(): String = "kotlin.Any"
  }
}
