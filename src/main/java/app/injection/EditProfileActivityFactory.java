/*
 * Turns an EditProfileActivity into a fresh EditProfileActivityMembersInjector bound to the same
 * application component. The instance itself is only type-checked and null-checked.
 */
package app.injection;

import com.milevan.ui.profile.EditProfileActivity;
import dagger.android.AndroidInjector;

public final class EditProfileActivityFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public EditProfileActivityFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        EditProfileActivity t = (EditProfileActivity) association;
        // Calling getClass on a null reference throws, so null input is rejected here.
        t.getClass();
        return new EditProfileActivityMembersInjector(mApplicationComponent);
    }
}
