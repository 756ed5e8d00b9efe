/*
 * Sends a list of company ids and a package number as GraphQL input; both are required, so each is
 * always written.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class HighlyRequestedPackageInput(
  val allyCompanyIds : kotlin.collections.List<kotlin.String>,
  val package_ : kotlin.Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeList("allyCompanyIds") { listItemWriter ->
      this@HighlyRequestedPackageInput.allyCompanyIds.forEach { item ->
        listItemWriter.writeCustom(CustomType.ID, item)
      }
    }
    // The GraphQL field is named "package"; the property carries a suffix
    writer.writeInt("package", this@HighlyRequestedPackageInput.package_)
  }
}
