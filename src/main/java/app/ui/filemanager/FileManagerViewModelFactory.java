/*
 * Builds FileManagerViewModel with the context, config and optional start path its constructor
 * needs, which the default no-argument factory cannot supply. create returns the new model when
 * FileManagerViewModel is assignable to the requested class and throws IllegalArgumentException
 * for any other class.
 */
package app.ui.filemanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerConfig;

public final class FileManagerViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    @NonNull
    public final FileManagerConfig config;

    @Nullable
    public final String startPath;

    public FileManagerViewModelFactory(@NonNull Context context, @NonNull FileManagerConfig config, @Nullable String startPath)
    {
        this.context = context;
        this.config = config;
        this.startPath = startPath;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass)
    {
        // isAssignableFrom also accepts supertypes of FileManagerViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(FileManagerViewModel.class)) {
            //noinspection unchecked
            return (T) new FileManagerViewModel(context, config, startPath);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
