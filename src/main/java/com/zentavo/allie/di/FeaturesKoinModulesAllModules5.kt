/*
 * Registers Koin factory definitions for the profile and registration screens' view models, their
 * use cases, a customer-types use case and the user repository interface. Each definition hands
 * its Koin scope and the caller's parameter holder to a matching builder, so dependencies are
 * resolved through that scope and any values passed at injection time reach the builder unchanged.
 * Some builders are called directly, while others are first constructed with no arguments and then
 * invoked with the same two values. Because every binding uses factory rather than single, each
 * lookup builds a new object, and nothing here keeps state shared between lookups.
 */
package com.zentavo.allie.di

import com.zentavo.allie.features.profile.module.useCase.DeleteAccountUseCase
import com.zentavo.allie.features.profile.module.useCase.LogoutUseCase
import com.zentavo.allie.features.profile.module.useCase.SetDeviceLocaleUseCase
import com.zentavo.allie.features.profile.screens.editprofile.EditProfileViewModel
import com.zentavo.allie.features.profile.screens.faq.FaqViewModel
import com.zentavo.allie.features.profile.screens.language.LanguageViewModel
import com.zentavo.allie.features.profile.screens.profile.ProfileViewModel
import com.zentavo.allie.features.profile.screens.support.SupportViewModel
import com.zentavo.allie.features.profile.screens.web.WebViewModel
import com.zentavo.allie.features.register.module.data.IUserRepository
import com.zentavo.allie.features.register.module.usecases.AddBankAccountUseCase
import com.zentavo.allie.features.register.module.usecases.BasicProfileUseCase
import com.zentavo.allie.features.register.module.usecases.EmailLoginUseCase
import com.zentavo.allie.features.register.module.usecases.GetAllyIdUseCase
import com.zentavo.allie.features.register.module.usecases.GetBasicProfile
import com.zentavo.allie.features.register.module.usecases.GetCompanyInformationUseCase
import com.zentavo.allie.features.register.module.usecases.GetJurisdictionsAreas
import com.zentavo.allie.features.register.module.usecases.HasTokenUseCase
import com.zentavo.allie.features.register.module.usecases.IsBankAccountCompletedUseCase
import com.zentavo.allie.features.register.module.usecases.IsBasicProfileCompletedUseCase
import com.zentavo.allie.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.allie.features.register.module.usecases.IsWebLinksDialogShownUseCase
import com.zentavo.allie.features.register.module.usecases.LoginUseCase
import com.zentavo.allie.features.register.module.usecases.PhoneLoginUseCase
import com.zentavo.allie.features.register.module.usecases.RequestOtpUseCase
import com.zentavo.allie.features.register.module.usecases.SetWebLinksDialogShownUseCase
import com.zentavo.allie.features.register.module.usecases.UpdateProfileImageUseCase
import com.zentavo.allie.features.register.module.usecases.UploadImageUseCase
import com.zentavo.allie.features.register.screens.bankAccount.BankAccountViewModel
import com.zentavo.allie.features.register.screens.basicprofile.BasicProfileViewModel
import com.zentavo.allie.features.register.screens.login.LoginViewModel
import com.zentavo.allie.features.register.screens.otp.OtpViewModel
import com.zentavo.allie.features.rentals.module.usecases.GetCustomerTypesUseCase

import org.koin.core.module.Module

/**
 * The lambda has receiver type Module, so it does nothing until it is applied to a Module, for
 * example inside a module builder; then each factory call adds one definition keyed by the
 * declared type. Binding IUserRepository as a factory means each consumer that resolves it gets
 * its own repository instance, so any cached data held inside one instance is not seen by another.
 * For example, resolving LoginViewModel twice calls LoginViewModelFactory twice and returns two
 * distinct view models. Each lambda passes it on untouched, so when a caller supplies values
 * through parametersOf, those values are available to the builder.
 */
internal val featuresKoinModulesAllModules5: Module.() -> Unit = { -> 
    factory<LoginViewModel> { LoginViewModelFactory(this, it) }
    factory<BasicProfileViewModel> { BasicProfileViewModelFactory()(this, it) }
    factory<BankAccountViewModel> { BankAccountViewModelFactory(this, it) }
    factory<ProfileViewModel> { ProfileViewModelFactory(this, it) }
    factory<EditProfileViewModel> { EditProfileFactory()(this, it) }
    factory<FaqViewModel> { FaqFactory()(this, it) }
    factory<LanguageViewModel> { LanguageFactory()(this, it) }
    factory<SupportViewModel> { SupportFactory()(this, it) }
    factory<WebViewModel> { WebViewModelFactory(this, it) }
    factory<OtpViewModel> { OtpViewModelFactory(this, it) }
    factory<HasTokenUseCase> { HasTokenUseCaseFactory(this, it) }
    factory<IsBasicProfileCompletedUseCase> { BasicProfileCompletedUseCaseFactory(this, it) }
    factory<IsBankAccountCompletedUseCase> { BankAccountCompletedUseCaseFactory(this, it) }
    factory<IsLoggedInUserUseCase> { LoggedInUserUseCaseFactory(this, it) }
    factory<LoginUseCase> { LoginUseCaseFactory(this, it) }
    factory<RequestOtpUseCase> { RequestOtpUseCaseFactory(this, it) }
    factory<PhoneLoginUseCase> { PhoneLoginUseCaseFactory(this, it) }
    factory<EmailLoginUseCase> { EmailLoginUseCaseFactory(this, it) }
    factory<BasicProfileUseCase> { BasicProfileUseCaseFactory(this, it) }
    factory<AddBankAccountUseCase> { AddBankAccountUseCaseFactory()(this, it) }
    factory<GetBasicProfile> { GetBasicProfileFactory()(this, it) }
    factory<GetJurisdictionsAreas> { GetJurisdictionsAreasFactory()(this, it) }
    factory<UploadImageUseCase> { UploadImageUseCaseFactory(this, it) }
    factory<UpdateProfileImageUseCase> { UpdateProfileImageUseCaseFactory(this, it) }
    factory<LogoutUseCase> { LogoutUseCaseFactory(this, it) }
    factory<GetCustomerTypesUseCase> { GetCustomerTypesUseCaseFactory(this, it) }
    factory<GetCompanyInformationUseCase> { CompanyInformationUseCaseFactory(this, it) }
    factory<GetAllyIdUseCase> { AllyIdUseCaseFactory(this, it) }
    factory<DeleteAccountUseCase> { DeleteAccountUseCaseFactory(this, it) }
    factory<SetDeviceLocaleUseCase> { SetDeviceLocaleUseCaseFactory(this, it) }
    factory<SetWebLinksDialogShownUseCase> { SetWebLinksDialogShownUseCaseFactory(this, it) }
    factory<IsWebLinksDialogShownUseCase> { IsWebLinksDialogShownUseCaseFactory(this, it) }
    factory<IUserRepository> { UserRepositoryFactory(this, it) }
}
