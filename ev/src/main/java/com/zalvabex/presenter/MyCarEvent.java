package com.zalvabex.presenter;

import app.ui.common.ViewEvent;

/** Written from its callers (MyCarActivity, RequestBlock, MyCarEventHandler): the my-car activity's view events. */
public abstract class MyCarEvent implements ViewEvent {
    /** Show the my-car screens (MyCarEventHandler sets the activity's graph). */
    public static final class Start extends MyCarEvent {
        public static final Start INSTANCE = new Start();

        private Start() {
        }
    }
}
