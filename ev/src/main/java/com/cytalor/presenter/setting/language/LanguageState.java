/*
 * Defines the events the language screen's view model sends to the fragment: a successful update
 * carrying a language code, an error carrying a message, and signals to show or hide loading. The
 * two types that carry data compare and hash by their single string, so events with equal payloads
 * are equal. The loading types are used through shared INSTANCE objects.
 */
package com.cytalor.presenter.setting.language;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class LanguageState implements ViewEvent {

    public static final class UpdateLanguageSuccess extends LanguageState {
        /**
         * Language code as sent by UpdateLanguageCoroutine, for example "th"; the fragment
         * lowercases it before comparing.
         */
        public final String language;

        public UpdateLanguageSuccess(String language) {
            this.language = language;
        }

        @Override
        public String toString() {
            return "UpdateLanguageSuccess(language=" + this.language + ")";
        }

        @Override
        public int hashCode() {
            // Throws NullPointerException when language is null, because nothing checks for null
            // before hashCode is called.
            return this.language.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LanguageState.UpdateLanguageSuccess)) {
                return false;
            } else {
                LanguageState.UpdateLanguageSuccess success = (LanguageState.UpdateLanguageSuccess) other;
                return Intrinsics.areEqual(this.language, success.language);
            }
        }
    }

    public static final class ErrorMessage extends LanguageState {
        /**
         * Text that the fragment shows in a long toast.
         */
        public final String message;

        public ErrorMessage(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "ErrorMessage(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LanguageState.ErrorMessage)) {
                return false;
            } else {
                LanguageState.ErrorMessage error = (LanguageState.ErrorMessage) other;
                return Intrinsics.areEqual(this.message, error.message);
            }
        }
    }

    public static final class HideLoading extends LanguageState {
        /**
         * Without an equals override, two HideLoading objects are equal only if they are the same
         * object; the coroutines in this package send INSTANCE.
         */
        public static final LanguageState.HideLoading INSTANCE = new LanguageState.HideLoading();
    }

    public static final class ShowLoading extends LanguageState {
        public static final LanguageState.ShowLoading INSTANCE = new LanguageState.ShowLoading();
    }
}
