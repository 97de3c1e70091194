/*
 * Builds the folder-picker intent. Up to API 30 it opens the app's own file-manager dialog, set up
 * through a config object in the "config" extra. On newer versions it opens the system
 * document-tree picker, starting at the given URI.
 */
package app.filepicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import app.util2.DeviceUtils
import com.milevan.R
import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerConfig
import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerDialog

class FolderPickerContract : androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree() {
    override fun createIntent(context: Context, input: Uri?): Intent {
        input as Uri?
        val intent = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            Intent(context, FileManagerDialog::class.java).apply {
                // Only a file URI gives the dialog a starting path; a content URI or null leaves
                // the path null.
                val path = if (input != null && DeviceUtils.isFileUri(input)) input.path else null
                val title = context.getString(R.string.select_folder_to_save)
                val config = FileManagerConfig()
                config.path = path
                config.title = title
                config.mode = 1
                putExtra("config", config)
            }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                // On this branch the SDK is already above 30, so the version test always holds and
                // only the null check matters.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && input != null) {
                    putExtra(DocumentsContract.EXTRA_INITIAL_URI, input)
                }
                flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            }
        }
        return intent
    }
}
