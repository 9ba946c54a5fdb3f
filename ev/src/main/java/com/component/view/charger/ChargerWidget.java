/*
 * Hosts a charger status card inside a frame layout and wires it to a view model and to
 * WorkManager jobs, all observed through the host context's lifecycle. The constructor creates the
 * binding, hides its root, registers click actions and observers, then asks the view model to load
 * the session. The handlers are given the widget and can reach its private pieces through the
 * static accessors. reload and onResume request a fresh load, and detaching from the window
 * cancels both timers.
 */
package com.component.view.charger;

import androidx.work.WorkManager;

import app.ui.adapters.ViewSwitchAction;
import app.ui.adapters.FragmentSwitchAction;

import app.station.openinghours.DeferredAction;

import androidx.viewbinding.ViewBindings;

import app.common.ViewUtils;

import binding.ChargerWidgetBinding;

import app.charger.ChargerLabelUpdate;
import app.charger.ChargerStateHandler;
import app.charger.ChargerSuccessHandler;
import app.charger.ChargerResultHandler;
import app.charger.ChargerViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Timer;

import app.koin.KoinComponent;

import review.adapter.ReviewActionCallback;

import org.koin.core.Koin;

import biometric.BiometricSession;
import kotlin.LazyKt;

public final class ChargerWidget extends FrameLayout implements KoinComponent {
   public final Lazy binding$delegate;
   /**
    * Public and unset in this class; cancelTimers accepts this field and timer being null.
    */
   public CountDownTimer countDownTimer;
   /**
    * Resolved once under the synchronized mode below, so concurrent first reads share one
    * BiometricSession.
    */
   public final Lazy di$delegate;
   public final LifecycleOwner lifecycleOwner;
   public Timer timer;
   public final Lazy vm$delegate;

   public ChargerWidget(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      LazyThreadSafetyMode such = LazyThreadSafetyMode.SYNCHRONIZED;
      this.di$delegate = LazyKt.lazy(such, new DeferredAction(5, this));
      this.vm$delegate = LazyKt.lazy(such, new FragmentSwitchAction(3, this));
      this.binding$delegate = LazyKt.lazy(new ViewSwitchAction(3, context));
      LifecycleOwner owner;
      // Observers need a LifecycleOwner, so a context that is not one makes construction fail with
      // IllegalStateException rather than leave the widget unobserved.
      if (context instanceof LifecycleOwner) {
         owner = (LifecycleOwner)context;
      } else {
         owner = null;
      }

      if (owner == null) {
         throw new IllegalStateException("LifecycleOwnerNotFound");
      } else {
         this.lifecycleOwner = owner;
         // The first getBinding call creates the binding, and its root is added as a child of this
         // frame.
         this.addView(this.getBinding().root);
         ChargerWidgetBinding binding = this.getBinding();
         ConstraintLayout root = binding.root;
         ViewUtils.setOnClickAction(root, new ChargerLabelUpdate(this, binding));
         ViewUtils.setOnClickAction(binding.actionView, new ReviewActionCallback(1, this, binding));
         ChargerWidgetBinding stateBinding = this.getBinding();
         // 8 is View.GONE, so the card starts hidden and takes no layout space; nothing in this
         // class shows it again.
         this.getBinding().root.setVisibility(8);
         LiveData state = this.getViewModel().events;
         LifecycleOwner stateOwner = this.lifecycleOwner;
         ChargerStateHandler stateHandler = new ChargerStateHandler(this, stateBinding);
         // Observation is bound to the owner, so LiveData delivers only while the owner is active
         // and drops the observer when the owner is destroyed.
         state.observe(stateOwner, new LiveDataObserver(stateHandler));
         // The load is requested only after the click actions and the events observer are in
         // place.
         this.getViewModel().loadSession();
         // Jobs tagged user_session_tag are watched as LiveData of WorkInfo lists, which reach
         // ChargerResultHandler when any such job changes state.
         LiveData sessionInfo = WorkManager.getInstance(this.getContext()).getWorkInfosByTagLiveData("user_session_tag");
         owner = this.lifecycleOwner;
         ChargerResultHandler resultHandler = new ChargerResultHandler(this);
         sessionInfo.observe(owner, new LiveDataObserver(resultHandler));
         // Jobs tagged charger_complete_session_tag are watched the same way and routed to
         // ChargerSuccessHandler.
         sessionInfo = WorkManager.getInstance(this.getContext()).getWorkInfosByTagLiveData("charger_complete_session_tag");
         owner = this.lifecycleOwner;
         ChargerSuccessHandler successHandler = new ChargerSuccessHandler(this);
         sessionInfo.observe(owner, new LiveDataObserver(successHandler));
      }
   }

   /**
    * These static accessors let code holding a widget, such as the handlers built in the
    * constructor, reach the private lazy getters.
    */
   public static final ChargerWidgetBinding bindingFor(ChargerWidget widget) {
      return widget.getBinding();
   }

   public static final BiometricSession crossRouterFor(ChargerWidget widget) {
      return widget.getCrossRouter();
   }

   public static final ChargerViewModel viewModelFor(ChargerWidget widget) {
      return widget.getViewModel();
   }

   /**
    * Each getter resolves its delegate on the first call and returns the same instance afterwards.
    */
   private final ChargerWidgetBinding getBinding() {
      return (ChargerWidgetBinding)this.binding$delegate.getValue();
   }

   private final BiometricSession getCrossRouter() {
      return (BiometricSession)this.di$delegate.getValue();
   }

   private final ChargerViewModel getViewModel() {
      return (ChargerViewModel)this.vm$delegate.getValue();
   }

   /**
    * Cancelling a timer that already finished or was already cancelled has no effect, so repeated
    * calls are harmless.
    */
   public final void cancelTimers() {
      CountDownTimer countDownTimer = this.countDownTimer;
      if (countDownTimer != null) {
         countDownTimer.cancel();
      }

      Timer timer = this.timer;
      if (timer != null) {
         timer.cancel();
      }

   }

   public final void reload() {
      this.getViewModel().loadSession();
   }

   /** The screen showing the widget is back: its charging state is loaded again. */
   public final void onResume() {
      reload();
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Stopping the timers on detach keeps them from firing for a view that is no longer shown;
      // the LiveData observers are not removed here and stay tied to the lifecycle owner.
      this.cancelTimers();
   }
}
