package ads.player;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import dw.ExtractResult;
import dw.ExtractedFile;
import net.lingala.zip4j.exception.ZipException;
import wv.ZipArchive;

/**
 * Same as the .ass consumer, but writes the fixed name "1.srt", overwriting any earlier
 * extraction.
 */
public final class SrtUnzipConsumer implements Consumer {
    public final SubtitleAdapter.SubtitleViewHolder holder;
    public final File file;


    public SrtUnzipConsumer(SubtitleAdapter.SubtitleViewHolder holder, File file) {
        this.holder = holder;
        this.file = file;


    }

    @Override
    public void accept(Object o) {
        // The consumed value must be an ExtractedFile.
        ExtractResult object = (ExtractedFile) o;
        try {
            new ZipArchive(file)
                    .extractFile(object.fileName,
                    String.valueOf(holder.adapter().context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
        } catch (ZipException e) {
            // ZipException is printed and swallowed. The completion log below runs either way.
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
