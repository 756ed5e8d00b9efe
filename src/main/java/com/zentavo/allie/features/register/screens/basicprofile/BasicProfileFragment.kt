/*
 * Runs the basic-profile registration screen. It inflates a data-bound layout tied to the view
 * model, then wires back navigation, a date-of-birth picker and a confirm button that hands off to
 * the view model. The picked date is kept in locals that the click closures capture, so it lasts
 * as long as this view does. The view model's `start` is called last, after every listener is in
 * place.
 */
package com.zentavo.allie.features.register.screens.basicprofile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentBasicProfileBinding
import com.zentavo.base.platform.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BasicProfileFragment : BaseFragment<BasicProfileViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBasicProfileBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_basic_profile,
            container,
            false
        )
        // Ties layout bindings to the view's lifecycle, so LiveData-driven fields update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val backImageView = requireView().findViewById<ImageView>(R.id.backImageView)
        backImageView.setOnClickListener {
            findNavController().navigateUp()
        }

        // The lazy wrapper is read on the next line, so the calendar is created at once. It starts
        // at the current moment and is shared with the date callback.
        val myCalendar by lazy { Calendar.getInstance() }

        // These start at today and are reassigned by the dialog callback, so reopening the picker
        // starts at the last chosen date.
        var mYear = myCalendar.get(Calendar.YEAR)
        var mMonth = myCalendar.get(Calendar.MONTH)
        var mDay = myCalendar.get(Calendar.DAY_OF_MONTH)

        val editTextDateOfBirth = requireView().findViewById<TextInputEditText>(R.id.editTextDateOfBirth)
        editTextDateOfBirth.setOnClickListener {
            // A new dialog each time, opened at the last picked date
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    mYear = year
                    // Month is zero-based. Picking 5 March 1990 stores 1990, 2, 5, and the text
                    // then shows "05/03/1990".
                    mMonth = month
                    mDay = dayOfMonth
                    // Only the date fields change; the time of day from getInstance stays.
                    myCalendar.set(year, month, dayOfMonth)

                    val editTextDateOfBirth = requireView().findViewById<TextInputEditText>(R.id.editTextDateOfBirth)
                    editTextDateOfBirth.setText(
                        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(
                            myCalendar.time
                        )
                    )
                },
                mYear,
                mMonth,
                mDay
            )

            // Caps the picker just before the current moment, so no future date can be chosen.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }

        val confirmBasicButton = requireView().findViewById<MaterialButton>(R.id.confirmBasicButton)
        confirmBasicButton.setOnClickListener {
            viewModel.continueClick()
        }

        viewModel.start()
    }
}
