/*
 * Wraps a File as an engine Resource; get hands back the same File it was built with.
 */
package codec.file;

import java.io.File;

import engine.Resource;

/**
 * A File as a resource.
 */
public class FileResource implements Resource {
    public final File file;

    public FileResource(File file) {
        this.file = file;
    }

    @Override
    public File get() {
        return file;
    }
}
