/*
 * Holds one answer text, used as a child item of an FAQParentEntity.
 */
package com.zentavo.allie.features.profile.module.view

data class FAQChildEntity(
    val answer: String
)
