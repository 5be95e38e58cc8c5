/*
 * Single-method callback that is handed an ArchiveFile to report progress for it.
 */
package app.listener;

import archive.ArchiveFile;

public interface ProgressListener {
    void onProgress(ArchiveFile file);
}
