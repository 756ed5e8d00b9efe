/*
 * Adds the rentals feature's definitions to whatever Koin module is passed in. Eight view models
 * and seventeen use cases are registered with the experimental builder, which picks each class's
 * constructor by reflection and resolves its parameters from the scope on every request. The
 * repository interface is the one entry given an explicit lambda. The object keeps no state and
 * only acts when invoked with a module.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.rentals.module.data.IRentalRepository
import com.zentavo.allie.features.rentals.module.data.RentalRepository
import com.zentavo.allie.features.rentals.module.usecases.AcceptRentalBasketUseCase
import com.zentavo.allie.features.rentals.module.usecases.AcceptRentalUseCase
import com.zentavo.allie.features.rentals.module.usecases.AllyReceiveCarUseCase
import com.zentavo.allie.features.rentals.module.usecases.CarReceivedUseCase
import com.zentavo.allie.features.rentals.module.usecases.ConfirmExtensionRequestUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetBranchDetailsUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetRejectReasonsUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetRentalAboutPriceUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetRentalDetails
import com.zentavo.allie.features.rentals.module.usecases.GetRentalsBasketUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetRentalsUseCase
import com.zentavo.allie.features.rentals.module.usecases.GetUserRentalUseCase
import com.zentavo.allie.features.rentals.module.usecases.RateRentalUseCase
import com.zentavo.allie.features.rentals.module.usecases.ReceiveCarRentalUseCase
import com.zentavo.allie.features.rentals.module.usecases.RejectExtensionRequestUseCase
import com.zentavo.allie.features.rentals.module.usecases.RejectRentalBasketUseCase
import com.zentavo.allie.features.rentals.module.usecases.RejectRentalUseCase
import com.zentavo.allie.features.rentals.screens.extensionsHistory.ExtensionsHistoryViewModel
import com.zentavo.allie.features.rentals.screens.imagePreview.ImagePreviewViewModel
import com.zentavo.allie.features.rentals.screens.rate.RateRentalViewModel
import com.zentavo.allie.features.rentals.screens.reject.RejectRentalViewModel
import com.zentavo.allie.features.rentals.screens.rentaldetails.RentalDetailViewModel
import com.zentavo.allie.features.rentals.screens.rentalprice.RentPriceDetailsViewModel
import com.zentavo.allie.features.rentals.screens.rentalpriceinvoce.RentalPriceInvoiceViewModel
import com.zentavo.allie.features.rentals.screens.rentals.RentalsViewModel

import org.koin.core.module.Module
import org.koin.experimental.builder.factory

// Registers the rentals feature: reflectively built factories plus the repository binding
internal object FeaturesKoinModulesAllModules6 : Function1<Module, Unit> {
  /**
   * As a Function1 over Module, this object can be handed to code that applies it to a module, and
   * each call adds all twenty-six definitions to that module.
   */
  override operator fun invoke(module: Module): Unit {
    // Factory definitions keep no instance: each request resolves the constructor arguments from
    // the requesting scope and builds a new object, so a parameter type with no definition fails
    // at request time, not at registration.
    module.factory<RentalsViewModel>()
    module.factory<RentalDetailViewModel>()
    module.factory<RejectRentalViewModel>()
    module.factory<RateRentalViewModel>()
    module.factory<RentPriceDetailsViewModel>()
    module.factory<RentalPriceInvoiceViewModel>()
    module.factory<ImagePreviewViewModel>()
    module.factory<ExtensionsHistoryViewModel>()
    // Use cases are factories too, so each resolution yields a new use case instance rather than a
    // shared one.
    module.factory<GetRentalsUseCase>()
    module.factory<GetRentalDetails>()
    module.factory<GetRentalsBasketUseCase>()
    module.factory<GetUserRentalUseCase>()
    // The order of entries in this block does not affect resolution, since arguments are looked up
    // only when an instance is requested.
    module.factory<AcceptRentalUseCase>()
    module.factory<ReceiveCarRentalUseCase>()
    module.factory<CarReceivedUseCase>()
    module.factory<RejectRentalUseCase>()
    module.factory<GetRejectReasonsUseCase>()
    module.factory<RateRentalUseCase>()
    module.factory<AcceptRentalBasketUseCase>()
    module.factory<RejectRentalBasketUseCase>()
    module.factory<AllyReceiveCarUseCase>()
    module.factory<GetBranchDetailsUseCase>()
    module.factory<ConfirmExtensionRequestUseCase>()
    module.factory<RejectExtensionRequestUseCase>()
    module.factory<GetRentalAboutPriceUseCase>()
    // An interface cannot be built reflectively, so this lambda binds it to the implementation;
    // each get() resolves one argument (local, then remote data source) by type when the
    // repository is requested.
    module.factory<IRentalRepository> { RentalRepository(get(), get()) }
  }
}
