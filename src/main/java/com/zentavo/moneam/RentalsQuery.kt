package com.zentavo.moneam

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to RentalsQuery.RentalOwnCarPlan.invoke, so the parsing rules stay in one place.
 */
class RentalOwnCarPlanMapper : ResponseFieldMapper<RentalsQuery.RentalOwnCarPlan> {
    override fun map(responseReader: ResponseReader): RentalsQuery.RentalOwnCarPlan {
        return RentalsQuery.RentalOwnCarPlan.invoke(responseReader)
    }
}

class RentalsDataMapper : ResponseFieldMapper<RentalsQuery.Data> {
    override fun map(responseReader: ResponseReader): RentalsQuery.Data {
        return RentalsQuery.Data.invoke(responseReader)
    }
}

class RentalsVariablesMarshaller(private val query: RentalsQuery) : InputFieldMarshaller {
    // Only variables that were explicitly set are written
    override fun marshal(writer: InputFieldWriter) {
        // A defined input's value is handed to the writer as is, null included; only undefined
        // inputs are skipped.
        if (query.branchId.defined) writer.writeInt("branchId", query.branchId.value)
        if (query.status.defined) {
            val value = query.status.value
            // A defined but null list is written as an explicit null rather than omitted.
            // Otherwise each item goes out as its rawValue string, in list order.
            writer.writeList("status", if (value != null) object : InputFieldWriter.ListWriter {
                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                    for (item in value) listItemWriter.writeString(item.rawValue)
                }
            } else null)
        }
        if (query.subStatus.defined) {
            val value = query.subStatus.value
            writer.writeList("subStatus", if (value != null) object : InputFieldWriter.ListWriter {
                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                    for (item in value) listItemWriter.writeString(item.rawValue)
                }
            } else null)
        }
        if (query.bookingNo.defined) writer.writeString("bookingNo", query.bookingNo.value)
        if (query.page.defined) writer.writeInt("page", query.page.value)
        if (query.limit.defined) writer.writeInt("limit", query.limit.value)
    }
}
