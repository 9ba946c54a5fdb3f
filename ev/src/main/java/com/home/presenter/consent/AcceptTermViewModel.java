package com.home.presenter.consent;

import data.LocalizedItemSink;
import data.remote.LocalizedItemSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.terms.AcceptTermDataModel;

import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptTermViewModel extends BaseViewModel {
    public int currentIndex;
    public final LocalizedItemSource repository;
    public final LocalizedItemSink localizedItemSink;
    public List<AcceptTermDataModel> items;
    public final ArrayList<AcceptTermDataModel> visitedItems;

    public AcceptTermViewModel(LocalizedItemSource repository, LocalizedItemSink localizedItemSink) {
        this.repository = repository;
        this.localizedItemSink = localizedItemSink;
        items = new ArrayList<>();
        visitedItems = new ArrayList<>();
    }

    // Remembers the current item once (by detail) and moves on unless it is the last one.
    public final void recordCurrentItem() {
        AcceptTermDataModel currentItem = items.get(currentIndex);
        ArrayList<AcceptTermDataModel> visitedItems = this.visitedItems;
        ArrayList<AcceptTermDataModel> items = new ArrayList<>();
        Iterator<AcceptTermDataModel> iterator = visitedItems.iterator();
        while (iterator.hasNext()) {
            AcceptTermDataModel item = iterator.next();
            if (Intrinsics.areEqual(item.detail, currentItem.detail)) {
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            visitedItems.add(currentItem);
        }
        if (!isLastItem()) {
            navigate(true);
        }
    }

    public final boolean isLastItem() {
        return items.size() - 1 == currentIndex;
    }

    public final void navigate(boolean next) {
        sendEvent(AcceptTermState.Loading.INSTANCE);
        if (next) {
            int index = ++currentIndex;
            AcceptTermDataModel item = items.get(index);
            if (isLastItem()) {
                sendEvent(new AcceptTermState.LastPage(item));
            } else {
                sendEvent(new AcceptTermState.NextPage(item));
            }
        } else {
            int index = --currentIndex;
            AcceptTermDataModel item = items.get(index);
            if (currentIndex == 0) {
                sendEvent(new AcceptTermState.FirstPage(item));
            } else {
                sendEvent(new AcceptTermState.NextPage(item));
            }
        }
        sendEvent(new AcceptTermState.ShowDetail(items.get(currentIndex).detail));
        sendEvent(AcceptTermState.LoadingFinished.INSTANCE);
    }
}
