package app.news;

import app.notification.mapper.FlagProvider;
import app.notification.mapper.Saver;
import app.notification.model.FilterConnectorEvent;
import app.ui.common.BaseViewModel;
import app.viewstate.ViewStateStore;
import bb.o_2;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewsReadState extends BaseViewModel {
   public final ViewStateStore listener;
   public final FlagProvider settings;
   public final Saver repository;
   public List<? extends FilterConnectorEvent> currentList;

   public NewsReadState(ViewStateStore listener, FlagProvider settings, Saver repository) {
      this.listener = listener;
      this.settings = settings;
      this.repository = repository;
      this.currentList = EmptyList.INSTANCE;
   }

   // Reports whether any read-type event in the current list is still unread.
   public static final void hasNewList(NewsReadState viewModel) {
      ArrayList listOfReadEvent = o_2.u((Iterable)viewModel.currentList, FilterConnectorEvent.ReadConnectorEvent.class);
      boolean hasNew = false;
      if (!listOfReadEvent.isEmpty()) {
         Iterator iterator = listOfReadEvent.iterator();

         while(iterator.hasNext()) {
            FilterConnectorEvent.ReadConnectorEvent it = (FilterConnectorEvent.ReadConnectorEvent)iterator.next();
            if (!it.status.isRead()) {
               hasNew = true;
               break;
            }
         }
      }

      viewModel.sendEvent(new NewsViewState.ShowHasNewList(hasNew));
      viewModel.listener.setVisible(hasNew);
   }
}
