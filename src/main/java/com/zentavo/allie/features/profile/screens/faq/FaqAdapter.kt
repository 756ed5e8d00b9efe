/*
 * Shows a list of FAQ entries where each question row can expand to reveal its answer rows, built
 * on the base ExpandableRecyclerAdapter. The adapter inflates item_faq for question rows and
 * item_faq_sub for answer rows, then casts each bound item to FAQParentEntity or FAQChildEntity
 * and hands it to the matching holder's bind. FAQViewHolder keeps its arrow and divider in step
 * with expansion: setExpanded snaps them to a fixed state, and onExpansionToggled plays a short
 * rotation. Both use the companion's two angle constants.
 */
package com.zentavo.allie.features.profile.screens.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.zentavo.allie.R
import com.zentavo.allie.features.profile.module.view.FAQChildEntity
import com.zentavo.allie.features.profile.module.view.FAQParentEntity
import com.zentavo.base.utils.expandablelist.ChildViewHolder
import com.zentavo.base.utils.expandablelist.ExpandableRecyclerAdapter
import com.zentavo.base.utils.expandablelist.ParentListItem
import com.zentavo.base.utils.expandablelist.ParentViewHolder

class FaqAdapter(context: Context, parentItemList: List<ParentListItem>) :
    ExpandableRecyclerAdapter<FaqAdapter.FAQViewHolder, FaqAdapter.FAQDetailsViewHolder>(parentItemList) {
    /**
     * Built once from the constructor's context and shared by both create methods, so inflation
     * does not look up a service for every row.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): FAQViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the layout's own layout params apply.
        val view = mInflater.inflate(R.layout.item_faq, parentViewGroup, false)
        return FAQViewHolder(view)
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup): FAQDetailsViewHolder {
        val view = mInflater.inflate(R.layout.item_faq_sub, childViewGroup, false)
        return FAQDetailsViewHolder(view)
    }

    override fun onBindParentViewHolder(
        branchViewHolder: FAQViewHolder,
        position: Int,
        parentListItem: ParentListItem
    ) {
        // The cast throws ClassCastException if the parent list holds any ParentListItem that is
        // not a FAQParentEntity.
        branchViewHolder.bind(parentListItem as FAQParentEntity)
    }

    override fun onBindChildViewHolder(branchDetailsViewHolder: FAQDetailsViewHolder?, position: Int, childListItem: Any?) {
        // This cast throws if childListItem is null or is not a FAQChildEntity, so every child of
        // a question must be of that type.
        val answerEntity = childListItem as FAQChildEntity
        // The holder parameter is nullable, so the safe call skips binding when none is given.
        branchDetailsViewHolder?.bind(answerEntity)
    }

    inner class FAQViewHolder(itemView: View) : ParentViewHolder(itemView) {
        /**
         * The three views are found once per holder and reused each time the holder is rebound.
         */
        private val mArrowExpandImageView: ImageView = itemView.findViewById(R.id.arrowImg)
        private val questionTitle  : TextView= itemView.findViewById(R.id.questionTitle)
        private val faqDivider  : View= itemView.findViewById(R.id.faqDivider)

        fun bind(movieCategory: FAQParentEntity) {
            questionTitle.text = movieCategory.name

        }

        /**
         * Sets the "expanded" state of the item.
         * When the View is expanded, the arrow is rotated to -90 degrees and the divider is hidden.
         * When it is collapsed, the arrow goes back to 0 degrees and the divider is shown.
         * @param expanded
         */
        override fun setExpanded(expanded: Boolean) {
            // The base class state is updated first, and only then is the visual state set to
            // match it.
            super.setExpanded(expanded)
            if (expanded) {
                mArrowExpandImageView.rotation = ROTATED_POSITION
                faqDivider.visibility = View.GONE
            }else{
                mArrowExpandImageView.rotation = INITIAL_POSITION
                faqDivider.visibility = View.VISIBLE
            }
        }

        /**
         * Animates the arrow when the item is expanded or collapsed.
         * @param expanded
         */
        override fun onExpansionToggled(expanded: Boolean) {
            super.onExpansionToggled(expanded)
            val rotateAnimation: RotateAnimation
            // With expanded true the animation runs from -90 to 0 degrees. Otherwise it runs from
            // 90 to 0 degrees, in both cases pivoting on the arrow's centre.
            rotateAnimation = if (expanded) { // rotate clockwise
                RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f)
            } else { // rotate counterclockwise
                RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f)
            }
            rotateAnimation.duration = 200
            // fillAfter keeps the final frame of the animation applied after the 200 ms run,
            // instead of letting the arrow jump back.
            rotateAnimation.fillAfter = true
            mArrowExpandImageView.startAnimation(rotateAnimation)
        }

    }

    inner class FAQDetailsViewHolder(itemView: View) : ChildViewHolder(itemView) {
        private val answersText : TextView= itemView.findViewById(R.id.answers_text)
        fun bind(faqChildEntity: FAQChildEntity) {
            answersText.text = faqChildEntity.answer
        }

    }

    companion object {
        /**
         * Both values are rotation angles in degrees: 0 leaves the arrow as drawn, and -90 turns
         * it a quarter turn counterclockwise.
         */
        private const val INITIAL_POSITION = 0.0f
        private const val ROTATED_POSITION = -90f
    }
}
