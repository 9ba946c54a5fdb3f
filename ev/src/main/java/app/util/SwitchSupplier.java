/*
 * Helpers for filter state, Koin lookup, database cursors and starting coroutines. clearAllFlags
 * and copyModel walk the same seven lists of a FilterData: the first clears each item's selected
 * flag in place, and the second builds new items so that edits to the copy leave the source alone.
 * queryCursor may swap a database cursor for an in-memory copy when its window cannot hold every
 * row. runSuspend starts a block as a coroutine and reports start-up failures both to the
 * completion and to the caller.
 */
package app.util;

import kotlin.Unit;
import kotlin.ResultKt;

import app.filter.model.ConnectorItem;
import app.filter.model.FilterData;

import android.content.ComponentCallbacks;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.io.CloseableKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class SwitchSupplier {

  public final int kind;

  public SwitchSupplier(int i)
  {
    this.kind = i;
  }

  /**
   * Clear all flags for the filter model
   */
  public static final void clearAllFlags(FilterData filterData) {
    Intrinsics.checkNotNullParameter(filterData, "<this>");
    // Each list is cleared in place, so anything sharing these ConnectorItem objects sees the
    // change; a null list fails the not-null check in clearFlags.
    clearFlags(filterData.connectors);
    clearFlags(filterData.connectorOptions);
    clearFlags(filterData.powerOptions);
    clearFlags(filterData.networkOptions);
    clearFlags(filterData.chargerOptions);
    clearFlags(filterData.facilityOptions);
    clearFlags(filterData.statusOptions);
  }

  /**
   * Clear selection flags for a list
   */
  public static final void clearFlags(List list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    Iterable<ConnectorItem> iterable = list;
    ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (ConnectorItem item : iterable) {
      // Items are changed in place; an empty list does nothing, and a null element throws
      // NullPointerException.
      item.selected = false;
      result.add(item);
    }
  }

  /**
   * Create a deep copy of a list of ConnectorItems
   */
  public static final ArrayList copyList(List list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    Iterable<ConnectorItem> iterable = list;
    ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (ConnectorItem item : iterable) {
      // Each element becomes a new ConnectorItem built from title and selected, with imageUrl and
      // value assigned afterwards, so the result keeps the input's size and order.
      ConnectorItem copy = new ConnectorItem(item.title, item.selected);
      copy.imageUrl = item.imageUrl;
      copy.value = item.value;
      result.add(copy);
    }
    return result;
  }

  /**
   * Create a deep copy of a FilterData model
   */
  public static final FilterData copyModel(FilterData filterData) {
    Intrinsics.checkNotNullParameter(filterData, "<this>");
    FilterData copy = new FilterData();
    copy.connectors = copyList(filterData.connectors);
    copy.connectorOptions = copyList(filterData.connectorOptions);
    copy.powerOptions = copyList(filterData.powerOptions);
    copy.networkOptions = copyList(filterData.networkOptions);
    copy.chargerOptions = copyList(filterData.chargerOptions);
    copy.facilityOptions = copyList(filterData.facilityOptions);
    copy.statusOptions = copyList(filterData.statusOptions);
    return copy;
  }

  /**
   * Get the Koin instance for the ComponentCallbacks
   */
  public static final Koin getKoinInstance(ComponentCallbacks callbacks) {
    Intrinsics.checkNotNullParameter(callbacks, "<this>");
    Koin koin;
    // A caller that is itself a KoinComponent supplies its own Koin; any other caller falls back
    // to the global context, which must have been started first.
    if (callbacks instanceof KoinComponent) {
      koin = ((KoinComponent) callbacks).getKoin();
    } else {
      koin = GlobalContext.INSTANCE.getOrNull();
      if (koin == null) {
        throw new IllegalStateException("KoinApplication has not been started");
      }
    }
    return koin;
  }

  /**
   * Run the query; if copying is requested and the cursor window holds fewer rows
   * than the result, copy all rows into an in-memory cursor and close the original
   */
  public static final Cursor queryCursor(SupportSQLiteDatabase database, SupportSQLiteQuery query, boolean forceCopy) {
    Intrinsics.checkNotNullParameter(database, "db");
    Cursor cursor = database.query(query, null);
    if (forceCopy && (cursor instanceof AbstractWindowedCursor)) {
      AbstractWindowedCursor windowedCursor = (AbstractWindowedCursor) cursor;
      int count = windowedCursor.getCount();
      // Without a window the row count is used, so no copy happens. A count of 5000 with a window
      // of 2000 rows triggers the copy, while 2000 rows in a 2000-row window returns the cursor as
      // is.
      int expectedRows = windowedCursor.hasWindow() ? windowedCursor.getWindow().getNumRows() : count;
      if (expectedRows < count) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        MatrixCursor matrixCursor;
        try {
          matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
          while (cursor.moveToNext()) {
            Object[] row = new Object[cursor.getColumnCount()];
            int columnCount = cursor.getColumnCount();
            for (int i = 0; i < columnCount; i++) {
              int columnType = cursor.getType(i);
              // Type codes 0 to 4 are Cursor's null, integer, float, string and blob types, each
              // read with the matching getter; any other code throws IllegalStateException.
              row[i] = switch (columnType) {
                case 0 -> null;
                case 1 -> cursor.getLong(i);
                case 2 -> cursor.getDouble(i);
                case 3 -> cursor.getString(i);
                case 4 -> cursor.getBlob(i);
                default -> throw new IllegalStateException();
              };
            }
            matrixCursor.addRow(row);
          }
        } catch (Throwable t) {
          // On failure the original cursor is closed with the throwable passed along, and the
          // throwable is rethrown. On success the cursor is closed normally and only the in-memory
          // copy is returned, so the caller owns exactly one open cursor either way.
          try {
            throw t;
          } finally {
            CloseableKt.closeFinally(cursor, t);
          }
        }
        CloseableKt.closeFinally(cursor, null);
        return matrixCursor;
      }
    }
    return cursor;
  }

  /**
   * Start the block as a cancellable coroutine; if starting fails,
   * resume the completion with the failure and rethrow it
   */
  public static void runSuspend(Function2 block, Object receiver, Continuation completion) {
    try {
      // The coroutine is created, wrapped by its dispatcher's interceptor and resumed with Unit,
      // so the dispatcher decides where the block starts running.
      DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE);
    } catch (Throwable th) {
      // The completion is resumed with the failure before the rethrow, so code waiting on it is
      // not left hanging and the caller still sees the error.
      completion.resumeWith(ResultKt.createFailure(th));
      throw th;
    }
  }
}
