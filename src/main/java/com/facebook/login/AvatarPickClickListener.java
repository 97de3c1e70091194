/*
 * With kind 3 on the edit-profile screen, a click builds an image picker that accepts only PNG and
 * JPEG files; any other pairing throws.
 */
package com.facebook.login;

import android.view.View;

import com.milevan.ui.profile.EditProfileActivity;

import app.imagepicker.ImagePickerBuilder;

/** Merged app click listener, picked by kind. Kind 3: the edit-profile screen's avatar button opens the image picker. */
public final class AvatarPickClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AvatarPickClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3 && target instanceof EditProfileActivity) {
            ImagePickerBuilder builder = new ImagePickerBuilder((EditProfileActivity) target);
            // The accepted types replace the builder's default list: PNG, plus both spellings
            // "image/jpg" and "image/jpeg".
            builder.acceptMimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
            builder.build();
            return;
        }
        // A null target fails here with a NullPointerException from getClass.
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
