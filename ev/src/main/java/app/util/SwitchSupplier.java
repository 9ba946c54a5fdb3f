package app.util;

import kotlin.Unit;
import kotlin.ResultKt;

import app.collection.ListPair;
import app.connector.ConnectorItem;
import app.filter.FilterData;

import android.content.ComponentCallbacks;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.M5_2;
import com.google.android.gms.internal.measurement.N5_2;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.gms.internal.measurement.z5_2;

import h1.i_2;

import java.util.ArrayList;
import java.util.List;

import m1.e_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import t5.I_2;
import kotlin.io.CloseableKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * One instance per kind; zza reads the source chosen by that kind each time it is called.
 */
public final class SwitchSupplier implements I_2 {

  public final int kind;

  public SwitchSupplier(int i)
  {
    this.kind = i;
  }

  @Override // t5.I_2
  public Object zza()
  {
    // Only kinds 4 and 5 have their own source; any other kind, including unexpected values, reads
    // the default one.
    switch (this.kind)
    {
      case 4:
        return ((z5_2) w5_2.o.get()).zzb();
      case 5:
        // The value is returned boxed as an Integer.
        return (int) ((J4_2) K4_2.o.get()).B();
      default:
        return ((M5_2) N5_2.o.get()).zzg();
    }
  }

  /**
   * Clear all flags for the filter model
   */
  public static final void clearAllFlags(FilterData filterData) {
    Intrinsics.checkNotNullParameter(filterData, "<this>");
    // Items are changed in place, so anyone sharing these lists sees the cleared flags. A model
    // made by copyModel keeps its own items.
    clearFlags(filterData.firstGroup);
    ListPair listPair = filterData.secondGroup;
    clearFlags((List) listPair.first);
    clearFlags((List) listPair.second);
    clearFlags(filterData.thirdGroup);
    clearFlags(filterData.fourthGroup);
    clearFlags(filterData.fifthGroup);
    clearFlags(filterData.sixthGroup);
    clearFlags(filterData.eighthGroup);
  }

  /**
   * Clear selection flags for a list
   */
  public static final void clearFlags(List list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    Iterable<ConnectorItem> iterable = list;
    ArrayList result = new ArrayList(bb.l_2.r(iterable, 10));
    for (ConnectorItem item : iterable) {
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
    ArrayList result = new ArrayList(bb.l_2.r(iterable, 10));
    for (ConnectorItem item : iterable) {
      // Each item is rebuilt, so setting selected on the copy leaves the original untouched.
      result.add(new ConnectorItem(item.id, item.name, item.shortName, item.logoPath, item.selected));
    }
    return result;
  }

  /**
   * Create a deep copy of a FilterData model
   */
  public static final FilterData copyModel(FilterData filterData) {
    Intrinsics.checkNotNullParameter(filterData, "<this>");
    ArrayList listA = copyList(filterData.firstGroup);
    // Both halves of the pair are copied separately, so the copy shares neither list.
    ListPair listPairCopy = new ListPair(
        copyList((List) filterData.secondGroup.first),
        copyList((List) filterData.secondGroup.second)
    );
    ArrayList listD = copyList(filterData.fourthGroup);
    return new FilterData(
        listA,
        listPairCopy,
        copyList(filterData.thirdGroup),
        listD,
        copyList(filterData.fifthGroup),
        copyList(filterData.sixthGroup),
        copyList(filterData.seventhGroup),
        copyList(filterData.eighthGroup)
    );
  }

  /**
   * Get the Koin instance for the ComponentCallbacks
   */
  public static final Koin getKoinInstance(ComponentCallbacks callbacks) {
    Intrinsics.checkNotNullParameter(callbacks, "<this>");
    Koin koin;
    // A component with its own Koin takes precedence over the global instance, which stays null
    // until Koin is started.
    if (callbacks instanceof KoinComponent) {
      koin = ((KoinComponent) callbacks).getKoin();
    } else {
      koin = GlobalContext.b;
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
  public static final Cursor queryCursor(i_2 database, e_2 query, boolean forceCopy) {
    Intrinsics.checkNotNullParameter(database, "db");
    Cursor cursor = database.l(query, null);
    if (forceCopy && (cursor instanceof AbstractWindowedCursor)) {
      AbstractWindowedCursor windowedCursor = (AbstractWindowedCursor) cursor;
      int count = windowedCursor.getCount();
      // With no window yet the count itself is used, so no copy happens.
      int expectedRows = windowedCursor.hasWindow() ? windowedCursor.getWindow().getNumRows() : count;
      // Copies only when the window cannot hold the whole result, e.g. 5000 rows with a 2000-row
      // window. Otherwise the original cursor is returned.
      if (expectedRows < count) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        MatrixCursor matrixCursor;
        try {
          matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
          // A fresh query cursor sits before its first row, so this loop visits every row.
          while (cursor.moveToNext()) {
            Object[] row = new Object[cursor.getColumnCount()];
            int columnCount = cursor.getColumnCount();
            for (int i = 0; i < columnCount; i++) {
              int columnType = cursor.getType(i);
              // Type codes follow Cursor.FIELD_TYPE_*: 0 null, 1 integer, 2 float, 3 string, 4
              // blob. Any other code aborts the copy.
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
  public static void runSuspend(Function2 block, xb.a_2 receiver, xb.a_2 completion) {
    try {
      Cb.l_2.a(G7.b_2.f(G7.b_2.b(block, receiver, completion)), Unit.INSTANCE, null);
    } catch (Throwable th) {
      // The completion receives the failure before it is rethrown, so both it and the caller see
      // the error.
      completion.f(ResultKt.createFailure(th));
      throw th;
    }
  }
}
