package storage;

/** A folder downloads can be saved in, as a file: URI string. */
public final class StoragePath {

    private final String path;

    public StoragePath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
