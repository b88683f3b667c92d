package codec.file;

import java.io.File;

import engine.Resource;

/**
 * A File as a resource: it holds only the File, so recycling frees nothing.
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

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
