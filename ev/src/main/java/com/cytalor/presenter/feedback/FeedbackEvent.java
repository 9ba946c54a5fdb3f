/*
 * Defines the events the feedback screen receives from its view model. Two stateless singletons
 * show or hide the loading indicator. Four classes carry a value: an error message, the finished
 * image list, one uploaded image, or the posted feedback result. FeedbackFragment.handleEvent
 * tells them apart with instanceof checks, so a new subclass has no effect until a branch is added
 * there. Each value class compares and hashes by its single field, so two events with equal
 * payloads are equal.
 */
package com.cytalor.presenter.feedback;


import app.ui.common.ViewEvent;

import feedback.FeedbackResponse;

import app.address.UploadMediaResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeedbackEvent implements ViewEvent {
    /**
     * Has no fields and no equals override, so events compare by identity; senders use INSTANCE.
     */
    public static final class HideLoading extends FeedbackEvent {
        public static final HideLoading INSTANCE = new HideLoading();
    }

    public static final class PostFeedbackSuccess extends FeedbackEvent {
        /**
         * The posted feedback result; the fragment reacts to the event type alone and does not
         * read this value.
         */
        public final FeedbackResponse feedbackModel;

        public PostFeedbackSuccess(FeedbackResponse feedbackModel) {
            super();
            // A null model throws here, which lets hashCode call feedbackModel.hashCode without a
            // null check.
            Intrinsics.checkNotNullParameter(feedbackModel, "feedbackModel");
            this.feedbackModel = feedbackModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PostFeedbackSuccess)) {
                return false;
            }
            PostFeedbackSuccess that = (PostFeedbackSuccess) other;
            if (!Intrinsics.areEqual(this.feedbackModel, that.feedbackModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.feedbackModel.hashCode();
        }

        @Override
        public final String toString() {
            return "PostFeedbackSuccess(feedbackModel=" + this.feedbackModel + ")";
        }
    }

    public static final class ShowError extends FeedbackEvent {
        /**
         * Text the fragment shows in a long toast; the upload error handler builds this event only
         * when the exception message is non-null.
         */
        public final String error;

        public ShowError(String error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowError)) {
                return false;
            }
            ShowError that = (ShowError) other;
            if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowError(error=");
            return sb.append(this.error).append(")").toString();
        }
    }

    public static final class ShowLoading extends FeedbackEvent {
        public static final ShowLoading INSTANCE = new ShowLoading();
    }

    public static final class UploadImageFinish extends FeedbackEvent {
        /**
         * The fragment copies this list unchanged into the FeedbackRequest it posts.
         */
        public final ArrayList imageList;

        public UploadImageFinish(ArrayList imageList) {
            this.imageList = imageList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UploadImageFinish)) {
                return false;
            }
            UploadImageFinish that = (UploadImageFinish) other;
            // ArrayList.equals compares contents in order, so two events holding equal elements in
            // the same order are equal.
            if (!this.imageList.equals(that.imageList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.imageList.hashCode();
        }

        @Override
        public final String toString() {
            return "UploadImageFinish(imageList=" + this.imageList + ")";
        }
    }
    public static final class UploadImageSuccess extends FeedbackEvent {
        /**
         * Result of a single upload; the fragment only logs its file path.
         */
        public final UploadMediaResponse response;

        public UploadImageSuccess(UploadMediaResponse response) {
            this.response = response;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UploadImageSuccess)) {
                return false;
            }
            UploadImageSuccess that = (UploadImageSuccess) other;
            if (!Intrinsics.areEqual(this.response, that.response)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.response.hashCode();
        }

        @Override
        public final String toString() {
            return "UploadImageSuccess(response=" + this.response + ")";
        }
    }
}
