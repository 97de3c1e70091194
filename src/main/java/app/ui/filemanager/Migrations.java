package app.ui.filemanager;

import androidx.room.migration.Migration;

/** Schema migrations of EasyPlexDatabase; none yet, the schema is at its first version. */
public final class Migrations {

    public static final Migration[] ALL = new Migration[0];

    private Migrations() {
    }
}
