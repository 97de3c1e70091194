package app.useragent;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A user agent the download manager may send; current marks the one in use. */
@Entity
public class UserAgent {

    @PrimaryKey
    @NonNull
    public String userAgent = "";
    public boolean current;

    public UserAgent() {
    }

    @Ignore
    public UserAgent(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }
}
