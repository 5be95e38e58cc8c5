package app.device

/**
 * Runs one shell command through `sh -c` and returns its exit code and standard output (DeviceInfo
 * and DeviceIdFetcher read getprop and /sys through it).
 */
object ShellUtils {

    /** [output] is the standard output without its trailing newlines, "" when nothing was read. */
    class CommandResult(@JvmField val exitCode: Int, @JvmField val output: String)

    /** A command that cannot be started gives exit code -1. */
    @JvmStatic
    fun exec(command: String): CommandResult {
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("sh", "-c", command))
            process.outputStream.close()
            val output = process.inputStream.bufferedReader().use { it.readText() }
            process.errorStream.close()
            CommandResult(process.waitFor(), output.trimEnd('\n', '\r'))
        } catch (e: Exception) {
            CommandResult(-1, "")
        }
    }
}
