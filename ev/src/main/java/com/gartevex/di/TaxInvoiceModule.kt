package com.gartevex.di

import app.charger.data.CreateTaxInvoiceUseCase
import app.domain.tax.TaxInfoSource
import app.domain.tax.TaxInfoUseCase
import com.gartevex.presenter.TaxInvoiceViewModel
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel
import domain.usecase.SuspendUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The tax-invoice screens' view models (TaxInvoiceFragment, AddTaxInvoiceFragment) and the use cases only they bind. */
val taxInvoiceModule = module {
    factory<TaxInfoUseCase> { TaxInfoSource(get()) }
    factory<SuspendUseCase> { CreateTaxInvoiceUseCase(get()) }
    viewModel { TaxInvoiceViewModel(get(), get(), get()) }
    viewModel { AddTaxInvoiceViewModel(get(), get()) }
}
