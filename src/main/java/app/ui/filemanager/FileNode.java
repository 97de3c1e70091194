/*
 * One immutable entry of a file listing: a name, a type code (0 directory, 1 file, as buildEntries
 * uses them) and an enabled flag. Natural order compares names only, while equality compares all
 * three fields.
 */
package app.ui.filemanager;

import androidx.annotation.NonNull;

public final class FileNode implements Comparable {

    @NonNull
    public final String name;
    public final int type;
    public final boolean enabled;

    public FileNode(@NonNull String name, int type, boolean enabled)
    {
        this.name = name;
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(@NonNull Object another)
    {
        // Comparing with anything other than a FileNode throws ClassCastException.
        final String anotherName = ((FileNode) another).name;
        // Plain String order is case-sensitive, so "Zeta" sorts before "alpha".
        return name.compareTo(anotherName);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof FileNode)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        FileNode fileNode = (FileNode) obj;
        // Two nodes are equal only when name, type and enabled flag all match.
        return (name == null || name.equals(fileNode.name))
            && type == fileNode.type && enabled == fileNode.enabled;
    }

    @Override
    public final String toString()
    {
        return "FileManagerNode{"
            + "node='" + name + '\'' + ", nodeType=" + type + ", enabled=" + enabled + '}';
    }
}
