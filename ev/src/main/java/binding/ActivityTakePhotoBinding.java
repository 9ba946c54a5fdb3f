/*
 * Holds the take-photo screen's views in final fields that the constructor sets once and that are
 * never reassigned. getRoot gives the root layout to whatever attaches this binding's view.
 */
package binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ProgressBinding;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/component/view/photo/TakePhotoActivity.java) finds, in that order. */
public final class ActivityTakePhotoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final AppCompatTextView captureButton;
    public final AppCompatTextView uploadButton;
    public final PreviewView previewView;
    public final ImageView photoView;
    /**
     * This is a nested binding of its own rather than a single view, so its views are reached
     * through it.
     */
    public final ProgressBinding progressBinding;

    public ActivityTakePhotoBinding(ConstraintLayout root, ImageButton closeButton, AppCompatTextView captureButton, AppCompatTextView uploadButton, PreviewView previewView, ImageView photoView, ProgressBinding progressBinding) {
        this.root = root;
        this.closeButton = closeButton;
        this.captureButton = captureButton;
        this.uploadButton = uploadButton;
        this.previewView = previewView;
        this.photoView = photoView;
        this.progressBinding = progressBinding;
    }

    /**
     * Returns the same layout stored in root, and the narrower return type saves callers a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
