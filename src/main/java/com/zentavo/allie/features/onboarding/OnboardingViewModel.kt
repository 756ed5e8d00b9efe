/*
 * Empty view model giving OnboardingFragment the type its base requires.
 */
package com.zentavo.allie.features.onboarding

import com.zentavo.allie.viewModel.AppBaseViewModel

class OnboardingViewModel : AppBaseViewModel() {

}
