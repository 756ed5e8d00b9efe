/*
 * Adds nothing to the base view model; ImageFragment uses it as its type argument.
 */
package com.zentavo.allie.features.rentals.screens.imagePreview

import com.zentavo.allie.viewModel.AppBaseViewModel

class ImagePreviewViewModel : AppBaseViewModel()
