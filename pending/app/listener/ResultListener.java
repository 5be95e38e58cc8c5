/*
 * Single-method callback that receives an ArchiveFile together with two DataBlock values as a
 * result.
 */
package app.listener;

import app.ads.type.DataBlock;
import archive.ArchiveFile;

public interface ResultListener {
    void onResult(ArchiveFile file, DataBlock block, DataBlock block1);
}
