package com.zalvabex.presenter.mycar;

import app.ui.common.BaseViewModel;

/** View model of the my-car list (MyCarActivity). */
public final class MyCarViewModel extends BaseViewModel {
}
