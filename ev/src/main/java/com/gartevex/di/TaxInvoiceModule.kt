package com.gartevex.di

import app.charger.data.CreateTaxInvoiceUseCase
import app.domain.tax.TaxInfoSource
import app.domain.tax.TaxInfoUseCase
import app.di.AlertUseCaseFactory
import notification.AlertUseCase
import repository.AddressRepository
import com.gartevex.presenter.TaxInvoiceViewModel
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel
import domain.usecase.SuspendUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The tax-invoice screens' view models (TaxInvoiceFragment, AddTaxInvoiceFragment) and the use cases and address list only they bind. */
val taxInvoiceModule = module {
    factory<TaxInfoUseCase> { TaxInfoSource(get()) }
    factory<SuspendUseCase> { CreateTaxInvoiceUseCase(get()) }
    // the address selectors' provinces, districts and sub-districts (the definition app.di.AlertUseCaseFactory holds)
    factory<AddressRepository> { AlertUseCaseFactory.INSTANCE.invoke(this, it) as AlertUseCase }
    viewModel { TaxInvoiceViewModel(get(), get(), get()) }
    viewModel { AddTaxInvoiceViewModel(get(), get()) }
}
