/*
 * Holds optional prices, each keyed by a number of months, and serializes them as a GraphQL input
 * object. Every field defaults to absent. The marshaller writes a field only when its Input is
 * defined, so a caller sets just the durations it prices and the rest are left out of the
 * variables.
 */
package com.zentavo.moneam.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class MonthsPriceInput(
  val eightMonths: Input<Double> = Input.absent(),
  val elevenMonths: Input<Double> = Input.absent(),
  val fiveMonths: Input<Double> = Input.absent(),
  val fourMonths: Input<Double> = Input.absent(),
  val nineMonths: Input<Double> = Input.absent(),
  val sevenMonths: Input<Double> = Input.absent(),
  val sixMonths: Input<Double> = Input.absent(),
  val tenMonths: Input<Double> = Input.absent(),
  val threeMonths: Input<Double> = Input.absent(),
  val twelveMonths: Input<Double> = Input.absent(),
  val twentyFourMonths: Input<Double> = Input.absent(),
  val twoMonths: Input<Double> = Input.absent()
) : InputType {
  /**
   * The lambda runs when the variables are serialized, not at construction. For example, sixMonths
   * = Input.fromNullable(99.0) with every other field left at its default writes only sixMonths =
   * 99.0.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (eightMonths.defined) {
      // A defined Input that holds null is still handed to the writer, unlike an absent one.
      writer.writeDouble("eightMonths", eightMonths.value)
    }
    if (elevenMonths.defined) {
      writer.writeDouble("elevenMonths", elevenMonths.value)
    }
    if (fiveMonths.defined) {
      writer.writeDouble("fiveMonths", fiveMonths.value)
    }
    if (fourMonths.defined) {
      writer.writeDouble("fourMonths", fourMonths.value)
    }
    if (nineMonths.defined) {
      writer.writeDouble("nineMonths", nineMonths.value)
    }
    if (sevenMonths.defined) {
      writer.writeDouble("sevenMonths", sevenMonths.value)
    }
    if (sixMonths.defined) {
      writer.writeDouble("sixMonths", sixMonths.value)
    }
    if (tenMonths.defined) {
      writer.writeDouble("tenMonths", tenMonths.value)
    }
    if (threeMonths.defined) {
      writer.writeDouble("threeMonths", threeMonths.value)
    }
    if (twelveMonths.defined) {
      writer.writeDouble("twelveMonths", twelveMonths.value)
    }
    if (twentyFourMonths.defined) {
      writer.writeDouble("twentyFourMonths", twentyFourMonths.value)
    }
    if (twoMonths.defined) {
      // Writes follow declaration order, which is alphabetical, so twoMonths comes last.
      writer.writeDouble("twoMonths", twoMonths.value)
    }
  }
}
