/*
 * Lists membership tiers, each carrying a lowercase snake_case string value.
 */
package com.zentavo.base.data

enum class UserClass(val value: String) {
    BASIC_MEMBER("basic_member"),
    BRONZE_MEMBER("bronze_member"),
    GOLD_MEMBER("gold_member"),
    PRIVATE_MEMBER("private_member")
}
