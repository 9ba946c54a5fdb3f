/*
 * Keeps the news screen's current list and reports whether it still holds unread news. hasNewList
 * filters currentList down to NewsItem entries and stops at the first one whose model is not read.
 * It then sends a ShowHasNewList event with that flag and passes the same flag to
 * listener.setVisible. currentList starts as the empty list, so until it is replaced the flag
 * comes out false.
 */
package app.news;

import app.notification.mapper.FlagProvider;
import app.notification.mapper.Saver;
import newslist.NewsListItem;
import app.ui.common.BaseViewModel;
import app.viewstate.ViewStateStore;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class NewsReadState extends BaseViewModel {
   public final ViewStateStore listener;
   public final FlagProvider settings;
   public final Saver repository;
   public List<? extends NewsListItem> currentList;

   public NewsReadState(ViewStateStore listener, Saver repository, FlagProvider settings) {
      this.listener = listener;
      this.settings = settings;
      this.repository = repository;
      this.currentList = EmptyList.INSTANCE;
   }

   // Reports whether any read-type event in the current list is still unread.
   public static final void hasNewList(NewsReadState viewModel) {
      // Entries of any other NewsListItem type are dropped here and never count as unread.
      List<NewsListItem.NewsItem> listOfReadEvent = CollectionsKt.filterIsInstance((Iterable)viewModel.currentList, NewsListItem.NewsItem.class);
      boolean hasNew = false;
      if (!listOfReadEvent.isEmpty()) {
         Iterator iterator = listOfReadEvent.iterator();

         while(iterator.hasNext()) {
            NewsListItem.NewsItem it = (NewsListItem.NewsItem)iterator.next();
            if (!it.model.isRead()) {
               hasNew = true;
               break;
            }
         }
      }

      viewModel.sendEvent(new NewsViewState.ShowHasNewList(hasNew));
      // The listener gets the same value as the event just sent, so the screen and the listener
      // never disagree.
      viewModel.listener.setVisible(hasNew);
   }

   /** launchSafely under the name the news screen's callers use: block runs, onError gets any failure. */
   public final Job launchWithHandler(Function1 block, Function2 onError) {
      return launchSafely(block, onError);
   }
}
