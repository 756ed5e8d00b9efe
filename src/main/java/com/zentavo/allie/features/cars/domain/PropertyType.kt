/*
 * Enumerates kinds of car property: daily, weekly and monthly prices, insurance levels, kilometre
 * allowance and extra cost, and month packages from two to twelve plus twenty-four.
 */
package com.zentavo.allie.features.cars.domain

enum class PropertyType {
    DailyPrice,
    WeeklyPrice,
    MonthlyPrice,
    StandardInsurance,
    FullDailyInsurance,
    FullMonthlyInsurance,
    AllowedKilometers,
    AdditionalKilometerCost,
    TwoMonthsPackage,
    ThreeMonthsPackage,
    FourMonthsPackage,
    FiveMonthsPackage,
    SixMonthsPackage,
    SevenMonthsPackage,
    EightMonthsPackage,
    NineMonthsPackage,
    TenMonthsPackage,
    ElevenMonthsPackage,
    TwelveMonthsPackage,
    TwentyFourMonthsPackage
}
