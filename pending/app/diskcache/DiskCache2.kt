/*
 * Wraps a DiskLruCache as a DiskCache. Each caller key is hashed to SHA-256 hex before it reaches
 * the cache, and each entry exposes two files: index 0 for metadata and index 1 for data. Reads go
 * through DiskCacheEntry snapshots and writes through CacheEditor, and each can turn into the
 * other: commit reopens the entry it wrote, and a snapshot's edit closes the snapshot before
 * opening an editor.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

internal class DiskCache2(
    maxSize: Long,
    directory: Path,
    private val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher,
) : DiskCache {

    private val cache = DiskLruCache(fileSystem, directory, dispatcher, maxSize)

    override fun fileSystem() = fileSystem

    override fun get(key: String): DiskCacheEntry? {
        // Hashing maps a key of any length or characters to 64 lowercase hex digits, which fit as
        // a file name, and the same key always reaches the same entry.
        return cache.get(key.encodeUtf8().sha256().hex())?.let(::DiskCacheEntry)
    }

    override fun edit(key: String): CacheEditor? {
        return cache.edit(key.encodeUtf8().sha256().hex())?.let(::CacheEditor)
    }

    class CacheEditor(private val editor: DiskLruCache.Editor)  {
        fun metadata(): Path = editor.file(0)
        fun data(): Path = editor.file(1)

        fun commit(): DiskCacheEntry? {
            val cache = editor.diskLruCache
            // Commit and reopen the entry under the same lock so no other editor can step in between.
            val snapshot = synchronized(cache) {
                editor.complete(true)
                cache.get(editor.entry.key)
            }
            return snapshot?.let(::DiskCacheEntry)
        }

        fun abort() {
            editor.complete(false)
        }
    }

    class DiskCacheEntry(private val snapshot: DiskLruCache.Snapshot) : DiskCache.Snapshot {
        override val metadata: Path
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[0]
            }

        override val data: Path
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[1]
            }

        override fun edit(): CacheEditor? {
            val cache = snapshot.diskLruCache
            // Closing the snapshot and asking for an editor share one lock on the cache, so other
            // code locking on it cannot run between them. The result is null when the cache gives
            // no editor.
            val editor = synchronized(cache) {
                snapshot.close()
                cache.edit(snapshot.entry.key)
            }
            return editor?.let(::CacheEditor)
        }


        override fun close() {
            snapshot.close()
        }
    }
}
