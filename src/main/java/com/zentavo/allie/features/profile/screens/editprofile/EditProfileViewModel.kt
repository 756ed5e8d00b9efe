/*
 * Backs a profile editing form: it loads the user's basic profile and company name into LiveData
 * fields, keeps a validity flag in step with four of them, and saves edits. Every server call goes
 * through runWithLoading, which shows a blocking loader and stores the block for retry if it
 * throws. An image chosen through setImage is uploaded first, and the returned record is held so
 * that continueClick can link it before the basic fields are saved. The screen navigates back only
 * after the basic profile update succeeds.
 */
package com.zentavo.allie.features.profile.screens.editprofile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zentavo.allie.features.register.module.domain.LicenceImage
import com.zentavo.allie.features.register.module.usecases.BasicProfileUseCase
import com.zentavo.allie.features.register.module.usecases.GetBasicProfile
import com.zentavo.allie.features.register.module.usecases.GetCompanyInformationUseCase
import com.zentavo.allie.features.register.module.usecases.UpdateProfileImageUseCase
import com.zentavo.allie.features.register.module.usecases.UploadImageUseCase
import com.zentavo.allie.viewModel.AppBaseViewModel
import com.zentavo.base.platform.BaseNavigationDestination
import com.zentavo.base.platform.RetryOperation
import com.zentavo.base.utils.Converters
import com.zentavo.base.utils.Loading
import com.zentavo.base.utils.LoadingStatus
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Besides its LiveData fields, it uses the inherited loading, latestRetry and nextScreen holders.
 */
class EditProfileViewModel(
    private val basicProfileUseCase: BasicProfileUseCase,
    private val getBasicProfile: GetBasicProfile,
    private val uploadImageUseCase: UploadImageUseCase,
    private val getCompanyInformationUseCase: GetCompanyInformationUseCase,
    private val updateProfileImageUseCase: UpdateProfileImageUseCase
) : AppBaseViewModel() {

    val email = MutableLiveData("")
    val userProfileImage = MutableLiveData<String>()
    /**
     * Set only by setImage; continueClick sends its id with the image, or an empty string when
     * nothing was uploaded.
     */
    private val licenceImage = MutableLiveData<LicenceImage>()
    val phone = MutableLiveData("")
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val company = MutableLiveData("")
    val dateOfBirth = MutableLiveData("")
    val selectedAreas = MutableLiveData<String>()

    // Enabled once email, date of birth and both names are filled in (ignoring surrounding blanks).
    val isEnabled: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // One observer serves all four sources and reads every current value on each change, so
        // setting lastName to "  " turns the flag false.
        val observer = Observer<String> {
            value = !email.value?.trim().isNullOrEmpty() &&
                    !dateOfBirth.value?.trim().isNullOrEmpty() &&
                    !firstName.value?.trim().isNullOrEmpty() &&
                    !lastName.value?.trim().isNullOrEmpty()
        }
        listOf(email, firstName, lastName, dateOfBirth).forEach { addSource(it, observer) }
        // Starts as null rather than false; a computed value comes only once the mediator is
        // observed and its sources emit.
        value = null
    }

    /**
     * Profile fields the server leaves out become null rather than "", and an empty profile image
     * leaves the current preview unchanged.
     */
    fun start() {
        runWithLoading {
            handleResult(
                result = getBasicProfile(),
                onSuccess = { result ->
                    val profile = result.data.allyProfile
                    email.value = profile?.email?.trim()
                    firstName.value = profile?.firstName?.trim()
                    lastName.value = profile?.lastName?.trim()
                    phone.value = profile?.phone?.trim()
                    selectedAreas.value = profile?.jurisdictionArea?.joinToString(",") { it.name }
                    dateOfBirth.value = Converters.dateOfBirthDateFormatter2(profile?.dob)
                    if (!profile?.profileImage.isNullOrEmpty())
                        userProfileImage.value = profile?.profileImage
                },
            )
            // Runs only after the profile result has been handled; if the first call throws, this
            // one is skipped and a retry repeats both.
            handleResult(
                result = getCompanyInformationUseCase(),
                onSuccess = { result ->
                    company.value = result.data.name
                },
            )
        }
    }

    fun continueClick() {
        // Without an image only the basic fields are saved; otherwise the image link is saved
        // first, and the basic update runs only if that succeeds.
        if (userProfileImage.value.isNullOrEmpty()) {
            updateBasicProfile()
        } else {
            runWithLoading {
                // On success, updateBasicProfile starts its own runWithLoading, so a second loader
                // is shown while this one is hidden in its finally.
                handleResult(
                    result = updateProfileImageUseCase(userProfileImage.value!!, licenceImage.value?.id ?: ""),
                    onSuccess = {
                        updateBasicProfile()
                    },
                )
            }
        }
    }

    private fun updateBasicProfile() {
        runWithLoading {
            handleResult(
                result = basicProfileUseCase(
                    firstName.value!!.trim(),
                    lastName.value!!.trim(),
                    email.value!!.trim(),
                    dateOfBirth.value!!.trim()
                ),
                onSuccess = {
                    nextScreen.value = BaseNavigationDestination.Fragments.Back
                }
            )
        }
    }

    fun setImage(image: String) {
        runWithLoading {
            // The preview changes only when the response carries imageUser, but licenceImage is
            // always replaced, so the next save sends the newest id.
            handleResult(
                result = uploadImageUseCase(image, "ally.profile"),
                onSuccess = { result ->
                    result.data.imageUser?.let { userProfileImage.value = it }
                    licenceImage.value = result.data
                },
            )
        }
    }

    // Shows a non-cancelable full screen loader while [block] runs; on failure keeps it for retry and reports the error.
    private fun runWithLoading(block: suspend () -> Unit) {
        val loadingState = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        loading.value = loadingState
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                // The whole block is stored, so a retry repeats every step in it, including calls
                // that had already succeeded.
                latestRetry = RetryOperation(loadingState, block)
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs after success or failure and passes the same Loading instance that was
                // shown.
                hideLoading(loadingState)
            }
        }
    }
}
