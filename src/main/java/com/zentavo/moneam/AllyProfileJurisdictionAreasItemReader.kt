package com.zentavo.moneam

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyProfileJurisdictionAreasItemReader :
    Function1<ResponseReader.ListItemReader, ProfileImageMutation.JurisdictionArea?> {
  /**
   * A list element may be null; non-null elements are parsed through
   * ProfileImageAllyProfileJurisdictionAreaReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ProfileImageMutation.JurisdictionArea? =
      reader.readObject<ProfileImageMutation.JurisdictionArea>(ProfileImageAllyProfileJurisdictionAreaReader)
}
