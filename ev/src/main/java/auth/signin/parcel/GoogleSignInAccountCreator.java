/*
 * Rebuilds a GoogleSignInAccount from a Parcel written in the safe-parcel layout. createFromParcel
 * reads one header int per field and dispatches on its field id to store the value in a local.
 * After the last field it builds the account from the twelve collected values. A field that never
 * appears keeps its default of null, or 0 for the version code and the long at id 8.
 */
package auth.signin.parcel;

import safeparcel.SafeParcelReader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Uri uri = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        long longValue = 0;
        ArrayList arrayList = null;
        String str7 = null;
        String str8 = null;
        int versionCode = 0;
        // end is the value returned by SafeParcelReader.s, and the loop below stops once the
        // parcel position reaches it.
        int end = SafeParcelReader.s(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                // Dispatch is by id, so fields may arrive in any order, and a repeated id
                // overwrites the earlier value.
                case 1:
                    versionCode = SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.d(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.d(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.d(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.d(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.c(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    str5 = SafeParcelReader.d(parcel, header);
                    break;
                case 8:
                    longValue = SafeParcelReader.p(parcel, header);
                    break;
                case 9:
                    str6 = SafeParcelReader.d(parcel, header);
                    break;
                case 10:
                    arrayList = SafeParcelReader.g(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    str7 = SafeParcelReader.d(parcel, header);
                    break;
                case 12:
                    str8 = SafeParcelReader.d(parcel, header);
                    break;
                // Any id outside 1 to 12 goes to SafeParcelReader.r together with its header.
                default:
                    SafeParcelReader.r(parcel, header);
                    break;
            }
        }
        // Called with end after the loop and before the account is built.
        SafeParcelReader.h(parcel, end);
        // Argument order follows field ids 1 to 12, with the version code first and the id-6 Uri
        // in sixth place.
        return new GoogleSignInAccount(versionCode, str, str2, str3, str4, uri, str5, longValue, str6, arrayList, str7, str8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size filled with nulls, typed as
        // GoogleSignInAccount[].
        return new GoogleSignInAccount[size];
    }
}
