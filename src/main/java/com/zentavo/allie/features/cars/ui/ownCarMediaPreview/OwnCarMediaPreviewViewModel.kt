/*
 * Empty view model that gives the media preview dialog its type parameter.
 */
package com.zentavo.allie.features.cars.ui.ownCarMediaPreview

import com.zentavo.allie.viewModel.AppBaseViewModel

class OwnCarMediaPreviewViewModel :AppBaseViewModel() {
}
