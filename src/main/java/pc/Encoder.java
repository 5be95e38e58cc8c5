package pc;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** File helpers for the test mains. */
public class Encoder {

    /** The whole content of the file at path. */
    public static byte[] readBytes(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }
}
