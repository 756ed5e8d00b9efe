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
 * Applied as the body of a Koin Module, so it only registers definitions; nothing is built until a
 * caller resolves one of these types. Every binding is a factory, so each resolution creates a
 * fresh instance, including IUserRepository. Any state these objects hold is therefore not shared
 * between consumers unless the builder functions share it themselves. Each builder receives the
 * resolving Scope (this) and the ParametersHolder (it), so values passed with parametersOf at
 * injection time reach it unchanged. The explicit type argument is the key the binding is stored
 * under. Callers must ask for exactly that type, such as the IUserRepository interface rather than
 * a concrete class. Definitions are resolved lazily, so their order in this block does not affect
 * which dependencies are available.
 */
internal val featuresKoinModulesAllModules5: Module.() -> Unit = { -> 
    factory<LoginViewModel> { loginViewModel(this, it) }
    factory<BasicProfileViewModel> { basicProfileViewModel(this, it) }
    factory<BankAccountViewModel> { bankAccountViewModel(this, it) }
    factory<ProfileViewModel> { profileViewModel(this, it) }
    factory<EditProfileViewModel> { editProfileViewModel(this, it) }
    factory<FaqViewModel> { faqViewModel(this, it) }
    factory<LanguageViewModel> { languageViewModel(this, it) }
    factory<SupportViewModel> { supportViewModel(this, it) }
    factory<WebViewModel> { webViewModel(this, it) }
    factory<OtpViewModel> { otpViewModel(this, it) }
    factory<HasTokenUseCase> { hasTokenUseCase(this, it) }
    factory<IsBasicProfileCompletedUseCase> { isBasicProfileCompletedUseCase(this, it) }
    factory<IsBankAccountCompletedUseCase> { isBankAccountCompletedUseCase(this, it) }
    factory<IsLoggedInUserUseCase> { isLoggedInUserUseCase(this, it) }
    factory<LoginUseCase> { loginUseCase(this, it) }
    factory<RequestOtpUseCase> { requestOtpUseCase(this, it) }
    factory<PhoneLoginUseCase> { phoneLoginUseCase(this, it) }
    factory<EmailLoginUseCase> { emailLoginUseCase(this, it) }
    factory<BasicProfileUseCase> { basicProfileUseCase(this, it) }
    factory<AddBankAccountUseCase> { addBankAccountUseCase(this, it) }
    factory<GetBasicProfile> { getBasicProfile(this, it) }
    factory<GetJurisdictionsAreas> { getJurisdictionsAreas(this, it) }
    factory<UploadImageUseCase> { uploadImageUseCase(this, it) }
    factory<UpdateProfileImageUseCase> { updateProfileImageUseCase(this, it) }
    factory<LogoutUseCase> { logoutUseCase(this, it) }
    factory<GetCustomerTypesUseCase> { getCustomerTypesUseCase(this, it) }
    factory<GetCompanyInformationUseCase> { getCompanyInformationUseCase(this, it) }
    factory<GetAllyIdUseCase> { getAllyIdUseCase(this, it) }
    factory<DeleteAccountUseCase> { deleteAccountUseCase(this, it) }
    factory<SetDeviceLocaleUseCase> { setDeviceLocaleUseCase(this, it) }
    factory<SetWebLinksDialogShownUseCase> { setWebLinksDialogShownUseCase(this, it) }
    factory<IsWebLinksDialogShownUseCase> { isWebLinksDialogShownUseCase(this, it) }
    factory<IUserRepository> { userRepository(this, it) }
}
