/*
 * Renders one car card in the paged car list: image, name, year and rent-to-own badge. The
 * activate and deactivate buttons are styled as a two-way toggle from the car's active flag. Click
 * listeners are set again on every bind, so a recycled card always reports its current car.
 */
package com.zentavo.allie.features.cars.ui.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.allie.R
import com.zentavo.allie.databinding.CarListItemBinding
import com.zentavo.allie.features.cars.domain.Car
import com.squareup.picasso.Picasso

class CarViewHolder(
    private val binding: CarListItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        car: Car,
        onCarItemClick: (car: Car) -> Unit,
        onActivateCarClick: (car: Car, position: Int) -> Unit,
        onDeactivateCarClick: (car: Car, position: Int) -> Unit
    ) = with(binding) {

        // Picasso shows the placeholder until the image arrives, and a new load into the same view
        // replaces the earlier request.
        Picasso.get().load(car.image).placeholder(R.drawable.ic_car_placeholder).into(carImageImageView)
        // A missing make or model becomes empty, so make null with model "X" shows " X".
        carModelTextView.text = "${car.make ?: ""} ${car.model ?: ""}"
        carYearTextView.text = car.year
        ownCarLogoImageView.isVisible = car.isRentToOwn == true
        // The button for the current state gets its marker view and is disabled, while the other
        // is greyed but enabled, so only the opposite action can be clicked.
        if (car.isActive) {
            activateButton.setTextColor(Color.parseColor("#7AB3C5"))
            activateButton.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#F4F8FB"))
            activateButtonRectView.visibility = View.VISIBLE
            deactivateButton.setTextColor(Color.parseColor("#BDC7CB"))
            deactivateButton.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#F8F8F8"))
            deactivateButtonRectView.visibility = View.GONE
            activateButton.isEnabled = false
            deactivateButton.isEnabled = true

        } else {
            deactivateButton.setTextColor(Color.parseColor("#F85959"))
            deactivateButton.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#14F85959"))
            deactivateButtonRectView.visibility = View.VISIBLE
            activateButton.setTextColor(Color.parseColor("#BDC7CB"))
            activateButton.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#F8F8F8"))
            activateButtonRectView.visibility = View.GONE
            deactivateButton.isEnabled = false
            activateButton.isEnabled = true
        }

        root.setOnClickListener {
            onCarItemClick(car)
        }
        activateButton.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so it reflects any
            // moves since binding.
            onActivateCarClick(car, layoutPosition)
        }
        deactivateButton.setOnClickListener {
            onDeactivateCarClick(car, layoutPosition)
        }

    }

}
