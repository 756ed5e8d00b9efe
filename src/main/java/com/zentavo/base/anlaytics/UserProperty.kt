/*
 * Key-value pair; a null value means remove the property.
 */
package com.zentavo.base.anlaytics

data class UserProperty(val key: String, val value: Any?)
