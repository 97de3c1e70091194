/*
 * Sorts file listing nodes by type code and then by case-sensitive name.
 */
package app.ui.filemanager;

import java.util.Comparator;

public final class FileNodeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        FileNode left = (FileNode) obj;
        FileNode right = (FileNode) obj2;
        String otherNodeFilename = right.name;
        int filenameComparison = left.name.compareTo(otherNodeFilename);
        
        // Directories come before files, then nodes are ordered by name
        boolean leftIsDirectory = left.type == 0;
        boolean rightIsDirectory = right.type == 0;
        // Arguments are reversed so true sorts first. Example: left a directory and right a file
        // gives compare(false, true) = -1, placing left first.
        int typeComparison = Boolean.compare(rightIsDirectory, leftIsDirectory);

        return typeComparison != 0 ? typeComparison : filenameComparison;
    }
}
