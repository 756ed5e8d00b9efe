/*
 * One FAQ entry; toFaqsView reads only question and answer.
 */
package com.zentavo.allie.features.profile.module.domain

data class Faq(
    val order: Int,
    val questionId: Int,
    val question: String,
    val answer: String
)
