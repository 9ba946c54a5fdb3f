/*
 * Static helpers for argument, range, null and state checks that throw on failure, for
 * comma-separated "?" placeholders and for a one-bit left shift of a 16-byte block, plus glue for
 * view-model scopes, map filtering, fragment factories and coroutines. An instance holds only a
 * kind number that zza uses to pick one of three suppliers. runInCoroutine hands every throwable
 * to sneakyThrow, so checked ones escape without being declared.
 */
package app.util;

import Cb.A_2;
import Cb.u_2;

import D7.c_2;

import T0.W_2;
import T0.d_2;

import W0.i_2;

import android.location.Location;

import androidx.fragment.app.z_2;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.M5_2;
import com.google.android.gms.internal.measurement.N5_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.maps.model.LatLng;

import app.context2.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import ob.y_2;

import t5.I_2;

import dispatcher.A0_2;
import dispatcher.C_2;
import dispatcher.Q_2;
import dispatcher.q0_2;
import dispatcher.r_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class Helpers implements I_2 {

  public final int kind;

  public Helpers(int i) {
    this.kind = i;
  }

  @Override
  public Object zza() {
    switch (this.kind) {
      case 8:
        return ((t5_2) q5_2.o.get()).zzc();
      case 9:
        return ((J4_2) K4_2.o.get()).k();
      default:
        return ((M5_2) N5_2.o.get()).zzc();
    }
  }

  /**
   * Append count "?" placeholders, comma separated, no trailing comma
   */
  public static final void appendPlaceholders(StringBuilder builder, int count) {
    // For count 3 the loop emits "?", ",", "?", ",", "?", giving "?,?,?"; a count of zero or less
    // appends nothing.
    for (int i = 0; i < count; i++) {
      builder.append("?");
      if (i < count - 1) {
        builder.append(",");
      }
    }
  }

  public static void checkArgument(String errorMessage, boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkRange(int value, int min, int max, String name) {
    // Both bounds are inclusive: checkRange(12, 0, 10, "hour") fails with "hour is out of range of
    // [0, 10] (too high)", while 0 and 10 pass.
    if (value < min) {
      throw new IllegalArgumentException(name + " is out of range of [" + min + ", " + max + "] (too low)");
    }
    if (value > max) {
      throw new IllegalArgumentException(name + " is out of range of [" + min + ", " + max + "] (too high)");
    }
  }

  public static void checkNonNegative(int value) {
    if (value < 0) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkNotNull(Object reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
  }

  public static void checkState(String errorMessage, boolean expression) {
    if (!expression) {
      throw new IllegalStateException(errorMessage);
    }
  }

  /**
   * Shifts the 16-byte block left by one bit and, if its top bit was set,
   * XORs 0x87 into the last byte
   */
  public static byte[] doubleBlock(byte[] this_) {
    // Each output byte is the input byte shifted left one place, with the top bit of the next byte
    // carried into its lowest bit; the last byte gets no carry.
    byte[] result = new byte[this_.length];
    for (int i = 0; i < this_.length; i++) {
      int carry = this_[i] << 1 & 0xFE;
      if (i < this_.length - 1) {
        carry |= (this_[i + 1] >> 7) & 1;
      }
      result[i] = (byte) carry;
    }
    byte last = result[15];
    // Index 15 is fixed, so the input needs at least 16 bytes or this throws
    // ArrayIndexOutOfBoundsException. Shifting a signed byte right gives -1 when its top bit is
    // set and 0 otherwise, so the mask yields 0x87 or 0. For a first byte of 0x80 and all other
    // bytes 0, the shift gives all zeros and byte 15 becomes 0x87.
    result[15] = (byte) (last ^ ((this_[0] >> 7) & 0x87));
    return result;
  }

  /**
   * Get the [C_2] scope stored as a tag on this view model, or create and store a new one.
   */
  public static final C_2 getViewModelScope(W_2 viewModelScoped) {
    C_2 extra = (C_2) viewModelScoped.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
    if (extra != null) {
      return extra;
    }
    A0_2 job = c_2.a();
    Eb.c_2 defaultDispatcher = Q_2.a;
    f_2 context = f_2.a_2.a_3.c(job, u_2.a.B0());
    return viewModelScoped.setTagIfAbsent(
        "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
        new d_2(context));
  }

  /**
   * Keys whose value is non-null with both flags cleared and that match the predicate
   */
  public static final ArrayList filterTrueKeys(LinkedHashMap this_, Function1 predicate) {
    Intrinsics.checkNotNullParameter(this_, "<this>");
    LinkedHashMap filtered = new LinkedHashMap();
    // The first pass keeps entries whose value is non-null and has both flags b and c false;
    // LinkedHashMap keeps the source's insertion order for the second pass.
    for (Map.Entry entry : (Set<Map.Entry>) this_.entrySet()) {
      i_2 value = (i_2) entry.getValue();
      if (value != null && !value.b && !value.c) {
        filtered.put(entry.getKey(), entry.getValue());
      }
    }
    Iterable keys = filtered.keySet();
    ArrayList result = new ArrayList();
    for (Object key : keys) {
      String stringKey = (String) key;
      if (((Boolean) predicate.j(stringKey)).booleanValue()) {
        result.add(key);
      }
    }
    return result;
  }

  /**
   * Set the fragment factory of the activity's fragment manager, from the scope or resolved via Koin
   */
  public static final void setFragmentManager(LocalizationActivity activity, Scope scope) {
    // Without a scope, the factory is resolved from the activity's Koin scope; with one, the scope
    // is wrapped directly and Koin is not consulted.
    if (scope == null) {
      activity.getSupportFragmentManager().z = (z_2) AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(z_2.class), null, null);
    } else {
      activity.getSupportFragmentManager().z = new kc.a_2(scope);
    }
  }

  /**
   * Invoke the block and complete this coroutine with its result, unless it suspended
   */
  public static final Object runInCoroutine(A_2 this_, A_2 block, Function2 sc) {
    try {
      Object result;
      try {
        y_2.c(2, sc);
        result = sc.h(block, this_);
      } catch (Throwable t) {
        result = new r_2(t, false);
      }
      Object state = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the block suspended, the marker is returned unchanged so the caller suspends too, and
      // this coroutine is not completed here.
      if (result == state) {
        return state;
      }
      Object x = this_.X(result);
      // The value from X decides the outcome: this marker means still waiting, a wrapped throwable
      // is rethrown, and anything else is unwrapped into the returned result.
      if (x == q0_2.b) {
        state = CoroutineSingletons.COROUTINE_SUSPENDED;
      } else if (x instanceof r_2) {
        throw ((r_2) x).a;
      } else {
        state = q0_2.a(x);
      }
      return state;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static final LatLng toLatLng(Location location) {
    return new LatLng(location.getLatitude(), location.getLongitude());
  }

  public static int lookupValue(int value) {
    // Maps a value of 0 to 5 to value + 1, so lookupValue(3) returns 4; any other value, negative
    // or above 5, returns 1.
    int[] values = {1, 2, 3, 4, 5, 6};
    for (int i = 0; i < 6; i++) {
      int e = values[i];
      int normalized = e - 1;
      if (e == 0) {
        throw null;
      }
      if (normalized == value) {
        return e;
      }
    }
    return 1;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
    // return type only lets callers write "throw sneakyThrow(...)".
    throw (T) thrown;
  }
}
