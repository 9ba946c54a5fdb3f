/*
 * Binder interface for the dynamic object wrapper; its Stub converts an IBinder into an
 * IObjectWrapper through asInterface.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
   abstract class Stub extends g5.b_2 implements IObjectWrapper {
      public static IObjectWrapper asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            // A same-process binder returns its own IObjectWrapper implementation directly; any
            // other binder is wrapped in an ObjectWrapperProxy under the same descriptor.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return localInterface instanceof IObjectWrapper ? (IObjectWrapper)localInterface : new ObjectWrapperProxy(binder, "com.google.android.gms.dynamic.IObjectWrapper");
         }
      }

      public Stub(String descriptor) {
         super(descriptor);
      }
   }
}
