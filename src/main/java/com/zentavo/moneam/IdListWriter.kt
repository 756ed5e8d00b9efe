package com.zentavo.moneam

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.zentavo.moneam.type.CustomType

// Writes each string of the list as an ID custom scalar.
class IdListWriter(
  private val `value`: List<kotlin.String>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // Items keep list order; an empty list writes no items, and the element type cannot be null.
    value.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
  }
}
