/*
 * Declares the view events that the sign-in screen reacts to. LoadWebView carries one URL and has
 * value semantics, so two effects with equal URLs are equal, hash alike and print as
 * LoadWebView(url=...).
 */
package com.auth.presenter.oauth;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthEffect implements ViewEvent {

    public static final class LoadWebView extends AuthEffect {
        public final String url;

        public LoadWebView(String url) {
            super();
            this.url = url;
        }

        @Override
        public final String toString() {
            return "LoadWebView(url=" + this.url + ")";
        }

        @Override
        public final int hashCode() {
            // This calls url.hashCode() directly, so a LoadWebView holding a null url throws here,
            // while equals accepts null through Intrinsics.areEqual.
            return this.url.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadWebView) {
                    LoadWebView effect = (LoadWebView)other;
                    if (Intrinsics.areEqual(this.url, effect.url)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
