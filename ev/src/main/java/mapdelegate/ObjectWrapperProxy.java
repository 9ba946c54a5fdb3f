/*
 * Binder-side IObjectWrapper that asInterface returns for a binder from another process.
 */
package mapdelegate;

import android.os.IBinder;

public final class ObjectWrapperProxy extends g5.a_2 implements IObjectWrapper {
   public ObjectWrapperProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
