/*
 * Turns domain FAQ entries into view entities for an expandable list.
 */
package com.zentavo.allie.features.profile

import com.zentavo.allie.features.profile.module.domain.Faq
import com.zentavo.allie.features.profile.module.view.FAQChildEntity
import com.zentavo.allie.features.profile.module.view.FAQParentEntity

object Mapper {

    /**
     * Keeps input order; each question gets exactly one child holding its answer, and order and
     * questionId are dropped.
     */
    fun List<Faq>.toFaqsView(): List<FAQParentEntity> = map { faq ->
        FAQParentEntity(faq.question, listOf(
            FAQChildEntity(faq.answer)
        ))
    }

}
