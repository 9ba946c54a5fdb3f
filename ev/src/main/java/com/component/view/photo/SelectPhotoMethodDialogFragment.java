package com.component.view.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewUtils;
import app.review2.FragmentSwitchLambda;
import app.ui.FragmentActionLambda;

import com.component.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Asks how to add a photo: taking one with the camera answers "confirm_take_photo", picking one
 * from the gallery answers "confirm_gallery_photo"; either way the sheet closes and the caller's
 * result listener takes over.
 */
public final class SelectPhotoMethodDialogFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        AppCompatTextView takePhoto = new AppCompatTextView(inflater.getContext());
        takePhoto.setText(R.string.take_photo_text);
        AppCompatTextView gallery = new AppCompatTextView(inflater.getContext());
        gallery.setText(R.string.show_image_viewer_text);
        root.addView(takePhoto);
        root.addView(gallery);
        ViewUtils.setClickListener(takePhoto, new FragmentSwitchLambda(this, 1));
        ViewUtils.setClickListener(gallery, new FragmentActionLambda(2, this));
        return root;
    }
}
