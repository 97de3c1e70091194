/*
 * Base entry that holds an immutable name and constructs its k1_2 parent with 0.
 */
package app.plan;

import androidx.datastore.preferences.protobuf.k1_2;

public class NamedEntry extends k1_2 {

    public final String name;

    public NamedEntry(String name) {
        super(0);
        this.name = name;
    }
}
