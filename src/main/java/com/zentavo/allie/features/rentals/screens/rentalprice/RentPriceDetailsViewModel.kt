/*
 * Gives the rental price details screen a view model that adds nothing to AppBaseViewModel.
 */
package com.zentavo.allie.features.rentals.screens.rentalprice

import com.zentavo.allie.viewModel.AppBaseViewModel

class RentPriceDetailsViewModel : AppBaseViewModel()
