/*
 * Shared base for builder classes that constructs its k1_2 parent with 0.
 */
package app.plan;

import androidx.datastore.preferences.protobuf.k1_2;

public class BuilderBase extends k1_2 {
    public BuilderBase() {
        super(0);
    }
}
