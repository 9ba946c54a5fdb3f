/*
 * Keeps the loaded term pages and the index of the page on show. A forward or back step becomes a
 * fixed run of view events: ShowLoading, one status event chosen from the new index, ShowDetail
 * with that page's content, then HideLoading.
 */
package com.cytalor.presenter.setting.term;

import app.ui.common.BaseViewModel;

import usecase.TermUseCase;

import model.TermPage;

import com.cytalor.presenter.setting.term.TermViewState.HideLoading;
import com.cytalor.presenter.setting.term.TermViewState.ShowDetail;
import com.cytalor.presenter.setting.term.TermViewState.ShowEmptyContent;
import com.cytalor.presenter.setting.term.TermViewState.ShowErrorWithContent;
import com.cytalor.presenter.setting.term.TermViewState.ShowErrorWithoutContent;
import com.cytalor.presenter.setting.term.TermViewState.ShowLoading;

import java.util.ArrayList;
import java.util.List;

public final class TermViewModel extends BaseViewModel {
    public int currentPage;
    public List<TermPage> pages = new ArrayList<>();
    public final TermUseCase useCase;

    public TermViewModel(TermUseCase termUseCase) {
        this.useCase = termUseCase;
    }

    /**
     * true steps forward and false steps back, and the new index must stay inside
     * 0..pages.size()-1 or pages.get at the end throws. With 3 pages, going from 1 to 2 sends
     * ShowEmptyContent because 2 equals size-1. Going from 2 to 1 sends ShowErrorWithContent, and
     * going from 1 to 0 sends ShowErrorWithoutContent.
     */
    public final void navigate(boolean z) {
        sendEvent(ShowLoading.INSTANCE);
        if (z) {
            this.currentPage++;
            if (this.pages.size() - 1 == this.currentPage) {
                sendEvent(ShowEmptyContent.INSTANCE);
            } else {
                sendEvent(ShowErrorWithContent.INSTANCE);
            }
        } else {
            this.currentPage--;
            if (this.currentPage == 0) {
                sendEvent(ShowErrorWithoutContent.INSTANCE);
            } else {
                sendEvent(ShowErrorWithContent.INSTANCE);
            }
        }
        sendEvent(new ShowDetail(this.pages.get(this.currentPage).content));
        sendEvent(HideLoading.INSTANCE);
    }
}
