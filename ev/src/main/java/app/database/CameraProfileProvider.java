/*
 * Holds static helpers for Android cursors and Koin scope lookup, together with instance methods
 * that pass straight through to CamcorderProfile. findColumnIndex matches a column by its plain or
 * backtick-quoted name. getColumnIndexOrThrow builds on it and turns a miss into an exception that
 * lists the cursor's columns. getKoinScope chooses a scope according to which Koin interface the
 * component implements.
 */
package app.database;

import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;
import android.database.Cursor;
import android.media.CamcorderProfile;
import android.util.Log;



import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinScopeComponent;


import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Serves camcorder profile lookups through a and b (profileKind is the kind
 * fixed at construction).
 */
public final class CameraProfileProvider {
	public final int profileKind;

	public CameraProfileProvider(int type) {
		this.profileKind = type;
	}

	public static final int findColumnIndex(Cursor cursor, String name) {
		Intrinsics.checkNotNullParameter(cursor, "c");
		int i = cursor.getColumnIndex(name);
		if (i >= 0) {
			return i;
		}
		// Retries with the name wrapped in backticks, to cover columns whose reported name carries
		// them; -1 means neither spelling exists.
		int iColumnIndex = cursor.getColumnIndex("`" + name + "`");
		return iColumnIndex >= 0 ? iColumnIndex : -1;
	}

	public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
		Intrinsics.checkNotNullParameter(cursor, "c");
		int iFindColumnIndex = findColumnIndex(cursor, name);
		if (iFindColumnIndex >= 0) {
			return iFindColumnIndex;
		}
		String string;
		try {
			String[] columnNames = cursor.getColumnNames();
			Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
			StringBuilder sb = new StringBuilder();
			sb.append("");
			int count = 0;
			// Puts ", " before every name except the first, so the columns id and name give "id,
			// name".
			for (String columnName : columnNames) {
				if (++count > 1) {
					sb.append(", ");
				}
				sb.append(columnName);
			}
			sb.append("");
			string = sb.toString();
			Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
		} catch (Exception e) {
			Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
			string = "unknown";
		}
		throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + string);
	}

	public static final Scope getKoinScope(ComponentCallbacks componentCallbacks) {
		Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
		// Order matters when a component implements more than one interface: an Android scope
		// wins, then a Koin scope, then the root scope of its own Koin, and finally the global
		// context's root scope.
		if (componentCallbacks instanceof AndroidScopeComponent) {
			return ((AndroidScopeComponent) componentCallbacks).getScope();
		}
		if (componentCallbacks instanceof KoinScopeComponent) {
			return ((KoinScopeComponent) componentCallbacks).getScope();
		}
		if (componentCallbacks instanceof KoinComponent) {
			return ((KoinComponent) componentCallbacks).getKoin().getScopeRegistry().getRootScope();
		}
		Koin sessionManager = GlobalContext.INSTANCE.getOrNull();
		if (sessionManager != null) {
			return sessionManager.getScopeRegistry().getRootScope();
		}
		throw new IllegalStateException("KoinApplication has not been started");
	}

	public CamcorderProfile a(int camcorderProfileId, int quality) {
		// The first argument goes to the platform as the camera id; this and b read no fields of
		// this instance.
		return CamcorderProfile.get(camcorderProfileId, quality);
	}

	public boolean b(int camcorderProfileId, int quality) {
		return CamcorderProfile.hasProfile(camcorderProfileId, quality);
	}
}
