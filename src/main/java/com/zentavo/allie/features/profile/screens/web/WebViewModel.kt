/*
 * Declares no members of its own, so all state and behaviour come from AppBaseViewModel.
 */
package com.zentavo.allie.features.profile.screens.web

import com.zentavo.allie.viewModel.AppBaseViewModel

class WebViewModel : AppBaseViewModel() {
}
