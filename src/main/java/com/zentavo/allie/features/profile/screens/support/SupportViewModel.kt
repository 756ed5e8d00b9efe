/*
 * Declares no members of its own, so all state and behaviour come from AppBaseViewModel.
 */
package com.zentavo.allie.features.profile.screens.support

import com.zentavo.allie.viewModel.AppBaseViewModel

class SupportViewModel : AppBaseViewModel() {
}
