package com.cytalor.presenter.feedback;

import app.ui.common.BaseViewModel;

/** View model of the feedback / issue report screen (FeedbackFragment). */
public final class FeedbackViewModel extends BaseViewModel {
}
