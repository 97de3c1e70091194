/*
 * Extracts one entry of a zip archive, given as a FileHeader, saving it under the fixed name
 * 1.srt. The target directory comes from getExternalFilesDir of the holder's adapter context, and
 * completion is logged inside the try block.
 */
package ads.player;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;

public final class SrtUnzipConsumer implements Consumer {
    public final SubtitleAdapter.SubtitleViewHolder holder;
    public final File file;


    public SrtUnzipConsumer(SubtitleAdapter.SubtitleViewHolder holder, File file) {
        this.holder = holder;
        this.file = file;


    }

    @Override
    public void accept(Object o) {
        FileHeader object = (FileHeader) o;
        try {
            new ZipFile(file)
                    .extractFile(object.getFileName(),
                    String.valueOf(holder.adapter().context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            // ZipException is printed and passed on to the caller unchecked.
            e.printStackTrace();
            // Wrapping is needed because Consumer.accept cannot declare the checked ZipException.
            throw new RuntimeException(e);
        }
    }
}
