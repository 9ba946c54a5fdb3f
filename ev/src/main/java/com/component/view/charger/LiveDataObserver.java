/*
 * Wraps a Kotlin one-argument function as an androidx Observer, so Java code can pass a handler to
 * LiveData.observe.
 */
package com.component.view.charger;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

// Adapts a Kotlin function to a LiveData observer; two adapters are equal when they wrap equal functions.
public final class LiveDataObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public LiveDataObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
         // and hashCode uses the same function, so equal adapters hash alike.
         equal = this.function.equals(((FunctionAdapter)other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
