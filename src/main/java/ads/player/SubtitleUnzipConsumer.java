/*
 * Extracts one zip entry, given as a FileHeader, into the directory from getExternalFilesDir of
 * the holder's adapter context, saving it as 1.ass. Unlike SrtUnzipConsumer, it logs completion
 * only after the try block ends without an exception.
 */
package ads.player;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;

public final class SubtitleUnzipConsumer implements Consumer {
    public final SubtitleAdapter.SubtitleViewHolder holder;
    public final File file;


    public SubtitleUnzipConsumer(SubtitleAdapter.SubtitleViewHolder holder, File file) {
        this.holder = holder;
        this.file = file;


    }

    @Override
    public void accept(Object o) {
        FileHeader object = (FileHeader) o;
        try {
            // A new ZipFile over the same archive is opened for each entry passed in.
            new ZipFile(file)
                    .extractFile(object.getFileName(),
                    String.valueOf(holder.adapter().context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.ass");
        } catch (ZipException e) {
            // ZipException is rethrown so the caller does not proceed without the subtitle file.
            throw new RuntimeException(e);
        }
        Log.d("TAG", "file unzip completed");
    }
}
