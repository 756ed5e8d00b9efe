/*
 * Renders one branch working day into a list row, showing the day name and either a fixed 24-hours
 * text, one line per shift, or a closed text. Both texts are colored according to whether the day
 * is on.
 */
package com.zentavo.allie.features.branches.ui.details.workingHours

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.databinding.BranchDetailsWorkingDayListItemBinding
import com.zentavo.allie.features.branches.domain.BranchWorkingDay
import java.time.format.DateTimeFormatter

class WorkingDayViewHolder(
    private val binding: BranchDetailsWorkingDayListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every path sets the shift text and both colors, so a recycled row never keeps another day's
     * values.
     */
    fun bind(item: BranchWorkingDay) {
        binding.run {
            dayNameTextView.text = item.dayName
            if (item.isOn) {
                // When is24Hours is set, shifts are ignored. Otherwise, in an English locale, a
                // 09:00–17:30 shift becomes "09:00 am - 05:30 pm". An empty shifts list yields
                // empty text.
                dayShiftsTexTView.text = if (item.is24Hours) {
                    root.context.getString(R.string.branch_details_24_hours)
                } else {
                    // One "start - end" line per shift
                    item.shifts.joinToString("\n") { timePair ->
                        timePair.first.format(DateTimeFormatter.ofPattern("hh:mm a")).lowercase() +
                                " - " +
                                timePair.second.format(DateTimeFormatter.ofPattern("hh:mm a")).lowercase()
                    }
                }
                // Open days use one shared color string for both views.
                dayNameTextView.setTextColor(Color.parseColor("#2A292F"))
                dayShiftsTexTView.setTextColor(Color.parseColor("#2A292F"))
            } else {
                dayShiftsTexTView.text = root.context.getString(R.string.branch_details_closed)
                // Closed days use a different shared color string, again applied to both views.
                dayNameTextView.setTextColor(Color.parseColor("#EB5757"))
                dayShiftsTexTView.setTextColor(Color.parseColor("#EB5757"))
            }
        }
    }
}
