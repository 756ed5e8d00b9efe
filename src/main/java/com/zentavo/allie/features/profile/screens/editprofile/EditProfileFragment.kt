/*
 * Drives the profile editing screen, whose layout is bound to EditProfileViewModel through data
 * binding. onCreateView inflates the layout and attaches the view model. onViewCreated then wires
 * a date-of-birth picker, the confirm button and the avatar tap, observes userProfileImage to
 * reload the avatar with Picasso, and finally calls viewModel.start(). A photo picked from the
 * gallery or camera comes back through activityResultLauncher, is encoded to Base64 and handed to
 * viewModel.setImage. Pressing confirm passes control to viewModel.continueClick().
 */
package com.zentavo.allie.features.profile.screens.editprofile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zentavo.allie.R
import com.zentavo.allie.databinding.FragmentEditProfileBinding
import com.zentavo.base.platform.BaseFragment
import com.zentavo.base.utils.convertToBase64
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditProfileFragment() : BaseFragment<EditProfileViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentEditProfileBinding>(
            inflater,
            R.layout.fragment_edit_profile,
            container,
            false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // bound views.
        binding.setLifecycleOwner(this)
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            findNavController().navigateUp()
        }
        // The calendar starts at today's date and is read at once on the next lines. The same
        // instance then holds the most recently picked date.
        val dateOfBirthCalendarRef = lazy { Calendar.getInstance() }
        // These three values seed the picker, so reopening it shows the last chosen date, or
        // today's date before any pick.
        var dateToCompareYear = dateOfBirthCalendarRef.value[Calendar.YEAR]
        var dateToCompareMonth = dateOfBirthCalendarRef.value[Calendar.MONTH]
        var dateToCompareDay = dateOfBirthCalendarRef.value[Calendar.DAY_OF_MONTH]

        requireView().findViewById<TextInputEditText>(R.id.editTextDateOfBirth).setOnClickListener {
            // A new dialog is built on every tap, starting from the remembered year, month and
            // day.
            val datePickerDialog =
                DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    dateToCompareYear = year
                    dateToCompareMonth = monthOfYear
                    dateToCompareDay = dayOfMonth

                    // Months are zero-based in both the picker and Calendar. Picking 5 March 1990,
                    // for example, sets month 2, and the field then shows 05/03/1990.
                    dateOfBirthCalendarRef.value.set(year, monthOfYear, dayOfMonth)

                    // Locale.ENGLISH keeps the dd/MM/yyyy text in ASCII digits, whatever the
                    // device language is.
                    requireView().findViewById<TextInputEditText>(R.id.editTextDateOfBirth)
                        .setText(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(dateOfBirthCalendarRef.value.time))
                }, dateToCompareYear, dateToCompareMonth, dateToCompareDay)

            // Setting the upper bound one second before now stops a future birth date from being
            // selected.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000

            datePickerDialog.show()
        }

        requireView().findViewById<MaterialButton>(R.id.confirmEditButton).setOnClickListener {
            viewModel.continueClick()
        }

        requireView().findViewById<CircleImageView>(R.id.userProfileImageView).setOnClickListener {
            pickImageFromGalleryOrTakePicture()
        }

        // Each new image value reloads the avatar. The placeholder shows while the image loads and
        // stays if loading fails.
        viewModel.userProfileImage.observe(
            viewLifecycleOwner
        ) { newImage ->
            Picasso.get()
                .load(newImage)
                .placeholder(R.drawable.ic_profile_placeholder)
                .error(R.drawable.ic_profile_placeholder)
                .into(requireView().findViewById<CircleImageView>(R.id.userProfileImageView))
        }
        // Called last, once every listener and the observer are in place.
        viewModel.start()
    }

    private fun pickImageFromGalleryOrTakePicture() {
        // Offers both gallery and camera, then crops the result and limits it to 1080 by 1080
        // pixels before the intent is launched.
        ImagePicker.with(requireActivity())
            .crop()
            .maxResultSize(1080, 1080, true)
            .provider(ImageProvider.BOTH)
            .createIntentFromDialog { activityResultLauncher.launch(it) }
    }

    /**
     * This is a property initialiser, so registration happens while the fragment is constructed.
     * The Activity Result API requires registration before the fragment is created.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // A missing result Intent or Uri is ignored. A present Uri is encoded to
                    // Base64 and sent to the view model.
                    val fileUri = result.data?.data
                    fileUri?.let { uri ->
                        viewModel.setImage(uri.convertToBase64()!!)
                    }
                }
                // The picker reports its own failures under this code, and the message it extracts
                // from the result is shown.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(context, ImagePicker.getError(result.data), Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                    // Any other code, such as RESULT_CANCELED when the user backs out, is treated
                    // as a cancellation.
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }
}
