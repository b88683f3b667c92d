/*
 * Adapts File sources to the ResourceDecoder interface by wrapping each file in a FileResource.
 */
package codec.file;

import java.io.File;

import load.DecodeOptions;
import load.ResourceDecoder;

import engine.Resource;

public class FileResourceDecoder implements ResourceDecoder {

    @Override
    public Resource decode(Object source, int width, int height, DecodeOptions options) {
        // A source that is not a File throws ClassCastException.
        return decodeFile((File) source, width, height, options);
    }

    @Override
    public boolean encode(Object data, DecodeOptions options) {
        return encodeFile((File) data, options);
    }

    public Resource decodeFile(File source, int width, int height, DecodeOptions options) {
        // Width, height and options are not used; the file is wrapped as is.
        return new FileResource(source);
    }

    public boolean encodeFile(File data, DecodeOptions options) {
        return true;
    }
}
