package app.database;

import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;
import android.database.Cursor;
import android.media.CamcorderProfile;
import android.util.Log;

import app.format.FilterCheckerEvent;

import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.R4_2;
import com.google.android.gms.internal.measurement.U4_2;
import com.google.android.gms.internal.measurement.V4_2;
import com.google.android.gms.internal.measurement.W4_2;

import kotlin.jvm.internal.Intrinsics;

import app.koin.b_2;

import t5.E_2;
import t5.I_2;

import v.e_2;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Serves camcorder profile lookups through a and b, and a measurement value chosen by the kind
 * fixed at construction.
 */
public final class CameraProfileProvider implements I_2, e_2 {
	public final int profileKind;

	public CameraProfileProvider(int type) {
		this.profileKind = type;
	}

	/**
	 * Returns the column index for name, or -1 when neither the plain name nor its backtick-quoted
	 * form is in the cursor.
	 */
	public static final int findColumnIndex(Cursor cursor, String name) {
		Intrinsics.checkNotNullParameter(cursor, "c");
		int i = cursor.getColumnIndex(name);
		if (i >= 0) {
			return i;
		}
		// Second try for cursors that report the name with backticks kept, such as "`id`" for
		// "id".
		int iColumnIndex = cursor.getColumnIndex("`" + name + "`");
		return iColumnIndex >= 0 ? iColumnIndex : -1;
	}

	/**
	 * Same lookup as findColumnIndex, but a missing column throws instead of returning -1.
	 */
	public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
		Intrinsics.checkNotNullParameter(cursor, "c");
		int iFindColumnIndex = findColumnIndex(cursor, name);
		if (iFindColumnIndex >= 0) {
			return iFindColumnIndex;
		}
		String string;
		// The column list only feeds the error message. If collecting it fails, "unknown" is used
		// so the exception below is still thrown. Columns "id" and "name" give "id, name".
		try {
			String[] columnNames = cursor.getColumnNames();
			Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
			StringBuilder sb = new StringBuilder();
			sb.append("");
			int count = 0;
			for (String columnName : columnNames) {
				if (++count > 1) {
					sb.append(", ");
				}
				E_2.b(sb, columnName, null);
			}
			sb.append("");
			string = sb.toString();
			Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
		} catch (Exception e) {
			Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
			string = "unknown";
		}
		throw new IllegalArgumentException(FilterCheckerEvent.concat("column '", name, "' does not exist. Available columns: ", string));
	}

	public static final Scope getKoinScope(ComponentCallbacks componentCallbacks) {
		// Checks run in this order and the first match wins. The global instance is used only when
		// the callbacks object gives no scope itself.
		Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
		if (componentCallbacks instanceof AndroidScopeComponent) {
			return ((AndroidScopeComponent) componentCallbacks).getScope();
		}
		if (componentCallbacks instanceof b_2) {
			return ((b_2) componentCallbacks).a();
		}
		if (componentCallbacks instanceof KoinComponent) {
			return ((KoinComponent) componentCallbacks).getKoin().a.d;
		}
		Koin sessionManager = GlobalContext.b;
		if (sessionManager != null) {
			return sessionManager.a.d;
		}
		throw new IllegalStateException("KoinApplication has not been started");
	}

	@Override
	public CamcorderProfile a(int camcorderProfileId, int quality) {
		return CamcorderProfile.get(camcorderProfileId, quality);
	}

	@Override
	public boolean b(int camcorderProfileId, int quality) {
		return CamcorderProfile.hasProfile(camcorderProfileId, quality);
	}

	@Override
	public Object zza() {
		// Every kind other than 2 or 3 takes the default branch.
		switch (this.profileKind) {
			case 2:
				return ((V4_2) W4_2.o.get()).zzb();
			case 3:
				// Kind 3 returns its value narrowed to int.
				return (int) ((J4_2) K4_2.o.get()).zzc();
			default:
				return ((U4_2) R4_2.o.get()).zzc();
		}
	}
}
